/*
 * A short-lived label that shows a signed number, a string, an image or a catalogue icon at a
 * point and drifts it upward. The caller runs tick() once per frame and paint() to draw. tick()
 * removes the label from main.Navigator.floatingLabels once it is older than 40 ticks. A start
 * delay holds back both the motion and the drawing for that many ticks.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class FloatingLabel {
   private String text = "";
   private int posX;
   private int posY;
   private int age;
   private int delay;
   private boolean isText = false;
   private Image image;
   private byte velocityY;
   private byte textType = -1;
   private short frameA = -1;
   private short frameB = -1;

   static {
      CalraRel.classLoaded("cxt");
   }

   /**
    * Number form: a positive amount gets a plus sign, so 5 shows as "+5" and -3 as "-3", while 0
    * shows no text. frame is the icon that paint() draws when image is null.
    */
   public FloatingLabel(int x, int y, int amount, int style, Image image, int delay, int frame, int extra) {
      this.delay = delay;
      this.velocityY = -1;
      this.posX = x;
      this.posY = y;
      if(amount > 0) {
         this.text = "+";
      }

      String prefix = this.text;
      this.text = (new StringBuffer(String.valueOf(prefix))).append(amount).toString();
      if(amount == 0) {
         this.text = "";
      }

      this.image = image;
      this.isText = false;
      this.textType = -1;
      this.frameA = (short)frame;
      this.frameB = -1;
   }

   /**
    * Text form: textType 0 selects the label font in paint() and any other value selects the small
    * font. The image is never drawn for this form.
    */
   public FloatingLabel(int x, int y, String text, int style, int textType, int delay) {
      this.delay = delay;
      this.velocityY = -1;
      this.posX = x;
      this.posY = y;
      this.text = text;
      this.age = 0;
      this.isText = true;
      this.textType = (byte)textType;
      this.frameA = -1;
      this.frameB = -1;
   }

   /**
    * With velocityY at -1, ages 1 and 2 move the label 2 down each, and from age 3 it rises 1 per
    * tick, so by age 40 it sits 34 units above its start.
    */
   public final void tick() {
      if(this.delay > 0) {
         --this.delay;
      } else {
         ++this.age;
         if(this.age > 40) {
            this.image = null;
            main.Navigator.floatingLabels.removeElement(this);
         }

         // a short kick for the first frames, then a steady drift the other way
         if(this.age < 3) {
            this.posY += -2 * this.velocityY;
         } else {
            this.posY += this.velocityY;
         }

      }
   }

   public final void paint(Graphics graphics) {
      // On the battle screen each label repaints the background before drawing itself.
      if(main.Navigator.currentScreen == BattleScreen.instance) {
         main.Navigator.paintBackground(graphics);
      }

      if(this.delay <= 0) {
         // Positions are stored unscaled and multiplied here. The battle screen, and a battle
         // scene that has ended or is being spectated, draw at scale 1.
         int scale = ButtonScreen.scale;
         if(main.Navigator.currentScreen == BattleScene.current && (BattleScene.ended || BattleScene.spectating) || main.Navigator.currentScreen == BattleScreen.instance) {
            scale = 1;
         }

         StringFormatter font = main.Navigator.font;
         if(this.isText) {
            if(this.textType == 0) {
               font = main.Navigator.labelFont;
            } else {
               font = main.Navigator.smallFont;
            }
         }

         font.drawText(graphics, this.text, this.posX * scale, this.posY * scale, 2);
         // An image takes precedence over the icon ids. Icons are placed 5 unscaled units above
         // the text.
         if(this.image == null) {
            if(this.frameA != -1) {
               Catalog2.drawIcon(graphics, this.frameA, this.posX * scale, (this.posY - 5) * scale, 33);
            } else if(this.frameB != -1) {
               Catalog2.drawFrame(graphics, this.frameB, this.posX * scale, (this.posY - 5) * scale, 33);
            }
         } else if(!this.isText) {
            graphics.drawImage(this.image, this.posX * scale, this.posY * scale, 33);
         }

      }
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cxt");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
