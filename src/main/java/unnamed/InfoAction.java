package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The first entry of a plot's menu: command 1, which waters the plot under the cursor
 * (LandMapScreen.onPointerDrag, mode 1). Shows frame 0 of the vp sheet.
 */
final class InfoAction extends MenuItem3 {
    InfoAction(String label) {
        super(label, 1);
    }

    public final void paint(Graphics g, int x, int y) {
        LandMapScreen.vpIcon.drawFrame(0, x, y, 0, Graphics.HCENTER | Graphics.VCENTER, g);
    }
}
