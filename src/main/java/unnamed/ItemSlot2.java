package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * A one-line text field drawn on the game canvas: typed characters are inserted while it is
 * active and editable, key 8 (backspace) or the delete button removes the last one.
 */
public class ItemSlot2 implements Command3 {
    public static final int TEXT = 0;
    public static final int PASSWORD = 1;

    public static boolean toggled;

    public int x;
    public int y;
    public int width;
    public int height;
    public boolean editable = true;
    public boolean active;
    public int type = TEXT;
    private StringBuffer text = new StringBuffer();

    public ItemSlot2() {
        layout();
    }

    public String getText() {
        return this.text.toString();
    }

    public void setText(String value) {
        this.text = new StringBuffer(value == null ? "" : value);
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setType(int type) {
        this.type = type;
    }

    // Takes one typed key: printable characters are appended, 8 deletes the last one.
    public void insertChar(int ch) {
        if (!this.active) {
            return;
        }
        if (ch == 8 || ch == 127) {
            execute2();
        } else if (ch >= 32 && ch < 0xffff && this.text.length() < 64) {
            this.text.append((char) ch);
        }
    }

    // The delete button: removes the last character.
    public void execute2() {
        if (this.text.length() > 0) {
            this.text.setLength(this.text.length() - 1);
        }
    }

    public void layout() {
        this.height = main.Navigator.font.getLineHeight() + 6;
    }

    // The soft-key item that deletes the last character of this field.
    public MenuItem3 measure() {
        return new MenuItem3(Strings3.deleteLabel, this);
    }

    // Hands the characters typed since the last frame to the field that has the focus (a list of
    // fields updates them all: the others leave the character to it).
    public void update() {
        if (this.editable && this.active && main.Navigator.typedChar != 0) {
            insertChar(main.Navigator.typedChar);
            main.Navigator.typedChar = 0;
        }
    }

    public void paintScreen(Graphics g) {
        g.setColor(this.active ? 0xffffff : 0xc0c0c0);
        g.fillRect(this.x, this.y, this.width, this.height);
        g.setColor(this.active ? 0x3366cc : 0x606060);
        g.drawRect(this.x, this.y, this.width - 1, this.height - 1);
        String shown = getText();
        if (this.type == PASSWORD) {
            StringBuffer stars = new StringBuffer();
            for (int i = 0; i < shown.length(); i++) {
                stars.append('*');
            }
            shown = stars.toString();
        }
        if (this.active && (main.Navigator.frameCount / 5) % 2 == 0) {
            shown = shown + "|";
        }
        g.setColor(0);
        main.Navigator.font.drawText(g, shown, this.x + 3, this.y + 3, Graphics.LEFT | Graphics.TOP);
    }

    // The names a list of fields (ListScreen) gives: whether it takes the keys, a key for it, its
    // painting and its soft-key item.
    public boolean isActive() {
        return this.active;
    }

    public void onKeyPressed(int key) {
        insertChar(key);
    }

    public void paint(Graphics g) {
        paintScreen(g);
    }

    public MenuItem3 getButton() {
        return measure();
    }

    // The typed number (an amount or an id); 0 when the text is not a number.
    public int getId() {
        try {
            return Integer.parseInt(getText().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
