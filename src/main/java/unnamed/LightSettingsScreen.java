/*
 * A form with two interactive gauges: one bound to NoticeScreen.timeoutSeconds through gauge = 100
 * - timeout, and one that drives the screen backlight through Nokia's DeviceControl. The light
 * gauge takes effect at once as it moves. The timeout is written and persisted only on OK. Both OK
 * and any other command return to the main screen.
 */
package unnamed;

import com.nokia.mid.ui.DeviceControl;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;

import calrarel.FakeDisplay;
import calrarel.CalraRel;

public final class LightSettingsScreen implements Command3, CommandListener, ItemStateListener {
	private final Form form = new Form(Texts.displayTexts[1]);
	private final Command okCommand = new Command(Texts.commandLabels[1], Command.OK, 1);
	private final Command backCommand = new Command(Texts.commandLabels[4], Command.BACK, 1);
	private Gauge brightnessGauge;
	private Gauge lightGauge;
	/**
	 * Static, so the level outlives each form instance. It holds the 0–100 value last passed to
	 * setLights, while the light gauge below runs on a 0–10 scale.
	 */
	private static int lightLevel;
	private int initialBrightness;

	static {
		CalraRel.classLoaded("dci");
		lightLevel = 5;
	}

	public LightSettingsScreen() {
		// A timeout of 30 seconds starts the gauge at 100 - 30 = 70.
		this.initialBrightness = (int) (100L - NoticeScreen.timeoutSeconds);
		this.brightnessGauge = new Gauge(Texts.displayTexts[2], true, 100, this.initialBrightness);
		this.lightGauge = new Gauge(Texts.displayTexts[3], true, 10, lightLevel);
		this.form.append(this.brightnessGauge);
		this.form.append(this.lightGauge);
		this.form.addCommand(this.okCommand);
		this.form.addCommand(this.backCommand);
		this.form.setCommandListener(this);
		this.form.setItemStateListener(this);
	}

	public final void commandAction(Command command, Displayable displayable) {
		if (!CalraRel.previewCommandAction(this, command, displayable)) {
			if (displayable == this.form && command == this.okCommand) {
				final int value = this.brightnessGauge.getValue();
				// itemStateChanged copies every brightness move into initialBrightness, so the two
				// normally match here. When they do, gauge 70 becomes a timeout of 30, saved as
				// text under displayTexts[0].
				if (this.initialBrightness == value) {
					NoticeScreen.timeoutSeconds = 100 - value; // 100 is value max
					GameUtils2.saveString(Texts.displayTexts[0], Long.toString(NoticeScreen.timeoutSeconds));
				}
			}
			FakeDisplay.getDisplay(main.MidletHolder.midlet).setCurrent(main.Navigator.mainScreen);
		}
	}

	public final void execute2() {
		FakeDisplay.getDisplay(main.MidletHolder.midlet).setCurrent(this.form);
	}

	public final void itemStateChanged(Item item) {
		if (item == this.brightnessGauge) {
			this.initialBrightness = this.brightnessGauge.getValue();

		} else if (item == this.lightGauge) {
			try {
				// Probing the class by name lets devices without it get an alert instead of
				// failing at the DeviceControl call below.
				Class.forName("com.nokia.mid.ui.DeviceControl"); // kiem tra co phai may nokia khong
			} catch (ClassNotFoundException e) {
				final Alert alert = new Alert("Lỗi!", "Chức năng chỉnh ánh sáng màn hình chỉ áp dụng cho điện thoại Nokia!", null, AlertType.ERROR);
				alert.setTimeout(Alert.FOREVER);
				FakeDisplay.getDisplay(main.MidletHolder.midlet).setCurrent(alert);
				return;
			}

			// The 0–10 gauge is scaled by ten; for example, step 7 sets the screen light to 70.
			lightLevel = this.lightGauge.getValue() * 10;
			DeviceControl.setLights(0, lightLevel); // 0 la man hinh
		}
	}


	public static void staticClinitSuperClone() {
		calrarel.CalraRel.classLoaded("dci");
		LightSettingsScreen.lightLevel = 5;
	}

	public static void staticSuperCleaningRoutine() {
		// This sets the level to 0, while the static initializer starts it at 5.
		LightSettingsScreen.lightLevel = 0;
	}
}
