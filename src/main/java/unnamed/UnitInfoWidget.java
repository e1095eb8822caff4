/*
 * Menu item that draws a map object at the cell centre. When activated in the session's active
 * mode, it clears the info area, makes the object the AlertManager target and adds its name,
 * location, detail and status.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class UnitInfoWidget extends MenuItem {
    private final MapObject target2;
    private final byte mode;

    static {
        CalraRel.classLoaded("xf");
    }

    UnitInfoWidget(AlertManager controller1, String label, Action action, MapObject target2, byte mode) {
        super(label, action);
        this.target2 = target2;
        this.mode = mode;
    }

    public final void paint(Graphics g, int x, int y) {
        target2.draw(g, x + Session.cellSize / 2, y + Session.cellSize / 2, 3);
    }

    public final void onActivate() {

        // Items built for another mode do nothing on activation, leaving the current info
        // untouched.
        if (mode == Session.activeMode) {

            Session.clearInfo();

            // Set after clearing but before any line is added, so the target is already in place
            // when the status value is read at the end.
            AlertManager.setTarget(target2);

            // label prefix depends on the object category
            String c = "";
            if (target2.category == 20) {
                c = MessageIds.category20Label;
            } else if (target2.category == 10) {
                c = MessageIds.category10Label;
            } else if (target2.category == 40) {
                c = MessageIds.category40Label;
            } else if (target2.category == 50) {
                c = MessageIds.category50Label;
            }

            // Only categories 20, 10, 40 and 50 get a prefix; any other category leaves the name
            // bare.
            Session.addInfo(c + NetworkUtil.getName(target2));
            // Passes true with no label in front, where DetailInfoWidget passes false after a
            // location label.
            Session.addInfo(main.game.describeLocation(((MapObject) target2).position[0], ((MapObject) target2).position[1], true));
            Session.addInfo(MessageIds.detailLabel + NetworkUtil.getDetail(target2));
            Session.addInfo(MessageIds.fieldLabels[0] + AlertManager.status.value);


        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("xf");
    }

    public static void staticSuperCleaningRoutine() {}
}
