/*
 * Edits two integer settings kept as statics on AutoTaskRunner (sl and qn) through an LCDUI form.
 * The constructor builds the form, fills its two fields from the current values and registers
 * itself as the form's command listener. execute shows the form, and commandAction writes the
 * fields back or just returns to the game canvas.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;

import calrarel.FakeDisplay;
import calrarel.CalraRel;

public class SettingsForm2 implements Action, CommandListener {
    public final Form cd = new Form(TextDecoder.decode(new int[]{81, 238, 119, 46, 111, 131, 130, 125, 46, 120, 115, 133, 115, 122}));
    public final TextField ftg;
    public final TextField fpt;
    public final Command save;
    public final Command cancel;
    private final Ticker ticker;

    static {
        // Reports this class to CalraRel under "sq"; staticClinitSuperClone makes the same call.
        CalraRel.classLoaded("sq");
    }

    public void execute() {
        // The fields are filled only in the constructor, so later changes to the statics made
        // elsewhere do not appear when the form is shown again.
        FakeDisplay.getDisplay(main.app.midlet).setCurrent(this.cd);
    }

    public void commandAction(Command command, Displayable displayable) {
        // When CalraRel.previewCommandAction returns true, the command counts as handled and this
        // form does nothing.
        if (!CalraRel.previewCommandAction(this, command, displayable)) {
            if (command == this.save) {
                // Save parses both fields into the AutoTaskRunner statics and then returns to the
                // game canvas; if either field is not a number, neither value changes and the form
                // stays. Cancel returns without changing them.
                try {
                    // A value outside the int range, such as "99999999999" (the fields accept 20
                    // characters), also throws here and keeps the form open.
                    int sl = Integer.parseInt(this.ftg.getString());
                    int qn = Integer.parseInt(this.fpt.getString());
                    AutoTaskRunner.sl = sl;
                    AutoTaskRunner.qn = qn;
                } catch (NumberFormatException e) {
                    return;
                }
                FakeDisplay.getDisplay(main.app.midlet).setCurrent(main.game.canvas);
            }

            // The two commands are separate objects, so at most one of these branches runs per
            // call.
            if (command == this.cancel) {
                FakeDisplay.getDisplay(main.app.midlet).setCurrent(main.game.canvas);
            }

        }
    }

    public SettingsForm2() {
        // Command type 4 is OK and 7 is EXIT, both with priority 1.
        this.save = new Command(StringUtils2.decode(new int[]{79, 435, 120}), 4, 1);
        this.cancel = new Command(StringUtils2.decode(new int[]{75, 7914, 124}), 7, 1);
        // Constraint 2 is NUMERIC, so the field takes digits and an optional minus sign; a current
        // value of 5 starts the field as "5".
        this.ftg = new TextField("• Nhập số lượng viên/1 lần bán:", (new StringBuffer()).append(AutoTaskRunner.sl).toString(), 20, 2);
        this.fpt = new TextField("• Quãng nghỉ giữa 2 lần bán mili giây:\n(1 giây = 1000 mili giây)", (new StringBuffer()).append(AutoTaskRunner.qn).toString(), 20, 2);
        this.ticker = new Ticker(StringUtils2.decode(new int[]{101, 132, 140, 122, 135, 53, 119, 142, 53, 129, 69, 139, 122, 53, 66, 130, 73, 139, 67, 130, 122}));
        this.cd.setTicker(this.ticker);
        this.cd.append(this.ftg);
        this.cd.append(this.fpt);
        this.cd.addCommand(this.save);
        this.cd.addCommand(this.cancel);
        this.cd.setCommandListener(this);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("sq");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
