/*
 * Shows a two-form settings screen for the auto-click feature. The main form holds pattern,
 * interval and duration fields, and the edit form builds one pattern entry from two fields. Values
 * persist in the record store named by autoClickTexts[16]: records 1, 2 and 3 hold pattern,
 * interval and duration as raw string bytes. The constructor loads them, and OK on the main form
 * writes them back. show must run before the main form's OK or Back, because it records the game
 * canvas as the screen to return to.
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

public final class SettingsScreen2 implements Action2, CommandListener, ItemCommandListener {
    /**
     * Comes from FakeDisplay for the midlet instance; every form switch in this class goes through
     * it.
     */
    public FakeDisplay display;
    /**
     * Stays null until show stores the game canvas here. Both OK and Back on the main form return
     * to it.
     */
    private Displayable previous;
    private Form mainForm = new Form(BotStrings.autoClickTexts[0]);
    public Form editForm = new Form(BotStrings.autoClickTexts[1]);
    private TextField patternField;
    private TextField intervalField;
    private TextField durationField;
    /**
     * When OK is chosen on the edit form, the trimmed texts of these two fields are joined as
     * "edit:offset" and added to the pattern field.
     */
    public TextField patternEditField;
    public TextField offsetField;
    private Command okCommand;
    private Command backCommand;
    private Command editCommand;
    static {
        CalraRel.classLoaded("byd");
    }

    public SettingsScreen2() {
        // The default pattern is a comma-separated list of number:number entries, up to 10000
        // chars of any text (constraint 0). The same literal is used later as the marker for an
        // unchanged pattern.
        this.patternField = new TextField(BotStrings.autoClickTexts[2], "-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-2:0,-2:0,-2:0,-2:0,-2:0,-2:0,-2:0,-2:0", 10000, 0);
        // Constraint 2 is NUMERIC, here and in the next three fields. The interval defaults to 150
        // and holds up to 10 chars.
        this.intervalField = new TextField(BotStrings.autoClickTexts[3], "150", 10, 2);
        this.durationField = new TextField(BotStrings.autoClickTexts[4], "35", 3, 2);
        this.patternEditField = new TextField(BotStrings.autoClickTexts[5], "", 3, 2);
        this.offsetField = new TextField(BotStrings.autoClickTexts[6], "0", 100, 2);
        // Command type 4 is OK, 3 is CANCEL and 8 is ITEM; the last argument of each is its
        // priority.
        this.okCommand = new Command(BotStrings.autoClickTexts[7], 4, 0);
        this.backCommand = new Command(BotStrings.autoClickTexts[8], 3, 1);
        this.editCommand = new Command(BotStrings.autoClickTexts[9], 8, 2);
        this.display = FakeDisplay.getDisplay(main.MainMidlet.instance);
        this.mainForm.setTicker(new Ticker(TextCatalog.tickerText()));
        this.mainForm.append(this.patternField);
        this.mainForm.append(this.intervalField);
        this.mainForm.append(this.durationField);
        this.mainForm.append(BotStrings.autoClickTexts[10]);
        this.mainForm.append(BotStrings.autoClickTexts[11]);
        this.mainForm.append(BotStrings.autoClickTexts[12]);
        this.mainForm.addCommand(this.okCommand);
        this.mainForm.addCommand(this.backCommand);
        this.mainForm.setCommandListener(this);
        // Edit is attached only to the pattern field, so it reaches the Item overload of
        // commandAction rather than the form listener.
        this.patternField.addCommand(this.editCommand);
        this.patternField.setItemCommandListener(this);
        this.editForm.append(this.patternEditField);
        this.editForm.append(this.offsetField);
        this.editForm.append(BotStrings.autoClickTexts[13]);
        // Both forms share the same OK and Back command objects. The listener tells them apart by
        // the displayable, not by the command.
        this.editForm.addCommand(this.okCommand);
        this.editForm.addCommand(this.backCommand);
        this.editForm.setCommandListener(this);

        try {
            RecordStore store;
            // Saved values are loaded only when the store opens and already has at least three
            // records. With fewer, the store is deleted and then closed, so the next save starts
            // empty. On either caught exception the field defaults stay.
            if((store = CalraRel.openRecordStore(BotStrings.autoClickTexts[16], false, "byd")) != null && store.getNumRecords() >= 3) {
                byte[] pattern = store.getRecord(1);
                byte[] interval = store.getRecord(2);
                byte[] duration = store.getRecord(3);
                this.patternField.setString(new String(pattern));
                this.intervalField.setString(new String(interval));
                this.durationField.setString(new String(duration));
                store.closeRecordStore();
            } else if(store != null) {
                CalraRel.deleteRecordStore(BotStrings.autoClickTexts[16], "byd");
                store.closeRecordStore();
            }
        } catch (NumberFormatException e) {
        } catch (RecordStoreException e) {
        }
    }

    public final void show() {
        // When the splash is active, toggled is cleared and a fresh SplashScreen is shown before
        // the main form is made current.
        if(SplashScreen.active) {
            GameCanvasBase2.toggled = false;
            (new SplashScreen(false)).show();
        }

        main.GameCanvas canvas = main.GameCanvas.instance;
        this.previous = canvas;
        this.display.setCurrent(this.mainForm);
    }

    public final void commandAction(Command command, Displayable displayable) {
        // When the preview call returns true, the command counts as handled and none of the form
        // logic below runs.
        if(!CalraRel.previewCommandAction(this, command, displayable)) {
            int i;
            if(displayable == this.mainForm) {
                if(command == this.okCommand) {
                    String pattern = this.patternField.getString().trim();
                    String interval = this.intervalField.getString().trim();
                    String duration = this.durationField.getString().trim();
                    // If any of the three trimmed fields equals the default pattern literal, an
                    // error alert is shown and nothing is saved.
                    if(pattern.equals("-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-2:0,-2:0,-2:0,-2:0,-2:0,-2:0,-2:0,-2:0") || interval.equals("-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-2:0,-2:0,-2:0,-2:0,-2:0,-2:0,-2:0,-2:0") || duration.equals("-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-2:0,-2:0,-2:0,-2:0,-2:0,-2:0,-2:0,-2:0")) {
                        this.display.setCurrent(new Alert(BotStrings.autoClickTexts[14], BotStrings.autoClickTexts[15], null, AlertType.ERROR));
                        return;
                    }

                    try {
                        // The duration text is parsed into GameCanvasBase2.menuKey. If it is not
                        // an integer, the same error alert appears and the method returns before
                        // the store is touched.
                        GameCanvasBase2.menuKey = Integer.parseInt(duration);
                    } catch (NumberFormatException e) {
                        this.display.setCurrent(new Alert(BotStrings.autoClickTexts[14], BotStrings.autoClickTexts[15], null, AlertType.ERROR));
                        return;
                    }

                    try {
                        RecordStore store;
                        // The store is opened with create set to true. An empty store first gets
                        // three one-byte placeholder records, because RMS record ids start at 1
                        // and setRecord needs ids 1 to 3 to exist.
                        if((store = CalraRel.openRecordStore(BotStrings.autoClickTexts[16], true, "byd")).getNumRecords() <= 0) {
                            for(i = 0; i < 3; ++i) {
                                store.addRecord(new byte[1], 0, 1);
                            }
                        }

                        byte[] patternBytes = pattern.getBytes();
                        byte[] intervalBytes = interval.getBytes();
                        byte[] durationBytes = duration.getBytes();
                        store.setRecord(1, patternBytes, 0, patternBytes.length);
                        store.setRecord(2, intervalBytes, 0, intervalBytes.length);
                        store.setRecord(3, durationBytes, 0, durationBytes.length);
                        store.closeRecordStore();
                    } catch (RecordStoreException e) {
                    }

                    this.display.setCurrent(this.previous);
                    main.GameCanvas.showMessage(BotStrings.autoClickTexts[17]);
                }

                // Back leaves the main form without saving or parsing anything.
                if(command == this.backCommand) {
                    this.display.setCurrent(this.previous);
                }
            }

            if(displayable == this.editForm) {
                if(command == this.okCommand) {
                    // For example, an edit value of "12" and an offset of "3" give the entry
                    // "12:3".
                    String entry = (new StringBuffer()).append(this.patternEditField.getString().trim()).append(":").append(this.offsetField.getString().trim()).toString();
                    // An entry replaces the pattern while it is still the default. Otherwise it is
                    // appended after a comma, so "4:0" becomes "4:0,12:3".
                    if(this.patternField.getString().trim().equals("-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-2:0,-2:0,-2:0,-2:0,-2:0,-2:0,-2:0,-2:0")) {
                        this.patternField.setString(entry);
                    } else {
                        this.patternField.setString((new StringBuffer()).append(this.patternField.getString()).append(",").append(entry).toString());
                    }

                    // Both OK and Back on the edit form return to the main form, not to the game
                    // canvas.
                    this.display.setCurrent(this.mainForm);
                }

                if(command == this.backCommand) {
                    this.display.setCurrent(this.mainForm);
                }
            }

        }
    }

    /**
     * Handles item commands. Only Edit acts: it shows a new KeyCaptureCanvas built with this
     * screen.
     */
    public final void commandAction(Command command, Item item) {
        if(command == this.editCommand) {
            this.display.setCurrent(new KeyCaptureCanvas(this));
        }

    }

    /**
     * Repeats the static block's classLoaded call, so callers can trigger that registration
     * explicitly.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("byd");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
