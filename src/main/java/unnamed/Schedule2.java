package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The care pass's (BackgroundWorker) collection of the animals' products, on a thread of its own
 * while the pass goes on harvesting: every animal of the kinds that give products (types 50, 51,
 * 55 and 56) with products waiting gets a collect request, and the product markers of the land
 * are taken away as the auto farm does it (AutoFarmer).
 */
final class Schedule2 extends Thread {

    public final void run() {
        int ownerId = LandMapScreen.ownerId;
        for (int i = 0; i < LandMapScreen.plantings.size(); i++) {
            Monster2 planting = (Monster2) LandMapScreen.plantings.elementAt(i);
            if (planting.pending > 0 && (planting.typeId == 50 || planting.typeId == 51
                    || planting.typeId == 55 || planting.typeId == 56)) {
                planting.pending = 0;
                PacketSender3.getInstance().sendCollect(ownerId, planting.lineCount);
                // Products of 51 and 55 are marked -50 on the land, those of 50 and 56 -51.
                LandMapScreen.collectYield(planting.typeId == 51 || planting.typeId == 55 ? -50 : -51);
            }
        }
    }
}
