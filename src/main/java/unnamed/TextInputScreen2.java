/*
 * Edits the text stored under MessageRotator.channelName in a TextBox. The box starts with the
 * saved text, or with a default when none is saved or it is empty. OK trims the text and, if
 * anything is left, saves it with line breaks encoded, returns to the canvas and opens the shared
 * input box for the interval with its current value. Cancel or an empty result only returns to the
 * canvas, and CalraRel.previewCommandAction may take a command first.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.Ticker;

import main.MidletContext;
import main.Navigator;
import calrarel.FakeDisplay;
import calrarel.CalraRel;

final class TextInputScreen2 implements Command3, CommandListener {
    private final TextBox inputBox = new TextBox(Texts.dialogTexts[0][1], null, 1024, 524288);
    private final Command okCommand;
    private final Command cancelCommand;
    /**
     * Field initializers run before the constructor body, so this load happens before the empty
     * check there.
     */
    private String text = GameUtils2.loadString(MessageRotator.channelName);

    static {
        CalraRel.classLoaded("ddb");
    }

    public TextInputScreen2() {
        if (this.text == null || this.text.length() == 0) {
            this.text = Texts.dialogTexts[0][5];
        }

        // Types 4 and 2 are Command.OK and Command.BACK, both with priority 1.
        this.okCommand = new Command(Texts.buttonLabels[0], 4, 1);
        this.cancelCommand = new Command(Texts.buttonLabels[4], 2, 1);
        this.inputBox.setTicker(new Ticker(StringTable3.getText11()));
        this.inputBox.setString(this.text);
        this.inputBox.addCommand(this.okCommand);
        this.inputBox.addCommand(this.cancelCommand);
        this.inputBox.setCommandListener(this);
    }

    public final void commandAction(Command command, Displayable displayable) {
        if (!CalraRel.previewCommandAction(this, command, displayable)) {
            if (displayable == this.inputBox && command == this.okCommand) {
                this.text = this.inputBox.getString().trim();
                if (this.text.length() > 0) {
                    // Line breaks are stored as the two characters /n, so a break between a and b
                    // is saved as a/nb.
                    this.text = GameUtils.replaceAll(this.text, "\n", "/n");
                    GameUtils2.saveString(MessageRotator.channelName, this.text);
                    FakeDisplay.getDisplay(MidletContext.midlet).setCurrent(Navigator.canvas);
                    Navigator.inputBox.addAction(Texts.dialogTexts[0][8], new SetupStepTask((byte)3), 1);
                    Navigator.inputBox.field.setText(Integer.toString(MessageRotator.intervalSeconds));
                    return;
                }
            }

            FakeDisplay.getDisplay(MidletContext.midlet).setCurrent(Navigator.canvas);
        }
    }

    public final void execute2() {
        FakeDisplay.getDisplay(MidletContext.midlet).setCurrent(this.inputBox);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ddb");
    }

    public static void staticSuperCleaningRoutine() {}
}
