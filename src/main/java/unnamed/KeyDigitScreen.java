/*
 * Full-screen canvas that waits for a single key press and reports its key code back to a
 * SettingsScreen3 form, then returns to that form.
 */
package unnamed;

import javak.microedition.lcdui.BaseCanvas;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class KeyDigitScreen extends BaseCanvas {

	private final SettingsScreen3 controller;

	static {
		CalraRel.classLoaded("cmy");
	}
	
	public KeyDigitScreen(SettingsScreen3 controller) {
		this.controller = controller;
		setFullScreenMode(true);
	}
	
	public void paint(Graphics g) {
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(0);
		// Anchored at its bottom centre, so the text sits just above the middle of the screen.
		g.drawString(ResourceStrings.autoClickTexts[18], getWidth()/2, getHeight()/2, Graphics.HCENTER|Graphics.BOTTOM);
	}

	public void KeyPressed(int keyCode) {
		// Stores the raw code as text, so a negative code such as -6 is written as "-6". The
		// offset field is reset to "0" before the settings form is shown again.
		controller.cellField.setString(String.valueOf(keyCode));
		controller.offsetField.setString("0");
		controller.display.setCurrent(controller.settingsForm);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cmy");
	}

	public static void staticSuperCleaningRoutine() {}

}
