/*
 * A modal list popup for race screens that sits in main.Navigator.popup until a row or control
 * clears that field. open fills the title, info lines, MenuItem3 rows and per-row close flags, and
 * processInput turns keys and touches into selection, scrolling and activation. Input writes
 * scrollOffset, onExit eases scrollTarget toward it and counts down delayed taps, and paintScreen
 * draws the rows shifted by scrollTarget. The field active is cleared to show the selection
 * highlight and set while a drag passes the threshold, which hides it.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class RacePopup
  extends BaseScreen2
{
  /**
   * Rows as MenuItem3; an index here must also be valid in closeFlags, because activateSelected
   * reads both.
   */
  private Vector items;
  private int selectedIndex;
  /**
   * Offset the input wants the list at; scrollTarget below is the offset actually drawn.
   */
  private int scrollOffset;
  private int listX;
  private int listY;
  private int listWidth;
  private int listHeight;
  /**
   * 3x3 tile sheet for the list box, loaded in the static block; null if loading failed or after
   * staticSuperCleaningRoutine.
   */
  public static SpriteSheet4 tileImage;
  private int originX;
  private int originY;
  private int popupWidth;
  private int popupHeight;
  private int rowHeight;
  /**
   * Frame count at which the current press began, compared with frameTime to time taps.
   */
  private long pressTime;
  private int scrollAccum;
  /**
   * Counts processInput calls and serves as the clock for press, tap and fling timing.
   */
  private long frameTime;
  /**
   * Calls of onExit left before a delayed tap activates the selected row; 0 means none pending.
   */
  private int cooldown;
  private int scrollDelta;
  private boolean dragging;
  private long lastTapTime;
  private int lastTouchY;
  private int lastPointerY;
  private boolean flingPending;
  private int scrollVelocity;
  private int scrollTarget;
  private int scrollBase;
  // Set by open (RaceHandler): the text over the avatar, the lines of the top box and, per row,
  // 0 when choosing the row closes the popup.
  private String title = "";
  private String[] lines = new String[0];
  private byte[] closeFlags = new byte[0];

  /** Shows the popup over the current screen with these rows (MenuItem3). */
  public final void open(String title, String[] lines, Vector rows, byte[] closeFlags)
  {
    this.title = title;
    this.lines = lines;
    this.items = rows;
    this.closeFlags = closeFlags;
    // Selection restarts at the first row, while the scroll fields keep whatever values they had.
    selectedIndex = 0;
    main.Navigator.popup = this;
  }
  
  public RacePopup()
  {
    items = new Vector();
    scrollBase = 0;
    dragging = false;
    flingPending = false;
    // Layout at scale 1: a 200x190 popup centred on screen, the list 120 wide at x 68 and y 70,
    // rows 30 high, list height 110, which fits three rows plus 10-pixel margins.
    popupWidth = (200 * ButtonScreen.scale);
    popupHeight = (190 * ButtonScreen.scale);
    originX = ((main.Navigator.screenWidth - popupWidth) / 2);
    originY = ((main.Navigator.screenHeight - popupHeight) / 2);
    listY = (70 * ButtonScreen.scale);
    listWidth = (120 * ButtonScreen.scale);
    listX = (popupWidth - listWidth - 12 * ButtonScreen.scale);
    rowHeight = (30 * ButtonScreen.scale);
    listHeight = (rowHeight * 3 + 20 * ButtonScreen.scale);
    // Ids 0 and 1 are the codes onKeyReleased receives: 0 activates the selected row, 1 closes the
    // popup.
    centerButton = new MenuItem3(Strings3.select, 0, this);
    rightButton = new MenuItem3(Strings3.closeLabel, 1, this);
  }
  
  /**
   * Ids other than the two set in the constructor are ignored.
   */
  public final void onKeyReleased(int paramInt)
  {
    switch (paramInt)
    {
    case 0: 
      activateSelected();
      return;
    case 1: 
      main.Navigator.popup = null;
      return;
    }
  }
  
  public final void onExit()
  {
    // A pending short tap fires exactly when the countdown reaches zero, so the highlight is
    // visible for a few calls before the row acts.
    if (cooldown > 0)
    {
      cooldown -= 1;
      if (cooldown == 0) {
        activateSelected();
      }
    }
    if (scrollVelocity != 0)
    {
      if ((scrollTarget < 0) || (scrollTarget > 0))
      {
        // While the drawn offset is nonzero, velocity loses a quarter each call and moves the
        // target by a twentieth; it stops once velocity/10 drops to 1 or less.
        scrollVelocity -= scrollVelocity / 4;
        scrollTarget += scrollVelocity / 20;
        if (scrollVelocity / 10 <= 1) {
          scrollVelocity = 0;
        }
      }
      if (scrollTarget < 0)
      {
        // Past half a list height above the top, the target is pinned there and all motion stops.
        if (scrollTarget < -listHeight / 2)
        {
          scrollTarget = (-listHeight / 2);
          scrollOffset = 0;
          scrollVelocity = 0;
        }
      }
      else if (scrollTarget > 0)
      {
        if (scrollTarget < 0 + listHeight / 2)
        {
          scrollTarget = (0 + listHeight / 2);
          scrollOffset = 0;
          scrollVelocity = 0;
        }
      }
      else {
        scrollTarget += scrollVelocity / 10;
      }
      scrollOffset = scrollTarget;
      scrollVelocity -= scrollVelocity / 10;
      if (scrollVelocity / 10 == 0) {
        scrollVelocity = 0;
      }
    }
    else if (scrollTarget < 0)
    {
      scrollOffset = 0;
    }
    else if (scrollTarget > 0)
    {
      scrollOffset = 0;
    }
    // ease the drawn position towards the scroll offset in 1/16 steps
    if (scrollTarget != scrollOffset)
    {
      // Each call moves the target by about a quarter of the gap: offset 0 and target 40 give
      // delta -160 and a step of -10, so target becomes 30. The mask keeps the leftover low four
      // bits in scrollAccum, always 0 to 15, for the next call.
      scrollDelta = (scrollOffset - scrollTarget << 2);
      scrollAccum += scrollDelta;
      scrollTarget += scrollAccum >> 4;
      scrollAccum &= 0xF;
    }
  }
  
  public final void processInput()
  {
    super.processInput();
    frameTime += 1L;
    boolean keyPressed = false;
    // Key 2 moves the selection up and key 8 down, each wrapping around at the ends of the list.
    if (main.Navigator.isKeyPressed(2))
    {
      selectedIndex -= 1;
      if (selectedIndex < 0) {
        selectedIndex = (items.size() - 1);
      }
      keyPressed = true;
    }
    else if (main.Navigator.isKeyPressed(8))
    {
      selectedIndex += 1;
      if (selectedIndex >= items.size()) {
        selectedIndex = 0;
      }
      keyPressed = true;
    }
    if (main.Navigator.pointerPressed)
    {
      lastPointerY = main.Navigator.pressY;
      flingPending = false;
      // A press inside the list starts a drag and consumes pointerPressed; if a fling was still
      // moving, flingPending stops that touch from re-showing the highlight.
      if (main.Navigator.isTouchIn(originX + listX, originY + listY, listWidth, listHeight))
      {
        if (scrollVelocity != 0) {
          flingPending = true;
        }
        main.Navigator.pointerPressed = false;
        scrollBase = scrollOffset;
        pressTime = frameTime;
        dragging = true;
      }
    }
    if (dragging)
    {
      // Positive when the finger moved up since the last call, which scrolls the list further
      // down.
      int dragDelta = lastPointerY - main.Navigator.pointerY;
      lastPointerY = main.Navigator.pointerY;
      long pressDuration = frameTime - pressTime;
      if (main.Navigator.pointerDown)
      {
        // Samples the finger every other frame as the starting point for fling measurement on
        // release.
        if (frameTime % 2L == 0L)
        {
          lastTouchY = main.Navigator.pointerY;
          lastTapTime = frameTime;
        }
        scrollVelocity = 0;
        if (Math.abs(dragDelta) < 10 * ButtonScreen.scale)
        {
          int listTop = originY + listY + 10 * ButtonScreen.scale;
          // Picks the row under the finger, e.g. originY 50 gives listTop 130, so pointerY 175 at
          // offset 0 gives (175-130)/30 = row 1.
          int row = (scrollOffset + main.Navigator.pointerY - listTop) / rowHeight;
          if ((row >= 0) && (row < items.size())) {
            selectedIndex = row;
          }
        }
        // Moving past the threshold sets active and hides the highlight; a press held 4 to 7
        // frames on a valid row clears it again unless it interrupted a fling.
        if (GameUtils2.absValue(main.Navigator.dragDeltaY()) >= 10 * ButtonScreen.scale) {
          active = true;
        } else if ((pressDuration > 3L) && (pressDuration < 8L)) {
          int listTop = originY + listY + 10 * ButtonScreen.scale;
          int row = (scrollOffset + main.Navigator.pointerY - listTop) / rowHeight;
          if ((row >= 0) && (row < items.size()) && (!flingPending)) {
            active = false;
          }
        }
        if ((scrollOffset >= 0) && (scrollOffset <= 0))
        {
          scrollOffset = (scrollBase + dragDelta / 2);
          scrollBase = scrollOffset;
        }
        else
        {
          scrollOffset = (scrollBase + dragDelta / 2);
          scrollBase = scrollOffset;
        }
        // During a drag the drawn offset follows the finger directly, leaving onExit's easing
        // nothing to do.
        scrollTarget = scrollOffset;
      }
      if ((main.Navigator.pointerReleased) && 
        (main.Navigator.isTouchIn(originX, originY, popupWidth, popupHeight)))
      {
        flingPending = false;
        int elapsed = (int)(frameTime - lastTapTime);
        int flingDistance = lastTouchY - main.Navigator.pointerY;
        if ((GameUtils2.absValue(flingDistance) > 40) && (elapsed < 10) && (scrollOffset > 0) && (scrollOffset < 0)) {
          scrollVelocity = (flingDistance / elapsed * 10);
        }
        lastTapTime = -1L;
        // A press that barely moved counts as a tap: up to 4 frames schedules activation through
        // the 5-call cooldown, while a longer press activates at once unless active is set.
        if (Math.abs(dragDelta) < 10 * ButtonScreen.scale) {
          if (pressDuration <= 4L)
          {
            active = false;
            cooldown = 5;
          }
          else if (!active)
          {
            activateSelected();
          }
        }
        dragging = false;
        // Consuming the release keeps the outside-release branch below from closing the popup on
        // the next call.
        main.Navigator.pointerReleased = false;
      }
    }
    else if ((main.Navigator.pointerReleased) && 
      (!main.Navigator.isTouchIn(originX, originY, popupWidth, popupHeight)))
    {
      main.Navigator.pointerReleased = false;
      main.Navigator.popup = null;
    }
    if (keyPressed)
    {
      // Both bounds are 0, so after a key move scrollOffset ends at 0 and onExit eases the drawn
      // list back to the top.
      scrollOffset = (selectedIndex * rowHeight - listHeight / 2 + rowHeight / 2);
      if (scrollOffset > 0) {
        scrollOffset = 0;
      } else if (scrollOffset < 0) {
        scrollOffset = 0;
      }
    }
  }
  
  private void activateSelected()
  {
    // A flag of 0 closes the popup before the row fires; any other value keeps it open and clears
    // the navigator's input.
    if (closeFlags[selectedIndex] == 0) {
      main.Navigator.popup = null;
    } else {
      main.Navigator.clearInput();
    }
    ((MenuItem3)items.elementAt(selectedIndex)).fire();
  }
  
  public final void paintScreen(Graphics paramGraphics)
  {
    main.Navigator.paintBackground(paramGraphics);
    main.Navigator.frameDrawer.drawFrame(paramGraphics, originX, originY, popupWidth, popupHeight, 0);
    paramGraphics.translate(originX, originY);
    paramGraphics.setColor(695195);
    paramGraphics.fillRect(12 * ButtonScreen.scale, 12 * ButtonScreen.scale, popupWidth - 24 * ButtonScreen.scale, 50 * ButtonScreen.scale);
    paramGraphics.setColor(12648440);
    paramGraphics.fillRect(15 * ButtonScreen.scale, 15 * ButtonScreen.scale, popupWidth - 30 * ButtonScreen.scale, 44 * ButtonScreen.scale);
    for (int i = 0; i < lines.length; i++) {
      // Lines step by ButtonScreen.touchX and are centred on 37*scale: two lines land at 37*scale
      // - touchX and 37*scale.
      main.Navigator.infoFont.drawText(paramGraphics, lines[i], 20 * ButtonScreen.scale, 
        12 * ButtonScreen.scale + 25 * ButtonScreen.scale - lines.length * ButtonScreen.touchX / 2 + i * ButtonScreen.touchX, 0);
    }
    Avatar localAvatar = main.MidletContext.player;
    main.Navigator.textFont.drawText(paramGraphics, title, listX / 2, listY + listHeight / 2 - ButtonScreen.lineHeight - 20 * ButtonScreen.scale, 2);
    // Title and avatar are centred in the area left of the list, the avatar offset vertically by
    // its type value.
    localAvatar.drawExtra(paramGraphics, listX / 2, listY + listHeight / 2 + localAvatar.type, true);
    drawTileBox(paramGraphics, listX, listY, listWidth, listHeight);
    paramGraphics.translate(listX, listY);
    // Clipping to the list box hides rows scrolled past its edges; coordinates are now relative to
    // the list's top-left, shifted up by the drawn offset.
    paramGraphics.setClip(0, 0, listWidth, listHeight);
    paramGraphics.translate(0, -scrollTarget);
    for (int i = 0; i < items.size(); i++)
    {
      MenuItem3 localMenuItem4 = (MenuItem3)items.elementAt(i);
      // The highlight appears only when active is false, so dragging hides it.
      if ((i == selectedIndex) && (!active))
      {
        paramGraphics.setColor(10543802);
        paramGraphics.fillRect(4 * ButtonScreen.scale, 10 * ButtonScreen.scale + i * rowHeight, listWidth - 8 * ButtonScreen.scale, rowHeight);
      }
      main.Navigator.textFont.drawText(paramGraphics, localMenuItem4.label, 10 * ButtonScreen.scale, 10 * ButtonScreen.scale + i * rowHeight + rowHeight / 2 - ButtonScreen.lineHeight / 2, 0);
    }
    super.paintScreen(paramGraphics);
  }
  
  // draws a framed box from the 3x3 tile sheet: corners, repeated edges, filled centre
  private void drawTileBox(Graphics paramGraphics, int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    SpriteSheet4 localSpriteSheet = tileImage;
    // Frames 0, 2, 5 and 7 are the corners, 1 and 6 the top and bottom edges, and 3 and 4 the
    // sides.
    localSpriteSheet.drawFrameDefault(0, paramInt1, paramInt2, 0, paramGraphics);
    localSpriteSheet.drawFrameDefault(2, paramInt1 + paramInt3 - localSpriteSheet.frameWidth, paramInt2, 0, paramGraphics);
    localSpriteSheet.drawFrameDefault(5, paramInt1, paramInt2 + paramInt4 - localSpriteSheet.frameHeight, 0, paramGraphics);
    localSpriteSheet.drawFrameDefault(7, paramInt1 + paramInt3 - localSpriteSheet.frameWidth, paramInt2 + paramInt4 - localSpriteSheet.frameHeight, 0, paramGraphics);
    for (int i = 0; i < (paramInt3 - (localSpriteSheet.frameWidth << 1)) / localSpriteSheet.frameWidth; i++)
    {
      localSpriteSheet.drawFrameDefault(1, paramInt1 + (i + 1) * localSpriteSheet.frameWidth, paramInt2, 0, paramGraphics);
      localSpriteSheet.drawFrameDefault(6, paramInt1 + (i + 1) * localSpriteSheet.frameWidth, paramInt2 + paramInt4 - localSpriteSheet.frameHeight, 0, paramGraphics);
    }
    // One last edge tile sits flush against the corner to cover what the whole-tile loop left:
    // width 120 with 20-pixel frames loops four tiles, then one more overlaps at x+80.
    localSpriteSheet.drawFrameDefault(1, paramInt1 + paramInt3 - (localSpriteSheet.frameWidth << 1), paramInt2, 0, paramGraphics);
    localSpriteSheet.drawFrameDefault(6, paramInt1 + paramInt3 - (localSpriteSheet.frameWidth << 1), paramInt2 + paramInt4 - localSpriteSheet.frameHeight, 0, paramGraphics);
    for (int i = 0; i < (paramInt4 - (localSpriteSheet.frameHeight << 1)) / localSpriteSheet.frameHeight; i++)
    {
      localSpriteSheet.drawFrameDefault(3, paramInt1, paramInt2 + (i + 1) * localSpriteSheet.frameHeight, 0, paramGraphics);
      localSpriteSheet.drawFrameDefault(4, paramInt1 + paramInt3 - localSpriteSheet.frameWidth, paramInt2 + (i + 1) * localSpriteSheet.frameHeight, 0, paramGraphics);
    }
    localSpriteSheet.drawFrameDefault(3, paramInt1, paramInt2 + paramInt4 - (localSpriteSheet.frameHeight << 1), 0, paramGraphics);
    localSpriteSheet.drawFrameDefault(4, paramInt1 + paramInt3 - localSpriteSheet.frameWidth, paramInt2 + paramInt4 - (localSpriteSheet.frameHeight << 1), 0, paramGraphics);
    paramGraphics.setColor(4441283);
    // The centre is a solid fill inside the one-tile border rather than tiles.
    paramGraphics.fillRect(paramInt1 + localSpriteSheet.frameWidth, paramInt2 + localSpriteSheet.frameHeight, paramInt3 - (localSpriteSheet.frameWidth << 1), paramInt4 - (localSpriteSheet.frameHeight << 1));
  }
  
  static
  {
    CalraRel.classLoaded("cvj");
    try
    {
      // Frames are 20*scale square; on IOException the trace is printed and tileImage stays null,
      // which drawTileBox cannot handle.
      tileImage = new SpriteSheet4(CalraRel.createImage(Strings3.getBasePath() + "/race/popup/tile0.png", "cvj"), 20 * ButtonScreen.scale, 20 * ButtonScreen.scale);
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
  }
  
  /**
   * Repeats the static block's registration and sheet loading, so the sheet can be loaded again
   * after staticSuperCleaningRoutine.
   */
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("cvj");
    try
    {
      tileImage = new SpriteSheet4(CalraRel.createImage(Strings3.getBasePath() + "/race/popup/tile0.png", "cvj"), 20 * ButtonScreen.scale, 20 * ButtonScreen.scale);
      return;
    }
    catch (IOException e)
    {
      e.printStackTrace();
      return;
    }
  }
  
  public static void staticSuperCleaningRoutine()
  {
    // Painting needs staticClinitSuperClone to run first after this, since drawTileBox
    // dereferences the sheet.
    tileImage = null;
  }
}
