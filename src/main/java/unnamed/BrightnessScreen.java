/*
 * Builds a form with three gauges: one shows the stored MenuBuilder.durationMs as a 0–100
 * brightness value, and two linked gauges set the backlight level through DeviceControl.setLights.
 * execute2 shows the form. commandAction may write the brightness back as durationMs on OK, then
 * switches to main.Navigator.canvas. itemStateChanged keeps savedBrightness tracking the first
 * gauge and keeps the two light gauges in step. lightLevel is static, so the last light setting
 * carries over to the next instance of this screen.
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

public final class BrightnessScreen implements CommandListener, ItemStateListener, Command3 {

	private final Form form;
	private final Command okCommand = new Command(Texts.dialogButtons[1], Command.OK, 1);
	private final Command cancelCommand = new Command(Texts.dialogButtons[4], Command.BACK, 1);
	/**
	 * Shared by all instances. It uses the second light gauge's 0–100 scale and is ten times the
	 * first gauge's value. Starting at 50 opens the gauges at 5 and 50.
	 */
	private static int lightLevel;
	private Gauge brightnessGauge;
	private Gauge level1Gauge;
	private Gauge level2Gauge;
	/**
	 * Brightness on the first gauge, 100 minus durationMs. itemStateChanged overwrites it on every
	 * gauge move, so by the time commandAction runs it normally equals the gauge value.
	 */
	private int savedBrightness;

	static {
		CalraRel.classLoaded("cmw");
		lightLevel = 50;
	}
	
	public BrightnessScreen() {
		this.form = new Form(Texts.speedModTexts[1]);
		// Inverts the stored duration into a percentage: durationMs 30 gives 70. The label built
		// next shows this number as fixed text, and moving the gauge does not update it.
		this.savedBrightness = (int)(100L - MenuBuilder.durationMs);
		this.brightnessGauge = new Gauge(
				new StringBuffer().append(Texts.speedModTexts[2]).append(" (").append(savedBrightness).append("%)").toString(),
				true, 100, savedBrightness);
		// Coarse 0–10 gauge where each step is 10 units of lightLevel, so lightLevel 55 opens it
		// at 5.
		this.level1Gauge = new Gauge(
				new StringBuffer().append(Texts.speedModTexts[3]).append(" level 1").toString(),
				true, 10, lightLevel/10);
		this.level2Gauge = new Gauge(
				new StringBuffer().append(Texts.speedModTexts[3]).append(" level 2").toString(),
				true, 100, lightLevel);
		form.append(brightnessGauge);
		form.append(level1Gauge);
		form.append(level2Gauge);
		form.addCommand(okCommand);
		form.addCommand(cancelCommand);
		form.setCommandListener(this);
		form.setItemStateListener(this);
	}
	
	public void commandAction(Command cmd, Displayable screen) {
		// A command consumed by CalraRel skips all handling, including the return to the main
		// screen.
		if (CalraRel.previewCommandAction(this, cmd, screen))
			return;
		if (screen == form && cmd == okCommand) {
			final int brightness = brightnessGauge.getValue();
			final String platform = System.getProperty("microedition.platform");
			// The write-back runs when the gauge matches savedBrightness, which itemStateChanged
			// keeps in step, or on either named emulator platform. Example: durationMs 30 opens
			// the gauge at 70. Moving it to 40 and pressing OK stores durationMs 60, persisted as
			// the string "60" under Texts.speedModTexts[0].
			if (savedBrightness == brightness || platform.equals("MicroEmulator")
					|| platform.equals("j2me_SUN")) {
				MenuBuilder.durationMs = 100 - brightness;
				GameUtils2.saveString(Texts.speedModTexts[0], Long.toString(MenuBuilder.durationMs));
			}
		}
		// Reached for both OK and cancel, so either command leaves the form for the main canvas.
		FakeDisplay.getDisplay(main.MidletContext.midlet).setCurrent(main.Navigator.canvas);
	}

	public void execute2() {
		FakeDisplay.getDisplay(main.MidletContext.midlet).setCurrent(form);
	}
	
	public void itemStateChanged(Item item) {
		if (item == brightnessGauge) {
			// Records each brightness move so the OK check in commandAction sees the latest value.
			savedBrightness = brightnessGauge.getValue();
			return;
		}
		if (item == level1Gauge || item == level2Gauge) {
			// Checks for the class by name first. If the class is missing, an alert that stays
			// until dismissed is shown, and the method returns before lightLevel or DeviceControl
			// is touched.
			try {
				Class.forName("com.nokia.mid.ui.DeviceControl");
			} catch (ClassNotFoundException e) {
				Alert alert = new Alert("Lỗi!", "Chức năng chỉnh ánh sáng màn hình chỉ áp dụng cho điện thoại Nokia!", null, AlertType.ERROR);
				alert.setTimeout(Alert.FOREVER);
				FakeDisplay.getDisplay(main.MidletContext.midlet).setCurrent(alert);
				return;
			}
			// Copies each gauge's change to the other in lightLevel units. Setting level 1 to 7
			// gives lightLevel 70 and moves level 2 to 70. Setting level 2 to 45 moves level 1 to
			// 4 by integer division, while lightLevel stays 45.
			if (item == level1Gauge) {
				lightLevel = level1Gauge.getValue() * 10;
				level2Gauge.setValue(lightLevel);
			}
			if (item == level2Gauge) {
				lightLevel = level2Gauge.getValue();
				level1Gauge.setValue(lightLevel/10);
			}
			// Sends the new lightLevel to the device after either light gauge changes.
			DeviceControl.setLights(0, lightLevel);
		}
	}

	/**
	 * Repeats the static initializer's steps, which puts lightLevel back to 50.
	 */
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cmw");
		lightLevel = 50;
	}

	/**
	 * Sets lightLevel to 0, not its initial 50, so a form built before staticClinitSuperClone runs
	 * again opens both light gauges at 0.
	 */
	public static void staticSuperCleaningRoutine() {
		lightLevel = 0;
	}
	
}
