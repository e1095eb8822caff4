package unnamed;

import javak.microedition.lcdui.Kalvaz;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;
import calrarel.misc.PublicKeys;

/**
 * Full-screen canvas that captures one key code for the owning ConfigForm.
 */
final class KeyInputCanvas2 extends Kalvaz implements PublicKeys {
   private final SettingsScreen3 owner;

   static {
      CalraRel.classLoaded("mw");
   }

   public KeyInputCanvas2(SettingsScreen3 owner) {
      super();
      this.owner = owner;
      this.setFullScreenMode(true);
   }

   public final void paint(Graphics graphics) {
      // White background (0xFFFFFF) over the whole screen. The prompt is then drawn in black.
      graphics.setColor(16777215);
      graphics.fillRect(0, 0, this.getWidth(), this.getHeight());
      graphics.setColor(0);
      // Anchor 65 is HCENTER | BASELINE, so the text's baseline sits on the vertical middle.
      graphics.drawString(Texts.autoClickTexts[18], this.getWidth() / 2, this.getHeight() / 2, 65);
   }

   // Stores the pressed key code in the owner form and returns to it.
   public final void KeyPressed(int keyCode) {
      // The raw key code is stored as text. Resetting the repeat field to "0" makes each newly
      // captured key start with no repeat.
      this.owner.cellField.setString(String.valueOf(keyCode));
      this.owner.offsetField.setString("0");
      this.owner.display.setCurrent(this.owner.settingsForm);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("mw");
   }

   /**
    * Key events go through CalraRel first. The __ methods are the path back to the superclass
    * handlers.
    */
   public void keyPressed(int keyCode) {
      CalraRel.globalKeyPressed(this, keyCode);
   }

   public void __keyPressed(int keyCode) {
      super.__keyPressed(keyCode);
   }

   public void keyRepeated(int keyCode) {
      CalraRel.globalKeyRepeated(this, keyCode);
   }

   public void __keyRepeated(int keyCode) {
      super.__keyRepeated(keyCode);
   }

   public void keyReleased(int keyCode) {
      CalraRel.globalKeyReleased(this, keyCode);
   }

   public void __keyReleased(int keyCode) {
      super.__keyReleased(keyCode);
   }

   public static void staticSuperCleaningRoutine() {
   }
}
