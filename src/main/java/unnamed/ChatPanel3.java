/*
 * A lazily created shared panel that paints a Vector of text lines over a background drawn by
 * main.ui.panelRenderer. Lines that begin with "0" lose that marker and are drawn as bold
 * headings; all other lines are drawn in the normal font, indented by 15. Command 0 goes back and
 * drops the shared instance, so the next getInstance() builds a fresh panel. The caller must set
 * lines before paint runs, because paint reads it without a null check.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ChatPanel3
extends BaseSprite {
    public Vector lines;
    public int scrollY = 0;
    public int x;
    public int y;
    public int width;
    public int height;
    public String title = "";
    private static ChatPanel3 instance;

    /**
     * Returns the one shared panel, creating it on first use or after command 0 or the cleaning
     * routine cleared it.
     */
    public static ChatPanel3 getInstance() {
        if (instance == null) {
            instance = new ChatPanel3();
        }
        return instance;
    }

    @Override
    public final void onCommand(int command) {
        switch (command) {
            case 0: {
                main.ui.goBack();
                instance = null;
                break;
            }
        }
    }

    public ChatPanel3() {
        this.closeItem = new MenuItem(MessageIds.closeText, 0);
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final void onEnter() {
        if (lines != null && lines.size() > 0) {
            // The panel becomes the current menu only when it has at least one line.
            main.ui.currentMenu = this;
        }
    }

    @Override
    public final void paint(Graphics g) {
        String line;
        main.ui.panelRenderer.draw(g, this.y, this.scrollY, this.width, this.x, 0);
        // The first line's y is scrollY plus padding plus the screen height, less half a line
        // height, plus 5. Each later line moves down by one BaseView.lineHeight.
        int lineY = this.scrollY + Drawing.padding + BaseView.screenHeight - BaseView.lineHeight / 2 + 5;
        for (int i = 0; i < lines.size(); ++i) {
            line = (String)lines.elementAt(i);
            // lines starting with "0" are centered headings in the bold font
            if (line.substring(0, 1).equals("0")) {
                // Subtracting half the text height from half the line height centres the heading
                // vertically within its row.
                main.ui.boldFont.drawText(g, line.substring(1), this.y + this.width / 2, lineY + 3 + BaseView.lineHeight / 2 - BaseView.textHeight / 2, 2);
            } else {
                main.ui.font.drawText(g, line, this.y + 15, lineY + 3, 0);
            }
            lineY += BaseView.lineHeight;
        }
        super.paint(g);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("zx");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }

    static {
        CalraRel.classLoaded("zx");
    }
}
