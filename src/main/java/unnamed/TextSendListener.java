/*
 * Handles commands from a text-entry form. An OK with non-empty text is sent through CommandQueue
 * with kind 2; the other handled commands go straight on, and both paths return the display to the
 * full-screen game canvas.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import calrarel.FakeDisplay;
import calrarel.CalraRel;

final class TextSendListener implements CommandListener {
  private final Command okCommand;
  
  private final TextField input;

  static {
    CalraRel.classLoaded("dbp");
  }
  
  TextSendListener(Command okCommand, TextField input) {
    this.okCommand = okCommand;
    this.input = input;
  }
  
  public final void commandAction(Command command, Displayable displayable) {
    // CalraRel may consume the command before it is handled here.
    if (CalraRel.previewCommandAction(this, command, displayable))
      return; 
    if (command == this.okCommand) {
      // An empty OK returns before the canvas is restored, so the form stays shown.
      if (this.input.getString().equals(""))
        return; 
      CommandQueue.getInstance().send((byte)2, this.input.getString());
    } 
    ((Canvas)main.Navigator.canvas).setFullScreenMode(true);
    FakeDisplay.getDisplay(main.MidletContext.midlet).setCurrent(main.Navigator.canvas);
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("dbp");
  }

  public static void staticSuperCleaningRoutine() {}
}
