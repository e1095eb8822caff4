/*
 * builds a settings form with a rules list and two numeric fields, plus an edit form that adds one
 * key:value rule. The constructor restores the fields from a three-record store, and OK saves them
 * back. show records the game canvas to return to and switches to the settings form. Both forms
 * share the OK and Back commands, so commandAction branches on the screen. The item command on the
 * rules field opens a KeyCodeCanvas for this screen, and a save also sets GameCanvasBase.pauseKey
 * from the third field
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

import main.GameCanvas;
import main.GameMidlet;
import calrarel.FakeDisplay;
import calrarel.CalraRel;

public final class SettingsScreen implements Action, CommandListener, ItemCommandListener {

    /**
     * obtained from FakeDisplay for the midlet, and every screen switch in this class goes through
     * it
     */
    public FakeDisplay display;
    /**
     * set by show to the game canvas; OK and Back on the settings form return there
     */
    private Displayable returnScreen;
    private Form settingsForm = new Form(LocalizedStrings.texts[0]);
    public Form editForm = new Form(LocalizedStrings.texts[1]);
    /**
     * comma-separated key:value pairs up to 10000 characters; its default list is compared against
     * to spot an unedited field
     */
    private TextField rulesField;
    /**
     * saved as record 2 but never parsed here
     */
    private TextField limitField;
    /**
     * parsed into GameCanvasBase.pauseKey on OK and saved as record 3
     */
    private TextField sizeField;
    public TextField keyField;
    public TextField valueField;
    /**
     * added to both forms along with backCommand, so commandAction tells them apart by the screen
     * passed in
     */
    private Command okCommand;
    private Command backCommand;
    /**
     * attached only to rulesField, so it reaches the item listener rather than the form listener
     */
    private Command editCommand;

    static {
        CalraRel.classLoaded("bhc");
    }

    public SettingsScreen() {
        rulesField = new TextField(LocalizedStrings.texts[2], "-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-2:0,-2:0,-2:0,-2:0,-2:0,-2:0,-2:0,-2:0", 10000, TextField.ANY);
        limitField = new TextField(LocalizedStrings.texts[3], "150", 10, TextField.NUMERIC);
        sizeField = new TextField(LocalizedStrings.texts[4], "35", 3, TextField.NUMERIC);
        keyField = new TextField(LocalizedStrings.texts[5], "", 3, TextField.NUMERIC);
        valueField = new TextField(LocalizedStrings.texts[6], "0", 100, TextField.NUMERIC);
        okCommand = new Command(LocalizedStrings.texts[7], Command.OK, 0);
        backCommand = new Command(LocalizedStrings.texts[8], Command.CANCEL, 1);
        editCommand = new Command(LocalizedStrings.texts[9], Command.ITEM, 2);
        display = FakeDisplay.getDisplay(GameMidlet.midlet);
        settingsForm.setTicker(new Ticker(StringTable.getCachedText11()));
        settingsForm.append(rulesField);
        settingsForm.append(limitField);
        settingsForm.append(sizeField);
        settingsForm.append(LocalizedStrings.texts[10]);
        settingsForm.append(LocalizedStrings.texts[11]);
        settingsForm.append(LocalizedStrings.texts[12]);
        settingsForm.addCommand(okCommand);
        settingsForm.addCommand(backCommand);
        settingsForm.setCommandListener(this);
        rulesField.addCommand(editCommand);
        rulesField.setItemCommandListener(this);
        editForm.append(keyField);
        editForm.append(valueField);
        editForm.append(LocalizedStrings.texts[13]);
        editForm.addCommand(okCommand);
        editForm.addCommand(backCommand);
        editForm.setCommandListener(this);
        // restore the three saved field values; an incomplete store is discarded
        try {
            RecordStore rs;
            // opened without creation; a missing store, or one with fewer than three records,
            // leaves the defaults in place, and a short store is deleted
            if ((rs = CalraRel.openRecordStore(LocalizedStrings.texts[16], false, "bhc")) == null || rs.getNumRecords() < 3) {
                if (rs != null) {
                    CalraRel.deleteRecordStore(LocalizedStrings.texts[16], "bhc");
                    rs.closeRecordStore();
                }
                return;
            }
            // all three records are read before any field is set, so a failed read leaves every
            // field at its default; caught exceptions are dropped silently
            byte[] data1 = rs.getRecord(1);
            byte[] data2 = rs.getRecord(2);
            byte[] data3 = rs.getRecord(3);
            rulesField.setString(new String(data1));
            limitField.setString(new String(data2));
            sizeField.setString(new String(data3));
            rs.closeRecordStore();
        } catch (NumberFormatException nfe) {

        } catch (RecordStoreException rse) {

        }
    }

    public final void show() {
        if (ScheduledActionLoop.running) {
            GameCanvasBase.paused = false;
            (new ScheduledActionLoop(false)).start4();
        }
        returnScreen = GameCanvas.instance;
        display.setCurrent(settingsForm);
    }

    public final void commandAction(Command command, Displayable screen) {
        // when the preview call returns true, nothing in this method handles the command
        if (!CalraRel.previewCommandAction(this, command, screen)) {
            RecordStore rs;
            if (screen == settingsForm) {
                if (command == okCommand) {
                    String rulesText = rulesField.getString().trim();
                    String limitText = limitField.getString().trim();
                    String sizeText = this.sizeField.getString().trim();
                    // any field equal to the default rules list blocks the save with an error
                    // alert, and the two numeric fields are compared against it too
                    if (rulesText.equals("-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-2:0,-2:0,-2:0,-2:0,-2:0,-2:0,-2:0,-2:0") || limitText.equals("-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-2:0,-2:0,-2:0,-2:0,-2:0,-2:0,-2:0,-2:0") || sizeText.equals("-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-2:0,-2:0,-2:0,-2:0,-2:0,-2:0,-2:0,-2:0")) {
                        display.setCurrent(new Alert(LocalizedStrings.texts[14], LocalizedStrings.texts[15], null, AlertType.ERROR));
                        return;
                    }
                    try {
                        // an empty size raises NumberFormatException and shows the same alert;
                        // "35" sets pauseKey to 35
                        GameCanvasBase.pauseKey = Integer.parseInt(sizeText);
                    } catch (NumberFormatException nfe) {
                        display.setCurrent(new Alert(LocalizedStrings.texts[14], LocalizedStrings.texts[15], null, AlertType.ERROR));
                        return;
                    }
                    try {
                        rs = CalraRel.openRecordStore(LocalizedStrings.texts[16], true, "bhc");
                        // a new store gets three one-byte placeholder records so that record IDs 1
                        // to 3 exist, since setRecord only replaces records that already exist
                        if (rs.getNumRecords() <= 0) {
                            for (int i = 0; i < 3; ++i) {
                                rs.addRecord(new byte[1], 0, 1);
                            }
                        }
                        byte[] data1 = rulesText.getBytes();
                        byte[] data2 = limitText.getBytes();
                        byte[] data3 = sizeText.getBytes();
                        rs.setRecord(1, data1, 0, data1.length);
                        rs.setRecord(2, data2, 0, data2.length);
                        rs.setRecord(3, data3, 0, data3.length);
                        rs.closeRecordStore();
                    } catch (RecordStoreException rse) {

                    }
                    // store errors are ignored above, so the screen returns and the confirmation
                    // shows even when nothing was written
                    display.setCurrent(returnScreen);
                    GameCanvas.showMessage(LocalizedStrings.texts[17]);
                }
                if (command == backCommand) {
                    display.setCurrent(returnScreen);
                }
            }
            if (screen == editForm) {
                if (command == okCommand) {
                    // key "12" and value "3" give "12:3"
                    String newRule = keyField.getString().trim() + ":" + valueField.getString().trim();
                    // an unedited default list is replaced by the single pair; otherwise the pair
                    // is appended after a comma, giving for example "...,12:3"
                    if (rulesField.getString().trim().equals("-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-2:0,-2:0,-2:0,-2:0,-2:0,-2:0,-2:0,-2:0")) {
                        rulesField.setString(newRule);
                    } else {
                        rulesField.setString(rulesField.getString() + "," + newRule);
                    }
                    display.setCurrent(settingsForm);
                }
                if (command == backCommand) {
                    display.setCurrent(settingsForm);
                }
            }
        }
    }

    public final void commandAction(Command command, Item item) {
        if (command == editCommand) {
            // hands this screen to the canvas; editForm, keyField, valueField and display are the
            // public fields here
            display.setCurrent(new KeyCodeCanvas(this));
        }
    }

    /**
     * repeats the class-load notice of the static initializer
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bhc");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
