/*
 * Shows a settings form with three gauges: a percentage gauge stored as its complement in
 * AppSettings.timeoutMillis, and two linked gauges that set the backlight through the Nokia
 * DeviceControl API. execute() puts the form on screen. itemStateChanged tracks the percentage
 * gauge in mainValue, keeps the two backlight gauges in step and applies the level at once.
 * commandAction saves the percentage on OK under the conditions below, then returns to the main
 * screen unless CalraRel.previewCommandAction has already handled the command. The backlight level
 * is static, so it carries over between instances until the static routines reset it.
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

public final class BrightnessSettings implements Action, CommandListener, ItemStateListener {
	private final Form form = new Form(LocalizedStrings.brightnessTexts[1]);

	private final Command okCommand = new Command(LocalizedStrings.commandLabels[1], 4, 1);

	private final Command backCommand = new Command(LocalizedStrings.commandLabels[4], 2, 1);

	private Gauge mainGauge;

	private Gauge level1Gauge;

	private Gauge level2Gauge;

	private int mainValue;

	// Current LCD backlight brightness
	private static int brightness;

	static {
		CalraRel.classLoaded("beu");
		brightness = 50;
	}

	public BrightnessSettings() {
		// The gauge shows the complement of the stored setting; for example, timeoutMillis 30
		// gives mainValue 70, which appears as "(70%)" in the gauge label.
		mainValue = (int) (100L - AppSettings.timeoutMillis);
		mainGauge = new Gauge(LocalizedStrings.brightnessTexts[2] + " (" + mainValue + "%)", true, 100, mainValue);
		form.append(mainGauge);
		// The coarse gauge counts tenths: a brightness of 50 starts it at 5 of 10, while the fine
		// gauge below starts at 50 of 100.
		level1Gauge = new Gauge(LocalizedStrings.brightnessTexts[3] + " level 1", true, 10, brightness / 10);
		form.append(level1Gauge);
		level2Gauge = new Gauge(LocalizedStrings.brightnessTexts[3] + " level 2", true, 100, brightness);
		form.append(level2Gauge);
		form.addCommand(okCommand);
		form.addCommand(backCommand);
		form.setCommandListener(this);
		form.setItemStateListener(this);
	}

	public final void commandAction(Command c, Displayable d) {
		if (!CalraRel.previewCommandAction(this, c, d)) {
			if (d == form && c == okCommand) {
				int newValue = mainGauge.getValue();  // 0-100
				String platform = System.getProperty("microedition.platform");
				// The value is saved only when mainValue matches the gauge, or when the platform
				// property names one of the two emulators. itemStateChanged copies each move of
				// the gauge into mainValue, so on a device the two normally agree.
				if (mainValue == newValue ||
				    platform.equals("MicroEmulator") ||
				    platform.equals("j2me_SUN")) {
					// The complement is written back, so a gauge at 70 stores 30, which is
					// persisted as a string under the key brightnessTexts[0].
					AppSettings.timeoutMillis = 100 - newValue;
					MathUtil.save(LocalizedStrings.brightnessTexts[0], Long.toString(AppSettings.timeoutMillis));
				}
			}
			// Back to main screen
			FakeDisplay.getDisplay(main.app.midlet).setCurrent(main.screens.mainScreen);
		}
	}

	public final void execute() {
		FakeDisplay.getDisplay(main.app.midlet).setCurrent(form);
	}

	public final void itemStateChanged(Item item) {
		if (item == mainGauge) {
			mainValue = mainGauge.getValue();
		}
		else if (item == level1Gauge || item == level2Gauge) {
			try {
				// Probing for the class lets devices without the Nokia API show an alert and
				// return before any DeviceControl call runs.
				Class.forName("com.nokia.mid.ui.DeviceControl");
			}
			catch (ClassNotFoundException e) {
				Alert alert = new Alert("L\u1ed7i!", "Ch\u1ee9c n\u0103ng ch\u1ec9nh \u00e1nh s\u00e1ng m\u00e0n h\u00ecnh ch\u1ec9 \u00e1p d\u1ee5ng cho \u0111i\u1ec7n tho\u1ea1i Nokia!", null, AlertType.ERROR);
				// A timeout of -2 is Alert.FOREVER, so the alert stays until the user dismisses
				// it.
				alert.setTimeout(-2);
				FakeDisplay.getDisplay(main.app.midlet).setCurrent(alert);
				return;
			}
			if (item == level1Gauge) {
				// Level 1 at 5 gives brightness 50 and moves level 2 to 50; level 2 at 57 moves
				// level 1 to 57 / 10 = 5.
				brightness = level1Gauge.getValue() * 10;
				level2Gauge.setValue(brightness);
			}
			if (item == level2Gauge) {
				brightness = level2Gauge.getValue();
				level1Gauge.setValue(brightness / 10);
			}
			// Both branches meet here, so either gauge applies the shared brightness value to
			// light 0.
			DeviceControl.setLights(0, brightness);
		}
	}

	/**
	 * Repeats the static initializer, restoring brightness to 50.
	 */
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("beu");
		brightness = 50;
	}

	/**
	 * Sets the backlight level to 0 but leaves the gauges as they are.
	 */
	public static void staticSuperCleaningRoutine() {
		brightness = 0;
	}
}
