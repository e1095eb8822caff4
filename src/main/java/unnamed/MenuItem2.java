/*
 * One menu entry whose text is drawn with the game font; activate routes the choice to the first
 * handler available.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public class MenuItem2 {
    public String text;
    public Action2 action;
    public byte index;
    public Component owner;
    public short secondary = -1;
    static {
        CalraRel.classLoaded("bxz");
    }

    public MenuItem2(String text, Action2 action) {
        this.text = text;
        this.action = action;
    }

    public MenuItem2(String text, int index) {
        this.text = text;
        this.index = (byte)index;
    }

    public MenuItem2(String text, int index, Component owner) {
        this.text = text;
        this.index = (byte)index;
        this.owner = owner;
    }

    public MenuItem2(String text, int index, int secondary) {
        this.text = text;
        this.index = (byte)index;
        // index and secondary are narrowed to byte, so values outside -128..127 wrap, e.g. 200
        // becomes -56.
        this.secondary = (byte)secondary;
    }

    /**
     * Dispatch order: an attached Action2 is shown; else the owner gets index; else the chat
     * screen, if active, gets index and secondary; else the global menu handler does. secondary
     * stays -1 unless the third constructor set it.
     */
    public final void activate() {
        if(this.action != null) {
            this.action.show();
        } else if(this.owner != null) {
            this.owner.onMenuItem(this.index);
        } else if(ChatScreen.active) {
            ChatScreen.getInstance().onSoftKey(this.index, this.secondary);
        } else {
            main.GameCanvas.menuHandler.handle(this.index, this.secondary);
        }
    }

    /**
     * Does nothing here; subclasses can override it.
     */
    public void onSelect() {
    }

    public void draw(Graphics graphics, int x, int y) {
        main.GameCanvas.font.drawString(graphics, this.text, x, y, 2);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bxz");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
