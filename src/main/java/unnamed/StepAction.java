package unnamed;

import main.MainScreen;

import calrarel.CalraRel;

/**
 * A three-step input sequence. Each step opens the dialog with a new StepAction for the next mode:
 * 1 asks for the text, 2 saves it and asks for the count, 3 saves the count.
 */
final class StepAction implements Action9 {
   private final byte mode;
   private String inputText;

   static {
      CalraRel.classLoaded("mx");
   }

   public StepAction(byte mode) {
      super();
      this.mode = mode;
   }

   public final void execute() {
      switch(this.mode) {
         case 1:
            this.inputText = Prefs.get(SetupConfig.textKey);
            // Falls back to the default text when nothing is stored or the stored value is empty.
            if (this.inputText == null || this.inputText.length() == 0) {
               this.inputText = Strings.setupTexts[0][5];
            }

            MainScreen.inputDialog.show(Strings.setupTexts[0][2], new StepAction((byte)2), 0);
            MainScreen.inputDialog.input.setText(this.inputText);
            break;
         case 2:
            InputDialog dialog;
            // A blank entry after trimming is not saved and does not advance to the count step.
            if ((this.inputText = (dialog = MainScreen.inputDialog).input.getText().trim()).length() > 0) {
               Prefs.put(SetupConfig.textKey, this.inputText);
               MainScreen.inputDialog.show(Strings.setupTexts[0][8], new StepAction((byte)3), 1);
               MainScreen.inputDialog.input.setText(Integer.toString(SetupConfig.count));
            }
            break;
         case 3:
            int count;
            try {
               count = Integer.parseInt((dialog = MainScreen.inputDialog).input.getText());
            } catch (NumberFormatException e) {
               // Non-numeric input falls back to a count of 5.
               count = 5;
            }

            SetupConfig.setCount(count);
            MainScreen.showStatus(Strings.setupTexts[0][9]);
            (new SettingsAction2()).execute();
            break;
         default:
      }
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("mx");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
