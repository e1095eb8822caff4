/*
 * A full-screen white canvas that waits for one key press and hands its code to the owning
 * AutoConfigScreen. The public key methods pass through CalraRel's global handlers. __keyPressed
 * fills the owner's name field with the key code, sets the value field to "0" and shows the
 * owner's edit form again.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;
import calrarel.misc.PublicKeys;

final class KeyInputCanvas extends Canvas implements PublicKeys {
	private final AutoConfigScreen owner;

	static {
		CalraRel.classLoaded("dcj");
	}

	public KeyInputCanvas(AutoConfigScreen owner) {
		this.owner = owner;
		this.setFullScreenMode(true);
	}

	public final void paint(Graphics graphics) {
		graphics.setColor(0xffffff);
		graphics.fillRect(0, 0, this.getWidth(), this.getHeight());
		graphics.setColor(0);
		// The prompt is placed at half the canvas width and half its height.
		graphics.drawString(Texts.miscTexts[18], this.getWidth() / 2, this.getHeight() / 2, 0x41); // BASELINE | HCENTER
	}

	public void keyPressed(int keyCode) {
		calrarel.CalraRel.globalKeyPressed(this, keyCode);
	}

	public static void staticClinitSuperClone() {
		calrarel.CalraRel.classLoaded("dcj");
	}

	public void __keyPressed(int keyCode) {
		// The raw key code is stored as text; for example, a key reporting 53 puts "53" in the
		// name field.
		this.owner.nameField.setString(String.valueOf(keyCode));
		this.owner.valueField.setString("0");
		this.owner.display.setCurrent(this.owner.editForm);
	}

	public void keyRepeated(int keyCode) {
		calrarel.CalraRel.globalKeyRepeated(this, keyCode);
	}

	public void __keyRepeated(int keyCode) {
	}

	public void keyReleased(int keyCode) {
		calrarel.CalraRel.globalKeyReleased(this, keyCode);
	}

	public void __keyReleased(int keyCode) {
	}

	public static void staticSuperCleaningRoutine() {
	}
}
