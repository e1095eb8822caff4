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

/**
 * Edits two CounterTask limits, an auto-exit minute count and two EventTracker flags on a form.
 * run copies the current values into the fields and shows the form. Saving validates the input,
 * writes the statics, sets or clears MatchFinder3.expiryTime, and stores the two limits as text in
 * a record store. Any other command goes straight back to the canvas view.
 */
public final class AutoDiamondSettings implements Action4, CommandListener
{
    private final Form form = new Form("Auto Diamond");
    /**
     * Constraint 2 is NUMERIC, and the field takes at most 5 characters.
     */
    private final TextField maxDiamondField = new TextField(ResourceStrings.diamondTexts[7], null, 5, 2);
    private final TextField maxTimeField = new TextField(ResourceStrings.diamondTexts[11], null, 5, 2);
    private final TextField autoMinutesField = new TextField("Tự thoát game (phút):", null, 3, 2);
    /**
     * Type 2 is MULTIPLE, so both options can be ticked at once.
     */
    private final ChoiceGroup optionsGroup = new ChoiceGroup("Tùy chọn:", 2);
    /**
     * Command type 4 is OK; the back command uses type 2, BACK.
     */
    private final Command saveCommand = new Command("Lưu", 4, 1);
    private final Command backCommand = new Command("Quay lại", 2, 2);
    /**
     * Static, so the minute count outlives the form, but it is never written to the record store.
     */
    private static int autoMinutes = 0;
    private FakeDisplay display = FakeDisplay.getDisplay(main.app.midlet);

    static
    {
        CalraRel.classLoaded("cop");
    }

    public AutoDiamondSettings()
    {
        optionsGroup.append("Tự bỏ NHB", null);
        optionsGroup.append("Tự bỏ KCX", null);
        form.append(maxDiamondField);
        form.append(maxTimeField);
        form.append(autoMinutesField);
        form.append(optionsGroup);
        form.addCommand(saveCommand);
        form.addCommand(backCommand);
        form.setCommandListener(this);
    }

    public final void run()
    {
        // The fields are refilled on every run, so the form shows values changed elsewhere since
        // it was last opened.
        maxDiamondField.setString(Integer.toString(CounterTask.pollIntervalMs));
        maxTimeField.setString(Integer.toString(CounterTask.maxSize));
        autoMinutesField.setString(Integer.toString(autoMinutes));
        optionsGroup.setSelectedIndex(0, EventTracker.triggerEnabled[0]);
        optionsGroup.setSelectedIndex(1, EventTracker.triggerEnabled[1]);
        display.setCurrent(form);
    }

    private void showAlert(String title, String message, AlertType type)
    {
        Alert alert = new Alert(title, message, null, type);
        // A timeout of -2 is Alert.FOREVER, so the alert stays until the user dismisses it.
        alert.setTimeout(-2);
        display.setCurrent(alert);
    }

    public final void commandAction(Command command, Displayable displayable)
    {
        // CalraRel sees the command first; when it consumes it, nothing below runs.
        if (!CalraRel.previewCommandAction(this, command, displayable))
        {
            if (displayable == form && command == saveCommand)
            {
                String diamondInput = maxDiamondField.getString().trim();
                String timeInput = maxTimeField.getString().trim();
                String minutesInput = autoMinutesField.getString().trim();

                // Only the first two fields are required; an empty minutes field reaches parseInt
                // and gets the integer-format alert instead.
                if (diamondInput.length() == 0 || timeInput.length() == 0)
                {
                    showAlert("Lỗi!", "Không được để trống!", AlertType.ERROR);
                    return;
                }

                try
                {
                    int maxDiamond = Integer.parseInt(diamondInput);
                    int maxTime = Integer.parseInt(timeInput);
                    // Parsed before the range checks, so an out-of-range limit still leaves the
                    // new minute count in effect.
                    autoMinutes = Integer.parseInt(minutesInput);

                    // Both bounds are inclusive: 0 to 20000 here and 0 to 30000 below.
                    if (maxDiamond < 0 || maxDiamond > 20000)
                    {
                        showAlert("Lỗi!", ResourceStrings.diamondTexts[10], AlertType.ERROR);
                        return;
                    }

                    if (maxTime < 0 || maxTime > 30000)
                    {
                        showAlert("Lỗi!", ResourceStrings.diamondTexts[12], AlertType.ERROR);
                        return;
                    }

                    CounterTask.pollIntervalMs = maxDiamond;
                    CounterTask.maxSize = maxTime;
                    // For example, 30 minutes gives an expiry of now + 1,800,000 ms. A 3-digit
                    // field caps this at 999 × 60000, which fits in an int. Zero or a negative
                    // count clears the expiry.
                    if (autoMinutes > 0)
                    {
                        MatchFinder3.expiryTime = System.currentTimeMillis() + autoMinutes * 60 * 1000;
                    }
                    else
                    {
                        autoMinutes = 0;
                        MatchFinder3.expiryTime = 0L;
                    }
                    // The statics change before the store opens, so a storage failure still leaves
                    // the new settings active in memory.
                    EventTracker.triggerEnabled[0] = optionsGroup.isSelected(0);
                    EventTracker.triggerEnabled[1] = optionsGroup.isSelected(1);

                    RecordStore store = CalraRel.openRecordStore(ResourceStrings.diamondTexts[13], true, "cop");
                    // Record IDs start at 1, so an empty store gets two placeholder records first;
                    // otherwise setRecord(1) and setRecord(2) would have nothing to replace.
                    if (store.getNumRecords() <= 0)
                    {
                        store.addRecord(new byte[1], 0, 1);
                        store.addRecord(new byte[1], 0, 1);
                    }

                    byte[] diamondBytes = String.valueOf(maxDiamond).getBytes();
                    byte[] timeBytes = String.valueOf(maxTime).getBytes();
                    store.setRecord(1, diamondBytes, 0, diamondBytes.length);
                    store.setRecord(2, timeBytes, 0, timeBytes.length);
                    store.closeRecordStore();
                }
                catch (NumberFormatException e)
                {
                    showAlert("Lỗi!", "Thời gian phải là một số nguyên!", AlertType.ERROR);
                    return;
                }
                catch (RecordStoreException e)
                {
                    showAlert("Lỗi!", "Không thể lưu dữ liệu cài đặt!", AlertType.ERROR);
                    return;
                }

                // Reached only after a successful save; each error path returns and leaves its
                // alert showing.
                display.setCurrent(main.canvas.view);
            }
            else
            {
                // The back command, or any command not from this form, skips saving.
                display.setCurrent(main.canvas.view);
            }
        }
    }

    // Re-runs the static initialisation when CalraRel reloads the class
    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("cop");
        autoMinutes = 0;
    }

    // Clears static state for CalraRel
    public static void staticSuperCleaningRoutine()
    {
        autoMinutes = 0;
    }
}
