package unnamed;

import calrarel.CalraRel;

/**
 * instanceCount rises only through the two-argument constructor. activeType -1 means no creature
 * type is active.
 */
public final class FloatingCreature extends BuildingState {
    public static Command2 command;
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
        super(0, 0, n, b);
        ++FloatingCreature.instanceCount;
    }

    @Override
    public final void reposition() {
        // x starts three 24-pixel columns past the board. x and y both add random offsets in steps
        // of 4, and y starts at 48.
        this.setPosition((Board.columns + 3) * 24 + (Downloader.randomInt((GameStateFlags.width - Board.offsetX - Board.columns - 5) * 6) << 2), 48 + (Downloader.randomInt(30) << 2));
    }

    @Override
    public final void updateFlags() {
        // While activeType is -1 nothing can become active. Otherwise a selected creature becomes
        // active and stays so until it reaches the command.
        if (FloatingCreature.activeType == -1) {
            this.active = false;
        }
        else if (this.selected && !this.active) {
            this.active = true;
        }
    }

    @Override
    public final void initImage() {
        this.image = new Command2();
        this.selectImage();
    }

    @Override
    public final void selectImage() {
        if (this.active) {
            this.frame = 2;
            this.image = FloatingCreature.command;
        }
        else {
            this.image = new Command2(288 + (Downloader.randomInt(126) << 2), 24 + (Downloader.randomInt(36) << 2));
        }
    }

    @Override
    public final void update() {
        if (!this.active && Downloader.nextRandom() == 0) {
            this.timer = 200;
        }
        // Within 18 of the command the creature resets itself, then spawns activeType at its
        // combat level before the base update.
        if (this.active && Downloader.distance(FloatingCreature.command.x, FloatingCreature.command.y, this.x, this.y) < 18) {
            this.active = false;
            this.selected = false;
            this.timer = 200;
            Board.session();
            Board.spawn(FloatingCreature.activeType, super.combat_level);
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
        // Cleanup leaves activeType at 0. Only staticClinitSuperClone restores -1.
        FloatingCreature.activeType = 0;
    }
}
