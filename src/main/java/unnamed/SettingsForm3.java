/*
 * Shows a settings form for the farm return interval and three optional features, and writes the
 * choices back to Setting2 on save. The constructor builds the form once. execute reloads the
 * field and checkboxes from Setting2 before showing it. On save, an empty or non-numeric interval
 * shows an error alert and changes no setting. Otherwise the interval goes to both Setting2 and
 * Prefs, the three flags are copied, Setting2.save runs, and the main canvas and extra menu are
 * shown. Any other command returns to the main canvas without saving.
 */
package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import main.GameMidlet;
import main.MainScreen;

import calrarel.FakeDisplay;
import calrarel.CalraRel;

public final class SettingsForm3 implements Action9, CommandListener {
   private final Form form = new Form(Strings.farmSettingsTexts[1]);
   /**
    * Accepts at most 3 characters under the MIDP NUMERIC constraint (2), so entries are whole
    * numbers such as 999 or -99.
    */
   private final TextField timeField = new TextField("Th\u1eddi gian v\u1ec1 farm (ph\u00fat):", null, 3, 2);
   /**
    * Type 2 is MULTIPLE, so the three features are independent checkboxes. Indexes 0, 1 and 2 map
    * to autoSwitchNick, dailyCheckIn and hangAutoAv.
    */
   private final ChoiceGroup featureGroup = new ChoiceGroup("Ch\u1ee9c n\u0103ng n\u00e2ng cao:", 2);
   private final StringItem nickHelp = new StringItem(
      "HD ch\u1ee9c n\u0103ng chuy\u1ec3n nick:",
      "\n- B\u1ea1n c\u1ea7n v\u00e0o menu \"Chuy\u1ec3n NV\" th\u00eam t\u1ea5t c\u1ea3 c\u00e1c nick c\u1ea7n ch\u0103m s\u00f3c v\u00e0 danh s\u00e1ch. Nick dc th\u00eam cu\u1ed1i c\u00f9ng s\u1ebd l\u00e0 nick \u0111\u01b0\u1ee3c treo trong th\u1eddi gian ch\u1edd.\n- L\u01b0u \u00fd: H\u00e3y ki\u1ec3m tra v\u00e0 ch\u1eafc ch\u1eafn t\u1ea5t c\u1ea3 nick \u0111\u1ec1u nh\u1eadp \u0111\u00fang TK v\u00e0 MK. N\u1ebfu kh\u00f4ng khi auto ch\u1ea1y t\u1edbi nick n\u00e0y s\u1ebd b\u1ecb k\u1eb9t v\u00ec kh\u00f4ng th\u1ec3 \u0111\u0103ng nh\u1eadp dc!"
   );
   private final StringItem reportHelp = new StringItem(
      "B\u00e1o danh h\u00e0ng ng\u00e0y:",
      "\n- Ch\u1ee9c n\u0103ng t\u1ef1 \u0111\u1ed9ng b\u00e1o danh c\u00f3 th\u1ec3 b\u1ecb l\u1ed7i trong c\u00e1c d\u1ecbp Event. Ch\u00fa \u00fd khi s\u1eed d\u1ee5ng!"
   );
   private final Command saveCommand;
   private final Command backCommand;
   private Alert alert;
   private FakeDisplay display;

   static {
      CalraRel.classLoaded("mz");
   }

   public SettingsForm3() {
      super();
      // Type 4 is OK and type 2 is BACK; the priorities 1 and 2 only order them among the form's
      // commands.
      this.saveCommand = new Command("L\u01b0u", 4, 1);
      this.backCommand = new Command("Quay l\u1ea1i", 2, 2);
      // Looked up once and reused for the form, both alerts and the return to the main canvas.
      this.display = FakeDisplay.getDisplay(GameMidlet.h);
      this.featureGroup.append("T\u1ef1 chuy\u1ec3n nick", null);
      this.featureGroup.append("B\u00e1o danh h\u00e0ng ng\u00e0y", null);
      this.featureGroup.append("Treo nick Auto A-V", null);
      this.form.append(this.timeField);
      this.form.append(this.featureGroup);
      this.form.append(this.nickHelp);
      this.form.append(this.reportHelp);
      this.form.addCommand(this.saveCommand);
      this.form.addCommand(this.backCommand);
      this.form.setCommandListener(this);
   }

   public final void execute() {
      // Reloaded on every call, so edits left behind with the back command are gone the next time
      // the form opens.
      this.timeField.setString(Integer.toString(Setting2.intervalMinutes));
      this.featureGroup.setSelectedIndex(0, Setting2.autoSwitchNick);
      this.featureGroup.setSelectedIndex(1, Setting2.dailyCheckIn);
      this.featureGroup.setSelectedIndex(2, Setting2.hangAutoAv);
      this.display.setCurrent(this.form);
   }

   public final void commandAction(Command command, Displayable displayable) {
      // CalraRel may consume the command first. In that case nothing here runs.
      if (!CalraRel.previewCommandAction(this, command, displayable)) {
         // Back, and any command other than save, falls to the else branch and leaves every
         // setting untouched.
         if (displayable == this.form && command == this.saveCommand) {
            String text;
            // Trimmed first, so input of only spaces counts as empty.
            if ((text = this.timeField.getString().trim()).equals("")) {
               this.alert = new Alert("L\u1ed7i!", "B\u1ea1n ch\u01b0a nh\u1eadp kho\u1ea3ng th\u1eddi gian gi\u1eefa m\u1ed7i l\u1ea7n v\u1ec1 farm ch\u0103m s\u00f3c!", null, AlertType.ERROR);
               // -2 is Alert.FOREVER, so the alert stays until the user dismisses it.
               this.alert.setTimeout(-2);
               this.display.setCurrent(this.alert);
            } else {
               int minutes;
               try {
                  minutes = Integer.parseInt(text);
                  // Assigned only after parseInt succeeds, so a failed parse keeps the old
                  // interval.
                  Setting2.intervalMinutes = minutes;
                  // Stored as text under the key farmSettingsTexts[0], apart from the
                  // Setting2.save call below.
                  Prefs.put(Strings.farmSettingsTexts[0], Integer.toString(minutes));
               } catch (NumberFormatException e) {
                  this.alert = new Alert("L\u1ed7i!", "Th\u1eddi gian nh\u1eadp v\u00e0o kh\u00f4ng h\u1ee3p l\u1ec7!", null, AlertType.ERROR);
                  this.alert.setTimeout(-2);
                  this.display.setCurrent(this.alert);
                  // Returns before the checkbox values are copied, so an invalid interval saves
                  // nothing at all.
                  return;
               }

               Setting2.autoSwitchNick = this.featureGroup.isSelected(0);
               Setting2.dailyCheckIn = this.featureGroup.isSelected(1);
               Setting2.hangAutoAv = this.featureGroup.isSelected(2);
               // Called only after all three flags hold the new checkbox states.
               Setting2.save();
               // The canvas is shown before the status text and the extra menu, which both appear
               // on the main screen.
               this.display.setCurrent(MainScreen.canvas);
               MainScreen.showStatus("L\u01b0u c\u00e0i \u0111\u1eb7t th\u00e0nh c\u00f4ng!");
               (new ExtraMenu()).showMenu();
            }
         } else {
            this.display.setCurrent(MainScreen.canvas);
         }
      }
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("mz");
   }

   /**
    * Left empty because this class keeps no static fields to reset.
    */
   public static void staticSuperCleaningRoutine() {
   }
}
