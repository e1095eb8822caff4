/*
 * Holds a two-form settings screen. The main form edits a comma-separated route string, a value
 * and a threshold. A second form builds one "cell:offset" entry, which is appended to the route.
 * The constructor wires both forms to this listener and loads the three fields from records 1 to 3
 * of a record store. Pressing OK on the main form parses the threshold into HotkeyCanvas.menuKey
 * and writes the same three records back. execute2 should run before the main form is used, since
 * it stores the screen to return to in previous.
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

/**
 * Simple form with text fields for configuration.
 */
public final class SettingsScreen3 implements Command3, CommandListener, ItemCommandListener {

    private Form mainForm = new Form(Texts.autoClickTexts[0]);

    /**
     * The route field starts with the default route text, which is also checked on save and in the
     * entry form, so changing it here means changing it in both other places. It allows up to
     * 10000 characters with no input constraint.
     */
    private TextField routeField = new TextField(Texts.autoClickTexts[2], "-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-2:0,-2:0,-2:0,-2:0,-2:0,-2:0,-2:0,-2:0", 10000, 0);
    /**
     * Numeric fields are capped at 10 and 3 characters; only the threshold is parsed, on save.
     */
    private TextField valueField = new TextField(Texts.autoClickTexts[3], "150", 10, TextField.NUMERIC);
    private TextField thresholdField = new TextField(Texts.autoClickTexts[4], "35", 3, TextField.NUMERIC);

    /**
     * This form and its two fields are public, so other code can fill or show the entry form; OK
     * and Cancel on it both return to the main form.
     */
    public Form settingsForm = new Form(Texts.autoClickTexts[1]);
    public TextField cellField = new TextField(Texts.autoClickTexts[5], "", 3, TextField.NUMERIC);
    public TextField offsetField = new TextField(Texts.autoClickTexts[6], "0", 100, TextField.NUMERIC);

    /**
     * The same OK and Cancel objects are added to both forms, so commandAction tells them apart by
     * the Displayable it receives.
     */
    private Command okCommand = new Command(Texts.autoClickTexts[7], Command.OK, 0);
    private Command cancelCommand = new Command(Texts.autoClickTexts[8], Command.CANCEL, 1);
    private Command editCommand = new Command(Texts.autoClickTexts[9], Command.ITEM, 2);

    public FakeDisplay display;
    /**
     * Set by execute2 and shown again after Cancel or a successful save on the main form; it is
     * null until execute2 has run.
     */
    private Displayable previous;

    static {
        // Registers the class with the same "cpe" tag that every record-store call below passes.
        CalraRel.classLoaded("cpe");
    }

    public SettingsScreen3() {
        this.display = FakeDisplay.getDisplay(main.MidletContext.midlet);
        this.mainForm.setTicker(new Ticker(StringTable3.getText11()));

        this.mainForm.append(this.routeField);
        this.mainForm.append(this.valueField);
        this.mainForm.append(this.thresholdField);

        this.mainForm.append(Texts.autoClickTexts[10]);
        this.mainForm.append(Texts.autoClickTexts[11]);
        this.mainForm.append(Texts.autoClickTexts[12]);

        this.mainForm.addCommand(this.okCommand);
        this.mainForm.addCommand(this.cancelCommand);
        this.mainForm.setCommandListener(this);

        this.routeField.addCommand(this.editCommand);
        this.routeField.setItemCommandListener(this);

        this.settingsForm.append(this.cellField);
        this.settingsForm.append(this.offsetField);
        this.settingsForm.append(Texts.autoClickTexts[13]);

        this.settingsForm.addCommand(this.okCommand);
        this.settingsForm.addCommand(this.cancelCommand);
        this.settingsForm.setCommandListener(this);

        try {
            RecordStore txt;
            txt = CalraRel.openRecordStore(Texts.autoClickTexts[16], false, "cpe");
            // With a missing store or fewer than three records, a partial store is closed and
            // deleted and the fields keep their defaults; the next save recreates it.
            if (txt == null || txt.getNumRecords() < 3) {
                if (txt != null) {
                    txt.closeRecordStore();
                    CalraRel.deleteRecordStore(Texts.autoClickTexts[16], "cpe");
                }
                return;
            }

            byte[] routeBytes = txt.getRecord(1);
            byte[] valueBytes = txt.getRecord(2);
            byte[] thresholdBytes = txt.getRecord(3);

            // Records are decoded with the platform default encoding, matching getBytes on save.
            this.routeField.setString(new String(routeBytes));
            this.valueField.setString(new String(valueBytes));
            this.thresholdField.setString(new String(thresholdBytes));

            txt.closeRecordStore();
        }   catch (NumberFormatException ex) {
            // parsing a number failed
        }   catch (RecordStoreException ex) {
            // reading a record failed
        }
    }

    public final void execute2() {
        // If a recording task is running, hotkey mode is switched off and a RecordSchedulerTask
        // built with false is executed before the form is shown.
        if (RecordSchedulerTask.running) {
            HotkeyCanvas.modeActive = false;
            new RecordSchedulerTask(false).execute2();
        }
        this.previous = main.Navigator.canvas;
        this.display.setCurrent(this.mainForm);
    }

    public final void commandAction(Command c, Displayable d) {
        // If CalraRel consumes the command, nothing below runs.
        if (CalraRel.previewCommandAction(this, c, d)) {
            return;
        }

        if (d == this.mainForm) {
            if (c == this.okCommand) {
                String routeText = this.routeField.getString().trim();
                String valueText = this.valueField.getString().trim();
                String thresholdText = this.thresholdField.getString().trim();

                // Saving is refused with an error alert when any of the three fields still equals
                // the default route text.
                if (routeText.equals("-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-2:0,-2:0,-2:0,-2:0,-2:0,-2:0,-2:0,-2:0")
                        || valueText.equals("-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-2:0,-2:0,-2:0,-2:0,-2:0,-2:0,-2:0,-2:0")
                        || thresholdText.equals("-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-2:0,-2:0,-2:0,-2:0,-2:0,-2:0,-2:0,-2:0")) {
                    this.display.setCurrent(new Alert(Texts.autoClickTexts[14], Texts.autoClickTexts[15], null, AlertType.ERROR));
                    return;
                }
                try {
                    // The threshold is parsed before anything is written, so a non-numeric or
                    // empty threshold shows the error alert and leaves both the store and menuKey
                    // unchanged.
                    HotkeyCanvas.menuKey = Integer.parseInt(thresholdText);
                }   catch (NumberFormatException e) {
                    this.display.setCurrent(new Alert(Texts.autoClickTexts[14], Texts.autoClickTexts[15], null, AlertType.ERROR));
                    return;
                }
                try {
                    RecordStore txt;
                    txt = CalraRel.openRecordStore(Texts.autoClickTexts[16], true, "cpe");
                    // A new store gets three one-byte placeholder records, which take IDs 1 to 3
                    // in a fresh store, so the setRecord calls below have records to overwrite.
                    if (txt.getNumRecords() <= 0) {
                        for (int i = 0; i < 3; i++) {
                            txt.addRecord(new byte[1], 0, 1);
                        }
                    }
                    byte[] routeBytes = routeText.getBytes();
                    byte[] valueBytes = valueText.getBytes();
                    byte[] thresholdBytes = thresholdText.getBytes();
                    txt.setRecord(1, routeBytes, 0, routeBytes.length);
                    txt.setRecord(2, valueBytes, 0, valueBytes.length);
                    txt.setRecord(3, thresholdBytes, 0, thresholdBytes.length);
                    txt.closeRecordStore();
                }   catch (RecordStoreException e) {
                    // On a store error the exception text is shown and the alert stays current;
                    // menuKey has already been updated by then.
                    this.display.setCurrent(new Alert(Texts.autoClickTexts[14], e.toString(), null, AlertType.ERROR));
                    return;
                }
                // Reached only when the write succeeded.
                this.display.setCurrent(this.previous);
                main.Navigator.showMessage(Texts.autoClickTexts[17]);
            }
            // Cancel leaves without saving; edits stay in the fields until the object is built
            // again.
            if (c == this.cancelCommand) {
                this.display.setCurrent(this.previous);
            }
        }
        if (d == this.settingsForm) {
            if (c == this.okCommand) {
                // Builds one entry as cell, colon, offset; for example, cell 4 and offset 10 give
                // "4:10".
                String entry = new StringBuffer().append(this.cellField.getString().trim()).append(":").append(this.offsetField.getString().trim()).toString();
                String currentRoute = this.routeField.getString().trim();
                String fullRoute = "-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-2:0,-2:0,-2:0,-2:0,-2:0,-2:0,-2:0,-2:0";
                // While the route still holds the default text, the first entry replaces it. Later
                // entries are appended after a comma, so "4:10" then "2:0" gives "4:10,2:0". The
                // comparison trims the text but the append uses the untrimmed text.
                if (currentRoute.equals(fullRoute)) {
                    this.routeField.setString(entry);
                } else {
                    this.routeField.setString(new StringBuffer().append(this.routeField.getString()).append(",").append(entry).toString());
                }
                this.display.setCurrent(this.mainForm);
            }
            if (c == this.cancelCommand) {
                this.display.setCurrent(this.mainForm);
            }
        }
    }

    public final void commandAction(Command c, Item i) {
        if (c == this.editCommand) {
            // The route field's edit command opens KeyInputCanvas2, which receives this screen and
            // so can reach its public form and fields.
            this.display.setCurrent(new KeyInputCanvas2(this));
        }
    }

    /**
     * Repeats the static initializer's registration with the same tag.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cpe");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
