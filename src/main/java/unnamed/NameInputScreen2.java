package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.Ticker;

import calrarel.FakeDisplay;
import calrarel.CalraRel;

final class NameInputScreen2 implements Action, CommandListener {
    private final TextBox inputBox = new TextBox(UiStrings.autoChatTexts[0][1], null, 1024, 524288);
    private final Command okCommand = new Command(UiStrings.dialogButtonLabels[0], 4, 1);
    private final Command cancelCommand = new Command(UiStrings.dialogButtonLabels[4], 2, 1);
    private String text;

    static {
        CalraRel.classLoaded("bwo");
    }

    public NameInputScreen2() {
        final NameInputScreen2 screen = this;
        screen.text = MathUtil.load(TipRotator2.url);
        if (screen.text == null || screen.text.length() == 0) {
            screen.text = UiStrings.autoChatTexts[0][5];
        }
        screen.inputBox.setTicker(new Ticker(TextCatalog.getEleventhText()));
        screen.inputBox.setString(screen.text);
        screen.inputBox.addCommand(screen.okCommand);
        screen.inputBox.addCommand(screen.cancelCommand);
        screen.inputBox.setCommandListener(screen);
    }

    public final void commandAction(final Command command, final Displayable displayable) {
        if (!CalraRel.previewCommandAction(this, command, displayable)) {
            if (displayable == this.inputBox && command == this.okCommand && (this.text = this.inputBox.getString().trim()).length() > 0) {
                this.text = ThreadUtil.replaceToken(this.text, "\n", "/n");
                MathUtil.save(TipRotator2.url, this.text);
                FakeDisplay.getDisplay(main.app.midlet).setCurrent(main.game.canvas);
                main.game.inputDialog.open(UiStrings.autoChatTexts[0][8], new SetupStepAction((byte) 3), 1);
                main.game.inputDialog.inputField.setValue(Integer.toString(TipRotator2.intervalSeconds));
                return;
            }
            FakeDisplay.getDisplay(main.app.midlet).setCurrent(main.game.canvas);
        }
    }

    public final void execute() {
        FakeDisplay.getDisplay(main.app.midlet).setCurrent(this.inputBox);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bwo");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
