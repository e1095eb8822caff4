/*
 * A map sprite that draws an image loaded by its id from the sprite pack, or an ErrorLogger frame
 * when no image loads. Sprite 846 also shows a counter. Sprite 1029, while Level has an active
 * item, shows a crop icon with its remaining time and records that timer's position back in Level.
 * Screen positions are tile coordinates multiplied by Scaling.scale.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class TimedItemSprite extends Sprite4 {
    private Image image;

    static {
        CalraRel.classLoaded("r");
    }

    public TimedItemSprite(int spriteId, int x, int y) {
        super(spriteId, x, y, 0);
        // The pack stays open only around the load. The image name is the sprite id written in
        // decimal, for example "846".
        Session5.openPack(Labels.spritePack);
        image = Session5.loadImage(new StringBuffer().append(spriteId).toString());
        if (image != null) {
            image.getWidth();
        }
        Session5.closePack();
    }

    public final void onTick() {
    }

    public final void paint(Graphics g) {
        // Without an image, width is refreshed from the fallback frame on each paint.
        if (image == null) {
            width = ErrorLogger.getFrame((short) typeId).width;
            ErrorLogger.drawFrame(g, typeId, tileX * Scaling.scale, tileY
                    * Scaling.scale, 33);
        } else {
            g.drawImage(image, tileX * Scaling.scale, tileY
                    * Scaling.scale, 33);
        }
        // Sprite 846 shows Input.count 30 scaled pixels above its tile, then returns and skips the
        // timer branch.
        if (typeId == 846) {
            main.Messages.font.drawString(g, new StringBuffer(String.valueOf(
                    Input.count)).toString(), tileX * Scaling.scale,
                    tileY * Scaling.scale
                            - 30 * Scaling.scale, 2);
            return;
        }
        if (typeId == 1029 && Level.activeItemId != 0) {
            Crop2 crop = Level.getCrop(IconRenderer.getItem(Level.activeItemId).typeId);
            // Remaining time as h:m:s, leading zero parts omitted
            String s = "";
            // For example, 3725 seconds gives hour 1, min 2 and sec 5, so "1:2:5". Minutes still
            // appear as 0 when hours are present, and no part is zero-padded.
            int hour = Level.remainingSeconds / 3600;
            if (hour > 0) {
                s = new StringBuffer(String.valueOf(hour)).append(":")
                        .toString();
            }
            int min = (Level.remainingSeconds - hour * 3600) / 60;
            if (min > 0 || hour > 0) {
                s = new StringBuffer(String.valueOf(s)).append(min).append(":")
                        .toString();
            }
            int sec = Level.remainingSeconds - hour * 3600 - min * 60;
            s = new StringBuffer(String.valueOf(s)).append(sec).toString();
            // When zero seconds remain, the digits are replaced by the completion text.
            if (Level.remainingSeconds == 0) {
                s = "hoan thanh";
            }
            // The timer position is stored in unscaled tile units: half the text width to the
            // left, and 10 units above the frame's top.
            Level.timerX = tileX - main.Messages.smallFont.stringWidth(s) / 2 / Scaling.scale;
            Level.timerY = tileY - ErrorLogger.getFrame((short) typeId).height / Scaling.scale - 10;
            // The crop icon sits at the left edge of the text, and the text starts 10 scaled
            // pixels to its right.
            IconRenderer.drawIcon(g, crop.iconId, tileX * Scaling.scale
                    - main.Messages.smallFont.stringWidth(s) / 2, tileY * Scaling.scale
                    - ErrorLogger.getFrame((short) typeId).height - 10 * Scaling.scale, 3);
            main.Messages.smallFont.drawString(g, s, tileX * Scaling.scale
                    - main.Messages.smallFont.stringWidth(s) / 2
                    + 10 * Scaling.scale, tileY * Scaling.scale
                    - ErrorLogger.getFrame((short) typeId).height - 10 * Scaling.scale
                    - Metrics.lineHeight / 2 + 2, 0);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("r");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
