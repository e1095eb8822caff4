/*
 * Menu item tied to one slot: it paints the slot's drawable and, when run, selects it and fills
 * the Hud3 text lines with its details. Both methods find the drawable the same way, falling back
 * to an Assets2 lookup by cellIndex when the stored cell has no sprite. If that drawable has no
 * sprite either, they do nothing more.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class ItemSlotButton extends MenuItem4 {
    private Drawable3 cell;
    private short cellIndex;
    private int requiredState;
    private int targetIndex;

    static {
       CalraRel.classLoaded("cvy");
    }

    public ItemSlotButton(GameEngine engine, String label, ActionTask3 task, Drawable3 cell, short cellIndex, int requiredState, int targetIndex) {
       super(label, task);
       this.cell = cell;
       this.cellIndex = cellIndex;
       this.requiredState = requiredState;
       this.targetIndex = targetIndex;
    }

    public final void execute2() {
       // Acts only while the HUD is showing and in the state this button was built for; otherwise
       // the press is ignored.
       if(Hud3.visible && this.requiredState == Hud3.state) {
          Drawable3 drawable = this.cell;
          if(this.cell.spriteIndex == -1) {
             drawable = Assets2.find(this.cellIndex);
          }

          if(drawable.spriteIndex != -1) {
             GameEngine.select(drawable);
             Hud3.clear();
             Hud3.addLine(drawable.title);
             if(this.targetIndex == -1) {
                Hud3.addLine(main.navigator.formatPosition(drawable.position[0], drawable.position[1], false));
             }

             // When kindId is -1, the drawable is treated as a SpriteObject and its frameX is
             // shown after the first name string.
             if(drawable.kindId == -1) {
                Hud3.addLine(String.valueOf(Strings3.names[0]) + ((SpriteObject)drawable).frameX);
             }

             Hud3.addLine(String.valueOf(Strings3.ownerPrefix) + main.context.myAvatar.label2);
             if(GameEngine.showStats) {
                Hud3.addLine(String.valueOf(Strings3.statsPrefix) + main.context.myAvatar.stats[3] + " " + Strings3.getUnit());
             }
          }
       }
    }

    public final void paintLabel(Graphics g, int x, int y) {
       Drawable3 drawable = this.cell;
       if(this.cell.spriteIndex == -1) {
          drawable = Assets2.find(this.cellIndex);
       }

       if(drawable.spriteIndex != -1) {
          // Adds half a cell to each coordinate, so the point passed is the centre of the cell.
          drawable.paint(g, x + Hud3.cellSize / 2, y + Hud3.cellSize / 2, 3);
       }

    }

    public static void staticClinitSuperClone() {
       CalraRel.classLoaded("cvy");
    }

    public static void staticSuperCleaningRoutine() {}
 }
