/*
 * Runs an 8 by 8 match-three duel board on top of BattleScene. startGame or resetBoardFor fills
 * cells through loadBoard so the gems drop in from above. Touch, keys or command 20 pick a cell
 * and a neighbour, and finishRound swaps them. The per-frame onExit slides the swap, keeps it only
 * if hasMatchAt finds a line, and otherwise swaps it back. Move results arrive through applyMove,
 * which clears cells, sends effects toward the avatars and lets cascade drop gems down, while
 * onTurnStart and onTurnChanged pass the turn. The cells grid, selectedCell and targetCell, and
 * the swapPending and animating flags are shared by all of these and gate one another.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class GemBoard extends BattleScene {
  static {
    CalraRel.classLoaded("cyb");
  }

  /**
   * Builds the shared board on first use; staticSuperCleaningRoutine clears it, so the next call
   * builds a new one.
   */
  public static GemBoard getInstance() {
    if (instance == null)
      return instance = new GemBoard();
    return instance;
  }

  /**
   * Command ids 20 and 21 on these two buttons are the ones onPointerPressed handles. The sprite
   * sheet is loaded between opening and disposing the resource pack.
   */
  public GemBoard() {
    this.gameState = new MenuItem3(Strings3.centerLabel, 20);
    this.resultState = new MenuItem3(Strings3.rightLabel, 21);
    ResourcePack2.open(Strings3.packName);
    this.spriteSheet = SpriteSheet4.load("st", 11 * ButtonScreen.scale, 11 * ButtonScreen.scale);
    ResourcePack2.dispose();
  }

  public static GemBoard instance;
  /**
   * Indexed [row][column]. A flat index m means row m / 8 and column m % 8, so 0 to 63 run row by
   * row. Each Particle here reuses fields: gemType is the gem (-1 just cleared, -2 an empty top
   * slot left by cascade), frame is the resting y, velocity is the vertical speed while falling,
   * and direction is 1 while a swap slides it.
   */
  private final Particle[][] cells = new Particle[8][8];
  /**
   * Center and right soft buttons for the local turn. Code compares centerButton with gameState to
   * tell whether the local player may act.
   */
  private final MenuItem3 gameState;

  private final MenuItem3 resultState;
  private int boardX;
  private int boardY;
  private final SpriteSheet4 spriteSheet;
  /**
   * Same size as cellSize3, held as a byte for the sprite source offsets in paintOverlay.
   */
  private byte cellSizeByte;

  private int cellSize3;

  /**
   * Flat index of the first cell picked for a swap, -1 when none. selectedCell is the cursor and
   * the other cell of the swap.
   */
  private int targetCell;
  /**
   * -1 means none. onExit gives this seat's avatar state 10 when a hit sequence ends.
   */
  public int activePlayer = -1;
  private boolean menuOpen = false;
  /**
   * When true, the hold in the hit sequence lasts 30 frames instead of 20, and paintUnitBars uses
   * sprite 882.
   */
  public boolean powerMode = false;
  /**
   * Set when the local seat gets a fresh board. After the drop, onExit either offers the turn or
   * asks for a shuffle, then clears it.
   */
  private boolean myTurnStart = false;

  /**
   * Column offsets of the two partner cells for each of the 16 near-match shapes that
   * hasPossibleMove scans; entry k pairs with the row offsets in knightMovesB[k]. For k = 0 the
   * partners are (row, col + 1) and (row, col - 2). Equal gems at col - 2, col and col + 1 mean
   * that moving the col - 2 gem into col - 1 completes a line.
   */
  private final int[][] knightMovesA = {
    { 1, -2 },
    { 1, -1 },
    { 1, -1 },
    { 1, 3 },
    { 1, 2 },
    { 1, 2 },
    new int[2],
    { 0, -1 },
    { 0, 1 },
    new int[2],
    { 0, -1 },
    { 0, 1 },
    { -1, 1 },
    { -1, 1 },
    { -1, -1 },
    { 1, 1 } };
  /**
   * Row offsets paired index for index with knightMovesA; entries 6 to 11 have zero column offsets
   * and give the vertical forms. hasPossibleMove loops over knightMovesA.length and reads this
   * array at the same index, so both must stay the same length.
   */
  private final int[][] knightMovesB = {
    new int[2],
    { 0, -1 },
    { 0, 1 },
    new int[2],
    { 0, -1 },
    { 0, 1 },
    { 1, 3 },
    { 1, 2 },
    { 1, 2 },
    { 1, -2 },
    { 1, -1 },
    { 1, -1 },
    { -1, -1 },
    { 1, 1 },
    { -1, 1 },
    { -1, 1 } };
  /**
   * Column offsets for the six complete-line shapes in hasMatchAt, paired with knightMovesD: two
   * cells left, two above, two right, two below, one on each side across, and one on each side
   * vertically.
   */
  private final int[][] knightMovesC = {
    { -1, -2 },
    new int[2],
    { 1, 2 },
    new int[2],
    { -1, 1 },
    new int[2] };
  /**
   * Row offsets matching knightMovesC entry for entry. hasMatchAt loops over knightMovesC.length
   * and reads this array at the same index.
   */
  private final int[][] knightMovesD = {
    new int[2],
    { -1, -2 },
    new int[2],
    { 1, 2 },
    new int[2],
    { -1, 1 } };

  /**
   * Handles command ids after the base class. 0 builds the in-game menu, 20 (gameState) picks or
   * drops the swap target, and 21 (resultState) ends the match. Other ids do nothing more here.
   */
  public final void onPointerPressed(int paramInt1, int paramInt2) {
    super.onPointerPressed(paramInt1, paramInt2);
    switch (paramInt1) {
    case 0:
      {
        // Counts seats with lineCount != -1. Invite and kick need at least two.
        int i = 0;
        for (int j = 0; j < maxSeats; j++) {
          Avatar localAvatar;
          if ((localAvatar = (Avatar)seats.elementAt(j)).lineCount != -1)
            i++;
        }
        Vector localVector = new Vector();
        // While paused the first entry is entries[0] with mode 2; otherwise it is entries[1] with
        // mode 1.
        if (ModeSwitchTask2.paused)
          localVector.addElement(new MenuItem3(Texts.entries[0], new ModeSwitchTask2(2)));
        else
          localVector.addElement(new MenuItem3(Texts.entries[1], new ModeSwitchTask2(1)));
        localVector.addElement(new MenuItem3(Texts.entries[8], new DiamondSettingsScreen()));

        // Switch and invite are added only when the active seat is the local player and ended is
        // false.
        if ((activeSeatId == main.MidletContext.player.lineCount) && (!ended)) {
          localVector.addElement(new MenuItem3(Strings3.switchLabel, 1));
          if (i > 1)
            localVector.addElement(new MenuItem3(Strings3.inviteLabel, 2));
        }
        if (i > 1)
          localVector.addElement(new MenuItem3(Strings3.kickLabel, 3));
        localVector.addElement(new MenuItem3(Strings3.optionsLabel, 4));
        localVector.addElement(new MenuItem3(Strings3.exitLabel, 5));
        // The same vector goes to both presenter and builder, and the menu opens at item 0.
        MenuPresenter.getInstance().menu(localVector);
        MenuBuilder7.getInstance().openMenu(localVector, 0);
        return;
      }
    case 20:
      // The press is ignored while a swap is pending. The first press marks the cursor cell as the
      // target, but only on the local turn with gameState showing and no drop running. Any other
      // press clears the target, so pressing again cancels it.
      if (!swapPending) {
        if ((targetCell == -1) && (centerButton == gameState) && (pendingSeat == main.MidletContext.player.lineCount) && (!animating)) {
          targetCell = selectedCell;
          return;
        }
        targetCell = -1;
        return;
      }
      break;
    case 21:
      resetSeats();
      break;
    default:
      break;
    }
  }

  /**
   * Ends the match through GameController4 and clears the pending seat and soft buttons. It runs
   * on command 21, on turn timeout, and when dropItems finds no line while pendingEnd is set.
   */
  private void resetSeats() {
    GameController4.getInstance().endMatch();
    pendingSeat = -1;
    centerButton = noneLabel;
    rightButton = null;
  }

  /**
   * Cells are 24 * scale pixels when the view is taller than 250, otherwise a fixed 16. The board
   * is eight cells wide: on a 240-wide screen with 24-pixel cells, boardX is (240 - 192) / 2 = 24.
   */
  public final void initLayout() {
    super.initLayout();

    if (main.Navigator.viewHeight > 250) {
      this.cellSize3 = 24 * ButtonScreen.scale;
      this.cellSizeByte = (byte)(24 * ButtonScreen.scale);
    } else {
      this.cellSize3 = 16;
      this.cellSizeByte = (byte)16;
    }
    barLength = 40 * ButtonScreen.scale;

    // boardX is recomputed only when phase is -1 or ended is false, so it stays put during a hit
    // sequence on an active board.
    if ((phase == -1) || (!BattleScene.ended))
      this.boardX = ((main.Navigator.screenWidth - (this.cellSize3 << 3)) / 2);
    this.boardY = (this.cellSize3 / 2 + 2);
    if (main.Navigator.screenWidth < 160)
      this.boardY = 0;
  }

  /**
   * paramInt1 is the seat that moves first and paramInt2 the seconds per turn. lastTickTime
   * becomes the turn deadline: 15 seconds gives now + 15000 ms, which onExit checks and
   * paintOverlay counts down. initLayout runs before layoutSeats because layoutSeats reads boardX
   * and cellSize3. loadBoard comes last, so the gems fall with animating set.
   */
  public final void startGame(int paramInt1, int paramInt2, byte[][] paramArrayOfByte) {
    BaseScreen3.drawTransition();
    clearReady();
    this.menuOpen = false;
    pendingSeat = paramInt1;
    pendingAction = paramInt2;
    centerButton = null;
    rightButton = null;
    activePlayer = -1;
    lastTickTime = (System.currentTimeMillis() + pendingAction * 1000);
    this.solveStartTime = System.currentTimeMillis();
    if (main.MidletContext.player.lineCount == pendingSeat)
      myTurnStart = true;
    initLayout();
    layoutSeats();
    // ended set to true makes onExit, processInput and paintOverlay treat the board as active.
    ended = true;
    this.targetCell = -1;
    loadBoard(paramArrayOfByte);
    main.Navigator.redraw();
  }

  private int myCenterX;
  private int enemyCenterX;

  /**
   * Puts both avatars on one line above the footer. With scale 1, boardX 24, cell 24 and barLength
   * 40, the local avatar sits at 24 + 15 + 40 = 79 and the other at 24 + 192 - 15 - 40 = 161.
   * These become myCenterX and enemyCenterX, the home spots onExit sends avatars back to. Views
   * shorter than 250 use the screen width minus 25 on each side instead.
   */
  public final void layoutSeats() {
    CameraController2.getInstance().reset();
    int n = this.boardX;
    int j = this.cellSize3 << 3;
    if (main.Navigator.viewHeight < 250) {
      j = main.Navigator.screenWidth - 50;
      n = 25;
    }
    for (int i = 0; i < maxSeats; i++) {
      Avatar localAvatar;
      if ((localAvatar = (Avatar)seats.elementAt(i)).lineCount != -1) {
        if (localAvatar.lineCount != main.MidletContext.player.lineCount)
          GameState4.prepareAvatar(localAvatar);
        localAvatar.targetY = (localAvatar.y = main.Navigator.viewHeight - main.Navigator.footerHeight - ButtonScreen.padding / 2);
        // If the avatar line lies within the board's height, the span starts left of the board by
        // one bar plus a margin, clamped at 0.
        if (localAvatar.y < this.cellSize3 << 3)
          if ((n = this.boardX - this.barLength - 15 * ButtonScreen.scale) < 0)
            n = 0;
        if (main.Navigator.screenWidth < 160)
          localAvatar.targetY = (localAvatar.y = main.Navigator.viewHeight - 10);
        if ((main.Navigator.layoutMode == 0) && (main.Navigator.screenWidth > 200))
          localAvatar.targetY = (localAvatar.y -= 10);
        // The local avatar stands still with speed 0. The other seat gets the default speed so it
        // can walk to targets.
        if (localAvatar.lineCount == main.MidletContext.player.lineCount) {
          this.myCenterX = (n + 15 * ButtonScreen.scale + this.barLength);
          localAvatar.targetX = (localAvatar.x = this.myCenterX);
          localAvatar.speed = 0;
          localAvatar.savedSpeed = 0;
        } else {
          this.enemyCenterX = (n + j - 15 * ButtonScreen.scale - this.barLength);
          localAvatar.targetX = (localAvatar.x = this.enemyCenterX);
          localAvatar.savedSpeed = (localAvatar.speed = MovingActor.defaultSpeed);
        }
        localAvatar.yOffset = 0;
        localAvatar.setStateByte((byte)0);
        localAvatar.setFrameDirect(localAvatar.moveState);
      }
    }
  }

  private int selectedCell = 0;

  /**
   * Rebuilds every cell from the byte grid and starts it falling from above. frame keeps the
   * resting y, y starts at -(column * cellSize3 + 24), and within each row the upward kick runs
   * from -20 in column 7 to -13 in column 0. animating stays true until onExit sees every cell
   * landed.
   */
  private void loadBoard(byte[][] paramArrayOfByte) {
    animating = true;
    for (int i = 7; i >= 0; i--) {
      int k = 20;
      for (int j = 7; j >= 0; j--) {
        this.cells[i][j] = new Particle(j * this.cellSize3, i * this.cellSize3, paramArrayOfByte[i][j]);
        this.cells[i][j].frame = (this.cells[i][j].y);
        this.cells[i][j].velocity = -k;
        k--;
        this.cells[i][j].falling = true;
        this.cells[i][j].y = (-(j * this.cellSize3 + 24));
      }
    }
  }

  /**
   * Per-frame update. Outside an active board only the labels are updated. Otherwise it checks the
   * turn deadline, slides swapped cells, settles a swap, applies gravity, starts the local turn
   * after a drop, moves effects, steps the avatars' hit sequence, lets the bars catch up, ages
   * popups and runs the auto-solver. Gravity runs only in frames where no swapped cell is still
   * sliding.
   */
  public final void onExit() {
    super.onExit();

    if ((!ended) && (!spectating)) {
      updateLabels();
      return;
    }
    // startTime is refreshed only while a deadline is set; paintOverlay reads it for the
    // countdown. When the deadline passes on the local turn with gameState showing, the match
    // ends.
    if ((lastTickTime != 0L) &&
      ((startTime = System.currentTimeMillis()) > lastTickTime)) {
      lastTickTime = 0L;
      if ((pendingSeat == main.MidletContext.player.lineCount) &&
        (centerButton == this.gameState)) {
        resetSeats();
      }
    }
    // move swapped gems toward their target positions
    int i = 0;
    // k becomes 1 when some cell finished sliding this frame. i becomes 1 when any cell is still
    // sliding.
    int k = 0;
    for (int m = 63; m >= 0; m--) {
      if ((this.cells[(m / 8)][(m % 8)] != null) &&
        (this.cells[(m / 8)][(m % 8)].direction == 1)) {
        Particle localObject1;
        int j;
        // Each frame halves the remaining gap, then snaps once both half-gaps are at most 1. An x
        // going from 0 toward 24 takes 12, 18, 21, then snaps to 24. The next frame finds it at
        // its target and clears direction.
        if (((localObject1 = this.cells[(m / 8)][(m % 8)]).x == localObject1.targetX) && (localObject1.y == localObject1.targetY)) {
          j = -1;
        } else if ((Math.abs((localObject1.targetX - localObject1.x) / 2) <= 1) &&
          (Math.abs((localObject1.targetY - localObject1.y) / 2) <= 1)) {
          localObject1.x = localObject1.targetX;
          localObject1.y = localObject1.targetY;
          j = 0;
        } else {
          if (localObject1.x != localObject1.targetX)
            localObject1.x += (localObject1.targetX - localObject1.x) / 2;
          if (localObject1.y != localObject1.targetY)
            localObject1.y += (localObject1.targetY - localObject1.y) / 2;
          j = GameUtils2.distance(localObject1.x, localObject1.y, localObject1.targetX, localObject1.targetY) <= localObject1.kind / 5 ? 2 : 1;
        }
        if (j == -1) {
          this.cells[(m / 8)][(m % 8)].direction = 0;
          k = 1;
        } else {
          i = 1;
        }
      }
    }
    // A settled swap stands if either swapped cell now forms a line, and on the local turn it is
    // sent through GameController4. Otherwise the two indices trade places, finishRound slides the
    // gems back, and the buttons return so the player can try again.
    if ((k != 0) && (this.swapPending)) {
      if ((hasMatchAt(this.selectedCell)) || (hasMatchAt(this.targetCell))) {
        if (pendingSeat == main.MidletContext.player.lineCount)
          GameController4.getInstance().sendMove(this.targetCell, this.selectedCell);
      } else {
        k = this.selectedCell;
        this.selectedCell = this.targetCell;
        this.targetCell = k;
        finishRound();
        centerButton = this.gameState;
        rightButton = this.resultState;
      }
      // These are cleared after finishRound, so the slide back is never settled or checked again.
      this.swapPending = false;
      this.targetCell = -1;
    }
    // Each frame y grows by velocity and velocity by 2, while a sideways velocityX shrinks by 1
    // toward ±1. A cell stops exactly at the resting y held in frame, and i stays 1 while anything
    // is still falling.
    if (i == 0) {
      i = 0;
      for (int m = 63; m >= 0; m--) {
        if ((this.cells[(m / 8)][(m % 8)] != null) &&
          (this.cells[(m / 8)][(m % 8)].falling)) {
          this.cells[(m / 8)][(m % 8)].x += this.cells[(m / 8)][(m % 8)].velocityX;
          if ((this.cells[(m / 8)][(m % 8)].velocityX > 1) ||
            (this.cells[(m / 8)][(m % 8)].velocityX < -1)) {
            this.cells[(m / 8)][(m % 8)].velocityX -= this.cells[(m / 8)][(m % 8)].velocityX / GameUtils2.absValue(this.cells[(m / 8)][(m % 8)].velocityX);
          }
          this.cells[(m / 8)][(m % 8)].y += this.cells[(m / 8)][(m % 8)].velocity;
          this.cells[(m / 8)][(m % 8)].velocity += 2;
          if (this.cells[(m / 8)][(m % 8)].y >= this.cells[(m / 8)][(m % 8)].frame) {
            this.cells[(m / 8)][(m % 8)].y = (this.cells[(m / 8)][(m % 8)].frame);
            this.cells[(m / 8)][(m % 8)].falling = false;
          } else {
            i = 1;
          }
        }
      }
      // Once every cell has landed on the local turn, a board refilled after a move
      // (pendingReturn) is checked for new lines. A fresh board (myTurnStart) either offers the
      // turn and arms the auto-solver if a move exists, or asks for a shuffle.
      if ((i == 0) && (this.animating)) {
        if (pendingSeat == main.MidletContext.player.lineCount) {
          if (!this.myTurnStart) {
            if (this.pendingReturn) {
              dropItems();
            }
          } else if (hasPossibleMove()) {
            centerButton = this.gameState;
            rightButton = this.resultState;
            this.solveWaiting = true;
          } else {
            GameController4.getInstance().requestShuffle();
          }
          this.myTurnStart = false;
        }
        this.animating = false;
      }
    }
    if (this.cascadeTimer != -1) {
      if (this.cascadeTimer % 10 == 0)
        for (int j = 4 - this.cascadeTimer / 10; j < 4 + this.cascadeTimer / 10; j++)
          for (int m = 4 - this.cascadeTimer / 10; m < 4 + this.cascadeTimer / 10; m++) {
            spawnHitEffect(this.cells[j][m].x + 12, this.cells[j][m].y + 12, this.cells[j][m].gemType);
            this.cells[j][m].gemType = -1;
          }
      this.cascadeTimer += 2;
      if (this.cascadeTimer >= 50) {
        cascade();
        this.cascadeTimer = -1;
      }
    }
    // Three kinds of effect pieces. Flashes (life > 0) last until life reaches 3. Falling burst
    // pieces get gravity 1 and are dropped once below the screen. Homing pieces steer toward
    // targetX and targetY.
    for (int j = 0; j < this.effects.size(); j++) {
      Particle localObject2;
      if ((localObject2 = (Particle)this.effects.elementAt(j)).life > 0) {
        localObject2.life += 1;
        if (localObject2.life == 3) {
          this.effects.removeElement(localObject2);
          continue;
        }
      }
      if (localObject2.falling) {
        localObject2.x += localObject2.velocityX;
        if ((localObject2.velocityX > 1) || (localObject2.velocityX < -1)) {
          localObject2.velocityX -= localObject2.velocityX / GameUtils2.absValue(localObject2.velocityX);
        }
        localObject2.y += localObject2.velocity;
        localObject2.velocity += 1;
        if ((localObject2.direction == 1) && (localObject2.frame < 19)) {
          localObject2.frame += 1;
        }
        if (localObject2.y + this.boardY > main.Navigator.screenHeight) {
          this.effects.removeElement(localObject2);
        }
      } else {
        int m;
        // For homing pieces velocity holds a heading angle. While it is more than 10 off the
        // bearing to the target, it turns by spin per frame in the piece's direction. Within 10 it
        // locks on and speeds up by 2 per frame. The step is strength times the cos and sin
        // results, shifted right by 10, which divides by 1024.
        if (GameUtils2.absValue((m = GameUtils2.atan2(localObject2.targetX - localObject2.x, -(localObject2.targetY - localObject2.y))) - localObject2.velocity) > 10) {
          localObject2.velocity -= localObject2.spin * localObject2.direction;
          localObject2.velocity = GameUtils2.normalizeAngle(localObject2.velocity);
        } else {
          localObject2.velocity = m;
          localObject2.strength += 2;
        }
        if (localObject2.frame >= 4) {
          localObject2.frame = 0;
        }
        localObject2.frame += 1;
        int i1 = localObject2.strength * GameUtils2.cos(localObject2.velocity) >> 10;
        int i2 = -(localObject2.strength * GameUtils2.sin(localObject2.velocity)) >> 10;
        // A piece is removed once it is closer than one step to its target, so it never steps past
        // it.
        if (GameUtils2.distance(localObject2.x, localObject2.y,
          localObject2.targetX, localObject2.targetY) >= localObject2.strength) {
          localObject2.x += i1;
          localObject2.y += i2;
        } else {
          this.effects.removeElement(localObject2);
        }
      }
    }
    Avatar localObject3;
    Avatar localObject4;
    // Hit sequence, started when applyMove sets spareF to -1. When the moving avatar gets within
    // 10 of its target with phase -1, the other avatar shows frame 20 and phase becomes 20, or 30
    // in powerMode. phase then drops by one per frame; at -1 it becomes -2 and the avatar walks
    // home. On arriving home, phase goes back to -1 and spareF to 0.
    for (int j = 0; j < 2; j++) {
      if (((localObject3 = (Avatar)seats.elementAt(j)).spareF == -1) &&
        (GameUtils2.absValue(localObject3.targetX - localObject3.x) < 10))
      {
        if (this.phase == -2) {
          this.phase = -1;
          localObject3.spareF = 0;
          if (localObject3.lineCount == this.activePlayer) {
            localObject3.setState((byte)10);
            localObject3.setFrame(10);
          } else {
            localObject3.moveState = 0;
            if (this.activePlayer != -1) {
              localObject3.setFrame(9);
            }
          }
          this.powerMode = false;
          if (localObject3.lineCount == main.MidletContext.player.lineCount)
            localObject3.savedSpeed = 0;
        } else if (localObject3.spareF == -1) {
          if ((localObject3.flagA) && (main.Navigator.frameCount % 6 == 3))
            spawnBurst(localObject3.x, localObject3.y - localObject3.type, 0);
          if (this.phase == -1) {
            for (int m = 0; m < 2; m++) {
              if ((localObject4 = (Avatar)seats.elementAt(m)).lineCount != localObject3.lineCount) {
                localObject4.setFrame(20);
                localObject4.moveState = 4;
                localObject4.flagC = true;
                localObject3.flagC = true;
              }
            }
            this.phase = 20;
            if (this.powerMode)
              this.phase = 30;
          } else if (this.phase >= 0) {
            this.phase -= 1;
            if (this.phase == -1) {
              this.phase = -2;
              if (localObject3.lineCount == main.MidletContext.player.lineCount)
                localObject3.targetX = this.myCenterX;
              else {
                localObject3.targetX = this.enemyCenterX;
              }
            }
          }
        }
      }
      // let the shown health and score catch up with pending changes
      int m;
      // Bars move toward pending changes in steps of maxValue / 100 + 1, clamped to what is left.
      // maxValue 250 gives steps of 3, so a pending +7 shows as 3, 3, then 1. spareN feeds limit
      // and spareO feeds maxHeight, and both take their step from maxValue.
      if (localObject3.spareN > 0) {
        m = localObject3.maxValue / 100 + 1;
        if (localObject3.spareN - m < 0)
          m = localObject3.spareN;
        localObject3.spareN -= m;
        localObject3.limit += m;
      } else if (localObject3.spareN < 0) {
        m = localObject3.maxValue / 100 + 1;
        if (localObject3.spareN + m > 0)
          m = -localObject3.spareN;
        localObject3.limit -= m;
        localObject3.spareN += m;
      }
      if (localObject3.spareO > 0) {
        m = localObject3.maxValue / 100 + 1;
        if (localObject3.spareO - m < 0)
          m = localObject3.spareO;
        localObject3.spareO -= m;
        localObject3.maxHeight += m;
      } else if (localObject3.spareO < 0) {
        m = localObject3.maxValue / 100 + 1;
        if (localObject3.spareO + m > 0)
          m = -localObject3.spareO;
        localObject3.maxHeight -= m;
        localObject3.spareO += m;
      }
    }
    // Popups lose one frame of life each update and are removed at 0.
    for (int j = 0; j < this.popups.size(); j++) {
      Particle localParticle = (Particle)this.popups.elementAt(j);
      localParticle.life -= 1;
      if (localParticle.life <= 0)
        this.popups.removeElement(localParticle);
    }
    // In paused mode, once minDelay + 1500 ms have passed since solveStartTime, MatchFinder3 picks
    // a swap from the grid and finishRound plays it. Only the turn-start branch above sets
    // solveWaiting.
    if ((this.solveWaiting) && (ModeSwitchTask2.paused) &&
      (System.currentTimeMillis() - this.solveStartTime >= ModeSwitchTask2.minDelay + 1500)) {
      this.solver = new MatchFinder3(this.cells);
      if (this.solver.getMatchTo() != -1) {
        this.selectedCell = this.solver.getMatchFrom();
        this.targetCell = this.solver.getMatchTo();
        this.touchSelect = false;
        finishRound();
      }
      this.solveWaiting = false;
      this.solveStartTime = 0L;
    }
  }

  /**
   * Set when a touch picked a cell; drag swaps act only while it is set.
   */
  private boolean touchSelect = false;
  private int barLength;

  /**
   * Tests every cell against the 16 near-match shapes and returns true at the first one whose two
   * partners share its gem type. Callers ask for a shuffle on false. Every cell is dereferenced,
   * so loadBoard must have run first.
   */
  private boolean hasPossibleMove() {
    for (int i = 0; i < 8; i++) {
      for (int j = 0; j < 8; j++) {
        for (int k = 0; k < this.knightMovesA.length; k++) {
          if ((i + this.knightMovesB[k][0] >= 0) && (i + this.knightMovesB[k][0] < 8) && (i + this.knightMovesB[k][1] >= 0) && (i + this.knightMovesB[k][1] < 8) && (j + this.knightMovesA[k][0] >= 0) && (j + this.knightMovesA[k][0] < 8) && (j + this.knightMovesA[k][1] >= 0) && (j + this.knightMovesA[k][1] < 8) && (this.cells[i][j].gemType == this.cells[(i + this.knightMovesB[k][0])][(j + this.knightMovesA[k][0])].gemType) && (this.cells[i][j].gemType == this.cells[(i + this.knightMovesB[k][1])][(j + this.knightMovesA[k][1])].gemType)) {
            return true;
          }
        }
      }
    }
    return false;
  }

  /**
   * Sends effects for a cleared gem of type fxType from board point (x, y) toward the avatar of
   * pendingSeat. Nothing happens for -1 or when that seat is not found. Types 0 and 4 only burst
   * in place, and 5 does nothing. Type 1 aims at the avatar's body, or beside it when spareR > 0.
   * Types 2 and 3 aim at the filled end of the two bars.
   */
  private void spawnHitEffect(int x, int y, int fxType) {
    Avatar victim;
    if ((fxType != -1) && ((victim = findSeat(pendingSeat)) != null)) {
      int destX = 0;
      int destY = 0;
      Particle origin;
      Particle part;

      switch (fxType) {
      case 0:
        spawnBurst(x + this.boardX, y + this.boardY, 0);
        return;
      case 1:
        destX = victim.x;
        destY = victim.y - victim.type / 2;
        if (victim.spareR > 0) {
          if (victim.lineCount == main.MidletContext.player.lineCount)
            destX = this.myCenterX - 20 - 7;
          else
            destX = this.enemyCenterX + 7 + 20;
          destY = victim.y - 22;
        }
        break;
      case 2:
        // For the local player with myCenterX 79, barLength 40 and limit 50 of maxValue 100, destX
        // is 79 - 20 - 40 + 20 = 39.
        if (victim.lineCount == main.MidletContext.player.lineCount)
          destX = this.myCenterX - 20 - this.barLength + victim.limit * this.barLength / victim.maxValue;
        else
          destX = (this.enemyCenterX + (this.barLength - victim.limit * this.barLength / victim.maxValue) + 20 - victim.limit * this.barLength / victim.maxValue);
        destY = victim.y - 2 - 10 * ButtonScreen.scale;
        break;
      case 3:
        if (victim.lineCount == main.MidletContext.player.lineCount)
          destX = this.myCenterX - 20 - this.barLength + victim.maxHeight * this.barLength / victim.maxWidth;
        else
          destX = (this.enemyCenterX + (this.barLength - victim.maxHeight * this.barLength / victim.maxWidth) + 20 - victim.limit * this.barLength / victim.maxValue);
        destY = victim.y - 5 * ButtonScreen.scale;
        break;
      case 4:
        spawnBurst(x + this.boardX, y + this.boardY, 4);
        return;
      case 5:
        return;
      default:
        break;
      }

      (origin = new Particle(x + this.boardX, y + this.boardY)).life = 1;
      this.effects.addElement(origin);

      // Type 1 launches one piece and the other types three. Each piece starts 10 pixels out,
      // turned 90 degrees left or right of the bearing to its destination, then curves in as
      // onExit turns it by spin each frame.
      for (int i = 0; i < (fxType != 1 ? 3 : 1); i++) {
        (part = new Particle(x + this.boardX, y + this.boardY)).kind = ((short)fxType);
        part.frame = (GameUtils2.randomInt(3));
        part.velocityX = GameUtils2.atan2(destX - x, -(destY - y));
        part.direction = ((byte)GameUtils2.randomPick(-1, 1));
        part.velocity = GameUtils2.normalizeAngle(part.velocityX + part.direction * 90);
        int dx = 10 * GameUtils2.cos(part.velocity) >> 10;
        int dy = -(10 * GameUtils2.sin(part.velocity)) >> 10;
        part.targetX = ((short)destX);
        part.targetY = ((short)destY);
        part.x += dx;
        part.y += dy;
        part.frame = 0;
        part.strength = ((byte)(GameUtils2.randomInt(4) + 4));
        part.spin = ((short)(10 + GameUtils2.randomInt(5)));
        this.effects.addElement(part);
      }
    }
  }

  /**
   * Puts a flash and three falling pieces at screen point (x, y); type -1 means no burst. Each
   * piece gets a random sideways and upward speed and keeps type in strength. direction 1 makes
   * onExit advance its frame, which paintEffects divides by 5.
   */
  private void spawnBurst(int x, int y, int type)
  {
    if (type == -1)
      return;

    Particle origin;

    (origin = new Particle(x, y)).life = 1;
    this.effects.addElement(origin);
    for (int i = 0; i < 3; i++) {
      int m = GameUtils2.randomPick(-1, 1);

      Particle part;
      (part = new Particle(x, y)).falling = true;
      part.frame = (GameUtils2.randomInt(3));
      part.velocityX = (m * (GameUtils2.randomInt(100) / 10));
      part.velocity = (-GameUtils2.randomInt(100) / 10);
      part.strength = ((byte)type);
      part.direction = 1;
      part.life = 0;
      this.effects.addElement(part);
    }
  }

  /**
   * After the base class, a touch on the board with no target picked selects the touched cell.
   * With cell 24, boardX 40 and boardY 14, a touch at (100, 80) gives column 60 / 24 = 2 and row
   * 66 / 24 = 2, shifted left by 3 to 16, so cell 18.
   */
  public final void processInput()
  {
    super.processInput();

    if ((main.Navigator.pointerPressed) &&
      (main.Navigator.isTouchIn(this.boardX, this.boardY,
      this.cellSize3 << 3, this.cellSize3 << 3)) &&
      (this.targetCell == -1)) {
      main.Navigator.pointerPressed = false;

      this.touchSelect = true;
      int column = (main.Navigator.pointerX - this.boardX) /
        this.cellSize3;
      int row = (main.Navigator.pointerY - this.boardY) /
        this.cellSize3 << 3;

      this.selectedCell = (row + column);
    }

    // While the local player may act, a drag of more than half a cell swaps the touched cell with
    // a neighbour. A negative horizontal delta picks the right neighbour and a positive one the
    // left; a negative vertical delta picks the cell below and a positive one the cell above. Edge
    // checks keep the neighbour on the board.
    if ((!this.swapPending) && (!this.animating) &&
      (centerButton == this.gameState) &&
      (centerButton != noneLabel) && (this.touchSelect)) {
      if (main.Navigator.pointerDown) {
        int velocityX = main.Navigator.dragDeltaX();
        int velocityY = main.Navigator.dragDeltaY();
        if (velocityX < -this.cellSize3 / 2) {
          if (this.selectedCell % 8 < 7) {
            // Post-increment: targetCell gets the touched index and selectedCell the cell to its
            // right.
            this.targetCell = (this.selectedCell++);
            this.touchSelect = false;
            finishRound();
          }
        }
        else if (velocityX > this.cellSize3 / 2) {
          if (this.selectedCell % 8 > 0) {
            this.targetCell = (this.selectedCell--);
            this.touchSelect = false;
            finishRound();
          }
        }
        else if (velocityY < -this.cellSize3 / 2) {
          if (this.selectedCell / 8 < 7) {
            this.targetCell = this.selectedCell;
            this.selectedCell += 8;
            this.touchSelect = false;
            finishRound();
          }
        }
        else if ((velocityY > this.cellSize3 / 2) && (this.selectedCell >= 8)) {
          this.targetCell = this.selectedCell;
          this.selectedCell -= 8;
          this.touchSelect = false;
          finishRound();
        }
      }

      if (main.Navigator.keysPressed[13]) {
        main.Navigator.keysPressed[13] = false;
        this.touchSelect = false;
      }
    }

    // Keys 2, 4, 6 and 8 move the cursor up, left, right and down within the board. finishRound
    // runs after each step but acts only if a target was picked with command 20, so the step
    // becomes a swap with that target.
    if ((ended) && (centerButton != noneLabel))
      if (main.Navigator.isKeyHeld(2)) {
        if ((!this.swapPending) && (!this.animating)) {
          if (this.selectedCell >= 8)
            this.selectedCell -= 8;
          finishRound();
        }

      }
      else if (main.Navigator.isKeyHeld(4)) {
        if ((!this.swapPending) && (!this.animating)) {
          if (this.selectedCell % 8 > 0)
            this.selectedCell -= 1;
          finishRound();
        }

      }
      else if (main.Navigator.isKeyHeld(6)) {
        if ((!this.swapPending) && (!this.animating)) {
          if (this.selectedCell % 8 < 7)
            this.selectedCell += 1;
          finishRound();
        }

      }
      else if (main.Navigator.isKeyHeld(8)) {
        if ((!this.swapPending) && (!this.animating)) {
          if (this.selectedCell / 8 < 7)
            this.selectedCell += 8;
          finishRound();
        }
      }
  }

  /**
   * The two Particle objects stay in their array slots but exchange x, y and gemType, and
   * direction 1 makes onExit slide each back toward its targetX and targetY. The buttons go to
   * noneLabel and swapPending stays set until onExit settles the swap. Without a target, or while
   * a drop runs, nothing happens.
   */
  private void finishRound() {
    if ((this.targetCell == -1) || (this.animating)) {
      return;
    }
    centerButton = noneLabel;
    rightButton = null;
    this.swapPending = true;
    this.touchSelect = false;
    Particle localObject1 = this.cells[(this.selectedCell / 8)][(this.selectedCell % 8)];
    Particle localObject2 = this.cells[(this.targetCell / 8)][(this.targetCell % 8)];
    int i = localObject1.x;
    int j = localObject1.y;
    short s = localObject1.gemType;
    localObject1.x = localObject2.x;
    localObject1.y = localObject2.y;
    localObject1.gemType = localObject2.gemType;
    localObject2.x = i;
    localObject2.y = j;
    localObject2.gemType = s;
    localObject2.direction = 1;
    localObject1.direction = 1;
  }

  /**
   * Marks every run of three or more equal gems across or down. j counts the equal cells after i,
   * so j > 1 means a run. With cells 10, 11 and 12 of one type and 13 different, i = 10 gives j =
   * 2 and marks 10 to 12. Cells of type -2 start no run. Any mark sends the whole grid through
   * GameController4; with no mark and pendingEnd set, the match ends.
   */
  private void dropItems() {
    boolean bool1 = false;
    for (int i = 0; i < 64; i++) {
      if (this.cells[(i / 8)][(i % 8)].gemType == -2)
        continue;
      int j = 0;
      for (int k = i + 1; (k % 8 < 8) && (k < 64) && (k / 8 == i / 8); k++) {
        if (this.cells[(i / 8)][(i % 8)].gemType != this.cells[(k / 8)][(k % 8)].gemType)
          break;
        j++;
      }
      if (j > 1) {
        for (int k = i; k < i + j + 1; k++) {
          this.cells[(k / 8)][(k % 8)].marked = true;
          bool1 = true;
        }
      }
      j = 0;
      for (int k = i + 8; (k < 64) && (k % 8 == i % 8); k += 8) {
        if (this.cells[(i / 8)][(i % 8)].gemType != this.cells[(k / 8)][(k % 8)].gemType)
          break;
        j++;
      }
      if (j > 1) {
        // (j + 1) << 3 spans j + 1 rows, so for j = 2 the loop marks i, i + 8 and i + 16.
        for (int k = i; k < i + (j + 1 << 3); k += 8) {
          this.cells[(k / 8)][(k % 8)].marked = true;
          bool1 = true;
        }
      }
    }
    if (bool1) {
      GameController4.getInstance().sendBoard(this.cells);
    } else if (this.pendingEnd) {
      this.pendingEnd = false;
      resetSeats();
    }
  }

  /**
   * True if the cell at flat index paramInt is an end or the middle of a line of three in its row
   * or column. It returns false when no target is set or a drop is running, so it answers only
   * while a swap settles.
   */
  private boolean hasMatchAt(int paramInt) {
    if ((this.targetCell == -1) || (this.animating)) {
      return false;
    }
    for (int i = 0; i < this.knightMovesC.length; i++) {
      if ((paramInt / 8 + this.knightMovesD[i][0] >= 0) &&
        (paramInt / 8 + this.knightMovesD[i][0] < 8) &&
        (paramInt / 8 + this.knightMovesD[i][1] >= 0) &&
        (paramInt / 8 + this.knightMovesD[i][1] < 8) &&
        (paramInt % 8 + this.knightMovesC[i][0] >= 0) &&
        (paramInt % 8 + this.knightMovesC[i][0] < 8) &&
        (paramInt % 8 + this.knightMovesC[i][1] >= 0) &&
        (paramInt % 8 + this.knightMovesC[i][1] < 8) &&
        (this.cells[(paramInt / 8)][(paramInt % 8)].gemType == this.cells[(paramInt / 8 + this.knightMovesD[i][0])][(paramInt % 8 + this.knightMovesC[i][0])].gemType) &&
        (this.cells[(paramInt / 8)][(paramInt % 8)].gemType == this.cells[(paramInt / 8 + this.knightMovesD[i][1])][(paramInt % 8 + this.knightMovesC[i][1])].gemType)) {
        return true;
      }
    }
    return false;
  }

  private boolean swapPending = false;
  private boolean animating = false;
  private int cascadeTimer = -1;
  /**
   * Fills cleared cells (-1) column by column from the bottom. Every cell above shifts down a row:
   * it takes the gem and start y of the cell above, its resting y from its own row, and starts
   * falling with kicks of -4, -5 and so on. The top cell becomes an empty -2 slot 24 pixels
   * higher. j++ undoes the loop's decrement so the same row is checked again, since the gem that
   * dropped in may also be cleared.
   */
  private void cascade() {
    for (int i = 0; i < 8; i++) {
      for (int j = 7; j >= 0; j--) {
        if (this.cells[((j * 8 + i) / 8)][((j * 8 + i) % 8)].gemType == -1) {
          int k = 4;
          int m = j * 8 + i;
          this.animating = true;
          for (int n = m; n / 8 > 0; n -= 8) {
            this.cells[(n / 8)][(n % 8)].gemType = this.cells[((n - 8) / 8)][((n - 8) % 8)].gemType;
            this.cells[(n / 8)][(n % 8)].frame = (n / 8 * this.cellSize3);
            if (!this.cells[(n / 8)][(n % 8)].falling) {
              this.cells[(n / 8)][(n % 8)].velocity = (-k++);
              this.cells[(n / 8)][(n % 8)].falling = true;
            }
            this.cells[(n / 8)][(n % 8)].y = (this.cells[((n - 8) / 8)][((n - 8) % 8)].y);
          }
          this.cells[0][(m % 8)].gemType = -2;
          this.cells[0][(m % 8)].frame = 0;
          if (!this.cells[0][(m % 8)].falling) {
            this.cells[0][(m % 8)].velocity = (-k++);
            this.cells[0][(m % 8)].falling = true;
            this.cells[0][(m % 8)].y = 0;
          }
          this.cells[0][(m % 8)].y -= 24;

          j++;
        }
      }
    }
  }

  /**
   * The board overlay is drawn first, then the base screen.
   */
  public final void paintScreen(Graphics paramGraphics) {
    paintOverlay(paramGraphics);
    super.paintScreen(paramGraphics);
  }
  /**
   * Before a game is active, only the title and bubbles are drawn. Otherwise, after the translate
   * to board coordinates, it draws the match popups under the board, the cursor, the gems, the
   * score texts, the bars, the countdown and the effects.
   */
  public final void paintOverlay(Graphics paramGraphics) {
    super.paintOverlay(paramGraphics);
    main.Navigator.font.draw(paramGraphics, Strings3.boardTitle, this.boardX + (this.cellSize3 << 3) / 2, 1, 2);
    if (!ended) {
      paintBubbles(paramGraphics);
      return;
    }
    main.Navigator.drawBackground(paramGraphics);
    paramGraphics.translate(this.boardX, this.boardY);

    if (Catalog2.getSprite((short)876).index != -1) {
      for (int i = 0; i < this.popups.size(); i++) {
        Particle localParticle = (Particle)this.popups.elementAt(i);
        // The local player's popups line up from the left, 17 pixels apart, and others from the
        // right. Each shows its gem icon from row gemType * 16 of sprite 876 with its count.
        int j = i * 17 - this.cellSize3 / 2 + 8;
        if (localParticle.frame != main.MidletContext.player.lineCount) {
          j = (this.cellSize3 << 3) - i * 17 + this.cellSize3 / 2 - 8;
        }

        int n = localParticle.gemType << 4;
        int m = (this.cellSize3 << 3) + this.cellSize3;
        paramGraphics.drawRegion(Catalog2.getSprite((short)876).image, 0, n, 16, 16, 0, j, m, 3);

        main.Navigator.labelFont
          .draw(paramGraphics, String.valueOf(localParticle.strength), j, (this.cellSize3 << 3) + this.cellSize3 - ButtonScreen.padding / 2, 2);
      }
    }
    // Clipped to the board plus half a cell on each side, so gems falling in from above stay
    // hidden beyond that margin.
    paramGraphics.setClip(-this.cellSize3 / 2, -this.cellSize3 / 2, (this.cellSize3 << 3) + this.cellSize3, (this.cellSize3 << 3) + this.cellSize3);

    FrameImage cursorFrames;
    // The cursor blinks off on frame 5 of every 10 during the local turn. With a target picked, it
    // alternates between its two sprite rows every 3 frames.
    if ((this.selectedCell >= 0) &&
      (this.cells[(this.selectedCell / 8)][(this.selectedCell % 8)] != null) &&
      ((this.pendingSeat != main.MidletContext.player.lineCount) || (main.Navigator.frameCount % 10 != 5)) &&
      ((cursorFrames = Catalog2.getSprite((short)(main.Navigator.viewHeight > 250 ? 878 : 879))).index != -1)) {
      paramGraphics.drawRegion(cursorFrames.image, 0, ((this.targetCell != -1) && (main.Navigator.frameCount % 6 < 3) ? 1 : 0) * this.cellSize3, this.cellSize3, this.cellSize3, 0, this.cells[(this.selectedCell / 8)][(this.selectedCell % 8)].x, this.cells[(this.selectedCell / 8)][(this.selectedCell % 8)].y, 0);
    }
    FrameImage localFrameImage;
    if ((localFrameImage = Catalog2.getSprite((short)(main.Navigator.viewHeight > 250 ? 875 : 876))).index != -1) {
      for (int i = 0; i < 8; i++) {
        for (int j = 0; j < 8; j++) {
          // Negative types (-1 cleared, -2 empty slot) are not drawn.
          if ((this.cells[i][j] != null) && ((this.cells[i][j]).gemType >= 0)) {
            paramGraphics.drawRegion(localFrameImage.image, 0, (this.cells[i][j]).gemType * this.cellSizeByte, this.cellSizeByte, this.cellSizeByte, 0, (this.cells[i][j]).x, (this.cells[i][j]).y, 0);
          }
        }
      }
    }

    main.Navigator.drawBackground(paramGraphics);

    if (main.Navigator.screenWidth > 160) {
      paintBubbles(paramGraphics);
    }

    if (ModeSwitchTask2.paused) {
      main.Navigator.labelFont.draw(paramGraphics,
        Texts.entries[3] + EventCounter.firstCount, this.myCenterX - (10 + 10 * ButtonScreen.scale + this.barLength) + this.barLength, this.boardY + (this.cellSize3 << 3) + main.Navigator.infoFont
        .getHeight() + 2, 1);
      main.Navigator.labelFont.draw(paramGraphics,
        Texts.entries[4] + EventCounter.secondCount, this.myCenterX - (10 + 10 * ButtonScreen.scale + this.barLength) + this.barLength, this.boardY + (this.cellSize3 << 3) + main.Navigator.infoFont
        .getHeight() + 12, 1);
    }

    paintUnitBars(paramGraphics);
    main.Navigator.drawBackground(paramGraphics);

    String str = "";
    // Seconds left: startTime minus the deadline is negative, so 10 s remaining shows as 10.
    // Without a deadline the text is empty.
    if (lastTickTime != 0L) {
      long l = (startTime - lastTickTime) / 1000L;
      str = str + -l;
    }
    main.Navigator.infoFont.draw(paramGraphics, str, this.boardX + (this.cellSize3 << 3) / 2, this.boardY + (this.cellSize3 << 3) + main.Navigator.infoFont.getHeight() + 2, 2);

    if (EventCounter.flagSeen) {
      String label = Texts.entries[5];
      if (main.Navigator.frameCount % 10 > 7) {
        label = "";
        autokc.aa().outOngame();
      }
      main.Navigator.font.draw(paramGraphics, label, this.boardX + (this.cellSize3 << 3) / 2, this.boardY + (this.cellSize3 << 3) + main.Navigator.infoFont.getHeight() - 15, 2);
    } else {
      main.Navigator.font.draw(paramGraphics, Texts.entries[3].toUpperCase() + EventCounter.firstCount + " " + Texts.entries[4].toUpperCase() + EventCounter.secondCount, this.boardX + (this.cellSize3 << 3) / 2, this.boardY + (this.cellSize3 << 3) + main.Navigator.infoFont.getHeight() - 15, 2);
    }

    paintEffects(paramGraphics);
  }
  /**
   * Paints a 10 by 10 checkerboard starting one cell up and left of the board, clipped to half a
   * cell around it, then a two-line frame at that clip edge.
   */
  public final void paintOverlay2(Graphics paramGraphics) {
    paramGraphics.setClip(this.boardX - this.cellSize3 / 2, this.boardY - this.cellSize3 / 2, (this.cellSize3 << 3) + this.cellSize3 + 1, (this.cellSize3 << 3) + this.cellSize3 + 1);
    for (int i = 0; i < 10; i++) {
      for (int j = 0; j < 10; j++) {
        if (j % 2 == i % 2)
          paramGraphics.setColor(5197647);
        else {
          paramGraphics.setColor(2697513);
        }
        paramGraphics.fillRect(this.boardX - this.cellSize3 + i * this.cellSize3, this.boardY + j * this.cellSize3 - this.cellSize3, this.cellSize3, this.cellSize3);
      }
    }
    paramGraphics.setColor(0);
    paramGraphics.drawRect(this.boardX - this.cellSize3 / 2, this.boardY - this.cellSize3 / 2, (this.cellSize3 << 3) + this.cellSize3, (this.cellSize3 << 3) + this.cellSize3);

    paramGraphics.drawRect(this.boardX - this.cellSize3 / 2 + 1, this.boardY - this.cellSize3 / 2 + 1, (this.cellSize3 << 3) + this.cellSize3 - 2, (this.cellSize3 << 3) + this.cellSize3 - 2);
  }
  /**
   * For both seats, draws a health bar (limit of maxValue), a second bar (maxHeight of maxWidth),
   * their numbers and the spareR icon. The local bars fill from the left and the other seat's from
   * the right by an offset: barLength 40 with limit 30 of 100 gives width 12 at offset 28. Pending
   * gains draw a longer bar behind, and bars flash while a change is pending.
   */
  private void paintUnitBars(Graphics paramGraphics) {
    int i = 0; int j = 0;
    for (int i1 = 0; i1 < 2; i1++) {
      Avatar localAvatar = (Avatar)seats.elementAt(i1);
      FrameImage localFrameImage;
      // Aura drawn over the avatar that is mid hit sequence and not otherwise moving.
      if ((this.phase != -1) && (localAvatar.spareF == -1) &&
        (localAvatar.moveState == 0) &&
        ((localFrameImage = Catalog2.getSprite((short)(this.powerMode ? 882 : 881))).index != -1)) {
        int frameRow;
        if (main.Navigator.frameCount % 6 < 3) {
          frameRow = 0;
        } else {
          frameRow = 1;
        }
        paramGraphics.drawRegion(localFrameImage.image, 0, 48 * ButtonScreen.scale * frameRow, 48 * ButtonScreen.scale, 48 * ButtonScreen.scale, 0, localAvatar.x, localAvatar.y - localAvatar.type / 2, 3);
      }
      int n;
      int k;
      int m;
      int i2;
      int anchor;
      int i3;
      int i4;
      if (localAvatar.lineCount == main.MidletContext.player.lineCount) {
        n = this.myCenterX - (10 + 10 * ButtonScreen.scale + this.barLength);
        i = 0;
        k = 0;
        m = 0;
        j = 0;
        i2 = -2;
        anchor = 1;
        i3 = this.barLength - 7;
        i4 = this.barLength - 16 * ButtonScreen.scale;
        if (main.Navigator.screenWidth > 160) {
          main.Navigator.labelFont.draw(paramGraphics, localAvatar.label + " " + Strings3.getSuffix(), n + this.barLength, localAvatar.y, 1);
        }
      } else {
        n = this.enemyCenterX + 10 + 10 * ButtonScreen.scale;
        i += this.barLength - localAvatar.limit * this.barLength / localAvatar.maxValue;
        j += this.barLength - localAvatar.maxHeight * this.barLength / localAvatar.maxWidth;
        m = this.barLength - (localAvatar.limit + localAvatar.spareN) * this.barLength / localAvatar.maxValue;
        k = this.barLength - (localAvatar.maxHeight + localAvatar.spareO) * this.barLength / localAvatar.maxWidth;
        i2 = this.barLength + 2;
        i3 = 8;
        anchor = 0;
        i4 = 16 * ButtonScreen.scale;
        if (main.Navigator.screenWidth > 160) {
          main.Navigator.labelFont.draw(paramGraphics, localAvatar.label + " " + Strings3.getSuffix(), n, localAvatar.y, 0);
        }
      }

      main.Navigator.labelFont.draw(paramGraphics, String.valueOf(localAvatar.limit), n + i2, localAvatar.y - (ButtonScreen.padding << 1) + 3 * ButtonScreen.scale - ButtonScreen.padding / 2, anchor);
      main.Navigator.labelFont.draw(paramGraphics, String.valueOf(localAvatar.maxHeight), n + i2, localAvatar.y - ButtonScreen.padding + 3 * ButtonScreen.scale - ButtonScreen.padding / 2, anchor);
      // The icon shows when spareR > 0, or blinking for extraF frames after a hit; each frame it
      // is drawn uses up one of extraF.
      if (((localAvatar.spareR > 0) && (localAvatar.extraF <= 0)) || ((localAvatar.extraF > 0) && (main.Navigator.frameCount % 6 < 3))) {
        Catalog2.drawIcon(paramGraphics, 880, n + i3, localAvatar.y - ButtonScreen.padding * 3, 3);
        main.Navigator.labelFont.draw(paramGraphics, String.valueOf(localAvatar.spareR), n + i4, localAvatar.y - ButtonScreen.padding * 3 - ButtonScreen.padding / 2, anchor);
        if (localAvatar.extraF > 0) {
          localAvatar.extraF -= 1;
        }
      }

      if ((localAvatar.spareN != 0) && (main.Navigator.frameCount % 6 >= 3)) {
        paramGraphics.setColor(1908254);
      } else {
        paramGraphics.setColor(0);
      }
      paramGraphics.fillRect(n, localAvatar.y - (ButtonScreen.padding << 1), this.barLength, 6 * ButtonScreen.scale);
      paramGraphics.fillRect(n, localAvatar.y - ButtonScreen.padding, this.barLength, 6 * ButtonScreen.scale);
      if (localAvatar.spareN > 0) {
        paramGraphics.setColor(16583178);
        paramGraphics.fillRect(n + m, localAvatar.y - 4 - 10 * ButtonScreen.scale, (localAvatar.limit + localAvatar.spareN) * this.barLength / localAvatar.maxValue, 6 * ButtonScreen.scale);
      }

      if ((localAvatar.spareN != 0) && (main.Navigator.frameCount % 6 >= 3))
        paramGraphics.setColor(16734553);
      else {
        paramGraphics.setColor(16711680);
      }
      paramGraphics.fillRect(n + i, localAvatar.y - (ButtonScreen.padding << 1), localAvatar.limit * this.barLength / localAvatar.maxValue, 6 * ButtonScreen.scale);

      paramGraphics.setColor(14137273);
      paramGraphics.drawRect(n, localAvatar.y - (ButtonScreen.padding << 1), this.barLength, 6 * ButtonScreen.scale);
      paramGraphics.drawRect(n, localAvatar.y - ButtonScreen.padding, this.barLength, 6 * ButtonScreen.scale);
      if (localAvatar.spareO > 0) {
        paramGraphics.setColor(3771903);
        paramGraphics.fillRect(n + k, localAvatar.y - ButtonScreen.padding + 1, (localAvatar.maxHeight + localAvatar.spareO) * this.barLength / localAvatar.maxWidth, 6 * ButtonScreen.scale - 1);
      }

      if (((localAvatar.spareO == 0) && (!localAvatar.flagA)) || (main.Navigator.frameCount % 6 < 3))
        paramGraphics.setColor(299247);
      else {
        paramGraphics.setColor(6799871);
      }
      paramGraphics.fillRect(n + j, localAvatar.y - ButtonScreen.padding + 1, localAvatar.maxHeight * this.barLength / localAvatar.maxWidth, 6 * ButtonScreen.scale - 1);
    }
  }

  private final Vector effects = new Vector();
  private final Vector popups = new Vector();

  private byte phase = -1;

  /**
   * Flashes use icon 877. Falling pieces show sheet frame frame / 5, which is 0 to 3 since frame
   * stops at 19. Homing pieces show frames 1 to 3 from frame / 2 + 1, and only when strength >= 0.
   */
  private void paintEffects(Graphics paramGraphics)
  {
    for (int i = 0; i < this.effects.size(); i++)
    {
      Particle localParticle;
      if ((localParticle = (Particle)this.effects.elementAt(i)).life > 0)
        Catalog2.drawIcon(paramGraphics, 877, localParticle.x, localParticle.y, 3);
      else if (localParticle.falling)
        this.spriteSheet.drawFrame(localParticle.frame / 5, localParticle.x, localParticle.y, 0, 3, paramGraphics);
      else if (localParticle.strength >= 0) {
        this.spriteSheet.drawFrame(localParticle.frame / 2 + 1, localParticle.x, localParticle.y, 0, 3, paramGraphics);
      }
    }
  }

  /**
   * paramArrayOfByte lists flat indices of cleared cells, the Position array gives new gem types
   * for cells z after the drop, paramByte is the combo count and paramVector holds messages. Cells
   * are cleared before cascade and new types are written after it, so they land in the shifted
   * grid.
   */
  public final void applyMove(byte[] paramArrayOfByte, Position[] paramArrayOfPosition, byte paramByte, Vector paramVector) {
    for (int i = 0; i < paramArrayOfByte.length; i++) {
      this.cells[(paramArrayOfByte[i] / 8)][(paramArrayOfByte[i] % 8)].marked = true;
      // On screens over 300 pixels tall, each cleared cell adds to one popup per gem type. An
      // existing popup gets 20 more frames and count + 1; otherwise a new one starts with 40
      // frames, count 1 and frame set to the moving seat.
      if (main.Navigator.screenHeight > 300) {
        int j = 0;
        for (int k = 0; k < this.popups.size(); k++) {
          Particle localParticle;
          if ((localParticle = (Particle)this.popups.elementAt(k)).gemType == this.cells[(paramArrayOfByte[i] / 8)][(paramArrayOfByte[i] % 8)].gemType) {
            localParticle.life += 20;
            j = 1;
            localParticle.strength += 1;
            break;
          }
        }
        if (j == 0) {
          Particle localParticle;
          (localParticle = new Particle()).gemType = (this.cells[(paramArrayOfByte[i] / 8)][(paramArrayOfByte[i] % 8)].gemType);
          localParticle.life = 40;
          localParticle.strength = 1;
          localParticle.frame = pendingSeat;
          this.popups.addElement(localParticle);
        }
      }
    }
    for (int m = 0; m < 8; m++) {
      for (int k = 0; k < 8; k++)
        if (this.cells[m][k].marked) {
          this.cells[m][k].marked = false;
          spawnHitEffect(this.cells[m][k].x + 12, this.cells[m][k].y + 12, this.cells[m][k].gemType);
          this.cells[m][k].gemType = -1;
        }
    }
    cascade();
    for (int k = 0; k < paramArrayOfPosition.length; k++) {
      int m = paramArrayOfPosition[k].z;
      this.cells[(m / 8)][(m % 8)].gemType = (paramArrayOfPosition[k].startFrame);
    }
    if (paramByte > 1) {
      main.Navigator.showText(Texts.entries[6] + paramByte, main.Navigator.centerX, main.Navigator.centerY, 1, 20);
    }
    if (paramVector.size() > 0) {
      for (int k = 0; k < paramVector.size(); k++) {
        // Each message starts 30 frames after the one before it.
        main.Navigator.showText((String)paramVector.elementAt(k), main.Navigator.centerX, main.Navigator.centerY + 40, 1, k * 30);
      }
    }

    for (int k = 0; k < 2; k++) {
      Avatar localAvatar;
      (localAvatar = (Avatar)seats.elementAt(k)).setFrame(4);
      // A seat other than the mover with extraE > 0 is the one hit. The mover's avatar walks to it
      // unless already in a sequence, and spareF = -1 starts the sequence that onExit drives.
      if ((localAvatar.lineCount != pendingSeat) && (localAvatar.extraE > 0)) {
        Avatar localObject2;
        if ((localObject2 = findSeat(pendingSeat)).spareF != -1)
          localObject2.moveTo(localAvatar.x, localAvatar.y);
        localObject2.spareF = -1;
        if (localAvatar.spareR > 0)
          localAvatar.extraF = 20;
      }
    }
    main.Navigator.redraw();
  }

  private boolean pendingEnd = false;
  private boolean pendingReturn = false;
  private MatchFinder3 solver;
  private boolean solveWaiting = false;
  private long solveStartTime;

  /**
   * Ignored while the result menu is open. For the local seat, dropItems checks the board for new
   * lines with pendingEnd set, so finding none ends the match. For another seat it replays that
   * seat's swap of cells paramInt2 and paramInt3; seat -1 leaves the slide running but cancels the
   * settle check.
   */
  public final void onTurnChanged(int paramInt1, int paramInt2, int paramInt3) {
    if (this.menuOpen) {
      return;
    }

    Avatar localObject1;
    if (((localObject1 = findSeat(paramInt1)) != null) &&
      (localObject1.moveState == 4)) {
      localObject1.moveState = 0;
    }
    if (paramInt1 == main.MidletContext.player.lineCount) {
      this.pendingEnd = true;
      dropItems();
      this.pendingReturn = true;
      return;
    }
    centerButton = noneLabel;
    rightButton = null;
    this.targetCell = paramInt2;
    this.selectedCell = paramInt3;
    finishRound();
    if (paramInt1 == -1) {
      this.swapPending = false;
      this.targetCell = -1;
    }
  }
  /**
   * Resets the deadline from pendingAction seconds and gives the turn to seat paramInt. The local
   * player gets the buttons if a move exists; otherwise a shuffle is requested. In paused mode the
   * solver then plays a move after minDelay ms.
   */
  public final void onTurnStart(int paramInt) {
    if (this.menuOpen) {
      return;
    }

    this.targetCell = -1;
    lastTickTime = (System.currentTimeMillis() + pendingAction * 1000);
    pendingSeat = paramInt;
    this.pendingReturn = false;

    if (paramInt == main.MidletContext.player.lineCount) {
      if (!hasPossibleMove()) {
        GameController4.getInstance().requestShuffle();
      } else {
        rightButton = this.resultState;
        centerButton = this.gameState;
        if (ModeSwitchTask2.paused) {
          if (ModeSwitchTask2.minDelay > 0)
            GameUtils.sleep(ModeSwitchTask2.minDelay);
          this.solver = new MatchFinder3(this.cells);
          if (this.solver.getMatchTo() != -1) {
            this.selectedCell = this.solver.getMatchFrom();
            this.targetCell = this.solver.getMatchTo();
            this.touchSelect = false;
            finishRound();
            return;
          }
        }
      }
    }
    else
    {
      this.pendingEnd = false;
      centerButton = null;
      rightButton = null;
    }
  }
  /**
   * Reloads the grid with the drop animation for seat paramInt; for the local seat, myTurnStart
   * makes onExit offer the turn once the gems land.
   */
  public final void resetBoardFor(int paramInt, byte[][] paramArrayOfByte) {
    pendingSeat = paramInt;
    if (paramInt == main.MidletContext.player.lineCount)
      this.myTurnStart = true;
    loadBoard(paramArrayOfByte);
  }

  /**
   * Marks the board inactive, closes the menu state, shows the message panel and resets both
   * avatars to frame 4.
   */
  public final void onPause()
  {
    super.onPause();
    ended = false;
    this.menuOpen = false;

    MessagePanel.getInstance().activate();

    this.activePlayer = -1;
    for (int i = 0; i < seats.size(); i++) {
      Avatar localAvatar;
      (localAvatar = (Avatar)seats.elementAt(i)).reset();
      localAvatar.setFrame(4);
    }
  }

  /**
   * Sizes the shared MessagePanel for the result lines. Its width is the widest line plus 20, at
   * least 176, and at least 240 * scale on screens 240 or more wide. It is centered and placed 10
   * pixels above the footer, and menuOpen then blocks turn events.
   */
  public final void showResultMenu(Vector paramVector) {
    MessagePanel localMessagePanel;
    (localMessagePanel = MessagePanel.getInstance()).title = "";

    localMessagePanel.listOffset = (main.Navigator.textFont.stringWidth(localMessagePanel.title) + 20 * ButtonScreen.scale);
    if (localMessagePanel.listOffset < 50 + 20 * ButtonScreen.scale) {
      localMessagePanel.listOffset = (50 + 20 * ButtonScreen.scale);
    }
    localMessagePanel.lines = paramVector;
    localMessagePanel.height = (localMessagePanel.lines.size() * ButtonScreen.lineHeight + (ButtonScreen.headerHeight << 1) + 10 + ListPanel.borderStyle);
    localMessagePanel.width = 0;

    for (int i = 0; i < localMessagePanel.lines.size(); i++) {
      String str = (String)localMessagePanel.lines.elementAt(i);

      if (main.Navigator.textFont.stringWidth(str) + 20 > localMessagePanel.width) {
        localMessagePanel.width = (main.Navigator.textFont.stringWidth(str) + 20);
      }
    }
    if (localMessagePanel.width < 176) {
      localMessagePanel.width = 176;
    }
    if ((main.Navigator.screenWidth >= 240) && (localMessagePanel.width < 240 * ButtonScreen.scale)) {
      localMessagePanel.width = (240 * ButtonScreen.scale);
    }
    localMessagePanel.x = ((main.Navigator.screenWidth - localMessagePanel.width) / 2);
    localMessagePanel.y = (main.Navigator.screenHeight - main.Navigator.footerHeight - localMessagePanel.height - 10);

    MessagePanel.getInstance().rightButton = new MenuItem3(Strings3.backLabel, -1, this);
    centerButton = exitLabel;
    rightButton = null;

    pendingSeat = -1;
    resetState();
    leftButton = null;
    this.menuOpen = true;

    // In paused mode it waits 2 seconds and resets EventCounter.lastTime before the panel closes.
    if (ModeSwitchTask2.paused) {
      GameUtils.sleep(2000);
      EventCounter.lastTime = 0L;
      // Its result panel is closed as its Back closes it, so none is left over the next match.
      onKeyReleased(-1);
      onPause();
    }
  }

  /**
   * Overwrites gem types in place with no animation. The cells must already exist from loadBoard.
   */
  public final void setBoard(byte[][] paramArrayOfByte) {
    for (int i = 7; i >= 0; i--)
      for (int j = 7; j >= 0; j--)
        this.cells[i][j].gemType = (short)paramArrayOfByte[i][j];
  }

  /**
   * Repeats the CalraRel registration that the static initializer makes.
   */
  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("cyb");
  }

  /**
   * Drops the shared board, so the next getInstance builds a new one.
   */
  public static void staticSuperCleaningRoutine() {
    instance = null;
  }
}
