/*
 * Sprite with a per-second countdown, a level label and optional floating bubbles. tick(), called
 * repeatedly, lowers remainingSeconds at most once per second and sends message 83 when it reaches
 * zero. On the first tick after its type frame has a width, tick() sizes the sprite and scatters
 * the bubble offsets. draw() uses those sizes to skip off-screen sprites and to place the bubbles,
 * the level badge and an H:M:S timer above the frame.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class WorkerSprite extends Sprite {
    public short typeId;
    public short frameId;
    public short level;
    public int remainingSeconds;
    public short bubbleCount;
    /**
     * Both stay 0 until tick() sizes them from the frame; workSpan also sets the visibility width
     * in draw().
     */
    private int workSpan = 0;
    private int workRadius = 0;
    public byte[] bubbleOffsetX;
    public byte[] bubbleOffsetY;
    /**
     * Starts at 0, so the first tick() runs its one-second step at once.
     */
    public long lastTickMillis;

    static {
        CalraRel.classLoaded("sn");
    }

    public final void tick() {
        // At most one step per call, however long the gap: after a 5-second stall only one second
        // comes off.
        if (System.currentTimeMillis() - this.lastTickMillis >= 1000L) {
            if (this.remainingSeconds > 0) {
                --this.remainingSeconds;
                // Countdown reached zero: send message 83
                if (this.remainingSeconds == 0) {
                    // Only the step from 1 to 0 gets here, so the message goes out once per
                    // countdown.
                    OutMessage message;
                    (message = InventoryController.newMessage()).writeByte((byte) 83);
                    message.send();
                }
            }

            this.lastTickMillis = System.currentTimeMillis();
            FrameImage frame;
            // workSpan == 0 makes this a one-time setup, except that a frame narrower than 3 gives
            // workSpan 0 and repeats it each second. Example: width 90 and height 40 give workSpan
            // 30 << 1 = 60 and workRadius 20.
            if ((frame = Catalog3.getFrame(this.typeId)).width > 0 && this.workSpan == 0) {
                this.workSpan = frame.width / 3 << 1;
                this.workRadius = frame.height / 2;
                WorkerSprite sprite = this;
                if (this.bubbleCount > 0) {
                    // Makes randomInt(3) + 3 bubbles, each shifted by half of (size - 10). With
                    // workSpan 60, the x offset is randomInt(50) - 25, cast to byte.
                    int count = MathUtil.randomInt(3) + 3;
                    sprite.bubbleOffsetX = new byte[count];
                    sprite.bubbleOffsetY = new byte[count];

                    for(int k = 0; k < count; ++k) {
                        sprite.bubbleOffsetX[k] = (byte)(MathUtil.randomInt(sprite.workSpan - 10) - (sprite.workSpan - 10) / 2);
                        sprite.bubbleOffsetY[k] = (byte)(MathUtil.randomInt(sprite.workRadius - 10) - (sprite.workRadius - 10) / 2);
                    }

                }
            }
        }
    }

    public final void draw(Graphics g) {
        // A sprite with depth ≥ 0 always draws. Others draw only when x*scale ± workSpan/2
        // overlaps the camera's range from offsetX to offsetX + screenWidth.
        if (this.depth >= 0 || this.x * UiWidget.scale + this.workSpan / 2 >= CameraController2.getInstance().offsetX && this.x * UiWidget.scale - this.workSpan / 2 <= CameraController2.getInstance().offsetX + main.game.screenWidth) {
            Catalog3.drawFrame(g, this.typeId, this.x * UiWidget.scale, this.y * UiWidget.scale, 33);
            if (this.bubbleCount > 0 && this.bubbleOffsetX != null) {
                for(int k = 0; k < this.bubbleOffsetX.length; ++k) {
                    Catalog3.drawFrame(g, this.frameId, this.x * UiWidget.scale + this.bubbleOffsetX[k], this.y * UiWidget.scale - (Catalog3.getFrame(this.typeId).height / 2 + 5) + this.bubbleOffsetY[k], 3);
                }
            }

            // Frame height plus one line, plus timerHeight while a countdown shows, so the badge
            // rises to leave room for the timer.
            int labelOffset = Catalog3.getFrame(this.typeId).height + LabelMetrics.lineHeight;
            if (this.remainingSeconds > 0) {
                labelOffset += LabelMetrics.timerHeight;
            }

            Catalog3.drawFrame(g, this.frameId, (this.x - 8) * UiWidget.scale, this.y * UiWidget.scale - labelOffset, 3);
            main.game.smallFont.drawString(g, (new StringBuffer("Lv")).append(this.level).toString(), this.x * UiWidget.scale, this.y * UiWidget.scale - labelOffset - LabelMetrics.lineHeight / 2, 0);
            if (this.remainingSeconds > 0) {
                // Parts are not zero-padded: 3725 s gives 1 hour, (3725 - 3600) / 60 = 2 minutes
                // and 5 seconds, shown as 1:2:5.
                int hours = this.remainingSeconds / 3600;
                int minutes = (this.remainingSeconds - hours * 3600) / 60;
                int seconds = this.remainingSeconds - hours * 3600 - minutes * 60;
                main.game.timerFont.drawString(g, (new StringBuffer(String.valueOf(hours))).append(":").append(minutes).append(":").append(seconds).toString(), (this.x + 3) * UiWidget.scale, this.y * UiWidget.scale - labelOffset + main.game.smallFont.getHeight() / 2 + 2 * UiWidget.scale, 2);
            }

        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("sn");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
