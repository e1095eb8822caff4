/*
 * A map sprite with a level label, an optional countdown timer and a random cluster of bubble
 * icons. tick does its work at most once per second: it counts the timer down, sends packet 83
 * when the timer reaches zero, and lazily derives the sprite's range and bubble offsets once the
 * image size is known. render culls off-screen sprites and draws the sprite, the bubbles, the
 * icon, the level and the timer, using those derived values.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class MonsterSprite extends Sprite4
{
	public short level;
	public short spriteId;
	public short iconId;
	public short bubbleCount;
	public int remainingSeconds;
	private int rangeWidth = 0;
	private int rangeHeight = 0;
	public long lastTickTime;
	public byte[] offsetsX;
	public byte[] offsetsY;
	
	static
	{
		CalraRel.classLoaded("bf");
	}
	
	public final void tick()
	{
		// tick may be called often, but the body runs only once 1000 ms have passed since the last
		// run.
		if (System.currentTimeMillis() - this.lastTickTime >= 1000L)
		{
			if (this.remainingSeconds > 0)
			{
				this.remainingSeconds--;
				// The packet goes out once, on the step from 1 to 0; at 0 the timer stays idle.
				if (this.remainingSeconds == 0)
				{
					PacketBase packet;
					(packet = PacketFactory.create()).writeByte((byte) 83);
					packet.send();
				}
			}
			
			this.lastTickTime = System.currentTimeMillis();
			ImageInfo info;
			// The range is computed only while rangeWidth is 0; width 60 gives 60 / 3 << 1 = 40
			// and height 50 gives 25, after which the block is skipped.
			if ((info = IconRenderer.getInfo(this.spriteId)).width > 0 && this.rangeWidth == 0)
			{
				this.rangeWidth = info.width / 3 << 1;
				this.rangeHeight = info.height / 2;
				if (this.bubbleCount > 0)
				{
					// Prefs.random(3) + 3 offsets are created; subtracting half of rangeWidth - 10
					// centres them, so with rangeWidth 40 each x is random(30) minus 15.
					int count = Prefs.random(3) + 3;
					this.offsetsX = new byte[count];
					this.offsetsY = new byte[count];
					for (int i = 0; i < count; i++)
					{
						this.offsetsX[i] = (byte) (Prefs.random(this.rangeWidth - 10) - (this.rangeWidth - 10) / 2);
						this.offsetsY[i] = (byte) (Prefs.random(this.rangeHeight - 10) - (this.rangeHeight - 10) / 2);
					}
				}
			}
		}
	}
	
	public final void render(Graphics graphics)
	{
		// Culling applies only when state is negative; the sprite is skipped when its right edge
		// is left of the camera or its left edge is past the screen's right side.
		if (super.state < 0 && (this.tileX * Tile.size + this.rangeWidth / 2 < Camera.getInstance().x || this.tileX * Tile.size - this.rangeWidth / 2 > Camera.getInstance().x + main.screen.width)) return;
		IconRenderer.draw(graphics, this.spriteId, this.tileX * Tile.size, this.tileY * Tile.size, 33);
		// Bubbles sit above the sprite's centre by half its height plus 5, shifted by the stored
		// offsets.
		if (this.bubbleCount > 0 && this.offsetsX != null) for (int i = 0; i < this.offsetsX.length; i++) IconRenderer.draw(graphics, this.iconId, this.tileX * Tile.size + this.offsetsX[i], this.tileY * Tile.size - (IconRenderer.getInfo(this.spriteId).height / 2 + 5) + this.offsetsY[i], 3);
		// labelOffset lifts the icon and level text above the sprite, and further when a timer
		// line must fit.
		int labelOffset = IconRenderer.getInfo(this.spriteId).height + Metrics.labelHeight;
		if (this.remainingSeconds > 0) labelOffset += Metrics.timerHeight;
		IconRenderer.draw(graphics, this.iconId, (this.tileX - 8) * Tile.size, this.tileY * Tile.size - labelOffset, 3);
		main.screen.font.drawString(graphics, new StringBuffer("Lv").append(this.level).toString(), this.tileX * Tile.size, this.tileY * Tile.size - labelOffset - Metrics.labelHeight / 2, 0);
		if (this.remainingSeconds > 0)
		{
			// remaining time shown as h:m:s
			int hours = this.remainingSeconds / 3600;
			// 3725 s gives 1 hour, (3725 - 3600) / 60 = 2 minutes and 5 seconds, drawn as "1:2:5"
			// without zero padding.
			int minutes = (this.remainingSeconds - hours * 3600) / 60;
			int seconds = this.remainingSeconds - hours * 3600 - minutes * 60;
			main.screen.smallFont.drawString(graphics, new StringBuffer(String.valueOf(hours)).append(":").append(minutes).append(":").append(seconds).toString(), (this.tileX + 3) * Tile.size, this.tileY * Tile.size - labelOffset + main.screen.font.getHeight() / 2 + 2 * Tile.size, 2);
		}
	}
	
	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bf");
	}
	
	public static void staticSuperCleaningRoutine() {}
}
