/*
 * Command that sends four values to the command queue: its slot and mode, the selected index of
 * its owner's owner, and the data byte at its own index.
 */
package unnamed;

import calrarel.CalraRel;

final class SlotSender implements Command3 {

   private BroadcastTask owner;
   private final int slot;
   private final byte mode;
   private final byte[] data;
   private final int index;

   static {
      CalraRel.classLoaded("ckc");
   }

   SlotSender(BroadcastTask owner, int slot, byte mode, byte[] data, int index) {
      this.owner = owner;
      this.slot = slot;
      this.mode = mode;
      this.data = data;
      this.index = index;
   }

   public final void execute2() {
      // selectedIndex is read when the command fires, so it follows selection changes made after
      // the sender was built; data must hold an entry at index or this throws.
      CommandQueue.getInstance().perform(this.slot, this.mode, this.owner.owner.selectedIndex, this.data[this.index]);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("ckc");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
