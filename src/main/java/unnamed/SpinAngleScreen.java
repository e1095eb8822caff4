/*
 * Drives a multi-step spin setup. The default mode shows a menu whose entries are new instances in
 * modes 1–4 and 10. Modes 1–4 prompt through the shared game form and hand a follow-up instance in
 * modes 5–9 to ask. Each follow-up parses the typed number, then either fills StepRunner.steps and
 * runs StepRunner, or sets speedLevel and opens the lucky-wheel screen. Mode 6 instead builds a
 * form of per-segment angle fields, which commandAction handles on the same instance. Static
 * segmentCount links mode 7 to the mode 9 instance it creates, and static savedAngles carries
 * entered angles between form visits.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import calrarel.FakeDisplay;
import calrarel.CalraRel;

final class SpinAngleScreen implements Command3, CommandListener {
    private final short ownerId;
    private final int mode;
    /**
     * Static because mode 7 sets it and the separate mode 9 instance it creates reads it; every
     * assignment in execute2 keeps it within 1 to 45.
     */
    private static int segmentCount = 0;
    private final Form angleForm = new Form("T\u00f9y ch\u1ecdn quay s\u1ed1");
    /**
     * Types 4, 1 and 3 are the MIDP OK, SCREEN and CANCEL command types; commandAction handles
     * only done and reset specially, and cancel falls through to the return path.
     */
    private final Command doneCommand = new Command("Xong", 4, 1);
    private final Command resetCommand = new Command("L\u00e0m m\u1edbi", 1, 1);
    private final Command cancelCommand = new Command("H\u1ee7y b\u1ecf", 3, 2);
    private final FakeDisplay display = FakeDisplay.getDisplay(main.MidletContext.midlet);
    /**
     * Holds only the non-negative angles from the last accepted done, in field order with no gaps,
     * and is handed to StepRunner.steps as the same array.
     */
    private static int[] savedAngles;
    /**
     * Created in mode 6 and read by commandAction on this same instance, because the form's
     * listener is this.
     */
    private TextField[] angleFields;

    static {
        CalraRel.classLoaded("cgg");
        savedAngles = new int[0];
    }

    public SpinAngleScreen(final short ownerId, final int mode) {
        this.ownerId = ownerId;
        this.mode = mode;
    }

    @Override
    public final void execute2() {
        // Modes 1 to 4 only prompt; the typed text is read later by the follow-up instance passed
        // to ask, whose mode selects the matching case below.
        switch (this.mode) {
            case 1: {
                main.Navigator.gameForm.ask("Nh\u1eadp g\u00f3c quay:", new SpinAngleScreen(this.ownerId, 5), 1);
                return;
            }
            case 2: {
                main.Navigator.gameForm.ask("S\u1ed1 l\u1ea7n quay:", new SpinAngleScreen(this.ownerId, 6), 1);
                return;
            }
            case 3: {
                main.Navigator.gameForm.ask("S\u1ed1 l\u1ea7n quay:", new SpinAngleScreen(this.ownerId, 7), 1);
                return;
            }
            case 4: {
                main.Navigator.gameForm.ask("S\u1ed1 l\u1ea7n quay:", new SpinAngleScreen(this.ownerId, 8), 1);
                return;
            }
            case 5: {
                try {
                    final int angle;
                    // Negative or non-numeric input leaves all state unchanged; an input of 30
                    // gives speedLevel 120.
                    if ((angle = Integer.parseInt(main.Navigator.gameForm.input.getText())) >= 0) {
                        StepRunner.speedLevel = angle + 90;
                        Hud3.getInstance().dismiss();
                        LuckyWheelScreen.getInstance().open(main.Navigator.currentScreen, this.ownerId);
                    }
                } catch (NumberFormatException ex4) {}
                return;
            }
            case 6: {
                try {
                    final int n;
                    if ((n = Integer.parseInt(main.Navigator.gameForm.input.getText())) > 0) {
                        // Counts above 45 are clamped, so an input of 100 yields 45 fields.
                        if (n > 45) {
                            segmentCount = 45;
                        }
                        else {
                            segmentCount = n;
                        }
                        this.angleFields = new TextField[segmentCount];
                        for (int i = 0; i < segmentCount; ++i) {
                            // Each field accepts at most three characters under the MIDP NUMERIC
                            // constraint (2).
                            this.angleFields[i] = new TextField("G\u00f3c quay " + (i + 1) + ": ", "", 3, 2);
                            this.angleForm.append(this.angleFields[i]);
                        }
                        // prefill with the angles entered last time
                        if (savedAngles.length > 0) {
                            // Fills only the overlap: with 5 saved angles and 3 fields, the first
                            // 3 are filled; with 2 saved and 4 fields, the last two stay blank.
                            for (int j = 0; j < savedAngles.length && j < this.angleFields.length; ++j) {
                                this.angleFields[j].setString(Integer.toString(savedAngles[j]));
                            }
                        }
                        this.angleForm.addCommand(this.doneCommand);
                        this.angleForm.addCommand(this.resetCommand);
                        this.angleForm.addCommand(this.cancelCommand);
                        this.angleForm.setCommandListener(this);
                        // From here control passes to commandAction when one of the form's
                        // commands is pressed.
                        this.display.setCurrent(this.angleForm);
                    }
                } catch (NumberFormatException ex5) {}
                return;
            }
            case 7: {
                try {
                    final int count;
                    if ((count = Integer.parseInt(main.Navigator.gameForm.input.getText())) > 0) {
                        if (count > 45) {
                            segmentCount = 45;
                        }
                        else {
                            segmentCount = count;
                        }
                        // The new mode 9 instance reads segmentCount, so it must be stored before
                        // this call.
                        main.Navigator.gameForm.ask("Nh\u1eadp g\u00f3c quay:", new SpinAngleScreen(this.ownerId, 9), 1);
                    }
                } catch (NumberFormatException ex6) {}
                return;
            }
            case 8: {
                try {
                    int n3;
                    if ((n3 = Integer.parseInt(main.Navigator.gameForm.input.getText())) > 0) {
                        if (n3 > 45) {
                            n3 = 45;
                        }
                        // random angles, multiples of 3 up to 180
                        final int[] array = new int[60];
                        int index = 0;
                        // Index 0 holds 3 and index 59 holds 180, so all 60 slots are filled and
                        // nextInt(60) can pick any of them.
                        for (int i = 3; i <= 180; i += 3) {
                            array[index++] = i;
                        }
                        // Each of the n3 steps is drawn independently, so repeated angles are
                        // possible.
                        StepRunner.steps = new int[n3];
                        for (int k = 0; k < n3; ++k) {
                            StepRunner.steps[k] = array[GameUtils2.random.nextInt(60)];
                        }
                        new StepRunner(this.ownerId).execute2();
                    }
                } catch (NumberFormatException ex7) {}
                return;
            }
            case 9: {
                try {
                    final int n4;
                    // Zero is accepted here, unlike the counts; values over 180 become 180, so
                    // segmentCount 4 with input 200 gives steps {180, 180, 180, 180}.
                    if ((n4 = Integer.parseInt(main.Navigator.gameForm.input.getText())) >= 0) {
                        int value;
                        if (n4 > 180) {
                            value = 180;
                        }
                        else {
                            value = n4;
                        }
                        // The length comes from the static segmentCount left by mode 7.
                        StepRunner.steps = new int[segmentCount];
                        for (int l = 0; l < segmentCount; ++l) {
                            StepRunner.steps[l] = value;
                        }
                        new StepRunner(this.ownerId).execute2();
                    }
                } catch (NumberFormatException ex8) {}
                return;
            }
            case 10: {
                // Uses a fixed 360 where mode 5 uses the typed angle plus 90.
                StepRunner.speedLevel = 360;
                Hud3.getInstance().dismiss();
                LuckyWheelScreen.getInstance().open(main.Navigator.currentScreen, this.ownerId);
                return;
            }
            default: {
                // The entries map to modes 1, 2, 3, 4 and 10 in that order.
                final Vector vector = new Vector<MenuItem3>();
                vector.addElement(new MenuItem3("Quay nh\u1eadp g\u00f3c", new SpinAngleScreen(this.ownerId, 1)));
                vector.addElement(new MenuItem3("Quay t\u00f9y ch\u1ecdn", new SpinAngleScreen(this.ownerId, 2)));
                vector.addElement(new MenuItem3("Quay m\u1ed9t g\u00f3c", new SpinAngleScreen(this.ownerId, 3)));
                vector.addElement(new MenuItem3("Quay ng\u1eabu nhi\u00ean", new SpinAngleScreen(this.ownerId, 4)));
                vector.addElement(new MenuItem3("Quay th\u00f4ng th\u01b0\u1eddng", new SpinAngleScreen(this.ownerId, 10)));
                MenuBuilder7.getInstance().open(vector, 2);
            }
        }
    }

    @Override
    public final void commandAction(final Command o, final Displayable displayable) {
        // Handling proceeds only when previewCommandAction returns false.
        if (!CalraRel.previewCommandAction(this, o, displayable)) {
            if (displayable == this.angleForm) {
                if (o == this.doneCommand) {
                    final int[] array = new int[this.angleFields.length];
                    int n = 0;
                    int n2 = 0;
                    // Blank or unparsable fields become -1, and any negative value is excluded;
                    // fields 30, blank, x, 90 give array {30, -1, -1, 90}, n 2 and savedAngles
                    // {30, 90}.
                    for (int i = 0; i < this.angleFields.length; ++i) {
                        final String trim;
                        if ((trim = this.angleFields[i].getString().trim()).length() > 0) {
                            try {
                                array[i] = Integer.parseInt(trim);
                            }
                            catch (NumberFormatException ex2) {
                                array[i] = -1;
                            }
                        }
                        else {
                            array[i] = -1;
                        }
                        if (array[i] >= 0) {
                            ++n;
                        }
                    }
                    if (n > 0) {
                        savedAngles = new int[n];
                        for (int j = 0; j < array.length; ++j) {
                            if (array[j] >= 0) {
                                savedAngles[n2++] = array[j];
                            }
                        }
                    }
                    // After the copy n2 equals n, so this branch runs exactly when no field held a
                    // usable angle, and it also clears the prefill for the next visit.
                    if (n2 == 0) {
                        savedAngles = new int[0];
                        final Alert current = new Alert("L\u1ed7i!", "B\u1ea1n ch\u01b0a nh\u1eadp b\u1ea5t k\u1ef3 g\u00f3c quay n\u00e0o ho\u1eb7c g\u00f3c quay nh\u1eadp v\u00e0o kh\u00f4ng h\u1ee3p l\u1ec7!", null, AlertType.ERROR);
                        // -2 is Alert.FOREVER, so the alert stays until the user dismisses it.
                        current.setTimeout(-2);
                        this.display.setCurrent(current);
                        return;
                    }
                    StepRunner.steps = savedAngles;
                    // The canvas is made current before StepRunner starts.
                    this.display.setCurrent(main.Navigator.canvas);
                    new StepRunner(this.ownerId).execute2();
                    return;
                }
                else if (o == this.resetCommand) {
                    // Reset only blanks the fields and stays on the form; savedAngles is left as
                    // it was.
                    for (int k = 0; k < this.angleFields.length; ++k) {
                        this.angleFields[k].setString("");
                    }
                    return;
                }
            }
            // Cancel, or any command from another displayable, returns to the canvas and reopens
            // the spin mode menu.
            this.display.setCurrent(main.Navigator.canvas);
            new SpinModeMenu(this.ownerId).execute2();
        }
    }

    /**
     * Repeats the static initializer's work, restoring savedAngles to an empty array.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cgg");
        SpinAngleScreen.savedAngles = new int[0];
    }

    /**
     * Resets segmentCount to 0 and sets savedAngles to null.
     */
    public static void staticSuperCleaningRoutine() {
        SpinAngleScreen.segmentCount = 0;
        SpinAngleScreen.savedAngles = null;
    }
}
