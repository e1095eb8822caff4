/*
 * Draws a thin scroll thumb for a list while the list is moving. setRange sizes the thumb,
 * setPosition computes its offset, and paint draws it. Both of the last two act only when the
 * position changed by more than 5 or main.Navigator.gridCursor is being dragged or has vertical
 * momentum.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ListScrollBar {
  private static ListScrollBar instance;
  
  private int trackLength;
  
  private int viewLength;
  
  private int thumbLength;
  
  private int thumbOffset;
  
  private int lastPosition;
  
  private int currentPosition;
  
  private boolean hidden = false;

  static {
    CalraRel.classLoaded("dbg");
  }
  
  /**
   * Created lazily, on the first call.
   */
  public static ListScrollBar getInstance() {
    if (instance == null)
      return instance = new ListScrollBar(); 
    return instance;
  }
  
  public final void setRange(int viewLength, int trackLength) {
    if (viewLength < trackLength) {
      this.hidden = true;
      return;
    } 
    this.hidden = false;
    this.viewLength = viewLength;
    this.trackLength = trackLength;
    // The track is scaled by track over view, e.g. view 400, track 200 gives 100, with a floor of
    // 1.
    this.thumbLength = trackLength * trackLength / viewLength;
    if (this.thumbLength <= 0)
      this.thumbLength = 1; 
  }
  
  public final void setPosition(int lastPosition, int currentPosition) {
    this.lastPosition = lastPosition;
    this.currentPosition = currentPosition;
    if (!this.hidden && 
      (GameUtils2.absValue(this.currentPosition - this.lastPosition) > 5 || main.Navigator.gridCursor.momentumY != 0 || main.Navigator.gridCursor.flinging))
      this.thumbOffset = (100 * lastPosition / (100 * viewLength / 100)) * (100 * trackLength / 100); 
  }
  
  public final void paint(Graphics g, int xOffset) {
    if (!this.hidden && 
      (GameUtils2.absValue(this.currentPosition - this.lastPosition) > 5 || main.Navigator.gridCursor.momentumY != 0 || main.Navigator.gridCursor.flinging)) {
      g.setColor(6201499);
      // The clip is a six-pixel strip that surrounds the four-pixel thumb column by one pixel
      // along the track.
      g.setClip(xOffset - 1, -1, 6, this.trackLength + 2);
      int yOffset2 = 0;
      g.fillRect(xOffset, yOffset2 + this.thumbOffset / 100, 4, this.thumbLength);
    } 
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("dbg");
  }

  public static void staticSuperCleaningRoutine() {
    instance = null;
  }
}
