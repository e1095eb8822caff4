/*
 * Shows a form with two numeric fields that edit the static BotRunner.sl and BotRunner.qn values,
 * filled with their current values when the screen is built. perform puts the form on the display.
 * Save parses both fields and writes them back before returning to main.ui.displayable, while
 * Cancel returns without writing.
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

public class SellSettingsScreen implements Action2, CommandListener {
    public final Form cd = new Form(StringDecoder.decode(new int[]{81, 238, 119, 46, 111, 131, 130, 125, 46, 120, 115, 133, 115, 122}));
    public final TextField ftg;
    public final TextField fpt;
    /**
     * In MIDP, type 4 is an OK command and type 7 an EXIT command, and both have priority 1.
     */
    public final Command save = new Command(Util.charsToString(new int[]{79, 435, 120}), 4, 1);
    public final Command cancel = new Command(Util.charsToString(new int[]{75, 7914, 124}), 7, 1);
    private final Ticker ticker;

    static {
        CalraRel.classLoaded("bjr");
    }

    public void perform() {
        FakeDisplay.getDisplay(main.instance.midlet).setCurrent(cd);
    }

    public void commandAction(Command command, Displayable displayable) {
        // Commands are handled here only when CalraRel does not take them first.
        if (!CalraRel.previewCommandAction(this, command, displayable)) {
            if (command == save) {
                int sl;
                int qn;
                // Both values are parsed before either is stored, so an empty or bad entry leaves
                // both settings unchanged and the form stays shown.
                try {
                    sl = Integer.parseInt(ftg.getString());
                    qn = Integer.parseInt(fpt.getString());
                } catch (NumberFormatException e) {
                    return;
                }
                BotRunner.sl = sl;
                BotRunner.qn = qn;
                FakeDisplay.getDisplay(main.instance.midlet).setCurrent(main.ui.displayable);
            }
            if (command == cancel) {
                FakeDisplay.getDisplay(main.instance.midlet).setCurrent(main.ui.displayable);
            }
        }
    }

    public SellSettingsScreen() {
        // Constraint 2 makes the field numeric with at most 20 characters, and the current value
        // is copied in only once, at construction.
        this.ftg = new TextField("• Nhập số lượng viên/1 lần bán:", new StringBuffer().append(BotRunner.sl).toString(), 20, 2);
        this.fpt = new TextField("• Quãng nghỉ giữa 2 lần bán mili giây:\n(1 giây = 1000 mili giây)", new StringBuffer().append(BotRunner.qn).toString(), 20, 2);
        this.ticker = new Ticker(Util.charsToString(new int[]{101, 132, 140, 122, 135, 53, 119, 142, 53, 129, 69, 139, 122, 53, 66, 130, 73, 139, 67, 130, 122}));
        this.cd.setTicker(this.ticker);
        this.cd.append(this.ftg);
        this.cd.append(this.fpt);
        this.cd.addCommand(this.save);
        this.cd.addCommand(this.cancel);
        this.cd.setCommandListener(this);
    }

    /**
     * Repeats the registration call made by the static initializer.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bjr");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
