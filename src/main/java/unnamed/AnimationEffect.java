/*
 * A short-lived animation overlay that sits in one of four GameState4 effect lists, chosen by
 * layer2. reset() advances the frame and removes the effect from its list once the frame runs past
 * the animation's last frame or the animation cannot be found. paint() draws the current frame,
 * and for layer 0 first moves the effect to its anchor entity plus the offset, removing it if that
 * entity no longer exists.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class AnimationEffect extends MovingActor {

   public short animId;
   public short offsetX;
   public short offsetY = 0;
   public int anchorId;
   public byte layer2;
   private byte frame;

   static {
      CalraRel.classLoaded("cvf");
   }


   public AnimationEffect() {
      this.offsetX = (short)0;
      this.kind = 6;
      this.frame = (byte)0;
   }

   /**
    * Steps one frame per call. With 4 frameIds, the calls that bring frame to 1, 2 and 3 return
    * early, and the call that brings it to 4 removes the effect.
    */
   public final void reset() {
      AnimationRenderer animation;
      if((animation = Catalog2.findAnimation(this.animId)) != null) {
         ++this.frame;
         if(this.frame < animation.frameIds.length) {
            return;
         }
      }

      this.nextBubble();
   }

   public final void paint(Graphics graphics) {
      // Drawing is skipped only while a transition is running (transition above 0) and the game
      // screen is the current one.
      if(main.Navigator.transition <= 0 || main.Navigator.currentScreen != GameEngine.screen) {
         AnimationRenderer animation;
         if((animation = Catalog2.findAnimation(this.animId)) != null) {
            Entity2 anchor;
            // Layer 0 effects follow their anchor, so x and y are recomputed on every paint. Other
            // layers keep whatever position they were given.
            if(this.layer2 == 0) {
               if((anchor = GameState4.findEntity(this.anchorId)) == null) {
                  this.nextBubble();
                  return;
               }

               this.x = anchor.x + this.offsetX;
               this.y = anchor.y + this.offsetY;
            }

            byte currentFrame = this.frame;
            animation.drawFrame(graphics, this.x, this.y, currentFrame);
         }

      }
   }

   // Removes this effect from the list of its layer.
   private void nextBubble() {
      // layer2 must name the list the effect was actually added to, otherwise removeElement finds
      // nothing and the effect stays in its list.
      switch(this.layer2) {
      case 0:
         GameState4.anchoredEffects.removeElement(this);
         return;
      case 1:
         GameState4.layerOneEffects.removeElement(this);
         return;
      case 2:
         GameState4.layerTwoEffects.removeElement(this);
         return;
      case 3:
         GameState4.layerThreeEffects.removeElement(this);
      default:
      }
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cvf");
   }

   public static void staticSuperCleaningRoutine() {}
}
