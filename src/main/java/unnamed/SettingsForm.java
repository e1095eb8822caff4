/*
 * Edits AutoFarmer's interval and two flags, plus OptionFlags.afkHang, through a form built once
 * in the constructor. The form holds a numeric field, three check boxes and two help texts.
 * execute2 copies the current values into the widgets and shows the form. commandAction validates
 * and stores them on save, then returns to the main canvas. The check-box indexes 0, 1 and 2 must
 * mean the same option in execute2 and in commandAction.
 */
package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import calrarel.FakeDisplay;
import calrarel.CalraRel;

public final class SettingsForm implements Command3, CommandListener {
   private Form form;
   private TextField intervalField;
   private ChoiceGroup optionsGroup;
   private StringItem switchHelpItem;
   private StringItem checkInHelpItem;
   private Command saveCommand;
   private Command backCommand;
   private Alert alert;
   private FakeDisplay display;

   static {
      CalraRel.classLoaded("cnb");
   }

   public SettingsForm() {
      SettingsForm settings;
      (settings = this).form = new Form(Texts.reconnectTexts[1]);
      // Constraint 2 is TextField.NUMERIC and the size limit is 3 characters, so the largest value
      // is 999.
      settings.intervalField = new TextField("Th\u1eddi gian v\u1ec1 farm (ph\u00fat):", (String)null, 3, 2);
      // Choice type 2 is MULTIPLE, so each option is an independent check box.
      settings.optionsGroup = new ChoiceGroup("Ch\u1ee9c n\u0103ng n\u00e2ng cao:", 2);
      settings.switchHelpItem = new StringItem("HD ch\u1ee9c n\u0103ng chuy\u1ec3n nick:", "\n- B\u1ea1n c\u1ea7n v\u00e0o menu \"Chuy\u1ec3n NV\" th\u00eam t\u1ea5t c\u1ea3 c\u00e1c nick c\u1ea7n ch\u0103m s\u00f3c v\u00e0 danh s\u00e1ch. Nick dc th\u00eam cu\u1ed1i c\u00f9ng s\u1ebd l\u00e0 nick \u0111\u01b0\u1ee3c treo trong th\u1eddi gian ch\u1edd.\n- L\u01b0u \u00fd: H\u00e3y ki\u1ec3m tra v\u00e0 ch\u1eafc ch\u1eafn t\u1ea5t c\u1ea3 nick \u0111\u1ec1u nh\u1eadp \u0111\u00fang TK v\u00e0 MK. N\u1ebfu kh\u00f4ng khi auto ch\u1ea1y t\u1edbi nick n\u00e0y s\u1ebd b\u1ecb k\u1eb9t v\u00ec kh\u00f4ng th\u1ec3 \u0111\u0103ng nh\u1eadp dc!");
      settings.checkInHelpItem = new StringItem("B\u00e1o danh h\u00e0ng ng\u00e0y:", "\n- Ch\u1ee9c n\u0103ng t\u1ef1 \u0111\u1ed9ng b\u00e1o danh c\u00f3 th\u1ec3 b\u1ecb l\u1ed7i trong c\u00e1c d\u1ecbp Event. Ch\u00fa \u00fd khi s\u1eed d\u1ee5ng!");
      // Command types 4 and 2 are SCREEN and BACK; commandAction treats any command other than
      // save as going back.
      settings.saveCommand = new Command("L\u01b0u", 4, 1);
      settings.backCommand = new Command("Quay l\u1ea1i", 2, 2);
      settings.display = FakeDisplay.getDisplay(main.MidletContext.midlet);
      settings.optionsGroup.append("T\u1ef1 chuy\u1ec3n nick", (Image)null);
      settings.optionsGroup.append("B\u00e1o danh h\u00e0ng ng\u00e0y", (Image)null);
      settings.optionsGroup.append("Treo nick Auto A-V", (Image)null);
      settings.form.append(settings.intervalField);
      settings.form.append(settings.optionsGroup);
      settings.form.append(settings.switchHelpItem);
      settings.form.append(settings.checkInHelpItem);
      settings.form.addCommand(settings.saveCommand);
      settings.form.addCommand(settings.backCommand);
      settings.form.setCommandListener(settings);
   }

   public final void execute2() {
      // Fills the widgets from the current values each time, so edits left unsaved earlier are
      // discarded.
      this.intervalField.setString(Integer.toString(AutoFarmer.intervalMinutes));
      this.optionsGroup.setSelectedIndex(0, AutoFarmer.multiAccount);
      this.optionsGroup.setSelectedIndex(1, AutoFarmer.autoRelogin);
      this.optionsGroup.setSelectedIndex(2, OptionFlags.afkHang);
      this.display.setCurrent(this.form);
   }

   public final void commandAction(Command command, Displayable displayable) {
      SettingsForm settings;
      // previewCommandAction can claim the event first; this handler runs only when it returns
      // false.
      if(!CalraRel.previewCommandAction(settings = this, command, displayable)) {
         if(displayable == settings.form && command == settings.saveCommand) {
            Object input;
            // An empty or whitespace-only entry shows an error alert that stays until dismissed
            // (timeout -2 is Alert.FOREVER), and nothing is saved.
            if((input = settings.intervalField.getString().trim()).equals("")) {
               (settings.alert = new Alert("L\u1ed7i!", "B\u1ea1n ch\u01b0a nh\u1eadp kho\u1ea3ng th\u1eddi gian gi\u1eefa m\u1ed7i l\u1ea7n v\u1ec1 farm ch\u0103m s\u00f3c!", (Image)null, AlertType.ERROR)).setTimeout(-2);
               settings.display.setCurrent(settings.alert);
            } else {
               try {
                  int minutes;
                  // The interval is stored and persisted before the flags are read; a parse
                  // failure returns before either step, so nothing changes.
                  AutoFarmer.intervalMinutes = minutes = Integer.parseInt((String)input);
                  GameUtils2.saveString(Texts.reconnectTexts[0], Integer.toString(minutes));
               } catch (NumberFormatException e) {
                  (settings.alert = new Alert("L\u1ed7i!", "Th\u1eddi gian nh\u1eadp v\u00e0o kh\u00f4ng h\u1ee3p l\u1ec7!", (Image)null, AlertType.ERROR)).setTimeout(-2);
                  settings.display.setCurrent(settings.alert);
                  return;
               }

               AutoFarmer.multiAccount = settings.optionsGroup.isSelected(0);
               AutoFarmer.autoRelogin = settings.optionsGroup.isSelected(1);
               OptionFlags.afkHang = settings.optionsGroup.isSelected(2);
               // AutoFarmer.reset runs after all three values are set, so it sees the new
               // settings; the menu is then rebuilt through MenuBuilderTask2.
               AutoFarmer.reset();
               settings.display.setCurrent(main.Navigator.canvas);
               main.Navigator.showMessage("L\u01b0u c\u00e0i \u0111\u1eb7t th\u00e0nh c\u00f4ng!");
               MenuBuilderTask2 menu;
               (menu = new MenuBuilderTask2()).execute2();
            }
         } else {
            // Back, or any other command or screen, returns to the canvas without saving.
            settings.display.setCurrent(main.Navigator.canvas);
         }
      }
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cnb");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
