/*
 * Lazily created singleton popup that paints a framed list of strings from items, one per line,
 * starting below scrollY. show installs it as main.canvas.popup only when items holds at least one
 * line. handleAction with action 0, the back item created in the constructor, closes the popup and
 * drops the singleton so the next getInstance builds a fresh one. Callers fill items, posX, width,
 * height and scrollY before show.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Singleton popup that draws a list of text lines inside a frame.
 * Lines starting with '0' are drawn centered without that prefix;
 * other lines are drawn left-aligned.
 */
public final class MenuScreen4 extends MenuScreen3 {
    static {
        CalraRel.classLoaded("chz");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("chz");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }

    public static MenuScreen4 getInstance() {
        if (instance == null) {
            instance = new MenuScreen4();
        }
        return instance;
    }

    @Override
    public void handleAction(int action) {
        switch (action) {
            case 0:
                main.canvas.closePopup();
                instance = null;
                break;
        }
    }

    public int scrollY = 0;
    public int height;
    public int posX;
    public int width;
    public int offset;

    public String title = "";

    public Vector items;

    public MenuScreen4() {
        closeItem = new MenuItem3(Constants.backLabel, 0);
    }

    @Override
    public void update() {
    }

    @Override
    public void show() {
        if (items == null || items.size() <= 0) return;
        main.canvas.popup = this;
    }

    @Override
    public void paint(Graphics g) {
        PopupFrame frame = main.canvas.popupFrame;
        frame.draw(g, this.posX, this.scrollY, this.width, this.height, 0);
        // The first line's position is derived from scrollY, the list highlight offset, 5 plus the
        // margin, and minus half a line height; each later line steps down by lineHeight.
        int lineY = this.scrollY + ScrollableList2.highlight + (5 + ActionDispatcher.margin - ActionDispatcher.lineHeight / 2);

        for (int i = 0; i < this.items.size(); i++) {
            String str = (String)this.items.elementAt(i);
            int textX;
            // A leading '0' marks a centered heading. The marker is stripped and the text is drawn
            // in titleFont at the frame's horizontal middle, offset so it sits mid-line.
            if (str.substring(0, 1).equals("0")) {
                textX = this.posX + this.width / 2;
                int textY = lineY + 3 + ActionDispatcher.lineHeight / 2 - ActionDispatcher.fontHeight / 2;
                main.canvas.titleFont.drawString(g, str.substring(1), textX, textY, 2);
            } else {
                textX = this.posX + 15;
                main.canvas.textFont.drawString(g, str, textX, lineY + 3, 0);
            }
            lineY += ActionDispatcher.lineHeight;
        }
        // The base class paint runs after the text lines are drawn.
        super.paint(g);
    }

    private static MenuScreen4 instance;
}
