/*
 * Sends the slot's name with false, then removes the chat room at the current index from the chat
 * screen.
 */
package unnamed;

import calrarel.CalraRel;

final class LeaveChatAction
  implements Action
{
  private final ItemEntry slot;

  static
  {
    CalraRel.classLoaded("wm");
  }

  LeaveChatAction(ItemEntry slot)
  {
    this.slot = slot;
  }

  public final void execute()
  {
    // The room is looked up before sending, so the removal targets the room that was current when
    // execute began.
    ChatRoom room = ChatScreen3.getInstance().getRoom(ChatScreen3.getInstance().currentRoomIndex);

    ChatSender2.getInstance().send(slot.name, false);

    ChatScreen3.getInstance().removeRoom(room);
  }

  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("wm");
  }

  public static void staticSuperCleaningRoutine()
  {
  }
}
