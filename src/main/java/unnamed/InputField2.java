package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

import calrarel.FakeDisplay;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The canvas's one-line input box (Navigator.inputField, also called inputBox): show opens it
 * with a title, OK closes it and runs the action, which reads what was typed from field. Mode 1
 * takes digits only.
 */
public class InputField2 implements CommandListener {
    private TextBox box;
    private Command okCommand;
    private Command cancelCommand;
    private Command3 action;

    // The typed text; setText after show changes what the box shows.
    public final ItemSlot2 field = new ItemSlot2() {
        // The box does its own layout.
        public void layout() {
        }

        public String getText() {
            return box == null ? "" : box.getString();
        }

        public void setText(String value) {
            if (box != null) {
                box.setString(value);
            }
        }
    };

    // The same field, as the wheel's angle and the repeat count read it.
    public final ItemSlot2 textBox = field;
    public final ItemSlot2 input = field;
    // And as the race's join reads it (RaceJoinAction).
    public final ItemSlot2 editor = field;

    public void show(String title, Command3 action, int mode) {
        if (this.box == null) {
            this.box = new TextBox("", "", 1024, TextField.ANY);
            this.okCommand = new Command(Strings3.OK_LABEL, Command.OK, 1);
            this.cancelCommand = new Command(Strings3.CANCEL_LABEL, Command.BACK, 1);
            this.box.addCommand(this.okCommand);
            this.box.addCommand(this.cancelCommand);
            this.box.setCommandListener(this);
        }
        this.action = action;
        this.box.setTitle(title);
        this.box.setString("");
        this.box.setConstraints(mode == 1 ? TextField.NUMERIC : TextField.ANY);
        FakeDisplay.getDisplay(main.MidletContext.midlet).setCurrent(this.box);
    }

    // The fourth build's name of show (SpinAngleScreen).
    public void ask(String title, Command3 action, int mode) {
        show(title, action, mode);
    }

    public void addAction(String title, Command3 action, int mode) {
        show(title, action, mode);
    }

    // A prompt of a screen (BattleScene's bet and table name): OK hands code to the screen that
    // opened it, as its menu items do (onPointerPressed(code, 0)), and the screen reads field.
    public void openPrompt(String title, final int code, int mode) {
        final BaseScreen3 screen = main.Navigator.currentScreen;
        show(title, new Command3() {
            public void execute2() {
                screen.onPointerPressed(code, 0);
            }
        }, mode);
    }

    public void commandAction(Command command, Displayable displayable) {
        FakeDisplay.getDisplay(main.MidletContext.midlet).setCurrent(main.Navigator.canvas);
        if (command == this.okCommand && this.action != null) {
            this.action.execute2();
        }
    }
}
