/*
 * Keeps a grid selection and the scroll offsets in step with key and touch input. setup must run
 * first: it fixes the geometry, resets selection and scroll, and derives the scroll limits. update
 * then runs once per frame, reading and clearing key and pointer flags in main.Navigator and
 * reporting selection and active state to the current screen. Arrow keys step the selection and
 * recentre the view through clampScroll, while a touch drag moves the scroll directly and a quick
 * release can leave momentum. The scroll offsets and their targets are static, so all instances
 * share them.
 */
package unnamed;

import calrarel.CalraRel;

public final class GridScroller {
  public int viewTop;
  
  public int viewLeft;
  
  /**
   * Content height minus view height, floored at 0, e.g. 500 and 320 give 180; dragging follows
   * the finger one to one only while scrollY is strictly between 0 and this.
   */
  public int maxScrollY;
  
  private int contentWidth;
  
  private int viewHeight;
  
  public int viewWidth;
  
  /**
   * Whole cells per row; a partial cell is dropped, e.g. width 100 with cell width 30 gives 3.
   */
  private int columns;
  
  private int rows;
  
  private int cellWidth;
  
  private int cellHeight;
  
  private int originX;
  
  public int originY;
  
  private int itemCount;
  
  public int viewBottom;
  
  public int viewRight;
  
  public int maxScrollX;
  
  public static int scrollTargetY;
  
  public static int scrollY;
  
  public static int scrollTargetX;
  
  public static int scrollX;
  
  /**
   * Row-major index: row times columns plus column.
   */
  private int selectedIndex;
  
  public boolean active = false;
  
  /**
   * Tick of the press that began the tracked touch; ticks elapsed since then separate taps from
   * drags.
   */
  private long pressTick;
  
  private long tick = 0L;
  
  private boolean inputProcessed;
  
  /**
   * Base that drag offsets are added to, taken from the scroll target at press.
   */
  private int anchorScrollY = 0;
  
  private int anchorScrollX = 0;
  
  public int momentumY;
  
  public int momentumX;
  
  /**
   * Pointer position sampled on even ticks while held, used on release to measure swipe speed.
   */
  private int sampleY;
  
  private int sampleX;
  
  /**
   * Frames left before a short tap commits its selection; while non-zero, touch handling is
   * skipped.
   */
  private int hoverDelay;
  
  /**
   * True from a press inside the grid until release.
   */
  public boolean flinging = false;
  
  private long sampleTickY = 0L;
  
  private long sampleTickX = 0L;
  
  private int lastPointerX;
  
  private int lastPointerY;

  static {
    CalraRel.classLoaded("dbj");
  }
  
  public final void setup(int originX, int originY, int cellWidth, int cellHeight, int contentWidth, int contentHeight, int viewWidth, int viewHeight, int itemCount) {
    this.originX = originX;
    this.originY = originY;
    this.rows = contentHeight / cellHeight;
    this.columns = contentWidth / cellWidth;
    this.itemCount = itemCount;
    this.cellWidth = cellWidth;
    this.cellHeight = cellHeight;
    this.contentWidth = contentWidth;
    this.viewHeight = viewHeight;
    this.viewWidth = viewWidth;
    this.selectedIndex = 0;
    scrollY = 0;
    scrollTargetY = 0;
    // Horizontal and vertical limits are derived the same way and never go negative.
    this.maxScrollY = contentHeight - this.viewHeight;
    if (this.maxScrollY < 0)
      this.maxScrollY = 0; 
    scrollX = 0;
    scrollTargetX = 0;
    this.maxScrollX = contentWidth - this.viewWidth;
    if (this.maxScrollX < 0)
      this.maxScrollX = 0; 
    this.active = true;
    this.tick = 0L;
  }
  
  public final void select(int index) {
    this.selectedIndex = index;
    clampScroll();
  }
  
  public final void update() {
    this.tick++;
    this.inputProcessed = false;
    // Flags 8 and 2 move a whole row forward or back, and 6 and 4 move by one, wrapping at either
    // end, e.g. 10 items, 3 columns, 8 plus 3 gives 11, which wraps to 0.
    if (main.Navigator.keysPressed[8]) {
      this.selectedIndex += this.columns;
      if (this.selectedIndex >= this.itemCount)
        this.selectedIndex = 0; 
    } else if (main.Navigator.keysPressed[2]) {
      this.selectedIndex -= this.columns;
      if (this.selectedIndex < 0)
        this.selectedIndex = this.itemCount - 1; 
    } else if (main.Navigator.keysPressed[6]) {
      this.selectedIndex++;
      if (this.selectedIndex >= this.itemCount)
        this.selectedIndex = 0; 
    } else if (main.Navigator.keysPressed[4]) {
      this.selectedIndex--;
      if (this.selectedIndex < 0)
        this.selectedIndex = this.itemCount - 1; 
    } 
    // Only one direction applies per frame, but all four flags are cleared, so each press is
    // consumed once.
    if (main.Navigator.keysPressed[4] || main.Navigator.keysPressed[6] || main.Navigator.keysPressed[8] || main.Navigator.keysPressed[2]) {
      this.inputProcessed = true;
      main.Navigator.currentScreen.setSelection(this.selectedIndex, false);
      main.Navigator.keysPressed[4] = false;
      main.Navigator.keysPressed[6] = false;
      main.Navigator.keysPressed[8] = false;
      main.Navigator.keysPressed[2] = false;
    } 
    if (this.inputProcessed)
      clampScroll(); 
    // With a popup or dialog open, touch is ignored, though key steering above has already run.
    if (main.Navigator.popup != null || main.Navigator.dialog != null)
      return; 
    if (this.hoverDelay > 0) {
      this.hoverDelay--;
      if (this.hoverDelay == 0 && main.Navigator.currentScreen != Hud3.instance)
        main.Navigator.currentScreen.setSelection(this.selectedIndex, true); 
      return;
    } 
    // A new touch inside the grid starts a drag from the current scroll position.
    if (main.Navigator.pointerPressed && main.Navigator.isTouchIn(this.originX, this.originY, this.contentWidth, this.viewHeight)) {
      this.lastPointerY = main.Navigator.pressY;
      this.lastPointerX = main.Navigator.pressX;
      main.Navigator.pointerPressed = false;
      this.pressTick = this.tick;
      this.anchorScrollY = scrollTargetY;
      this.anchorScrollX = scrollTargetX;
      this.flinging = true;
      this.momentumY = 0;
      this.momentumX = 0;
    } 
    if (this.flinging) {
      long elapsed = this.tick - this.pressTick;
      int deltaY = this.lastPointerY - main.Navigator.pointerY;
      this.lastPointerY = main.Navigator.pointerY;
      int deltaX = this.lastPointerX - main.Navigator.pointerX;
      this.lastPointerX = main.Navigator.pointerX;
      if (main.Navigator.pointerDown) {
        // Samples refresh every second tick, so a release measures speed from a recent point.
        if (this.tick % 2L == 0L) {
          this.sampleY = main.Navigator.pointerY;
          this.sampleX = main.Navigator.pointerX;
          this.sampleTickY = this.tick;
          this.sampleTickX = this.tick;
        } 
        this.momentumY = 0;
        this.momentumX = 0;
        // Inside the range the view follows each frame's pointer movement and the anchor advances;
        // at or past an edge it is offset from the anchor by half the total drag, so overscroll
        // moves at half speed.
        if (scrollY > 0 && scrollY < this.maxScrollY) {
          scrollY = this.anchorScrollY + deltaY;
          this.anchorScrollY = scrollY;
        } else {
          scrollY = this.anchorScrollY + main.Navigator.dragDeltaY() / 2;
        } 
        if (scrollX > 0 && scrollX < this.maxScrollX) {
          scrollX = this.anchorScrollX + deltaX;
          this.anchorScrollX = scrollX;
        } else {
          scrollX = this.anchorScrollX + main.Navigator.dragDeltaX() / 2;
        } 
        scrollTargetY = scrollY;
        scrollTargetX = scrollX;
        // During a press's first 20 ticks the cell under the pointer becomes the selection,
        // clamped to the full rows times columns grid, e.g. pointer y 70, origin 10, cell height
        // 30, scroll 0 gives row 2.
        if (elapsed < 20L) {
          int row = (scrollY + main.Navigator.pointerY - this.originY) / this.cellHeight;
          int col = (scrollX + main.Navigator.pointerX - this.originX) / this.cellWidth;
          this.selectedIndex = row * this.columns + col;
          if (this.selectedIndex < 0)
            this.selectedIndex = 0; 
          if (this.selectedIndex >= this.rows * this.columns)
            this.selectedIndex = this.rows * this.columns - 1; 
          main.Navigator.currentScreen.setSelection(this.selectedIndex, false);
        } 
        // A still pointer deactivates the screen between ticks 4 and 7, while movement of 10
        // scaled pixels or more reactivates it.
        if (GameUtils2.absValue(main.Navigator.dragDeltaY()) < 10 * ButtonScreen.scale && GameUtils2.absValue(main.Navigator.dragDeltaX()) < 10 * ButtonScreen.scale) {
          if (elapsed > 3L && elapsed < 8L)
            main.Navigator.currentScreen.setActive(false); 
        } else {
          main.Navigator.currentScreen.setActive(true);
        } 
      } 
      // On release, a fast recent swipe leaves momentum for the scroll.
      if (main.Navigator.pointerReleased) {
        this.flinging = false;
        int ticksY = (int)(this.tick - this.sampleTickY);
        int distY = this.sampleY - main.Navigator.pointerY;
        int distX = this.sampleX - main.Navigator.pointerX;
        // A swipe over 40 pixels within 20 ticks of the last sample, while inside the range, sets
        // momentum to distance per tick times 10, e.g. 60 pixels in 3 ticks gives 200.
        if (GameUtils2.absValue(distY) > 40 && ticksY < 20 && scrollY > 0 && scrollY < this.maxScrollY)
          this.momentumY = distY / ticksY * 10; 
        int ticksX = (int)(this.tick - this.sampleTickX);
        if (GameUtils2.absValue(distX) > 40 && ticksX < 20 && scrollX > 0 && scrollX < this.maxScrollX)
          this.momentumX = distX / ticksX * 10; 
        this.sampleTickY = -1L;
        this.sampleTickX = -1L;
        if (GameUtils2.absValue(main.Navigator.dragDeltaY()) < 10 * ButtonScreen.scale && GameUtils2.absValue(main.Navigator.dragDeltaX()) < 10 * ButtonScreen.scale) {
          // A still release within 4 ticks starts the five-frame hover delay, and a longer still
          // press confirms the selection at once, reactivating the screen unless it is the HUD.
          if (elapsed <= 4L) {
            this.hoverDelay = 5;
            main.Navigator.currentScreen.setActive(false);
          } else {
            main.Navigator.currentScreen.setSelection(this.selectedIndex, true);
            if (main.Navigator.currentScreen != Hud3.instance)
              main.Navigator.currentScreen.setActive(true); 
          } 
        } 
        main.Navigator.pointerReleased = false;
      } 
    } 
  }
  
  /**
   * Centres the selected cell's row and column, clamped to 0 to max; skipped while the pointer is
   * down so a drag is not overridden, e.g. row 2, cell height 40, view height 200 gives 80 minus
   * 100 plus 20, so 0.
   */
  private void clampScroll() {
    if (main.Navigator.pointerDown)
      return; 
    if ((scrollY = this.selectedIndex / this.columns * this.cellHeight - this.viewHeight / 2 + this.cellHeight / 2) < 0)
      scrollY = 0; 
    if (scrollY > this.maxScrollY)
      scrollY = this.maxScrollY; 
    // The vertical target snaps straight to the new scroll only for the first row or beyond the
    // last whole row.
    if (this.selectedIndex / this.columns > this.rows - 1 || this.selectedIndex / this.columns == 0)
      scrollTargetY = scrollY; 
    if ((scrollX = this.selectedIndex % this.columns * this.cellWidth - this.viewWidth / 2 + this.cellWidth / 2) < 0)
      scrollX = 0; 
    if (scrollX > this.maxScrollX)
      scrollX = this.maxScrollX; 
    if (this.selectedIndex % this.columns > this.columns - 1 || this.selectedIndex % this.columns == 0)
      scrollTargetX = scrollX; 
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("dbj");
  }

  /**
   * Zeroes the shared offsets and targets; instance fields keep their values until setup runs
   * again.
   */
  public static void staticSuperCleaningRoutine() {
    scrollTargetY = 0;
    scrollY = 0;
    scrollTargetX = 0;
    scrollX = 0;
  }
}
