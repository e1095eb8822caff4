/*
 * One-shot animation that advances one frame per update. It removes itself from a board animation
 * list once the last frame has passed or its sprite cannot be found. anchorType decides both how
 * the drawing position is found and which Board2 list detach removes it from. It must therefore
 * match the list the animation was added to.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class FrameAnimation extends AnimatedSprite {
    public short spriteId;
    public short offsetX;
    public short offsetY = 0;
    public int positionId;
    public byte anchorType;
    private byte frameIndex;

    static {
        CalraRel.classLoaded("xq");
    }

    public FrameAnimation() {
        this.offsetX = 0;
        kind = 6;
        this.frameIndex = 0;
    }

    public final void update() {


        Sprite6 sprite;
        if ((sprite = NetworkUtil.getAnimation(this.spriteId)) != null) {

            // With a three-frame sprite, the first two updates move the index to 1 and 2 and
            // return; the third reaches 3, fails the check and detaches.
            this.frameIndex++;


            if (this.frameIndex < sprite.frameIndices.length)
                return; // next frame
        }

        // Also reached when the sprite lookup returns null, so an unknown spriteId removes the
        // animation on its first update.
        detach(); // last frame reached
    }

    public final void paint(Graphics graphics) {

        // Nothing is drawn while an overlay is open on the current screen, though update still
        // advances frames.
        if ((main.game.overlayCount > 0) && (main.game.activeScreen == GameClock.current()))
            return;

        Sprite6 sprite;
        if ((sprite = NetworkUtil.getAnimation(this.spriteId)) != null) {

            // anchor type 0 follows the widget identified by positionId
            if (this.anchorType == 0) {
                UiWidget location;
                if ((location = Board2.findWidget(this.positionId)) != null) {

                    // Recomputed on every paint so the animation follows the widget; other anchor
                    // types draw at whatever x and y already hold.
                    x = location.x + this.offsetX;
                    y = location.y + this.offsetY;

                } else {
                    // If the widget is gone, the animation removes itself and draws nothing.
                    detach();
                    return;
                }
            }

            sprite.draw(graphics, x, y, this.frameIndex);
        }
    }

    private void detach() {
        // An anchorType outside 0 to 3 matches no case, so the animation stays in whatever list
        // holds it.
        switch (this.anchorType) {
            case 0:
                Board2.anchoredAnimations.removeElement(this);
                break;
            case 1:
                Board2.firstLayerAnimations.removeElement(this);
                break;
            case 2:
                Board2.secondLayerAnimations.removeElement(this);
                break;
            case 3:
                Board2.thirdLayerAnimations.removeElement(this);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("xq");
    }

    public static void staticSuperCleaningRoutine() {}
}
