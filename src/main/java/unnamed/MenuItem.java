/*
 * Menu entry holding a label and one way to respond when chosen. activate tries these in order:
 * the target Action's show, then the handler view with actionId, then TextInputScreen when its
 * pendingSubmit flag is set, and otherwise the canvas-wide action handler with actionId and
 * extraId. paint draws the label with the game font.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;
import calrarel.CalraRel;

public class MenuItem {

    public String text;
    public short extraId;
    public byte actionId;
    public Action target;
    public BaseView handler;

    static {
        CalraRel.classLoaded("bgy");
    }

    public MenuItem(String label, Action screen) {
        extraId = -1;
        text = label;
        target = screen;
    }

    public MenuItem(String label, int actionId) {
        extraId = -1;
        text = label;
        this.actionId = (byte) actionId;
    }

    public MenuItem(String label, int actionId, BaseView handler) {
        extraId = -1;
        text = label;
        this.actionId = (byte) actionId;
        this.handler = handler;
    }

    /**
     * extraId goes through a byte cast, so a value outside -128..127 wraps before widening to
     * short. The other constructors leave it at -1.
     */
    public MenuItem(String label, int actionId, int extraId) {
        this.extraId = -1;
        text = label;
        this.actionId = (byte) actionId;
        this.extraId = (byte) extraId;
    }

    public final void activate() {
        if (target != null) {
            target.show();
        } else if (handler != null) {
            handler.handle(actionId);
        } else if (TextInputScreen.pendingSubmit) {
            TextInputScreen.getInstance().handleCommand(actionId, extraId);
        } else {
            GameCanvas.actionHandler.handle(actionId, extraId);
        }
    }

    public void onActivate() {
    }

    public void paint(Graphics g, int x, int y) {
        GameCanvas.font.draw(g, text, x, y, 2);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bgy");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
