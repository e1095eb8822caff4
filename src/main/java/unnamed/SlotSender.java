package unnamed;

import calrarel.CalraRel;

final class SlotSender implements Action4 {

   private ChannelTask owner;
   private final int slot;
   private final byte mode;
   private final byte[] data;
   private final int index;

   static {
      CalraRel.classLoaded("ckc");
   }

   SlotSender(ChannelTask owner, int slot, byte mode, byte[] data, int index) {
      this.owner = owner;
      this.slot = slot;
      this.mode = mode;
      this.data = data;
      this.index = index;
   }

   public final void execute() {
      // Sends the byte at index in the shared data array, with the account id of the ChannelTask's
      // owner.
      ActionDispatcher2.getInstance().perform(this.slot, this.mode, this.owner.owner.accountId, this.data[this.index]);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("ckc");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
