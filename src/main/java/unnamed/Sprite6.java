/*
 * Draws one composed sprite frame: digit picks a frame through frameIndices, and each piece of
 * that frame is looked up in parts and copied from sheet. Every source and destination coordinate
 * is multiplied by BaseView.scale.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class Sprite6 {

	public Image sheet;

	public SpriteFrame[] parts;

	public SpriteFrame10[] frames;

	public byte[] frameIndices;

	public short unitSize;

	public final void draw(Graphics g, int x, int y, int digit) {
		SpriteFrame10 dp = frames[frameIndices[digit]];
		for (int i = 0; i < dp.xs.length; i++) {
			byte partId = dp.partIds[i];
			SpriteFrame q = null;
			// Every part id must exist in parts, or q stays null.
			for (int j = 0; j < parts.length; j++)
				if (parts[j].index == partId) {
					q = parts[j];
					break;
				}

			g.drawRegion(sheet, q.srcX * BaseView.scale,
					q.srcY * BaseView.scale, q.width * BaseView.scale,
					q.height * BaseView.scale, 0, x * BaseView.scale
							+ dp.xs[i] * BaseView.scale, y * BaseView.scale
							+ dp.ys[i] * BaseView.scale, 0);
		}

	}

	static {
		CalraRel.classLoaded("yg");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("yg");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
