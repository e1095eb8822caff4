/*
 * Map marker with a level label and an optional countdown. reset advances the countdown once per
 * second and sends a message when it reaches zero. On its first tick with loaded frames, it sizes
 * a box from the sprite and scatters bubble icons inside it. paint skips markers outside the
 * camera unless kind2 is non-negative, then draws the sprite, bubbles, icon, level and remaining
 * time.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class TimedEntity extends MapMarker {

    public short spriteId;
    public short iconId;
    public int remainingSeconds;
    public short level;
    public long lastTickMillis;
    public byte[] offsetsX;
    public byte[] offsetsY;
    public short bubbleCount;
    /**
     * Zero means the box has not been sized yet; reset sizes it once, and paint also uses it for
     * horizontal culling.
     */
    private int boxWidth;
    private int boxHeight;

    static {
        CalraRel.classLoaded("cql");
    }

    {
        boxWidth = 0;
        boxHeight = 0;
    }

    public final void reset() {
        // The work runs at most once per second, because lastTickMillis is refreshed only inside
        // this branch.
        if(System.currentTimeMillis() - lastTickMillis >= 1000L) {
            if(remainingSeconds > 0) {
                --remainingSeconds;
                // The message is sent once, on the tick that takes the countdown from 1 to 0.
                if(remainingSeconds == 0) {
                    MessageWriter writer;
                    (writer = PacketSender3.getWriter()).writeType((byte) 83);
                    writer.send();
                }
            }

            lastTickMillis = System.currentTimeMillis();
            SpriteFrames frames;
            // Sized on the first tick where the frames have positive width. For example, frame
            // width 60 and height 30 give boxWidth 40 and boxHeight 15.
            if((frames = Catalog2.getFrames(spriteId)).width > 0 && boxWidth == 0) {
                boxWidth = frames.width / 3 << 1;
                boxHeight = frames.height / 2;
                if(bubbleCount > 0) {
                    // scatter the bubbles randomly inside the sprite's box
                    int count = 3 + GameUtils2.randomInt(3);
                    offsetsX = new byte[count];
                    offsetsY = new byte[count];

                    for(int i = 0; i < count; i++) {
                        // Offsets are centred on zero. For example, with boxWidth 40 the X offset
                        // is randomInt(30) - 15.
                        offsetsX[i] = (byte) (GameUtils2.randomInt(this.boxWidth - 10) - (this.boxWidth - 10) / 2);
                        offsetsY[i] = (byte) (GameUtils2.randomInt(this.boxHeight - 10) - (this.boxHeight - 10) / 2);
                    }

                }
            }
        }
    }

    public final void paint(Graphics g) {
        // Markers with negative kind2 are drawn only when their box overlaps the screen span
        // starting at the camera's scrollX.
        if(super.kind2 >= 0 || x * Entity3.scale + boxWidth / 2 >= Camera2.getInstance().scrollX && x * Entity3.scale - boxWidth / 2 <= Camera2.getInstance().scrollX + main.navigator.screenWidth) {
            Catalog2.drawSprite(g, spriteId, x * Entity3.scale, y * Entity3.scale, 33);
            // offsetsX stays null until reset has sized the box, so no bubbles are drawn before
            // then.
            if(bubbleCount > 0 && offsetsX != null) {
                for(int i = 0; i < offsetsX.length; ++i) {
                    Catalog2.drawSprite(g, iconId, x * Entity3.scale + offsetsX[i], y * Entity3.scale - (Catalog2.getFrames(spriteId).height / 2 + 5) + offsetsY[i], 3);
                }
            }

            // The label sits one gap above the sprite height, and a running timer pushes it up by
            // a further padding.
            int offsetY = Catalog2.getFrames(spriteId).height + ButtonScreen.gap;
            if(remainingSeconds > 0) {
                offsetY += ButtonScreen.padding;
            }

            Catalog2.drawSprite(g, iconId, (x - 8) * Entity3.scale, y * Entity3.scale - offsetY, 3);
            main.navigator.boldFont.drawText(g, new StringBuffer("Lv").append(level).toString(), x * Entity3.scale, y * Entity3.scale - offsetY - ButtonScreen.gap / 2, 0);
            if(remainingSeconds > 0) {
                // countdown shown as hours:minutes:seconds
                int hours = remainingSeconds / 3600;
                int minutes = (remainingSeconds - hours * 3600) / 60;
                int seconds = remainingSeconds - hours * 3600 - minutes * 60;
                main.navigator.smallFont.drawText(g, new StringBuffer(String.valueOf(hours)).append(":").append(minutes).append(":").append(seconds).toString(), (x + 3) * Entity3.scale, y * Entity3.scale - offsetY + main.navigator.boldFont.getHeight() / 2 + 2 * Entity3.scale, 2);
            }

        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cql");
    }

    public static void staticSuperCleaningRoutine() {}

}
