/*
 * Base for overlays drawn over the game: subclasses provide update and render, while show and hide
 * add or remove the item in main.game.overlays.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public abstract class DisplayItem
{
  public boolean visible = false;
  public short layer = -1;
  
  static
  {
    CalraRel.classLoaded("ym");
  }
  
  public abstract void update();
  
  public abstract void render(Graphics paramGraphics);
  
  public final void show()
  {
    // Showing an item twice adds it twice, and hide removes only the first occurrence.
    main.game.overlays.addElement(this);
  }
  
  public void hide()
  {
    main.game.overlays.removeElement(this);
  }
  
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("ym");
  }
  
  public static void staticSuperCleaningRoutine() {}
}
