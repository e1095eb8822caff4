package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Text drawing, splitting, replacing, wrapping and measuring operations for screen text.
 */
public interface StringFormatter {
    void drawText(Graphics graphics, String str, int i, int i2, int i3);

    String[] splitTokens(String str, String str2);

    String replaceTokens(String str, String str2, String str3);

    Vector wrapLines(String str, int i);

    String[] wrapText(String str, int i);

    int measureWidth(String str);

    int getLineHeight();
}
