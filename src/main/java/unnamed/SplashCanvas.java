/*
 * A full-screen canvas that fills the screen white and draws the title in black, centered
 * horizontally with its baseline at mid-height. A key press or pointer press makes
 * main.game.screen the current display.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.FakeDisplay;
import calrarel.CalraRel;

final class SplashCanvas extends javak.microedition.lcdui.g {
	static {
		CalraRel.classLoaded("bpq");
	}

	public SplashCanvas() {
		setFullScreenMode(true);
	}
	public final void paint(Graphics g) {
		g.setColor(0x00ffffff);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(0x00000000);
		g.drawString(Strings2.title, getWidth()/2, getHeight()/2, Graphics.HCENTER | Graphics.BASELINE);
	}
	/**
	 * Key and pointer input both do the same thing, so the first press of either leaves the
	 * splash.
	 */
	public final void KeyPressed(int keyCode) {
		FakeDisplay.getDisplay(main.app.display).setCurrent(main.game.screen);
	}
	protected final void pointerPressed(int x, int y) {
		FakeDisplay.getDisplay(main.app.display).setCurrent(main.game.screen);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bpq");
	}

	public static void staticSuperCleaningRoutine() {}
}
