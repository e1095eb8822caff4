package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class SpinMenuAction implements Action {
    private final short spinGroup;

    static {
        CalraRel.classLoaded("bwk");
    }

    public SpinMenuAction(final short spinGroup) {
        this.spinGroup = spinGroup;
    }

    public final void execute() {
        final Vector vector;
        (vector = new Vector()).addElement(new MenuItem2("Quay nhập góc", new RotationSetupScreen(spinGroup, 1)));
        vector.addElement(new MenuItem2("Quay tùy chọn", new RotationSetupScreen(spinGroup, 2)));
        vector.addElement(new MenuItem2("Quay một góc", new RotationSetupScreen(spinGroup, 3)));
        vector.addElement(new MenuItem2("Quay ngẫu nhiên", new RotationSetupScreen(spinGroup, 4)));
        vector.addElement(new MenuItem2("Quay thông thường", new RotationSetupScreen(spinGroup, 10)));
        MenuController.getInstance().show(vector, 2);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bwk");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
