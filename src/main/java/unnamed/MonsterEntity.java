package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Map monster with a level label, optional bubble decorations and a respawn countdown shown as
 * hours:minutes:seconds.
 */
public final class MonsterEntity extends MapMarker
{
	public short level;
	public short spriteId;
	public short imageId;

    static {
        CalraRel.classLoaded("cap");
    }

	public short bubbleCount;
	public int respawnSeconds;
	private int bubbleSpread;
	private int bubbleHeight;
	public long lastTickMillis;
	public byte[] bubbleOffsetX;
	public byte[] bubbleOffsetY;
	
	public MonsterEntity() {
		this.bubbleSpread = 0;
		this.bubbleHeight = 0;
	}
	
	public final void reset() {
		// Runs at most once a second. lastTickMillis is reset to now rather than advanced by 1000,
		// so late ticks are not made up.
		if (System.currentTimeMillis() - this.lastTickMillis >= 1000L) {
			if (this.respawnSeconds > 0) {
				--this.respawnSeconds;
				// Request 83 is sent once, on the tick the countdown reaches zero.
				if (this.respawnSeconds == 0) {
					final MessageWriter handler;
					(handler = PacketSender3.getWriter()).request((byte)83);
					handler.flush();
				}
			}
			this.lastTickMillis = System.currentTimeMillis();
			final FrameImage image;
			// The bubble layout waits for an image with a width and is built once. A width under 3
			// keeps the spread at 0, so the layout is rebuilt every tick.
			if ((image = Catalog2.getSprite(this.spriteId)).width > 0 && this.bubbleSpread == 0) {
				// Twice a third of the width: a width of 60 gives 40, and a height of 50 gives 25.
				this.bubbleSpread = image.width / 3 << 1;
				this.bubbleHeight = image.height / 2;
				final MonsterEntity monsterEntity = this;
				if (monsterEntity.bubbleCount > 0) {
					final int n = GameUtils2.randomInt(3) + 3;
					monsterEntity.bubbleOffsetX = new byte[n];
					monsterEntity.bubbleOffsetY = new byte[n];
					for (int i = 0; i < n; ++i) {
						// Subtracting half the range centres the offsets. A spread of 40 gives a
						// range of 30, minus 15. Values are cast to byte.
						monsterEntity.bubbleOffsetX[i] = (byte)(GameUtils2.randomInt(monsterEntity.bubbleSpread - 10) - (monsterEntity.bubbleSpread - 10) / 2);
						monsterEntity.bubbleOffsetY[i] = (byte)(GameUtils2.randomInt(monsterEntity.bubbleHeight - 10) - (monsterEntity.bubbleHeight - 10) / 2);
					}
				}
			}
		}
	}
	
	public final void paint(final Graphics graphics) {
		// Culling applies only on negative layers, when the sprite is off screen by more than half
		// the spread.
		if (super.kind2 < 0 && (this.x * Entity2.scale + this.bubbleSpread / 2 < CameraController2.getInstance().offsetX || this.x * Entity2.scale - this.bubbleSpread / 2 > CameraController2.getInstance().offsetX + main.Navigator.screenWidth)) {
			return;
		}
		Catalog2.drawImage(graphics, this.spriteId, this.x * Entity2.scale, this.y * Entity2.scale, 33);
		if (this.bubbleCount > 0 && this.bubbleOffsetX != null) {
			for (int i = 0; i < this.bubbleOffsetX.length; ++i) {
				Catalog2.drawImage(graphics, this.imageId, this.x * Entity2.scale + this.bubbleOffsetX[i], this.y * Entity2.scale - (Catalog2.getSprite(this.spriteId).height / 2 + 5) + this.bubbleOffsetY[i], 3);
			}
		}
		int n = Catalog2.getSprite(this.spriteId).height + ButtonScreen.lineHeight;
		// Lifts the label to leave room for the timer line.
		if (this.respawnSeconds > 0) {
			n += ButtonScreen.padding;
		}
		Catalog2.drawImage(graphics, this.imageId, (this.x - 8) * Entity2.scale, this.y * Entity2.scale - n, 3);
		main.Navigator.smallFont.drawText(graphics, new StringBuffer("Lv").append(this.level).toString(), this.x * Entity2.scale, this.y * Entity2.scale - n - ButtonScreen.lineHeight / 2, 0);
		if (this.respawnSeconds > 0) {
			// There is no zero padding, so 3725 seconds shows as 1:2:5.
			final int hours = this.respawnSeconds / 3600;
			final int minutes = (this.respawnSeconds - hours * 3600) / 60;
			final int seconds = this.respawnSeconds - hours * 3600 - minutes * 60;
			main.Navigator.smallFont.drawText(graphics, new StringBuffer().append(hours).append(":").append(minutes).append(":").append(seconds).toString(), (this.x + 3) * Entity2.scale, this.y * Entity2.scale - n + main.Navigator.smallFont.getHeight() / 2 + 2 * Entity2.scale, 2);
		}
	}

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cap");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
