/*
 * Command that reads the map view from target.owner each time it runs, so it acts on whatever view
 * target points to then. It passes that view's current x and y back through its setters, then sets
 * slot arg to name.
 */
package unnamed;

import calrarel.CalraRel;

final class ReloadAction3 implements Command3 {
    private ResumeTask target;
    private final int arg;
    private final String name;

    ReloadAction3(ResumeTask target, int arg, String name) {
        this.target = target;
        this.arg = arg;
        this.name = name;
    }

    public final void execute2() {
        MapView2.setX(target.owner, MapView2.getX(target.owner));
        MapView2.setY(target.owner, MapView2.getY(target.owner));
        MapView2.setSlot(target.owner, arg, name);
    }

    static {
        CalraRel.classLoaded("daz");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("daz");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
