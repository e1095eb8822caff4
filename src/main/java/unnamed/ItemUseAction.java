/*
 * Runs one entry from a BroadcastAction menu by passing its command, its subtype, the channel
 * owner's id and the data byte at its own position to ActionDispatcher4.
 */
package unnamed;

import calrarel.CalraRel;

final class ItemUseAction implements Action {

  private BroadcastAction parent;

  private final int command;

  private final byte subtype;

  private final byte[] args;

  private final int index;

  static {
    CalraRel.classLoaded("bca");
  }

  ItemUseAction(BroadcastAction bcast, int cmd,  byte subtype, byte[] data, int idx) {
    parent = bcast;
    command = cmd;
    this.subtype = subtype;
    args = data;
    index = idx;
  }

  public final void execute() {
    // The index is the item's menu position, so args needs at least as many bytes as there are
    // items.
    ActionDispatcher4.getInstance().dispatch(command, subtype, parent.owner.ownerId, args[index]);
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("bca");
  }

  public static void staticSuperCleaningRoutine() {
  }
}
