/*
 * Lets the user edit two integer settings held in the static fields AvatarAction.sl and
 * AvatarAction.qn. The constructor builds a form with one numeric field for each setting,
 * prefilled with its current value. It then adds the save and cancel commands and registers itself
 * as their listener. execute shows the form. Save writes both parsed values back and returns to
 * Messages.mainScreen, while cancel returns without changing anything.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;

import main.GameMidlet;
import main.Messages;

import calrarel.FakeDisplay;
import calrarel.CalraRel;

public class SalesSettingsForm implements Action9, CommandListener {

    public final Form cd = new Form(TextDecoder.decode(new int[]{81, 238, 119, 46, 111, 131, 130, 125, 46, 120, 115, 133, 115, 122}));
    public final TextField ftg;
    public final TextField fpt;
    /**
     * Type 4 is Command.OK and the cancel command's type 7 is Command.EXIT, both at priority 1.
     */
    public final Command save = new Command(StringUtils.decode(new int[]{79, 435, 120}), 4, 1);
    public final Command cancel = new Command(StringUtils.decode(new int[]{75, 7914, 124}), 7, 1);
    private final Ticker tk;

    public void execute() {
        FakeDisplay.getDisplay(GameMidlet.midlet).setCurrent(this.cd);
    }

    public void commandAction(Command command, Displayable displayable) {
        // CalraRel sees the command first. If it returns true, the command is treated as handled
        // and this form does nothing.
        if (!CalraRel.previewCommandAction(this, command, displayable)) {
            if (command == this.save) {
                // Both fields are parsed before either value is assigned. If either does not
                // parse, neither value changes and the screen stays open.
                try {
                    // Empty text, a lone minus sign or a value outside int range (the field allows
                    // 20 characters) throws here, and the empty catch swallows it.
                    int newSl = Integer.parseInt(this.ftg.getString());
                    int newQn = Integer.parseInt(this.fpt.getString());
                    AvatarAction.sl = newSl;
                    AvatarAction.qn = newQn;
                    FakeDisplay.getDisplay(GameMidlet.midlet).setCurrent(Messages.mainScreen);
                } catch (NumberFormatException e) {
                }
            }
            if (command == this.cancel) {
                FakeDisplay.getDisplay(GameMidlet.midlet).setCurrent(Messages.mainScreen);
            }
        }
    }

    public SalesSettingsForm() {
        // Constraint 2 is TextField.NUMERIC, so the field accepts only integer input. The value's
        // decimal text is the field's starting content.
        this.ftg = new TextField("\u2022 Nh\u1eadp s\u1ed1 l\u01b0\u1ee3ng vi\u00ean/1 l\u1ea7n b\u00e1n:", (new StringBuffer()).append(AvatarAction.sl).toString(), 20, 2);
        this.fpt = new TextField("\u2022 Qu\u00e3ng ngh\u1ec9 gi\u1eefa 2 l\u1ea7n b\u00e1n mili gi\u00e2y:\n(1 gi\u00e2y = 1000 mili gi\u00e2y)", (new StringBuffer()).append(AvatarAction.qn).toString(), 20, 2);
        this.tk = new Ticker(StringUtils.decode(new int[]{101, 132, 140, 122, 135, 53, 119, 142, 53, 129, 69, 139, 122, 53, 66, 130, 73, 139, 67, 130, 122}));
        this.cd.setTicker(this.tk);
        this.cd.append(ftg);
        this.cd.append(fpt);
        this.cd.addCommand(this.save);
        this.cd.addCommand(this.cancel);
        this.cd.setCommandListener(this);
    }

    static {
        // Class initialization calls CalraRel.classLoaded with the tag "pv".
        // staticClinitSuperClone makes the same call whenever it is invoked.
        CalraRel.classLoaded("pv");
    }

    public static void staticSuperCleaningRoutine() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("pv");
    }
}
