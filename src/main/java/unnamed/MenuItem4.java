/*
 * Menu entry that pairs a label with one way to act: a Command3, a key code sent to a screen, or
 * an action id with an optional parameter that is routed to the game input screen or to the
 * navigator's dispatcher.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public class MenuItem4 {
    public String label;
    public Command3 action;
    public byte actionId;
    public ScreenBase screen;
    public short param = -1;

    static {
        CalraRel.classLoaded("den");
    }

    public MenuItem4(String label, Command3 action) {
        this.label = label;
        this.action = action;
    }

    public MenuItem4(String label, int actionId) {
        this.label = label;
        this.actionId = (byte)actionId;
    }

    public MenuItem4(String label, int actionId, ScreenBase screen) {
        this.label = label;
        this.actionId = (byte)actionId;
        this.screen = screen;
    }

    public MenuItem4(String label, int actionId, int param) {
        this.label = label;
        this.actionId = (byte)actionId;
        // param passes through a byte cast, so only -128..127 keep their value; 200 would be
        // stored as -56.
        this.param = (byte)param;
    }

    /**
     * The first non-null of action and screen wins; with neither set, the id and param go to
     * GameInputScreen while it has input pending, and to the dispatcher otherwise.
     */
    public final void execute() {
        if (this.action != null) {
            this.action.execute2();
        } else if (this.screen != null) {
            this.screen.onKeyReleased(this.actionId);
        } else {
            if (GameInputScreen.inputPending) {
                (GameInputScreen.getInstance()).onPointerPressed(this.actionId, this.param);
            } else {
                main.navigator.dispatcher.dispatch(this.actionId, this.param);
            }

        }
    }

    public void execute2() {
    }

    public void drawLabel(Graphics g, int x, int y) {
        main.navigator.buttonFont.drawText(g, this.label, x, y, 2);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("den");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
