/*
 * A menu entry for one farm tool from LandMapScreen.farmTools. It is painted with the tool's
 * sprite, centred in a HUD icon cell, and when HUD info is on it writes the tool's label and
 * remaining count.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class FarmToolItem extends MenuItem3 {
  private EntryRecord item;
  
  private final int itemIndex;

  static {
    CalraRel.classLoaded("dbo");
  }
  
  FarmToolItem(String label, int param, int itemIndex) {
    super(label, 13, param);
    this.itemIndex = itemIndex;
    // The record at this index is captured once, at construction.
    this.item = (EntryRecord)LandMapScreen.farmTools.elementAt(itemIndex);
  }
  
  public final void paint(Graphics g, int x, int y) {
    LandMapScreen.findToolById(this.item.id).paint(g, x + Hud3.iconSize / 2, y + Hud3.iconSize / 2);
  }
  
  public final void onActivate() {
    // Tool entries follow the inventory entries in the HUD list, so e.g. selected index 7 with 5
    // inventory items matches item index 2.
    if (Hud3.infoEnabled && this.itemIndex == Hud3.selectedIndex - LandMapScreen.getInventory().size()) {
      Hud3.clearText();
      Hud3.addText(LandMapScreen.findToolById(this.item.id).label);
      SpriteFrame7 tool = LandMapScreen.findToolById(this.item.id);
      int limit = this.item.count;
      // Tools with hitX 4 or 1 subtract the size of sprite list 1 or 0 from the owned count;
      // others show the raw count.
      if (tool.hitX == 4) {
        limit -= LandMapScreen.spriteLists[1].size();
      } else if (tool.hitX == 1) {
        limit -= LandMapScreen.spriteLists[0].size();
      } 
      Hud3.addText((new StringBuffer(String.valueOf(Strings3.remainingLabel))).append(limit).toString());
    } 
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("dbo");
  }

  public static void staticSuperCleaningRoutine() {}
}
