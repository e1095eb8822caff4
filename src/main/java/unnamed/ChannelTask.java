/*
 * Action that builds a popup menu with one entry per item and shows it through the menu manager.
 * Each entry gets a sender that carries the slot, mode, data and that item's position. A default
 * entry is put first only when the owner is not a guest and the title equals the guest title.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class ChannelTask implements Action4 {

   final AccountState owner;
   private final String title;
   private final String[] items;
   private final int slot;
   private final byte mode;
   private final byte[] data;

   static {
      CalraRel.classLoaded("cjy");
   }

   ChannelTask(AccountState owner, String title, String[] items, int slot, byte mode, byte[] data) {
      this.owner = owner;
      this.title = title;
      this.items = items;
      this.slot = slot;
      this.mode = mode;
      this.data = data;
   }

   public final void execute() {
      Vector menu = new Vector();

      if(!AccountState.isGuest(this.owner) && this.title.equals(AccountState.guestTitle)) {
         menu.addElement(new MenuItem3(Constants.DEFAULT_LABEL, 50));
      }

      for(int i = 0; i < this.items.length; ++i) {
         // The loop index becomes the sender's index and is used to pick a byte from data when the
         // entry fires, so data is expected to hold an entry for each item.
         menu.addElement(new MenuItem3(this.items[i], new SlotSender(this, this.slot, this.mode, this.data, i)));
      }

      MenuManager3.getInstance().show(menu, 0);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cjy");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
