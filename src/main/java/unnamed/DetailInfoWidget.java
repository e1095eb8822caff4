/*
 * Menu item that draws a map object as its icon. When activated in the session's active mode, it
 * makes that object the AlertManager target and fills the info area with its name, location,
 * detail and status lines.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class DetailInfoWidget extends MenuItem {
    private final MapObject target3;
    private final byte mode;

    static {
        CalraRel.classLoaded("xi");
    }

    DetailInfoWidget(AlertManager controller1, String label, Action action, MapObject target3, byte mode) {
        super(label, action);
        this.target3 = target3;
        this.mode = mode;
    }

    public final void paint(Graphics g, int x, int y) {
        // The object is drawn half a cell in from the given corner: with cellSize 24 and a corner
        // at (10, 20) it lands at (22, 32).
        this.target3.draw(g, x + Session.cellSize / 2, y + Session.cellSize / 2, 3);
    }

    public final void onActivate() {

        if (mode == Session.activeMode) {

            // The target is set before any info line is built, so it is already in place when the
            // status value is read for the last line.
            AlertManager.setTarget(this.target3);

            Session.clearInfo();
            String s = "";
            Session.addInfo(s + NetworkUtil.getName(this.target3));
            // Passes false and a location label, where UnitInfoWidget passes true with no label.
            Session.addInfo(MessageIds.locationLabel + main.game.describeLocation(((MapObject) this.target3).position[0], ((MapObject) this.target3).position[1], false));
            Session.addInfo(MessageIds.detailLabel + NetworkUtil.getDetail(this.target3));
            Session.addInfo(MessageIds.fieldLabels[0] + AlertManager.status.value);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("xi");
    }

    public static void staticSuperCleaningRoutine() {}
}
