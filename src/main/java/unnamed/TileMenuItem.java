/*
 * Menu entry that paints a map object as its tile and, when activated, fills the session panel
 * with that object's details. When the stored object has id -1 it is looked up again through
 * NetworkUtil.getObject by its index on every paint and activation, and nothing is drawn or shown
 * if the looked-up object also has id -1. requiredMode ties activation to one session mode, and
 * variant decides whether a position line is added.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class TileMenuItem
  extends MenuItem
{
  private MapObject item;
  private short index;
  private int requiredMode;
  private int variant;
  
  static
  {
    CalraRel.classLoaded("yk");
  }
  
  public TileMenuItem(AlertManager soundCallback, String label, PendingAction2 action, MapObject mo, short index, int mode, int variant)
  {
    super(label, action);
    this.item = mo;
    this.index = index;
    this.requiredMode = mode;
    this.variant = variant;
  }
  
  public final void onActivate()
  {
    // Activation is ignored unless the session is open and in the mode this item was built for.
    if ((!Session.open) || (this.requiredMode != Session.currentMode)) {
      return;
    }
    // an object without id is looked up again by its index
    MapObject nMO = this.item;
    if (this.item.id == -1) {
      nMO = NetworkUtil.getObject(this.index);
    }
    if (nMO.id != -1)
    {
      AlertManager.select(nMO);
      Session.clear();
      Session.addLine(nMO.name);
      // Only a variant of -1 adds the formatted position line.
      if (this.variant == -1) {
        Session.addLine(main.game.formatPosition(
          nMO.position[0], nMO.position[1], false));
      }
      // An object with templateId -1 is cast to Unit to show its count, so such objects must be
      // Unit instances.
      if (nMO.templateId == -1) {
        Session.addLine(MessageIds.unitLabels[0] + ((Unit)nMO).count);
      }
      Session.addLine(MessageIds.ownerLabel + main.app.player.title);
      if (AlertManager.showBalance) {
        Session.addLine(MessageIds.balanceLabel + main.app.player.stats[3] + " " + MessageIds.currency());
      }
    }
  }
  
  public final void paint(Graphics g, int x, int y)
  {
    MapObject nMO = this.item;
    if (this.item.id == -1) {
      nMO = NetworkUtil.getObject(this.index);
    }
    if (nMO.id != -1) {
      // The object is drawn at the cell centre, half of Session.cellSize in from x and from y.
      nMO.draw(g, x + Session.cellSize / 2, y + Session.cellSize / 2, 3);
    }
  }
  
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("yk");
  }
  
  public static void staticSuperCleaningRoutine() {}
}
