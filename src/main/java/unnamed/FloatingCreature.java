package unnamed;

import calrarel.CalraRel;

public final class FloatingCreature extends Monster2 {
    /**
     * Shared goal for every active instance: selectImage and update dereference it, so it must be
     * non-null while any instance is active.
     */
    public static Position command;
    public static byte instanceCount;
    public static short activeType;

    static {
        CalraRel.classLoaded("cgy");
        FloatingCreature.instanceCount = 0;
        FloatingCreature.activeType = -1;
    }

    public FloatingCreature() {
    }

    public FloatingCreature(final int n, final byte b) {
        super(n, b);
        // instanceCount is a byte, so the 128th construction wraps it to -128.
        ++FloatingCreature.instanceCount;
    }

    @Override
    protected final void place() {
        // X starts just past the span (mapHeight + 3) * 24, so mapHeight 2 gives 120, plus a
        // random multiple of 4. Y is 48 plus a random multiple of 4.
        this.setTarget((LandMapScreen.mapHeight + 3) * 24 + (GameUtils2.randomInt((GameState4.mapWidth - LandMapScreen.mapWidth - LandMapScreen.mapHeight - 5) * 6) << 2), 48 + (GameUtils2.randomInt(30) << 2));
    }

    @Override
    public final void updateFlags() {
        if (FloatingCreature.activeType == -1) {
            this.active = false;
        }
        else if (this.selected && !this.active) {
            this.active = true;
        }
    }

    @Override
    public final void initImage() {
        this.target = new Position();
        this.selectImage();
    }

    @Override
    public final void selectImage() {
        if (this.active) {
            this.frame = 2;
            this.target = FloatingCreature.command;
        }
        else {
            // An idle instance picks a fresh random target in a box anchored at (288, 24),
            // stepping by 4 on each axis.
            this.target = new Position(288 + (GameUtils2.randomInt(126) << 2), 24 + (GameUtils2.randomInt(36) << 2));
        }
    }

    @Override
    public final void update() {
        if (!this.active && GameUtils2.randomBit() == 0) {
            this.timer = 200;
        }
        // The arrival test uses the command position, not target, so reaching it deactivates the
        // instance and sends the request carrying lineCount and activeType.
        if (this.active && GameUtils2.distance(FloatingCreature.command.x, FloatingCreature.command.y, this.x, this.y) < 18) {
            this.active = false;
            this.selected = false;
            this.timer = 200;
            PacketSender3.getInstance();
            PacketSender3.getInstance().requestUseTool(LandMapScreen.ownerId, super.lineCount, FloatingCreature.activeType);
        }
        super.update();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cgy");
        FloatingCreature.instanceCount = 0;
        FloatingCreature.activeType = -1;
    }

    public static void staticSuperCleaningRoutine() {
        FloatingCreature.command = null;
        FloatingCreature.instanceCount = 0;
        FloatingCreature.activeType = 0;
    }
}
