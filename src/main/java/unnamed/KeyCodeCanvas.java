/*
 * Full-screen white canvas with a centered hint. The next key press writes that key code into the
 * owner's keyField, resets its valueField to "0" and puts the owner's editForm back on the
 * display, so the canvas is shown once per captured key.
 */
package unnamed;

import javak.microedition.lcdui.BaseCanvas;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

// Full-screen prompt that captures the next key code for the settings form
final class KeyCodeCanvas extends BaseCanvas {
    private final SettingsScreen owner;

    static {
        CalraRel.classLoaded("bew");
    }

    public KeyCodeCanvas(SettingsScreen owner) {
        this.owner = owner;
        setFullScreenMode(true);
    }

    public final void paint(Graphics g) {
        g.setColor(0x00FFFFFF);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0x00000000);
        // Anchor 1 | 64 is HCENTER | BASELINE, which centers the hint horizontally on the
        // midpoint, with its baseline on the vertical midpoint.
        g.drawString(LocalizedStrings.keyHints[18], (getWidth() >> 1), (getHeight() >> 1), 1 | 64);
    }

    public final void KeyPressed(int keyCode) {
        this.owner.keyField.setString(String.valueOf(keyCode));
        this.owner.valueField.setString("0");
        this.owner.display.setCurrent(this.owner.editForm);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bew");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
