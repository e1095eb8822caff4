/*
 * A map entity of kind 1 whose kind2 selects what paint draws at its tile position multiplied by
 * Entity2.scale. Negative kinds are culled horizontally against the CameraController2 offset, and
 * kinds with no case draw nothing. Kinds -7 and -8 draw through drawItemsAt, which finds
 * LandMapScreen worker slots at the same pixel position and adds a working icon while a planting
 * of that building type has pending work.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.MidletContext;
import main.Navigator;
import calrarel.CalraRel;

public class MapMarker extends Entity2 {
	
	public int kind2;
	public short size;
	
	public MapMarker() {
		kind = 1;
	}
	
	public MapMarker(int i, int x, int y, int size) {
		kind = 1;
		this.kind2 = i;
		this.x = x;
		this.y = y;
		this.size = (short)size;
	}
	
	public void paint(Graphics g) {
		// A marker is culled when centre ± size / 2 lies wholly left of offsetX or wholly right of
		// offsetX plus the screen width; vertical position is not tested, and non-negative kinds
		// are never culled.
		if(kind2 < 0 && (x * Entity2.scale + size / 2 < CameraController2.getInstance().offsetX || x * Entity2.scale - size / 2 > CameraController2.getInstance().offsetX + Navigator.screenWidth))
			return;
		int sx = x * Entity2.scale;
		int sy = y * Entity2.scale;
		switch(kind2) {
			default: break;
			case -2:
				// The cut icon appears only when LandMapScreen.mode is not -1; its fourth argument
				// depends on whether the player moves at MovingActor.defaultSpeed.
				if(LandMapScreen.mode != -1)
					LandMapScreen.cutIcon.drawFrame(LandMapScreen.animFrame, sx, sy, MidletContext.player.speed == MovingActor.defaultSpeed ? 2 : 0, 3, g);
				break;
			case 0: // '\0'
				Catalog2.drawIcon(g, 243, sx, sy, 33);
				break;
			case -5:
				LandMapScreen.mIcon.drawFrame(0, sx, sy, 0, 3, g);
				// A second frame is overlaid while flyingTileId is not -1.
				if(FlyingUnit.flyingTileId != -1)
					LandMapScreen.mIcon.drawFrame(2, sx, sy, 0, 3, g);
				break;
			case -6:
				LandMapScreen.tcIcon.drawFrame(0, sx, sy, 0, 3, g);
				if(FloatingCreature.activeType != -1)
					LandMapScreen.tcIcon.drawFrame(1, sx, sy, 0, 3, g);
				break;
			case -7:
				drawItemsAt(g, sx, sy, LandMapScreen.workerSlotsB);
				break;
			case -8:
				drawItemsAt(g, sx, sy, LandMapScreen.workerSlotsA);
				break;
			case -9:
				// Drawn only while a tutorial exists; the icon moves with the tutorial's
				// frameCounter, shifted up by 10.
				if(Navigator.tutorial != null) {
					g.drawImage(GameState4.markerImage, sx, sy, 3);
					Catalog2.drawIcon(g, 900, sx, sy + Navigator.tutorial.frameCounter - 10, 33);
				}
				break;
			case -3:
			case -10:
				g.drawImage(LandMapScreen.buyLandImage, sx, sy, 40);
				break;
		}
	}

	private static void drawItemsAt(Graphics g, int x, int y, Vector v) {
		Position p;
		BuildingType b;
		for(int i = 0; i < v.size(); i++)
			if((p = (Position)v.elementAt(i)).x * Entity2.scale == x && p.y * Entity2.scale == y) {
				if((b = Catalog2.findBuilding(p.z)).iconId != -1)
					Catalog2.drawIcon(g, b.iconId, x, y, 3);
				for(int j = 0; j < LandMapScreen.plantings.size(); j++)
					if(((Monster2)LandMapScreen.plantings.elementAt(j)).typeId == p.z && ((Monster2)LandMapScreen.plantings.elementAt(j)).pending > 0) {
						Catalog2.drawIcon(g, b.workingIconId, x, y, 3);
						return;
					}
			}
	}

	static {
		CalraRel.classLoaded("cya");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cya");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
