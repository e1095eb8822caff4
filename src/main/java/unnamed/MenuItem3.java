package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Pairs a label with an Action4, an ActionDispatcher or a command code.
 * If the item has an Action4, it fires that action;
 * otherwise it forwards the code to the dispatcher or the appropriate command handler.
 */
public class MenuItem3 {

    public String label;
    public byte code;
    public short param;
    public Command3 action;
    public ButtonScreen handler;

    static {
        CalraRel.classLoaded("cpa");
    }

    public MenuItem3(String l, Command3 a) {
        this.param = -1;
        this.label = l;
        this.action = a;
    }

    public MenuItem3(String l, int c) {
        this.param = -1;
        this.label = l;
        this.code = (byte) c;
    }

    public MenuItem3(String l, int c, ButtonScreen h) {
        this.param = -1;
        this.label = l;
        this.code = (byte) c;
        this.handler = h;
    }

    /**
     * p is cast to byte before widening to short, so values outside -128..127 wrap, e.g. 200
     * becomes -56.
     */
    public MenuItem3(String l, int c, int p) {
        this.param = -1;
        this.label = l;
        this.code = (byte) c;
        this.param = (byte) p;
    }

    /**
     * Only the first non-null route runs: action, then handler, then InputScreen2 while it is
     * active, else the game's command handler. Code and param are ignored when an action is set.
     */
    public final void fire() {
        if (this.action != null) {
            this.action.execute2();
        } else if (this.handler != null) {
            this.handler.onKeyReleased(this.code);
        } else if (GameInputScreen.inputPending) {
            GameInputScreen.getInstance().onPointerPressed(this.code, this.param);
        } else {
            main.Navigator.currentScreen.onPointerDrag(this.code, this.param);
        }
    }

    public void onActivate() {
    }

    public void paint(Graphics g, int x, int y) {
        main.Navigator.font.drawString(g, this.label, x, y, 2);
    }

    /**
     * Repeats the static block's registration call.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cpa");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
