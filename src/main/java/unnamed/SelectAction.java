package unnamed;

import calrarel.CalraRel;

final class SelectAction implements Command3
{
    /**
     * Stored as a byte, so only values from -128 to 127 can be sent.
     */
    private final byte index;

    SelectAction(byte index) {
        this.index = index;
    }

    public final void execute2()
    {
        // Sends the stored index together with LandMapScreen.ownerId.
        PacketSender3.getInstance().send(LandMapScreen.ownerId, index);
    }

    static
    {
        CalraRel.classLoaded("cpr");
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("cpr");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
