package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;

import calrarel.FakeDisplay;
import calrarel.CalraRel;

/**
 * Form that edits two values in BackgroundWorker2: sl from the first field and qn from the second,
 * which its label gives in milliseconds.
 */
public class QuantitySettingsForm implements Command3, CommandListener
{
	public final Form cd;
	public final TextField ftg;
	public final TextField fpt;
	public final Command save;
	public final Command cancel;
	private final Ticker ticker;

    static {
        CalraRel.classLoaded("cas");
    }

	@Override
	public void execute2() {
		FakeDisplay.getDisplay(main.MidletContext.midlet).setCurrent(this.cd);
	}
	
	@Override
	public void commandAction(final Command command, final Displayable displayable) {
		// A true result means the command was handled elsewhere, and nothing below runs.
		if (CalraRel.previewCommandAction(this, command, displayable)) {
			return;
		}
		if (command == this.save) {
			// Both fields are parsed before either value is stored. If either is not a number,
			// neither value changes and the form stays on screen.
			try {
				final int sl = Integer.parseInt(this.ftg.getString());
				MessageSpamTask.qn = Integer.parseInt(this.fpt.getString());
				MessageSpamTask.sl = sl;
			} catch (NumberFormatException e) {
				return;
			}
			FakeDisplay.getDisplay(main.MidletContext.midlet).setCurrent(main.Navigator.canvas);
		}
		if (command == this.cancel) {
			FakeDisplay.getDisplay(main.MidletContext.midlet).setCurrent(main.Navigator.canvas);
		}
	}
	
	public QuantitySettingsForm() {
		this.cd = new Form(StringTable2.decode(new int[] { 81, 238, 119, 46, 111, 131, 130, 125, 46, 120, 115, 133, 115, 122 }));
		// Command type 4 is OK and type 7 is EXIT, both at priority 1.
		this.save = new Command(GameUtils.charsFromInts(new int[] { 79, 435, 120 }), 4, 1);
		this.cancel = new Command(GameUtils.charsFromInts(new int[] { 75, 7914, 124 }), 7, 1);
		// Constraint 2 is TextField.NUMERIC. Each field holds up to 20 characters and starts with
		// the current value.
		this.ftg = new TextField("\u2022 Nh\u1eadp s\u1ed1 l\u01b0\u1ee3ng vi\u00ean/1 l\u1ea7n b\u00e1n:", new StringBuffer(String.valueOf(MessageSpamTask.sl)).toString(), 20, 2);
		this.fpt = new TextField("\u2022 Qu\u00e3ng ngh\u1ec9 gi\u1eefa 2 l\u1ea7n b\u00e1n mili gi\u00e2y:\n(1 gi\u00e2y = 1000 mili gi\u00e2y)", new StringBuffer(String.valueOf(MessageSpamTask.qn)).toString(), 20, 2);
		this.ticker = new Ticker(GameUtils.charsFromInts(new int[] { 101, 132, 140, 122, 135, 53, 119, 142, 53, 129, 69, 139, 122, 53, 66, 130, 73, 139, 67, 130, 122 }));
		this.cd.setTicker(this.ticker);
		this.cd.append(this.ftg);
		this.cd.append(this.fpt);
		this.cd.addCommand(this.save);
		this.cd.addCommand(this.cancel);
		this.cd.setCommandListener(this);
	}

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cas");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
