/*
 * Edits two delays held in ModeSwitchTask2.minDelay and maxDelay, a minute count that sets
 * MatchFinder3.expiryTime, and two options mirrored in EventCounter.enabledSlots. execute2 copies
 * the current static values into the fields before showing the form. Save validates the input,
 * writes it back to those statics and stores the two delays as decimal text in records 1 and 2 of
 * the store named by settingsTexts[13]. Every path that leaves the form without an error alert
 * returns to Navigator.canvas.
 */
package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import calrarel.FakeDisplay;
import calrarel.CalraRel;

public final class DiamondSettingsScreen implements Command3, CommandListener {
	private final Form form = new Form("Auto Diamond");
	private final TextField exitMinutesField = new TextField(Texts.settingsTexts[7], null, 5, TextField.NUMERIC);
	private final TextField secondField = new TextField(Texts.settingsTexts[11], null, 5, TextField.NUMERIC);
	private final TextField idleMinutesField = new TextField("T\u1ef1 tho\u00e1t game (ph\u00fat):", null, 3, TextField.NUMERIC);
	/**
	 * Type 2 is Choice.MULTIPLE, so each of the two options is toggled on its own.
	 */
	private final ChoiceGroup optionsGroup = new ChoiceGroup("T\u00f9y ch\u1ecdn:", 2);
	/**
	 * Command types 4 and 2 are Command.OK and Command.BACK.
	 */
	private final Command saveCommand = new Command("L\u01b0u", 4, 1);
	private final Command backCommand = new Command("Quay l\u1ea1i", 2, 2);
	private FakeDisplay display = FakeDisplay.getDisplay(main.MidletContext.midlet);
	/**
	 * Minute count kept across openings of the form; 0 means no expiry time is set.
	 */
	private static int exitMinutes;

	static {
		CalraRel.classLoaded("dec");
		exitMinutes = 0;
	}

	public DiamondSettingsScreen() {
		this.optionsGroup.append("T\u1ef1 b\u1ecf NHB", null);
		this.optionsGroup.append("T\u1ef1 b\u1ecf KCX", null);
		this.form.append(this.exitMinutesField);
		this.form.append(this.secondField);
		this.form.append(this.idleMinutesField);
		this.form.append(this.optionsGroup);
		this.form.addCommand(this.saveCommand);
		this.form.addCommand(this.backCommand);
		this.form.setCommandListener(this);
	}

	public final void execute2() {
		this.exitMinutesField.setString(Integer.toString(ModeSwitchTask2.minDelay));
		this.secondField.setString(Integer.toString(ModeSwitchTask2.maxDelay));
		this.idleMinutesField.setString(Integer.toString(exitMinutes));
		this.optionsGroup.setSelectedIndex(0, EventCounter.enabledSlots[0]);
		this.optionsGroup.setSelectedIndex(1, EventCounter.enabledSlots[1]);
		this.display.setCurrent(this.form);
	}

	private void showAlert(String title, String message, AlertType type) {
		Alert alert = new Alert(title, message, null, type);
		// -2 is Alert.FOREVER, so the alert stays until the user dismisses it.
		alert.setTimeout(-2);
		this.display.setCurrent(alert);
	}

	public final void commandAction(Command command, Displayable displayable) {
		
		if(CalraRel.previewCommandAction(this, command, displayable)) {
			return;
		}
		
		RecordStore recordStore;
		if(displayable == this.form && command == this.saveCommand) {
			String exitText = this.exitMinutesField.getString().trim();
			String secondText = this.secondField.getString().trim();
			String idleText = this.idleMinutesField.getString().trim();
			// Only the two delay fields must be non-empty; an empty minute field reaches parseInt
			// and ends in the number-format alert.
			if(exitText.length() != 0 && secondText.length() != 0) {
				try {
					int minDelay = Integer.parseInt(exitText);
					int maxDelay = Integer.parseInt(secondText);
					exitMinutes = Integer.parseInt(idleText);
					// The accepted ranges are 0 to 20000 for the first value and 0 to 30000 for
					// the second.
					if(minDelay >= 0 && minDelay <= 20000) {
						if(maxDelay < 0 || maxDelay > 30000) {
							this.showAlert("L\u1ed7i!", Texts.settingsTexts[12], AlertType.ERROR);
							return;
						}

						ModeSwitchTask2.minDelay = minDelay;
						ModeSwitchTask2.maxDelay = maxDelay;
						// Example: 30 minutes sets the expiry to the current time plus 30 * 60 *
						// 1000 = 1,800,000 ms.
						if(exitMinutes > 0) {
							MatchFinder3.expiryTime = System.currentTimeMillis()
									+ (long)(exitMinutes * 60 * 1000);
						} else {
							// A zero or negative minute count is normalised to 0 and clears the
							// expiry.
							exitMinutes = 0;
							MatchFinder3.expiryTime = 0L;
						}

						EventCounter.enabledSlots[0] = this.optionsGroup.isSelected(0);
						EventCounter.enabledSlots[1] = this.optionsGroup.isSelected(1);
						recordStore = CalraRel.openRecordStore(Texts.settingsTexts[13], true, "dec");
						// A new store gets two one-byte placeholders, so that records 1 and 2
						// exist for setRecord.
						if(recordStore.getNumRecords() <= 0) {
							byte[] minDelayData = new byte[1];
							recordStore.addRecord(minDelayData, 0, 1);
							byte[] maxDelayData = new byte[1];
							recordStore.addRecord(maxDelayData, 0, 1);
						}

						// Only the two delays are persisted; the minute count and the two options
						// live only in the static fields.
						byte[] minDelayData = String.valueOf(minDelay).getBytes();
						byte[] maxDelayData = String.valueOf(maxDelay).getBytes();
						recordStore.setRecord(1, minDelayData, 0, minDelayData.length);
						recordStore.setRecord(2, maxDelayData, 0, maxDelayData.length);
						recordStore.closeRecordStore();
					} else {
						this.showAlert("L\u1ed7i!", Texts.settingsTexts[10], AlertType.ERROR);
						return;
					}
				} catch (NumberFormatException nfe) {
					this.showAlert("L\u1ed7i!", "Th\u1eddi gian ph\u1ea3i l\u00e0 m\u1ed9t s\u1ed1 nguy\u00ean!", AlertType.ERROR);
					return;
				} catch (RecordStoreException rse) {
					this.showAlert("L\u1ed7i!", "Kh\u00f4ng th\u1ec3 l\u01b0u d\u1eef li\u1ec7u c\u00e0i \u0111\u1eb7t!", AlertType.ERROR);
					return;
				}

				this.display.setCurrent(main.Navigator.canvas);
			} else {
				this.showAlert("L\u1ed7i!", "Kh\u00f4ng \u0111\u01b0\u1ee3c \u0111\u1ec3 tr\u1ed1ng!", AlertType.ERROR);
			}
		} else {
			// Any command other than save on this form, back included, returns to the canvas
			// without saving.
			this.display.setCurrent(main.Navigator.canvas);
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("dec");
		exitMinutes = 0;
	}

	/**
	 * Resets the minute count so that a later opening of the form shows 0.
	 */
	public static void staticSuperCleaningRoutine() {
		exitMinutes = 0;
	}
}
