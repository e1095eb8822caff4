package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The game's text painter. The bitmap font art is not in the tree, so it draws with a platform
 * font in the colour set on the Graphics.
 */
public class BitmapFont implements StringFormatter {
    public final Font face;

    public BitmapFont(Font face) {
        this.face = face;
    }

    // The game's anchors: 0 puts the text's top left at (x, y), 1 its top right, 2 its centre;
    // an anchor with a platform vertical part (TOP, BOTTOM, BASELINE) is the platform's.
    public void drawText(Graphics graphics, String text, int x, int y, int anchor) {
        if (text == null) {
            return;
        }
        graphics.setFont(this.face);
        if ((anchor & (Graphics.TOP | Graphics.BOTTOM | Graphics.BASELINE)) != 0) {
            graphics.drawString(text, x, y, anchor);
        } else if ((anchor & Graphics.VCENTER) != 0) {
            graphics.drawString(text, x, y - this.face.getHeight() / 2, Graphics.HCENTER | Graphics.TOP);
        } else if ((anchor & Graphics.HCENTER) != 0) {
            graphics.drawString(text, x, y, Graphics.RIGHT | Graphics.TOP);
        } else {
            graphics.drawString(text, x, y, Graphics.LEFT | Graphics.TOP);
        }
    }

    public void drawString(Graphics graphics, String text, int x, int y, int anchor) {
        drawText(graphics, text, x, y, anchor);
    }

    public void draw(Graphics graphics, String text, int x, int y, int anchor) {
        drawText(graphics, text, x, y, anchor);
    }

    // A system font has no glyph cache to fill before drawing a text.
    public void prepare(String text) {
    }

    public int stringWidth(String text) {
        return this.face.stringWidth(text);
    }

    public int getHeight() {
        return this.face.getHeight();
    }

    // Splits text at each occurrence of the separator.
    public String[] splitTokens(String text, String separator) {
        Vector parts = new Vector();
        int from = 0;
        int at;
        while ((at = text.indexOf(separator, from)) >= 0) {
            parts.addElement(text.substring(from, at));
            from = at + separator.length();
        }
        parts.addElement(text.substring(from));
        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }

    // Replaces every occurrence of token in text by value.
    public String replaceTokens(String text, String token, String value) {
        String[] parts = splitTokens(text, token);
        StringBuffer result = new StringBuffer(parts[0]);
        for (int i = 1; i < parts.length; i++) {
            result.append(value).append(parts[i]);
        }
        return result.toString();
    }

    // Breaks text into lines no wider than width, at spaces where it can, and at '\n'.
    public Vector wrapLines(String text, int width) {
        Vector lines = new Vector();
        String[] paragraphs = splitTokens(text == null ? "" : text, "\n");
        for (int p = 0; p < paragraphs.length; p++) {
            String rest = paragraphs[p];
            while (this.face.stringWidth(rest) > width && rest.length() > 1) {
                int cut = rest.length() - 1;
                while (cut > 1 && this.face.substringWidth(rest, 0, cut) > width) {
                    cut--;
                }
                int space = rest.lastIndexOf(' ', cut);
                if (space > 0) {
                    cut = space;
                }
                lines.addElement(rest.substring(0, cut));
                rest = rest.substring(space > 0 ? cut + 1 : cut);
            }
            lines.addElement(rest);
        }
        return lines;
    }

    public String[] wrapText(String text, int width) {
        Vector lines = wrapLines(text, width);
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }

    public int measureWidth(String text) {
        return this.face.stringWidth(text);
    }

    public int getLineHeight() {
        return this.face.getHeight();
    }
}
