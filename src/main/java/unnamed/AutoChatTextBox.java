/*
 * Lets the user edit a saved auto-chat text in a full-screen text box and then asks for a repeat
 * interval. The constructor reads the text from record storage under Config2.sourceKey and uses a
 * built-in default when it is null or empty. execute only puts the box on screen. On OK with
 * non-blank text, the text is saved and the canvas comes back with an input dialog filled in with
 * Config2.intervalSeconds; confirming that dialog runs DialogAction 3. Any other command, or blank
 * text, just returns to the canvas.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.Ticker;

import calrarel.FakeDisplay;
import calrarel.CalraRel;

final class AutoChatTextBox implements Action2, CommandListener {
  static {
    CalraRel.classLoaded("cnp");
  }
  private final TextBox inputBox;
  private final Command okCommand;
  private final Command cancelCommand;
  private String text;

  public AutoChatTextBox() {
    // The box holds at most 1024 characters. The constraint 524288 (0x80000) is TextBox ANY with
    // the NON_PREDICTIVE modifier.
    this.inputBox = new TextBox(Resources.autoChatTexts[0][1], null, 1024, 524288);
    // Command type 4 is Command.OK and type 2 is Command.BACK, both with priority 1.
    this.okCommand = new Command(Resources.dialogButtons[0], 4, 1);
    this.cancelCommand = new Command(Resources.dialogButtons[4], 2, 1);
    this.text = RecordStorage.readText(Config2.sourceKey);
    if (this.text == null || this.text.length() == 0) {
      this.text = Resources.autoChatTexts[0][5];
    }
    this.inputBox.setTicker(new Ticker(StringTable3.tickerText()));
    this.inputBox.setString(this.text);
    this.inputBox.addCommand(this.okCommand);
    this.inputBox.addCommand(this.cancelCommand);
    this.inputBox.setCommandListener(this);
  }

  public final void commandAction(Command cmd, Displayable d) {
    // When this returns true the command counts as handled, and neither saving nor switching
    // screens happens here.
    if (CalraRel.previewCommandAction(this, cmd, d)) {
      return;
    }
    if (d == this.inputBox && cmd == this.okCommand) {
      this.text = this.inputBox.getString().trim();
      if (this.text.length() > 0) {
        // Newlines are stored as the two characters "/n", so "hi\nyo" is saved as "hi/nyo".
        this.text = MiscUtils.replaceAll(this.text, "\n", "/n");
        RecordStorage.writeText(Config2.sourceKey, this.text);
        FakeDisplay.getDisplay(main.app.midlet).setCurrent(main.screen.canvas);
        main.screen.inputDialog.open(Resources.autoChatTexts[0][8], new DialogAction((byte) 3), 1);
        main.screen.inputDialog.input.setValue(Integer.toString(Config2.intervalSeconds));
        return;
      }
    }
    FakeDisplay.getDisplay(main.app.midlet).setCurrent(main.screen.canvas);
  }

  public final void execute() {
    FakeDisplay.getDisplay(main.app.midlet).setCurrent(this.inputBox);
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("cnp");
  }

  public static void staticSuperCleaningRoutine() {
  }
}
