package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * One plot of the land: the tile it sits on, the crop growing on it and the crop's care state.
 * The land packet fills it; LandMapScreen puts it on its slot (index, tileX, tileY, pixel x/y)
 * and keeps its tile code in the map. cropId -1 is an empty plot.
 */
public class PlayerUnit extends MapMarker {
    public short index;
    public int tileX;
    public int tileY;
    // The plot's level, as the land's message sends it (1 plain, 2 upgraded; the upgrade adds
    // one): 2 uses LandMapScreen's alternate tile codes, any other value the base codes.
    public byte variant;
    public short tileCode;
    public int cropId = -1;
    // 0..4 growing, 5 ready to harvest, 6 or more withered (treated like an empty plot).
    public int stage;
    // Minutes since planting, as sent by the server.
    public int growTime;
    // Seconds since planting, counted by the land screen once a second.
    public long elapsed;
    public int moisture;
    public int witherLevel;
    public boolean needsWater;
    public boolean hasWeeds;
    public boolean hasPests;
    // Queued in the land screen's select mode.
    public boolean selected;

    /**
     * The plot itself is a map tile (tileCode); this draws what stands on it: the crop's stage
     * sprite, weeds and pests from the wg sheet (row 0 weeds, row 1 pests) and the focus frame of
     * a plot picked in select mode. x and y are the bottom centre of the tile in world pixels.
     */
    public void paint(Graphics g) {
        int sx = this.x * Entity2.scale;
        int sy = this.y * Entity2.scale;
        if (this.cropId != -1 && this.stage < 6) {
            CropType crop = Catalog2.findCrop(this.cropId);
            if (crop != null && this.stage < crop.stageIcons.length) {
                Catalog2.sprites[crop.stageIcons[this.stage]].draw(g, sx, sy, Graphics.HCENTER | Graphics.BOTTOM);
            }
            if (LandMapScreen.wgIcon != null) {
                if (this.hasWeeds) {
                    LandMapScreen.wgIcon.drawFrame(0, sx - 6 * Entity2.scale, sy, 0, Graphics.HCENTER | Graphics.BOTTOM, g);
                }
                if (this.hasPests) {
                    LandMapScreen.wgIcon.drawFrame(1, sx + 6 * Entity2.scale, sy, 0, Graphics.HCENTER | Graphics.BOTTOM, g);
                }
            }
        }
        if (this.selected && LandMapScreen.focusImage != null) {
            g.drawImage(LandMapScreen.focusImage, sx, sy - GameState4.tileSize / 2 * Entity2.scale, Graphics.HCENTER | Graphics.VCENTER);
        }
    }
}
