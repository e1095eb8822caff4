/*
 * Handles commands from a text-entry screen. OK with text submits that text to ActionDispatcher2
 * with the value 2, and afterwards the canvas is restored in full-screen mode.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import calrarel.FakeDisplay;
import calrarel.CalraRel;

final class TextInputListener implements CommandListener {
	
	private final TextField input;
	private final Command ok;
	
	static {
		CalraRel.classLoaded("cmd");
	}
	
	TextInputListener(Command ok, TextField input) {
		this.ok = ok;
		this.input = input;
	}
	
	public final void commandAction(Command c, Displayable d) {
		// When the preview hook consumes the command, nothing else here runs.
		if (CalraRel.previewCommandAction(this, c, d)) {
			return;
		}
		if (c == ok) {
			// An empty entry returns before the canvas is restored, so the text entry stays on
			// screen. Any command other than OK just returns to the canvas.
			if (input.getString().equals("")) {
				return;
			}
			ActionDispatcher2.getInstance().submit((byte) 2, input.getString());
		}
		
		((javak.microedition.lcdui.k) main.game.canvas).setFullScreenMode(true);
		FakeDisplay.getDisplay(main.session.midlet).setCurrent(main.game.canvas);
	}
	
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cmd");
	}

	public static void staticSuperCleaningRoutine() {}
}
