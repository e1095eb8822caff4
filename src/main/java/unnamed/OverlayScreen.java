/*
 * Base for popup screens: show, which subclasses can't override, only stores this instance in
 * main.Navigator.popup.
 */
package unnamed;

import calrarel.CalraRel;

public abstract class OverlayScreen extends ButtonScreen {

    public final void show() {
        main.Navigator.popup = this;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("byw");
    }

    public static void staticSuperCleaningRoutine() {
    }

    static {
        CalraRel.classLoaded("byw");
    }
}
