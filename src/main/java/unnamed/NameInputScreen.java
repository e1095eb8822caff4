/*
 * Full-screen text box that edits a text stored under TipRotator.tipsUrl, starting from the saved
 * value or from a default string. On OK with nonblank input, the text is saved and the game canvas
 * returns with a dialog prefilled with TipRotator.intervalSeconds. Any other command just returns
 * to the canvas, and execute only puts the text box on screen.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;

import calrarel.FakeDisplay;
import calrarel.CalraRel;

final class NameInputScreen implements Action, CommandListener {

    static {
        CalraRel.classLoaded("bfn");
    }

    public NameInputScreen() {
        text = MathUtil.load(TipRotator.tipsUrl);
        if (text == null || text.length() == 0) {
            text = LocalizedStrings.inputTexts[0][5];
        }
        // textBox and both commands already exist here, because field initializers run before the
        // constructor body.
        textBox.setTicker(new Ticker(StringTable.getTickerText()));
        textBox.setString(text);
        textBox.addCommand(okCommand);
        textBox.addCommand(cancelCommand);
        textBox.setCommandListener(this);
    }

    public final void commandAction(Command command, Displayable displayable) {
        // CalraRel gets the first chance at each command; if it handles it, nothing below runs.
        if (CalraRel.previewCommandAction(this, command, displayable)) {
            return;
        }
        if (displayable == textBox && command == okCommand) {
            // Trimming first means input made only of spaces or newlines counts as empty and is
            // not saved.
            text = textBox.getString().trim();
            if (text.length() > 0) {
                // Newlines are stored as the two characters "/n", so "a\nb" is saved as "a/nb".
                text = StringUtils2.replace(text, "\n", "/n");
                MathUtil.save(TipRotator.tipsUrl, text);
                FakeDisplay.getDisplay(main.app.midlet).
                setCurrent(main.game.canvas);
                // The follow-up dialog is handled by a NameEntryAction built with 3.
                main.game.dialog.open(LocalizedStrings.inputTexts[0][8], 
                new NameEntryAction((byte) 3), 1);
                main.game.dialog.input.setText(Integer.toString(TipRotator.intervalSeconds));
                return;
            }
        }
        FakeDisplay.getDisplay(main.app.midlet).setCurrent(main.game.canvas);
    }

    public final void execute() {
        FakeDisplay.getDisplay(main.app.midlet).setCurrent(textBox);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bfn");
    }

    public static void staticSuperCleaningRoutine() {}

    private final TextBox textBox = 
    new TextBox(LocalizedStrings.inputTexts[0][1], null, 1024, TextField.NON_PREDICTIVE);
    private final Command okCommand = 
    new Command(LocalizedStrings.commands[0], Command.OK, 1);
    private final Command cancelCommand = 
    new Command(LocalizedStrings.commands[4], Command.BACK, 1);
    private String text;
}
