/*
 * Map marker that draws one tile image at its map position, scaled by Sprite.scale and culled
 * against the camera view. useAltTable selects which of two lookup tables resolves the tile id.
 * Without that flag, and outside app states 68, 69, 70 and 110, the image is a sub-region of a
 * shared sprite sheet. Otherwise it is a whole resource image, which is skipped while its
 * currentFrame is -1. The alpha field is passed as the drawRegion transform argument.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.Navigator;
import calrarel.CalraRel;

public final class SpriteObject2 extends MapMarker {
	public short regionIndex;
	public short tileId;
	public byte alpha;
	public boolean useAltTable = false;

	static {
		CalraRel.classLoaded("cty");
	}

	public SpriteObject2() {
	}

	public SpriteObject2(int kind, int x, int y, int regionIndex, short tileId) {
		this.kind2 = (byte)kind;
		this.x = x;
		this.y = y;
		this.regionIndex = (short)regionIndex;
		this.tileId = tileId;
	}

	public final void paint(Graphics g) {
		ItemData5 itemData;
		if(this.useAltTable) {
			itemData = AppState.findItemData(this.tileId);
		} else {
			itemData = IconDrawer.lookupItemData(this.tileId);
		}

		if(!this.useAltTable && AppState.currentState != 68 && AppState.currentState != 69 && AppState.currentState != 70 && AppState.currentState != 110) {
			SpriteRegion region = IconDrawer.regions[itemData.gridY];
			// Culling multiplies map units by Sprite.scale and compares them with the camera
			// scroll. For example, with x 10, offsetX 2, region width 8 and scale 2, the right
			// edge is (10+2+8)*2 = 40, so the marker is skipped when scrollX exceeds 40.
			if((this.x + itemData.offsetX + region.width) * Sprite.scale < Camera2.getInstance().scrollX || (this.x + itemData.offsetX - region.width) * Sprite.scale > Camera2.getInstance().scrollX + Navigator.screenWidth || (this.y + region.height) * Sprite.scale < Camera2.getInstance().scrollY || (this.y + itemData.offsetY - region.height) * Sprite.scale > Camera2.getInstance().scrollY + Navigator.screenHeight) {
				return;
			}

			int drawX = (this.x + itemData.offsetX) * Sprite.scale;
			int drawY = (this.y + itemData.offsetY) * Sprite.scale;
			// The source rectangle is scaled by ButtonScreen.scale while the destination uses
			// Sprite.scale. Anchor 0 means top-left in MIDP.
			g.drawRegion(IconDrawer.findParticipant((int)region.regionId).image, region.srcX * ButtonScreen.scale, region.srcY * ButtonScreen.scale, region.width * ButtonScreen.scale, region.height * ButtonScreen.scale, this.alpha, drawX, drawY, 0);
		} else {
			short gridY = itemData.gridY;
			int drawX = (this.x + itemData.offsetX) * Sprite.scale;
			int drawY = (this.y + itemData.offsetY) * Sprite.scale;
			ResourceEntry resource = IconDrawer.findResource(gridY);
			// Here the test is in screen pixels: the destination point is already scaled, and the
			// resource size is added unscaled.
			if(drawX + resource.width < Camera2.getInstance().scrollX || drawX > Camera2.getInstance().scrollX + Navigator.screenWidth || drawY + resource.height < Camera2.getInstance().scrollY || drawY > Camera2.getInstance().scrollY + Navigator.screenHeight) {
				return;
			}

			// A resource whose currentFrame is -1 is not drawn, even when it lies on screen.
			if(resource.currentFrame == -1) {
				return;
			}

			g.drawRegion(resource.image, 0, 0, resource.width, resource.height, this.alpha, drawX, drawY, 0);
		}

	}

	public final void reset() {
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cty");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
