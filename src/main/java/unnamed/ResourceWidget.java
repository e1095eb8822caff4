/*
 * Menu item for a pending order. It paints the order's object icon with a progress bar along the
 * bottom of the cell. When activated in its mode with info enabled, it lists progress, a
 * category-prefixed name, an optional description and one detail line. variant 0 makes that last
 * line the object's detail; any other value shows a unit type, taken from the holder or from the
 * object itself.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class ResourceWidget extends MenuItem {
    private final PendingOrder resource;
    private final int mode;
    private final int variant;

    static {
        CalraRel.classLoaded("xm");
    }

    ResourceWidget(String label, Action action, PendingOrder resource, int mode, int variant) {
        super(label, action);
        this.resource = resource;
        this.mode = mode;
        this.variant = variant;
    }

    public final void paint(Graphics g, int x, int y) {
        NetworkUtil.getObject(this.resource.objectId).drawIcon(g, x + Session.cellSize / 2, y + Session.cellSize / 2, 3);
        // A full-width background bar in colour 1 is drawn first, then a second bar on top whose
        // width shrinks as progress grows.
        Drawing.fillRect(x + 3, y + Session.cellSize - 3 * BaseView.scale, Session.cellSize - 5, 2 * BaseView.scale, 1, g);
        // With cellSize 24 the bar spans 19 pixels; progress 40 gives 19 - 40*19/100 = 19 - 7 = 12
        // pixels, using integer division.
        Drawing.fillRect(x + 3, y + Session.cellSize - 3 * BaseView.scale, (Session.cellSize - 5) - this.resource.progress * (Session.cellSize - 5) / 100, 2 * BaseView.scale, 11907085, g);
    }

    public final void onActivate() {
        if ((Session.infoEnabled) && (mode == Session.activeMode)) {
            MapObject building = NetworkUtil.getObject(this.resource.objectId);
            Session.clearInfo();
            // Shows 100 minus progress, so progress 40 reads as 60%, in line with the bar that
            // shrinks as progress rises.
            Session.addInfo(MessageIds.progressLabel + (100 - this.resource.progress) + "%");
            String c = "";
            // Categories other than 20 and 10 get no prefix.
            if (building.category == 20) {
                c = MessageIds.category20Label;
            } else if (building.category == 10) {
                c = MessageIds.category10Label;
            }
            Session.addInfo(c + NetworkUtil.getName(building));
            // Null and empty descriptions both add no line.
            if ((this.resource.description != null) && (!this.resource.description.equals("")))
            {Session.addInfo(this.resource.description);}

            if (this.variant == 0) {
                Session.addInfo(MessageIds.fieldLabels[2] + ": " + NetworkUtil.getDetail(building));
            } else {
                // A holder id of -2 adds no final line.
                if (building.holderId != -2) {
                    // a non-negative holder id refers to the unit holding this object
                    byte type;
                    if ((building.holderId >= 0)) {
                        // The holder must be a Unit, or the cast throws ClassCastException; for
                        // negative ids other than -2, the object itself is cast instead.
                        type = ((Unit) NetworkUtil.getObject(building.holderId)).type;
                    } else {
                        type = ((Unit) building).type;
                    }

                    Session.addInfo(MessageIds.fieldLabels[2] + ": " + type);
                } else {
                    return;
                }
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("xm");
    }

    public static void staticSuperCleaningRoutine() {}
}
