/*
 * A short-lived animation entity that plays a catalog animation once and then removes itself from
 * one of four effect lists, chosen by listType. Each call to animate advances one frame and drops
 * the sprite when the frames run out or the animation is missing. drawEffect draws the current
 * frame; for list type 0 it first follows a target sprite and removes itself if that sprite is
 * gone.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class EffectSprite extends Entity {

    public short effectId;
    public short offsetX;
    public short offsetY;
    public int targetId;
    public byte listType;
    private byte frameIndex;

    static {
        CalraRel.classLoaded("bor");
    }

    public EffectSprite() {
        offsetY = 0;
        offsetX = 0;
        kind = 6;
        frameIndex = 0;
    }

    public final void animate() {
        AnimatedSprite2 anim = Catalog.getAnimation(effectId);

        if (anim != null) {
            frameIndex = (byte) (frameIndex + 1);
            if (frameIndex < anim.frameIndices.length) {
                return;
            }
        }

        removeFromList();
    }

    public final void drawEffect(Graphics g) {
        // Drawing is skipped while a hit-stop is active and the game timer equals the current tick
        // count.
        if (main.g.hitStop > 0 && main.g.gameTimer == GameTimer.getTicks()) {
            return;
        }

        AnimatedSprite2 anim = Catalog.getAnimation(effectId);

        if (anim != null) {
            if (listType == 0) {
                Sprite2 sprite = GameState2.findSprite(targetId);
                if (sprite == null) {
                    removeFromList();
                    return;
                }
                // Type-0 effects ride on a sprite: a sprite at (100,40) with offset (0,-8) draws
                // the effect at (100,32).
                posX = sprite.posX + offsetX;
                posY = sprite.posY + offsetY;
            }

            anim.drawFrame(g, posX, posY, frameIndex);
        }
    }

    /**
     * A listType outside 0–3 matches no case, so the sprite stays in whichever list holds it.
     */
    private void removeFromList() {
        switch (listType) {
            case 0: GameState2.effects0.removeElement(this); break;
            case 1: GameState2.effects1.removeElement(this); break;
            case 2: GameState2.effects2.removeElement(this); break;
            case 3: GameState2.effects3.removeElement(this); break;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bor");
    }

    public static void staticSuperCleaningRoutine() {}
}
