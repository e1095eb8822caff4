/*
 * Builds two forms: a main form whose entries, delay and offset fields are saved in a record
 * store, and an edit form that adds one name:value pair to the entries field. The constructor lays
 * out both forms and then restores the three fields from records 1 to 3. execute2 remembers the
 * game canvas as the screen to return to and shows the main form. Saving checks the fields, writes
 * them back to records 1 to 3 and returns to that screen. Back on the edit form only goes back to
 * the main form.
 */
package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import calrarel.FakeDisplay;
import calrarel.CalraRel;

public final class AutoConfigScreen implements Command3, CommandListener, ItemCommandListener {
	/**
	 * Set only in execute2, so save and back on the main form assume execute2 ran first.
	 */
	private Displayable previous;
	private Form mainForm = new Form(Texts.autoConfigTexts[0]);
	public Form editForm = new Form(Texts.autoConfigTexts[1]);
	
	/**
	 * Holds comma-separated name:value pairs, up to 10000 characters; ANY is needed because the
	 * text contains ':' and ','.
	 */
	private TextField entriesField = new TextField(Texts.autoConfigTexts[2], "", 10000, TextField.ANY);
	private TextField delayField = new TextField(Texts.autoConfigTexts[3], "100", 10, TextField.NUMERIC);
	/**
	 * The default "-10" uses the full three-character limit, including the minus sign.
	 */
	private TextField offsetField = new TextField(Texts.autoConfigTexts[4], "-10", 3, TextField.NUMERIC);
	
	public TextField nameField = new TextField(Texts.autoConfigTexts[5], "", 3, TextField.NUMERIC);
	public TextField valueField = new TextField(Texts.autoConfigTexts[6], "0", 100, TextField.NUMERIC);
	
	private Command saveCommand = new Command(Texts.autoConfigTexts[7], Command.OK, 0);
	private Command backCommand = new Command(Texts.autoConfigTexts[8], Command.CANCEL, 1);
	private Command editCommand = new Command(Texts.autoConfigTexts[9], Command.ITEM, 2);
	public FakeDisplay display;

	static {
		CalraRel.classLoaded("ddy");
	}

	public AutoConfigScreen() {
		this.display = FakeDisplay.getDisplay(main.App.midlet);
		this.mainForm.setTicker(new Ticker(KeyStrings.tickerText()));
		this.mainForm.append(this.entriesField);
		this.mainForm.append(this.delayField);
		this.mainForm.append(this.offsetField);
		this.mainForm.append(Texts.autoConfigTexts[10]);
		this.mainForm.append(Texts.autoConfigTexts[11]);
		this.mainForm.append(Texts.autoConfigTexts[12]);
		this.mainForm.addCommand(this.saveCommand);
		this.mainForm.addCommand(this.backCommand);
		this.mainForm.setCommandListener(this);
		// The edit command belongs to the entries item, so it reaches commandAction(Command,
		// Item), not the form listener.
		this.entriesField.addCommand(this.editCommand);
		this.entriesField.setItemCommandListener(this);
		this.editForm.append(this.nameField);
		this.editForm.append(this.valueField);
		this.editForm.append(Texts.autoConfigTexts[13]);
		this.editForm.addCommand(this.saveCommand);
		this.editForm.addCommand(this.backCommand);
		this.editForm.setCommandListener(this);
		
		try {
			RecordStore recordStore = CalraRel.openRecordStore(Texts.autoConfigTexts[16], false, "ddy");
			// A store with fewer than three records counts as incomplete and is dropped, and the
			// fields keep their defaults. It is closed first because a record store must be closed
			// before it can be deleted.
			if(recordStore == null || recordStore.getNumRecords() < 3) {
				if(recordStore != null) {
					recordStore.closeRecordStore();
					CalraRel.deleteRecordStore(Texts.autoConfigTexts[16], "ddy");
				}
			} else {
				// Record IDs start at 1, and save writes entries, delay and offset in this same
				// order.
				byte[] entries = recordStore.getRecord(1);
				byte[] delay = recordStore.getRecord(2);
				byte[] offset = recordStore.getRecord(3);
				this.entriesField.setString(new String(entries));
				this.delayField.setString(new String(delay));
				this.offsetField.setString(new String(offset));
				recordStore.closeRecordStore();
			}
		} catch (NumberFormatException nfe) {
		} catch (RecordStoreException rse) {}
	}

	public final void execute2() {
		// If the scheduler is running, RecordSchedulerTask(false) runs and BaseCanvas.active is
		// cleared before the form appears.
		if(RecordSchedulerTask.running) {
			new RecordSchedulerTask(false).execute2();
			BaseCanvas.active = false;
		}
		previous = main.GameCanvas.instance;
		this.display.setCurrent(this.mainForm);
	}

	public final void commandAction(Command command, Displayable displayable) {
		
		// The preview hook can consume the command, and then none of the handling below runs.
		if(CalraRel.previewCommandAction(this, command, displayable)) {
			return;
		}
		
		int i;
		if(displayable == this.mainForm) {
			if(command == this.saveCommand) {
				String entries = this.entriesField.getString().trim();
				String delay = this.delayField.getString().trim();
				String offset = this.offsetField.getString().trim();
				// Because of trim, a field holding only spaces counts as blank; the alert is shown
				// and nothing is written.
				if(entries.equals("") || delay.equals("") || offset.equals("")) {
					this.display.setCurrent(new Alert(Texts.autoConfigTexts[14], Texts.autoConfigTexts[15], null, AlertType.ERROR));
					return;
				}

				try {
					RecordStore recordStore = CalraRel.openRecordStore(Texts.autoConfigTexts[16], true, "ddy");
					// A new store gets three one-byte placeholder records so that IDs 1 to 3 exist
					// for setRecord. A store with one or two records is not seeded, so setRecord
					// on a missing ID throws and the alert below is shown.
					if(recordStore.getNumRecords() <= 0) {
						for(i = 0; i < 3; ++i) {
							byte[] empty = new byte[1];
							recordStore.addRecord(empty, 0, 1);
						}
					}

					byte[] entryData = entries.getBytes();
					byte[] delayData = delay.getBytes();
					byte[] offsetData = offset.getBytes();
					recordStore.setRecord(1, entryData, 0, entryData.length);
					recordStore.setRecord(2, delayData, 0, delayData.length);
					recordStore.setRecord(3, offsetData, 0, offsetData.length);
					recordStore.closeRecordStore();
				}
				catch (RecordStoreException rse) {
					// The exception text is shown and the user stays on the main form.
					this.display.setCurrent(new Alert(Texts.autoConfigTexts[14], rse.toString(), null, AlertType.ERROR));
					return;
				}

				// This runs only when the write succeeded.
				this.display.setCurrent(this.previous);
				main.GameCanvas.showMessage(Texts.autoConfigTexts[17]);
			}

			if(command == this.backCommand) {
				// Unsaved edits stay in the fields but are not written.
				this.display.setCurrent(this.previous);
			}
		}

		if(displayable == this.editForm) {
			if(command == this.saveCommand) {
				String name = this.nameField.getString().trim();
				String value = this.valueField.getString().trim();
				// For example, name 12 and value 5 give "12:5". If entries holds "3:1", it becomes
				// "3:1,12:5".
				String entry = name + ":" + value;
				if(this.entriesField.getString().trim().equals("")) {
					this.entriesField.setString(entry);
				} else {
					// Emptiness is tested on the trimmed text, but the pair is appended to the
					// untrimmed string.
					this.entriesField.setString(this.entriesField.getString() + "," + entry);
				}
				this.display.setCurrent(this.mainForm);
			}

			if(command == this.backCommand) {
				this.display.setCurrent(this.mainForm);
			}
		}
	}

	public final void commandAction(Command command, Item item) {
		if(command == this.editCommand) {
			// The canvas gets this screen, which gives it access to the public fields and forms.
			this.display.setCurrent(new KeyInputCanvas(this));
		}
	}

	/**
	 * Reports the same "ddy" tag as the static initializer.
	 */
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ddy");
	}

	public static void staticSuperCleaningRoutine() {}
}
