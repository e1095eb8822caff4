/*
 * Models one character on the tile map: its stats, a label, worn items drawn through Catalog2, and
 * the per-frame behaviour that moves and animates it. Each frame, reset advances particles and
 * path steps and then calls updateAnimation, which moves toward targetX and targetY, takes entries
 * from the waypoints queue, settles paired interactions between two avatars found by id, and
 * applies velocity and the jump arc before the superclass reset runs. For the player avatar,
 * handleInput turns held keys into velocities, while startPathing and computePath run a
 * breadth-first search over GameState4.tiles whose cells reset then follows one at a time. Several
 * steps write marker values into GameState4.tiles when an avatar takes or leaves a tile, and
 * finishAction restores them. staticSuperCleaningRoutine drops the shared sprites and tables, and
 * staticClinitSuperClone must rebuild the tables before the next draw or animation step.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Position (x, y, targetX, targetY), facing (speed), vertical offsets (delay, speedLevel,
 * direction) and moveState are inherited; this class uses moveState 0 for no motion, 1 while a
 * step is under way and 10 during a jump.
 */
public final class Avatar extends MovingActor {
  /**
   * Shared by every avatar: iconSprite draws the iconId frame beside the label, markerSprite draws
   * the blinking marker during actionState -2, and effectSprite draws the rising particles;
   * staticSuperCleaningRoutine nulls all three and this class does not reload them.
   */
  public static SpriteSheet4 iconSprite;
  public static SpriteSheet4 markerSprite;
  public static SpriteSheet4 effectSprite;
  /**
   * Animation frame for each moveState row and frameIndex column: updateAnimation copies row
   * moveState (row 0 for negative states) at column frameIndex, which cycles 0 to 9, into
   * hitCount; in row 1, for example, five ticks give frame 0 and the next five give frame 1.
   */
  private static byte[][] frameTable;
  /**
   * Horizontal label shift in scaled units, indexed by speed; faceDirection sets speed to 0 or
   * MovingActor.defaultSpeed, so both values must stay below this table's length of three.
   */
  private static byte[] offsetTable;
  /**
   * Starts with no path, an empty waypoint queue, appearance 4 and idleTimer -1, so there is no
   * idle hopping; frameIndex gets a random start column, and waitLimit, 10 plus a random amount,
   * caps the idle hop sequence in updateAnimation.
   */
  public Avatar() {
    // Four slots: index 0 holds the level used for levelLabel and the single-player display value,
    // index 2 is written by setSecondaryStat, and index 3 holds the multiplayer display value;
    // index 1 starts at -1 and is not written anywhere else in this class.
    stats = new int[4];
    this.stats[1] = -1;
    this.levelLabel = "";
    this.waypoints = new Vector();
    this.autoReturn = false;
    this.nextDirection = -1;
    this.needsSort = false;
    this.pathing = false;
    this.actionState = 0;
    this.idleTimer = -1;
    this.walkCounter = 0;
    this.appearance = 4;
    this.flashCounter = 0;
    this.lastItemId = -1;
    this.hatId = -1;
    this.maxRise = 0;
    this.badgeId = -1;
    this.spare = -1;
    this.moveAngle = 0;
    this.iconId = -1;
    this.animState = 0;
    this.lastAnimState = -1;
    this.maxValue = 1000;
    this.limit = 300;
    this.spareN = 0;
    this.spareO = 0;
    this.maxWidth = 1000;
    this.maxHeight = 1000;
    this.effectTimer = 0;
    this.queueTick = 0;
    this.pathIndex = 0;
    // kind and type are inherited; type also lifts the label in drawLabel and the marker in paint
    // above the avatar's feet.
    super.kind = 0;
    super.type = 42;
    frameIndex = (byte) GameUtils2.randomInt(9);
    waitLimit = (byte) ((10 + GameUtils2.randomInt(30)));
  }
  public String levelLabel;
  public int[] stats;
  /**
   * Always returns slot 0, whatever the multiplayer mode, unlike nextBubble.
   */
  public int getStat() {
    return stats[0];
  }
  /**
   * Stores the level and rebuilds levelLabel from the navigator's level name plus the shared
   * suffix, so levelLabel only changes through this setter.
   */
  public void setStat(int i) {
    stats[0] = i;
    levelLabel = main.Navigator.levelName(
      stats[0]) + Strings3.levelSuffix;
  }
  /**
   * Reads the value setDisplayStat writes: slot 3 in multiplayer and slot 0 otherwise, so in
   * single player it shares storage with getStat.
   */
  public int nextBubble() {
    return (GameEngine.multiplayer) ? stats[3] : stats[0];
  }
  public void setDisplayStat(int i) {
    if (GameEngine.multiplayer) {
      stats[3] = i;
    } else {
      stats[0] = i;
    }
  }
  public void setSecondaryStat(int i) {
    stats[2] = i;
  }

  /**
   * Column into frameTable; updateAnimation advances it once per call and wraps it at 10.
   */
  private byte frameIndex;
  /**
   * Interaction state: 0 is idle and -5 means a computed path is being followed; the pairing logic
   * in updateAnimation also acts on -2, -3, 8, 9, 11 and 12.
   */
  public int actionState;
  /**
   * The other avatar in a timed -2 or 11 interaction; effectTimer only starts while this is
   * non-null, and it is dereferenced and cleared when the timer runs out.
   */
  public Avatar partner;
  /**
   * Position entries taken from the front on each arrival: a normal entry moves to (x, y +
   * startFrame) and uses z as facing, while an entry whose target comes out as (-1, -1), as queued
   * by setState, applies z as moveState where the avatar stands.
   */
  public Vector waypoints;
  /**
   * When set, reset removes the avatar from GameState4 once it stands on its target with no
   * waypoints left, unless the engine is locked and this avatar holds roleA or roleB.
   */
  public boolean autoReturn;

  /**
   * Set by sortItems when an item's drawable still has status -1 or the sort threw; reset then
   * retries the sort on a later frame.
   */
  private boolean needsSort;

  /**
   * True while a path is followed; together with actionState -5 it lets the movement step hand
   * over to the player's tryEnterCell.
   */
  private boolean pathing;

  /**
   * Counts ticks through the frames strings; each string stays on screen for 40 ticks.
   */
  private int frameTick;

  /**
   * Id of the last item removed as expired, or the value passed to setTargetId.
   */
  public short lastItemId;

  public short spareF;

  /**
   * Limit on negative delay for avatars on the player's line while super.visible is set;
   * exitFurniture also passes it to GameEngine.select.
   */
  public short maxRise;

  public short spare;

  /**
   * Frame of iconSprite shown to the right of the label; -1 means none.
   */
  public byte iconId;

  public boolean flagC;

  public short maxValue;
  public short limit;
  public short spareN;
  public short spareO;

  public short maxWidth;
  public short maxHeight;
  public short spareR;

  /**
   * Ticks left in a paired -2 or 11 interaction; when it reaches zero, updateAnimation applies the
   * ending appearance to both avatars.
   */
  private byte effectTimer;

  /**
   * Three-particle effect spawned for actionState 11; reset advances it and paint draws it.
   */
  private RisingParticles effect;

  /**
   * Speech lines shown in the bubble, 40 ticks each; null when nothing is shown.
   */
  public String[] frames;

  /**
   * Per-cell flags for the path search, indexed [column][row]; null until allocatePathBuffers
   * runs, and set back to null by clearPath for avatars other than the player.
   */
  public boolean[][] visited;

  /**
   * Breadth-first queue of cells packed as (row << 8) + column; the column must fit in eight bits
   * to survive the & 255 unpacking.
   */
  private short[] searchQueue;
  /**
   * Cells of the found path from the target back to the start, in the same packing; pathIndex
   * walks it from the high end down.
   */
  private short[] pathSteps;
  /**
   * Index into pathSteps of the cell currently aimed at; reaching -1 ends the path.
   */
  public int pathIndex;
  /**
   * Destination in scaled screen pixels, where one tile spans tileSize * scale; startPathing and
   * computePath read it directly, so it must be set before they run.
   */
  public Position target;

  /**
   * Drops the shared sprites and tables; staticClinitSuperClone must run before the next paint or
   * updateAnimation, since both index the tables.
   */
  public static void staticSuperCleaningRoutine() {
    iconSprite = null;
    markerSprite = null;
    effectSprite = null;
    frameTable = null;
    offsetTable = null;
  }

  static {
    // Builds, at first class load, the same tables that staticClinitSuperClone rebuilds.
    CalraRel.classLoaded("def");
    frameTable = new byte[][] {
        new byte[] {
            0, 0, 0, 0, 0, 1, 1, 1, 1, 1
        }, new byte[] {
          0, 0, 0, 0, 0, 2, 2, 2, 2, 2
        }, new byte[] {
          3, 3, 3, 3, 3, 3, 3, 3, 3, 3
        },
        new byte[] {
          4, 4, 4, 4, 4, 4, 4, 4, 4, 4
        }, new byte[] {
          5, 5, 5, 5, 5, 5, 5, 5, 5, 5
        }, new byte[] {
          6, 6, 6, 6, 6, 6, 6, 6, 6, 6
        },
        new byte[] {
          7, 7, 7, 7, 7, 7, 7, 7, 7, 7
        }, new byte[] {
          8, 8, 8, 8, 8, 8, 8, 8, 8, 8
        }, new byte[] {
          9, 9, 9, 9, 9, 9, 9, 9, 9, 9
        }, new byte[] {
          10, 10, 10, 10, 10, 10, 10, 10, 10, 10
        }, new byte[] {
          11, 11, 11, 11, 11, 11, 11, 11, 11, 11
        }, new byte[] {
          12, 12, 12, 12, 12, 12, 12, 12, 12, 12
        }, new byte[] {
          13, 13, 13, 13, 13, 13, 13, 13, 13, 13
        }, new byte[] {
          14, 14, 14, 14, 14, 14, 14, 14, 14, 14
        }, new byte[] {
          0, 0, 0, 0, 0, 1, 1, 1, 1, 1
        }
    };
    offsetTable = new byte[] {
        -3, 0, 1
    };
  }

  /**
   * Rebuilds frameTable and offsetTable with the same contents as the static initializer, for use
   * after staticSuperCleaningRoutine; it does not restore the three sprites.
   */
  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("def");
    frameTable = new byte[][] {
        new byte[] {
            0, 0, 0, 0, 0, 1, 1, 1, 1, 1
        }, new byte[] {
          0, 0, 0, 0, 0, 2, 2, 2, 2, 2
        }, new byte[] {
          3, 3, 3, 3, 3, 3, 3, 3, 3, 3
        },
        new byte[] {
          4, 4, 4, 4, 4, 4, 4, 4, 4, 4
        }, new byte[] {
          5, 5, 5, 5, 5, 5, 5, 5, 5, 5
        }, new byte[] {
          6, 6, 6, 6, 6, 6, 6, 6, 6, 6
        },
        new byte[] {
          7, 7, 7, 7, 7, 7, 7, 7, 7, 7
        }, new byte[] {
          8, 8, 8, 8, 8, 8, 8, 8, 8, 8
        }, new byte[] {
          9, 9, 9, 9, 9, 9, 9, 9, 9, 9
        }, new byte[] {
          10, 10, 10, 10, 10, 10, 10, 10, 10, 10
        }, new byte[] {
          11, 11, 11, 11, 11, 11, 11, 11, 11, 11
        }, new byte[] {
          12, 12, 12, 12, 12, 12, 12, 12, 12, 12
        }, new byte[] {
          13, 13, 13, 13, 13, 13, 13, 13, 13, 13
        }, new byte[] {
          14, 14, 14, 14, 14, 14, 14, 14, 14, 14
        }, new byte[] {
          0, 0, 0, 0, 0, 1, 1, 1, 1, 1
        }
    };
    offsetTable = new byte[] {
        -3, 0, 1
    };
  }

  /**
   * Paint method.
   * 
   * @param graphics
   *          graphics area to draw on
   */
  public void paint(Graphics graphics) {

    // Skips drawing when the avatar's 30-pixel-wide span lies wholly left or right of the camera
    // window, when the avatar is frozen, or during a screen transition on the game screen;
    // vertical position is not tested.
    if ((this.x + 15) * ButtonScreen.scale < CameraController2.getInstance().offsetX || (this.x - 15) * ButtonScreen.scale > CameraController2.getInstance().offsetX
        + main.Navigator.viewWidth || frozen || main.Navigator.transition > 0 && main.Navigator.currentScreen == GameEngine.screen) {
      return;
    }
    // No shadow in moveState 14; the shadow shifts +2 pixels when speed equals
    // MovingActor.defaultSpeed and -2 otherwise.
    if (moveState != 14) {
      graphics.drawImage(
          GameState4.shadowImage,
          (this.x + ((speed == MovingActor.defaultSpeed) ? 2 : -2)) * ButtonScreen.scale,
          (this.y - 1) * ButtonScreen.scale, 3);
    }
    DrawableE draw = null;
    boolean blink = false;
    int size = items.size();
    // draw each item with avatar
    for (int i = 0; i < size; i++) {
      // Items are drawn in vector order, which sortItems keeps ascending by drawable kind; in
      // moveState 14 only kinds 30, 40 and 50 are drawn.
      draw = Catalog2.findDrawable(((FriendEntry) items.elementAt(i)).id);
      if ((draw == null) || (moveState == 14 && (draw.kind != 30) && (draw.kind != 40) &&
          (draw.kind != 50))) {
        continue;
      }

      // Kind 40 is swapped for the drawable of the current appearance unless appearance is 4; with
      // appearance 4 and blinkTimer below speedBase + 1, drawable 606 is drawn once on top as a
      // blink.
      if (draw.kind == 40) {
        if (appearance != 4) {
          draw = Catalog2.findDrawable(appearance);
        } else if ((appearance == 4 || appearance == 6) &&
            (blinkTimer < (speedBase + 1))) {
          blink = true;
        }
      }

      // While GameState4.state is 24 or 53, only display types and kind 52 are drawn.
      if ((GameState4.state != 24 && GameState4.state != 53) || Catalog2.isDisplayType(draw.kind) ||
          (draw.kind == 52)) {
        draw.draw(graphics, hitCount, x * ButtonScreen.scale,
            (y + speedLevel + yOffset + delay) * ButtonScreen.scale,
            speed);
        if (blink) {
          blink = false;
          draw = Catalog2.findDrawable((short) 606);
          if ((GameState4.state != 24 && GameState4.state != 53) || Catalog2.isDisplayType(draw.kind) ||
              (draw.kind == 52)) {
            draw.draw(graphics, hitCount, x * ButtonScreen.scale,
                (y + speedLevel + yOffset + delay) * ButtonScreen.scale,
                speed);
          }
        }
      }
    }

    // Labels show on every avatar when flags[0] is 0, otherwise only on the selected avatar, and
    // never in state 24.
    if ((PlayerData.getInstance().flags[0] == 0 || this == GameState4.selectedAvatar) &&
        GameState4.state != 24) {
      drawLabel(graphics, x * ButtonScreen.scale, (y + delay) *
          ButtonScreen.scale - ButtonScreen.headerHeight);
    }
    // draw particles
    if (effect != null) {
      RisingParticles p = effect;
      // sizes cycle from 0 to 5 in reset, so dividing by 3 picks frame 0 or 1.
      for (int i = 0; i < 3; i++) {
        effectSprite.drawFrame(p.sizes[i] / 3, (p.originX + p.xs[i]) * ButtonScreen.scale,
            (p.originY + p.ys[i]) * ButtonScreen.scale, 0, 3, graphics);
      }
    }

    // The marker is drawn only while a -2 interaction counts down; it switches frame every three
    // navigator frames and sits half of type above the feet, and super.paint runs on either path.
    if (effectTimer <= 0 || actionState != -2) {
      super.paint(graphics);
      return;
    }

    markerSprite.drawFrame(
        (main.Navigator.frameCount % 6 >= 3) ? 0 : 1,
        x * ButtonScreen.scale,
        y * ButtonScreen.scale - type / 2, 0, 3, graphics);
    super.paint(graphics);
  }

  /**
   * Draws at screen coordinates the caller has already scaled, without paint's camera test or its
   * moveState 14 and game-state filters, and allows a null items vector; the label is drawn only
   * when drawable is true.
   */
  public void drawExtra(Graphics graphics, int x, int y, boolean drawable) {
    DrawableE draw = null;

    graphics.drawImage(GameState4.shadowImage, x +
        ((speed == MovingActor.defaultSpeed) ? 2 : -2), y - 1, 3);
    if (items != null) {
      // draw each item with avatar
      int size = items.size();
      for (int i = 0; i < size; i++) {
        draw = Catalog2.findDrawable(((FriendEntry) items.elementAt(i))
            .id);

        if (draw == null) {
          continue;
        }

        if ((draw.kind == 40) && (appearance != 4)) {
          draw = Catalog2.findDrawable(appearance);
        }

        draw.draw(graphics, hitCount, x, y, speed);
      }
    }

    if (drawable) {
      drawLabel(graphics, x, y - ButtonScreen.headerHeight);
    }
    super.paint(graphics);
  }

  public void drawLabel(Graphics graphics, int x, int y) {

    int offset = 0;
    // y is lifted by type and moved with the jump arc and yOffset, so the label follows a jumping
    // avatar.
    y = y - type * ButtonScreen.scale + ((speedLevel + yOffset) * ButtonScreen.scale);
    // A hat shifts the label 7 units right and is itself drawn half a label width to the left; the
    // badge and the icon sit to the right of the label's half width.
    if (hatId != -1) {
      offset = 7;
      Catalog2.drawIcon(graphics, hatId, x +
          (offsetTable[speed] * ButtonScreen.scale) - (labelWidth / 2),
          (y + (ButtonScreen.headerHeight / 2)), 3);
    }

    x = x + ((offsetTable[speed] + offset) * ButtonScreen.scale);

    if (badgeId != -1) {
      Catalog2.drawIcon(graphics, badgeId, x + (labelWidth / 2) + (6 * ButtonScreen.scale),
          (y + (ButtonScreen.headerHeight / 2)), 3);
    }

    if (iconId != -1) {
      iconSprite.drawFrame(iconId, x + (labelWidth / 2) + (7 * ButtonScreen.scale),
          y + 3, 0, 3, graphics);
    }

    // Avatars on the player's line use the normal font and others the small font, though setLabel
    // always measures labelWidth with the normal font.
    if (lineCount == main.MidletContext.player.lineCount) {
      main.Navigator.font.drawString(
          graphics, label, x, y, 2);
    } else {
      main.Navigator.smallFont.drawString(graphics, label, x, y,
          2);
    }
  }

  public short level;
  public byte levelProgress;
  public int score;

  // level n needs n * 100 more points
  public void setScore(int value) {
    // Subtracts 100, 200, 300 and so on until the remainder goes negative: for 250, 150 remains
    // after level 1 and 150 - 200 is negative, so level is 2 and levelProgress is 150 * 100 / 200
    // = 75; a score of 0 gives level 1 with progress 0.
    this.score = value;
    int level = 1;
    int remaining;
    while (true) {
      remaining = value;
      value -= level * 100;
      if (value >= 0) {
        level++;
      } else {
        break;
      }
    }

    this.level = (byte) level;
    this.levelProgress = (byte) ((remaining * 100) / (level * 100));
  }

  public boolean flagA;
  public int pendingKind;
  public int targetId;
  public int pairId;
  /**
   * Higher values shorten the random blink interval in updateAnimation and widen the blink window
   * checked in paint.
   */
  public byte speedBase;
  /**
   * Worn items as FriendEntry ids resolved through Catalog2; addItem creates the vector lazily,
   * and paint, sortItems and the replace and remove methods need it to be non-null.
   */
  public Vector items;
  /**
   * Appearance changes keyed to a tick count; reset applies at most one per frame.
   */
  public Vector pendingActions;
  /**
   * Extra vertical draw offset used in moveStates 2, 4 and 13; updateAnimation resets it to 0
   * whenever moveState is 0.
   */
  public byte yOffset;
  public void addItem(FriendEntry i) {
    if (items == null) {
      items = new Vector();
    }
    items.addElement(i);
  }

  public String shortName, fullName;
  /**
   * Keeps the full string as label and measures it; shortName cuts strings longer than seven
   * characters to six plus two dots, so "abcdefghij" becomes "abcdef..".
   */
  public void setLabel(String str) {
    label = str;
    if (str.length() > 7) {
      shortName = new StringBuffer().append(str.substring(0, 6)).append("..").toString();
    } else {
      shortName = str;
    }
    labelWidth = (short) main.Navigator.font.stringWidth(str);
  }

  /**
   * Sets appearance, the drawable choice for kind 40 items, not the animation frame;
   * setFrameDirect sets the frame.
   */
  public void setFrame(int i) {
    this.appearance = (short) i;
  }

  public byte nextDirection;
  private byte waitLimit;
  public byte extraE;
  public byte extraF;

  public byte savedSpeed;

  /**
   * Per-frame update: advances the particles, retries a pending sort, removes an auto-returning
   * avatar that has arrived, advances path following, runs updateAnimation, applies queued
   * appearance changes, and ends with the superclass reset.
   */
  public void reset() {

    // Each particle rises one pixel per frame and restarts at 0 after passing -60; its x swings
    // two pixels per frame between bounds of ±(10 - |ys / 10|), which narrow as it rises, for
    // example ±5 at ys -50.
    if (effect != null) {
      RisingParticles p = effect;

      for (int i = 0; i < 3; i++) {
        p.ys[i]--;
        if (p.ys[i] < -60) {
          p.ys[i] = 0;
          p.speeds[i] = 6;
        }
        p.sizes[i]++;
        if (p.sizes[i] == 6) {
          p.sizes[i] = 0;
        }
        p.xs[i] += (p.dirs[i] << 1);
        if (p.dirs[i] == 1) {
          if (p.xs[i] > 10 - GameUtils2.absValue(p.ys[i] / 10)) {
            p.dirs[i] = -1;
            if (p.speeds[i] > 0) {
              p.speeds[i]--;
            }
          }
        } else {
          if (p.xs[i] < -(10 - GameUtils2.absValue(p.ys[i] / 10))) {
            p.dirs[i] = 1;
          }

          // speeds counts down every frame while a particle moves left, but only on the bounce
          // while it moves right.
          if (p.speeds[i] > 0) {
            p.speeds[i]--;
          }
        }
      }
    }

    if (needsSort) {
      // Retries the sort once every 20 frames, on frames where frameCount % 20 is 10.
      if (main.Navigator.frameCount % 20 == 10) {
        sortItems();
      }
    }

    if ((autoReturn && (!GameEngine.locked || (lineCount != GameEngine.roleA &&
        lineCount != GameEngine.roleB))) && waypoints.size() == 0 && x == targetX &&
        y == targetY) {
      GameState4.removeAvatar(this);
      // Also clears the engine's active and selected avatar when the active one has this
      // lineCount.
      if ((GameEngine.activeAvatar != null) && (GameEngine.activeAvatar.lineCount == lineCount)) {
        GameEngine.activeAvatar = null;
        GameState4.selectedAvatar = null;
      }
    }
    // follow the computed path one tile at a time
    if ((targetX != x) || (targetY != y) ||
        (pathIndex < 0)) {
    } else {
      // pathSteps holds the target cell at index 0 and the start at the top, so each decrement
      // aims one cell nearer the target; at index 1 the cell is replaced by the exact target point
      // and the index drops to 0, so the target cell's centre is never visited; for example, [T,
      // A, S] starts at 2, goes straight to the target point, then ends at -1.
      pathIndex--;
      if (pathIndex < 0) {
        pathIndex = -1;
        pathing = false;

        actionState = 0;
        if (this == main.MidletContext.player) {
          GameState4.avatarDirection = -1;
        } else if (visited != null) {
          CalraRel.out.println("updatePathAvatar");
        }

      } else {
        // The column comes from the low byte and the row from the high byte, aiming at the tile
        // centre; a step of (3 << 8) + 5 with a tile size of 16 gives (88, 56).
        int targetX = pathSteps[pathIndex] & 255;
        targetX = targetX * GameState4.tileSize + (GameState4.tileSize / 2);
        int targetY = pathSteps[pathIndex] >> 8;
        targetY = targetY * GameState4.tileSize + (GameState4.tileSize / 2);
        if (pathIndex == 1) {
          // Sets pathing on the player object, which need not be this avatar.
          main.MidletContext.player.pathing = true;
          targetX = target.x / ButtonScreen.scale;
          targetY = target.y / ButtonScreen.scale;
          pathIndex = 0;
        }
        if (this != main.MidletContext.player) {
          moveState = 1;
          moveTo(targetX, targetY);
        } else {
          // For the player, a blocked step or a true result from tryStepTo abandons the path; a
          // step onto an obstacle tile is not started, so the avatar stays on its target and the
          // next frame aims at the following index.
          if ((blockedForPlayer(targetX - x, targetY - y)) ||
              (tryStepTo(targetX - x, targetY - y))) {
            pathIndex = 0;
            clearPath();
            pathing = false;

          } else {
            if (GameState4.isObstacleTile(GameState4.tileAt(targetX, targetY))) {
            } else {
              moveState = 1;
              moveTo(targetX, targetY);
            }
          }
        }
      }
    }

    updateAnimation();

    // An entry whose tick equals the frames counted since the last applied one sets appearance;
    // the counter goes back to 0 and is raised to 1 in the same call, and at most one entry is
    // applied per frame.
    if (pendingActions != null) {
      for (int i = 0; i < pendingActions.size(); i++) {
        PendingActionE action = (PendingActionE) pendingActions.elementAt(i);
        if (action.tick == queueTick) {
          queueTick = 0;
          appearance = action.target;
          pendingActions.removeElement(action);
          break;
        }
      }
      queueTick++;
    }
  }

  public byte animState;
  public byte lastAnimState;

  /**
   * Sets hitCount from row i at the current frameIndex, using row 0 for negative i; i must be
   * below 15, and the next updateAnimation normally overwrites the result.
   */
  public void setFrameDirect(int i) {
    if (i < 0) {
      hitCount = frameTable[0][frameIndex];
    } else {
      hitCount = frameTable[i][frameIndex];
    }
  }

  /**
   * Ends moveStates 2, 13 and 14: states 2 and 13 need a tile 18 pixels above the feet and return
   * unchanged when there is none; a tile marked 90 there is restored from GameState4.tileTypes (80
   * gives 92, 97 gives 54, anything else 79); other states go to exitFurniture, which acts only in
   * moveState 14.
   */
  public void finishAction() {
    if (moveState == 2 || moveState == 13) {
      int tileIdx = GameState4.tileIndexAt(x, y - 18);
      if (tileIdx == -1) {
        return;
      }
      moveState = 0;
      yOffset = 0;

      short id = GameState4.tiles[tileIdx];
      if (id == 90) {
        if (GameState4.tileTypes[tileIdx] == 80) {
          GameState4.tiles[tileIdx] = 92;
        } else if (GameState4.tileTypes[tileIdx] == 97) {
          GameState4.tiles[tileIdx] = 54;
        } else {
          GameState4.tiles[tileIdx] = 79;
        }
      }

    } else {
      exitFurniture();
    }
  }

  /**
   * Leaving moveState 14 retargets the avatar to the map view origin, calls the action
   * dispatcher's go(0), reselects the player's position in the engine and clears held key 8.
   */
  private void exitFurniture() {
    if (moveState == 14) {
      moveState = 0;
      setTarget(MapView2.getInstance().originX, MapView2.getInstance().originY);
      ActionDispatcher3.getInstance().go(0);
      GameEngine.clearSelection();
      GameEngine.select(main.MidletContext.player.x, main.MidletContext.player.y, main.MidletContext.player.speed,
          main.MidletContext.player.maxRise);
      main.Navigator.keys[8] = false;
    }
  }

  /**
   * Main motion and animation step called from reset: it refreshes the blink timer and the frame,
   * runs the flash effect, moves toward the target or handles arrival (waypoints, state markers
   * and paired interactions), applies velocity and the jump arc, drives idle hopping, ends timed
   * interactions and cycles the speech bubble.
   */
  public void updateAnimation() {

    if (blinkTimer <= 0) {
      blinkTimer = (short) (10 + GameUtils2.randomInt(70) / (speedBase + 1));
    }

    blinkTimer--;

    frameIndex++;

    if (frameIndex >= 10) {
      frameIndex = 0;
    }

    // Rows exist for moveStates 0 to 14; a larger state keeps the previous hitCount.
    if (moveState < 0) {
      hitCount = frameTable[0][frameIndex];
    } else if (moveState < frameTable.length) {
      hitCount = frameTable[moveState][frameIndex];
    }

    // Appearances 11, 7 and 9 start a flash that alternates the saved appearance with 4: counts 1
    // to 5 show the saved one, 6 to 9 show 4, and so on; at count 46 the counter resets while 4 is
    // showing, so the flash ends on appearance 4.
    if (flashCounter != 0 || appearance == 11 || appearance == 7 || appearance == 9) {
      if (flashCounter == 0) {
        savedAppearance = appearance;
      }
      flashCounter++;

      if ((flashCounter % 10) > 5)
      {
        if (flashCounter > 45) {
          flashCounter = 0;
        }
        appearance = 4;
      } else {
        appearance = savedAppearance;
      }
    }

    // Runs for other avatars, for the player during an action or a path, or in SowingScene, but
    // never mid-jump (moveState 10), where only the arc below moves the avatar; plain player
    // walking comes from handleInput.
    if ((this != main.MidletContext.player || actionState != 0 ||
        main.Navigator.currentScreen instanceof SowingScene) && moveState != 10) {

      // Arrival means being within moveStep of the target, with delay added to y.
      if (GameUtils2.distance(x, y + delay, targetX, targetY) <= moveStep) {
        // An avatar in super.visible mode with no waypoint offset leaves that mode here, with
        // delay cleared.
        if (super.visible && waitOffset == 0) {
          waitOffset = 0;
          super.visible = false;
          delay = 0;
        }

        // Arriving with a partner starts the timed interaction: 20 ticks for -2, or 30 ticks for
        // 11, with both appearances set to 107 and the particles spawned here.
        if (partner != null && effectTimer == 0) {
          if (actionState == -2) {
            effectTimer = 20;
          } else if (actionState == 11) {
            effectTimer = 30;
            appearance = 107;
            partner.appearance = 107;
            effect = new RisingParticles(x, y);
          }
        }

        // Arriving on a path step snaps to the target and stores the facing in savedSpeed;
        // actionState returns to 0 only on the last step.
        if (actionState == -5) {
          savedSpeed = speed;

          x = targetX;
          y = targetY;

          if (pathIndex <= 0) {
            actionState = 0;
          }

          if (main.Navigator.dialog == null) {
            GameEngine.clearSelection();
            GameEngine.select(x, y, speed, delay);
          }

          // While the engine is locked, the player's line is forced to face right, which is speed
          // 0.
          if (!GameEngine.locked || main.MidletContext.player.lineCount != lineCount) {
          } else {
            speed = 0;
          }

        } else {
          // Avatars not on the player's line have their target reset to where they stand, so only
          // waypoints move them further.
          if (lineCount != main.MidletContext.player.lineCount) {
            targetX = x;
            targetY = y + delay;
          }

          // With the queue empty, walking ends and the facing held in savedSpeed is restored.
          if (waypoints.size() == 0) {
            if (moveState == 1) {
              moveState = 0;
            }
            speed = savedSpeed;
          } else {
            Position pos = (Position) waypoints.elementAt(0);
            // startFrame is added to the y target and kept as waitOffset; a nonzero value switches
            // super.visible mode on.
            moveTo(pos.x, pos.y + pos.startFrame);
            waitOffset = pos.startFrame;
            if (pos.startFrame != 0) {
              super.visible = true;
            }
            // A (-1, -1) target marks a state change queued by setState: the avatar stays where it
            // is, releases a moveState 14 tile by writing 112, takes pos.z as moveState, and on
            // entering 14 snaps to the target and marks its tile 90.
            if (targetX == -1 && targetY == -1) {
              targetX = x;
              targetY = y + delay;

              if (moveState == 14) {
                GameState4.tiles[y / GameState4.tileSize * GameState4.mapWidth + x / GameState4.tileSize] = 112;
              }

              moveState = (byte) pos.z;

              if (moveState == 14) {
                y = targetY;
                x = targetX;
                GameState4.tiles[y / GameState4.tileSize * GameState4.mapWidth + x / GameState4.tileSize] = 90;
              }

              // For states 2, 13 and 4 the tile one row up is checked, and skipped when it lies
              // outside the map: tile 67 in state 4, or tile 92, lifts the sprite by 10, and tiles
              // 79, 92, 90 or 54 are marked 90 so finishAction can restore them later.
              if ((moveState == 2) ||
                  (moveState == 13) ||
                  (moveState == 4)) {
                int tileIdx = (y - GameState4.tileSize) / GameState4.tileSize * GameState4.mapWidth
                    + x / GameState4.tileSize;
                if (tileIdx < 0 || tileIdx >= GameState4.tiles.length) {
                } else {
                  if (moveState == 4 && (GameState4.tiles[tileIdx] == 67)) {
                    yOffset = -10;
                  }

                  tileIdx = GameState4.tileIndexAt(x, y - 10);
                  targetY = y;
                  if (tileIdx == -1) {
                  } else {
                    short id = GameState4.tiles[tileIdx];
                    if (id == 92) {
                      yOffset = -10;
                    }
                    if (id == 79 || id == 92 || id == 90 || id == 54) {
                      GameState4.tiles[tileIdx] = 90;
                    }
                  }
                }
              }

            } else {
              // A normal waypoint's z is its facing, kept in savedSpeed so the facing survives
              // arrival.
              savedSpeed = (byte) (pos.z);
              speed = savedSpeed;
            }
            waypoints.removeElementAt(0);
          }
        }

        // pairs two avatars for an interaction
        if (actionState != 0 && actionState != -5) {
          // targetId holds the initiator's lineCount and pairId the partner's; the partner cancels
          // its own state if the initiator has left the map.
          if (lineCount == pairId && GameState4.avatarById(targetId) == null) {
            actionState = 0;
            targetId = -1;
          } else {

            if (targetId == -1 || pairId == -1) {
            } else {
              Avatar initiator = GameState4.avatarById(targetId);
              Avatar target = GameState4.avatarById(pairId);

              // If either side is gone, whichever remains is unfrozen and reset to idle.
              if (target == null || initiator == null) {

                if (initiator != null) {
                  initiator.actionState = 0;
                  initiator.frozen = false;
                }
                if (target != null) {
                  target.actionState = 0;
                  target.frozen = false;
                }

              } else {

                // The two face each other: the one further right faces left with
                // MovingActor.defaultSpeed, the other faces right with 0, and savedSpeed keeps
                // this after arrival.
                if (target.x > initiator.x) {
                  target.speed = target.savedSpeed = MovingActor.defaultSpeed;
                  initiator.savedSpeed = 0;
                  initiator.speed = 0;
                } else {
                  target.savedSpeed = 0;
                  target.speed = 0;
                  initiator.speed = initiator.savedSpeed = MovingActor.defaultSpeed;
                }

                // Only the initiator settles the interaction, once waitFrames has counted down to
                // 0, and it then clears the pending ids so this runs once.
                if (lineCount == targetId) {
                  if (waitFrames > 0) {
                    waitFrames--;
                  } else {

                    // -3 spawns a ParticleEffect2 when no id is pending; 9 sends action 9 from the
                    // player, or sends 8 when the player had actionState 8 aimed at this avatar,
                    // then assigns the partner; 12 just resets both; other values only clear the
                    // ids.
                    switch (actionState) {
                      case -3:
                        if (GameState4.pendingId == -1) {
                          ParticleEffect2 effect = new ParticleEffect2(2, 0);
                          main.Navigator.displayElements.addElement(effect);
                        }

                        actionState = 0;
                        target.actionState = 0;
                        break;

                      case 9:
                        if (this == main.MidletContext.player) {
                          GameEngine.clearSelection();
                          GameEngine.sendAction((byte) 9);
                        } else if (main.MidletContext.player.actionState == 8 &&
                            lineCount == main.MidletContext.player.targetId) {

                          GameEngine.clearSelection();
                          GameEngine.sendAction((byte) 8);
                          main.MidletContext.player.actionState = 0;

                        }

                        GameEngine.clearSelection();
                        GameEngine.assign(target);

                        actionState = 0;
                        target.actionState = 0;
                        break;

                      case 12:
                        target.actionState = 0;
                        actionState = 0;
                        break;

                      default:
                        break;
                    }
                    pendingKind = -1;
                    targetId = -1;
                    pairId = -1;
                  }
                }
              }

            }
          }
        }

      } else {

        // The heading comes from atan2 with y negated; the velocity is moveStep times cos and sin
        // in 10-bit fixed point, so moveStep 4 with cos 1024 gives 4 pixels.
        moveAngle = GameUtils2.atan2(targetX - x, -(targetY - (y +
            delay)));
        int vx = (moveStep * GameUtils2.cos(moveAngle)) >> 10;
        int vy = -(moveStep * GameUtils2.sin(moveAngle)) >> 10;

        // During a path, if the player's tryEnterCell accepts the next point and changes state,
        // the path is dropped and the avatar stops.
        if (pathing && actionState == -5 &&
            main.MidletContext.player.tryEnterCell(x + vx, y + delay + vy)) {
          clearPath();
          velocityY = 0;
          velocityX = 0;

        } else {
          velocityX = vx;
          velocityY = vy;

          direction = 0;
          speedLevel = 0;
          yOffset = 0;
          faceDirection(x + velocityX);

          // Any movement along either axis ends moveStates 2, 13 or 14 through finishAction.
          if (x != targetX) {
            finishAction();
          }

          if ((y + delay) != targetY) {
            finishAction();
          }
          moveState = 1;
        }

      }

    }

    // In super.visible mode, vertical motion goes into delay instead of y, and for the player's
    // line delay is held at -maxRise or above.
    if (super.visible) {
      x += velocityX;
      delay += velocityY;
      if (lineCount == main.MidletContext.player.lineCount) {
        if (delay < -maxRise) {
          delay = (short) -maxRise;
        }
      }

    } else {
      x += velocityX;
      y += velocityY;
    }

    // Jump arc: jump sets direction to -layer, and each frame adds direction to speedLevel and
    // then raises direction by 1; with layer 5, speedLevel runs -5, -9, -12, -14, -15, -15, -14,
    // -12, -9, -5, then direction reaches 5 and everything resets to 0; a speedLevel beyond ±28
    // also ends it.
    speedLevel += direction;

    if (moveState == 10) {
      direction++;
    }

    if (Math.abs(direction) >= layer || (Math.abs(speedLevel) > (28))) {
      moveState = 0;
      direction = 0;
      speedLevel = 0;
    }

    // Once a jump has set idleTimer, the avatar hops again every 6 idle frames until idleTimer
    // passes waitLimit; movement input sets it back to -1.
    if (idleTimer != -1 && moveState == 0) {
      idleTimer++;

      if (idleTimer > waitLimit) {
        idleTimer = -1;
      } else {
        if (idleTimer % 6 == 0) {
          jump();
        }
      }
    }

    if (moveState == 0) {
      yOffset = 0;
    }

    if (moveState == 1 &&
        velocityX == 0 &&
        velocityY == 0) {
      moveState = 0;
    }

    // Velocities last one frame and are cleared here, so handleInput or the next movement step
    // must set them again.
    velocityX = 0;
    velocityY = 0;

    // When the interaction timer runs out, -2 leaves both avatars in moveState 4 with appearance
    // 20, and 11 sets both to appearance 12; then both go idle and the partner and the particles
    // are dropped.
    if (effectTimer > 0) {
      effectTimer--;
      if (effectTimer == 0) {
        if (actionState == -2) {
          partner.moveState = 4;
          partner.appearance = 20;
          moveState = 4;
          appearance = 20;
        } else if (actionState == 11) {
          appearance = 12;
          partner.appearance = 12;
        }
        actionState = 0;
        partner.actionState = 0;
        partner = null;
        effect = null;
      }
    }

    // Each line shows for 40 ticks; lines on a lineCount of 2000000000 or more loop, others vanish
    // after the last one, and the same threshold on targetId picks the bubble style.
    if (frames != null) {

      bubble = new SpeechBubble2(100, frames[frameTick / 40], (byte) ((targetId >= 2000000000) ? 1 : 0));

      frameTick++;
      if (frameTick >= frames.length * 40) {
        if (lineCount >= 2000000000) {
          frameTick = 0;
        } else {
          frames = null;
        }
      }
    }

    super.reset();
  }

  public int idleTimer;
  private int walkCounter;
  public short appearance;
  public short flashCounter;
  public short savedAppearance;
  private short labelWidth;
  private short blinkTimer;
  public short hatId;
  public short waitFrames;
  public short badgeId;
  private int moveAngle;
  private short waitOffset;

  /**
   * Turns held keys into this frame's velocity: going by the signs used, key 2 moves up, 8 down, 4
   * left and 6 right; nothing happens while frozen, in moveState -1, during an action or while the
   * engine is locked, and each handled direction clears idleTimer and the camera's lastMoveTime.
   */
  public void handleInput() {
    if (moveState == -1 || frozen) {
    } else if (actionState == 0 && !GameEngine.locked) {
      boolean updatePath = false;
      velocityX = 0;
      velocityY = 0;

      // Down is only read while up is not held.
      if (!main.Navigator.keys[2]) {

        if (main.Navigator.keys[8]) {

          CameraController2.getInstance().lastMoveTime = 0L;
          idleTimer = -1;
          finishAction();
          checkBelowAt(0, 1);

          // In super.visible mode, down moves delay toward 0; once delay + moveStep reaches 0 it
          // is set to 0, and the mode ends only over tile 80, otherwise the downward step is
          // cancelled.
          if (super.visible) {
            velocityY = (moveStep);
            if ((delay + (moveStep)) >= 0) {
              delay = 0;
              if (GameState4.tileAt(x, y + GameState4.tileSize / 2) == 80) {
                super.visible = false;
              } else {
                velocityY = 0;
              }
            }
          } else if (!blockedForPlayer(velocityX, (moveStep) - 1)) {
            tryStepTo(velocityX, (moveStep) - 1);
          } else {
            velocityX = 0;
            velocityY = 0;
          }
        }

      } else {

        CameraController2.getInstance().lastMoveTime = 0L;
        idleTimer = -1;
        exitFurniture();
        if (super.visible) {
          velocityY = -(moveStep);
        } else {
          // Up outside super.visible mode: when tryStepTo returns true and the step is not
          // blocked, the avatar tries to enter the cell just above through tryEnterCell.
          if (!tryStepTo(
              velocityX,
              (-(moveStep - 1)))) {
          } else if (!blockedForPlayer(
              velocityX,
              (-(moveStep - 1)))) {
            tryEnterCell(x + velocityX, y - (moveStep - 1));
          } else {
            velocityX = 0;
            velocityY = 0;
          }
        }
      }

      if (main.Navigator.keys[4]) {
        CameraController2.getInstance().lastMoveTime = 0L;
        idleTimer = -1;

        // walkCounter adds a turn delay: pressing toward the side already faced starts it at 3, so
        // the avatar moves at once, while turning around spends three frames (counts 0, 1, 2) only
        // changing facing.
        if (walkCounter == 0 && speed == MovingActor.defaultSpeed) {
          walkCounter = 3;
        }

        speed = MovingActor.defaultSpeed;

        if (walkCounter <= 2) {
        } else {
          if (super.visible) {
            velocityX = (-(moveStep));
          } else if (!blockedForPlayer(-((moveStep) + 8),
              velocityY)) {
            // Left probes moveStep + 8 pixels ahead and right probes moveStep + 6 before stepping;
            // checkBelowAt may then leave state 4.
            tryStepTo(-((moveStep) + 8), velocityY);
            checkBelowAt(-1, 0);
          } else {
            velocityX = 0;
            velocityY = 0;
          }
        }
        walkCounter++;
      } else {
        if (main.Navigator.keys[6]) {
          CameraController2.getInstance().lastMoveTime = 0L;
          idleTimer = -1;

          if (walkCounter == 0 && speed == 0) {
            walkCounter = 3;
          }

          speed = 0;

          if (walkCounter <= 2) {
          } else {
            if (super.visible) {
              velocityX = (moveStep);
            } else if (!blockedForPlayer((moveStep + 6),
                velocityY)) {
              tryStepTo((moveStep + 6), velocityY);
              checkBelowAt(1, 0);
            } else {
              velocityX = 0;
              velocityY = 0;
            }
          }
          walkCounter++;
        } else {
          walkCounter = 0;
        }
      }

      // The engine position is re-sent when a direction is newly pressed while another is held, or
      // when any direction is released, which also clears input; it is not sent in moveStates 2,
      // 13 and 4 or when key 2 is released.
      if (main.Navigator.keysPressed[2]) {
        updatePath = (main.Navigator.keys[4] || main.Navigator.keys[6]) ||
            main.Navigator.keys[8];

      } else if (main.Navigator.keysPressed[4]) {
        updatePath = (main.Navigator.keys[2] || main.Navigator.keys[6]) ||
            main.Navigator.keys[8];

      } else if (main.Navigator.keysPressed[6]) {
        updatePath = (main.Navigator.keys[4] || main.Navigator.keys[2]) ||
            main.Navigator.keys[8];

      } else if (main.Navigator.keysPressed[8] &&
          (main.Navigator.keys[4] || main.Navigator.keys[6] ||
          main.Navigator.keys[2])) {
        updatePath = true;
      }

      if (main.Navigator.keysReleased[2] || main.Navigator.keysReleased[4] ||
          main.Navigator.keysReleased[6] || main.Navigator.keysReleased[8]) {
        updatePath = true;
        main.Navigator.clearInput();
      }

      if (!updatePath || moveState == 2 || moveState == 13 ||
          moveState == 4 ||
          main.Navigator.keysReleased[2]) {
      } else {
        GameEngine.clearSelection();
        GameEngine.select(x, y, speed, delay);
      }

      if ((velocityX == 0 && velocityY == 0) && moveState == 1) {
        moveState = 0;
      }

      if (super.visible && (velocityX != 0 || velocityY != 0)) {
        moveState = 1;
      }

      // Pressed flags are consumed here so each press is seen only once.
      main.Navigator.keysPressed[8] = main.Navigator.keysPressed[6] = main.Navigator.keysPressed[4] =
          main.Navigator.keysPressed[2] = false;
    }
  }

  /**
   * Applies an outside state change, ignored mid-jump: states 2, 13 and 4 take effect at once,
   * with yOffset from the tile 15 pixels above the feet (-6 for 79, 81 and 54, scaled for 81; -10
   * for 92 and 67), and other states reset to 0 unless in 14; then 10 jumps, other lines queue a
   * (-1, -1, state) waypoint for arrival, and the player's line takes the state directly.
   */
  public void setState(byte state) {
    if (moveState == 10) {
      return;
    }

    if (state != 2 && state != 13 &&
        state != 4) {
      if (moveState != 14) {
        moveState = 0;
      }
    } else {
      short tileType;
      if ((tileType = GameState4.tiles[(((y - (15)) / GameState4.tileSize) *
          GameState4.mapWidth + (x / GameState4.tileSize))]) != 79 && tileType != 81 &&
          tileType != 54) {

        if (tileType == 92 || tileType == 67) {
          yOffset = -10;
        }
      } else {
        yOffset = -6;
        if (tileType == 81) {
          yOffset *= ButtonScreen.scale;
        }
      }
      moveState = (byte) (state);
    }

    if (state == 10) {
      jump();
      return;
    }
    if (lineCount != main.MidletContext.player.lineCount) {
      waypoints.addElement(new Position(-1, -1, state));
    } else {
      moveState = state;
    }
  }

  public void moveTo(int x, int y) {
    targetX = x;
    targetY = y;
    faceDirection(targetX);
  }

  /**
   * speed doubles as facing: 0 when the point lies to the right, MovingActor.defaultSpeed when it
   * lies to the left, and unchanged when x is equal.
   */
  private void faceDirection(int x) {
    if (x > this.x) {
      speed = 0;
    } else if (x < this.x) {
      speed = MovingActor.defaultSpeed;
    }
  }

  /**
   * Acts only in state 4 with a tile above the feet: it reads the tile 12 pixels toward the given
   * direction and 10 pixels up, and tile 80 there drops the avatar back to state 0.
   */
  private void checkBelowAt(int xRel, int yRel) {
    if (moveState == 4) {
      int tileIdx = GameState4.tileIndexAt(this.x, this.y - 18);
      if (tileIdx == -1) {
        return;
      }

      tileIdx = GameState4.tileAt(x + xRel * 12, y + yRel *
          12 - 10);

      if (tileIdx == 80) {
        moveState = 0;
        yOffset = 0;
      }
    }
  }

  /**
   * Only the player can be blocked, and only outside moveState -1 with no dialog open; a blocked
   * result also ends a walk.
   */
  private boolean blockedForPlayer(int dx, int dy) {
    if (this != main.MidletContext.player) {
      return false;
    }
    if (moveState != -1 && main.Navigator.dialog == null) {
      boolean blocked = !GameState4.isWalkable(x + dx, y + dy);
      if (blocked && moveState == 1) {
        moveState = 0;
      }
      return blocked;
    }
    return false;
  }

  /**
   * Calls the inherited tryMove for the offset, runs tryStep only when it returns true, and passes
   * that result on.
   */
  private boolean tryStepTo(int i, int j) {
    boolean step = tryMove(i, j);
    if (step) {
      tryStep(i, j);
    }
    return step;
  }

  /**
   * dx and dy are pixel coordinates; this only acts from states 0 or 1 with actionState 0 or -5,
   * and any tile other than the ones below returns false.
   */
  public boolean tryEnterCell(int dx, int dy) {
    if ((moveState != 0 && moveState != 1) ||
        (actionState != 0 && actionState != -5)) {
      return false;
    }

    boolean isDoor = true;

    // Tiles 79, 81 and 54 enter state 2 with yOffset -6, tile 92 enters state 2 with -10, and tile
    // 67 enters state 4 with -10; the avatar snaps to the tile's horizontal centre and, except for
    // 67, to its bottom pixel row, so a tile size of 16 and (37, 50) give (40, 63); the engine is
    // then told the position and the new state.
    int tileIdx = dy / GameState4.tileSize * GameState4.mapWidth + dx / GameState4.tileSize;
    short tileType;
    if ((tileType = GameState4.tiles[tileIdx]) == 79 || tileType == 81 ||
        tileType == 54) {
      moveState = 2;
      yOffset = -6;
      x = dx / GameState4.tileSize * GameState4.tileSize + GameState4.tileSize / 2;
      y = dy / GameState4.tileSize * GameState4.tileSize + GameState4.tileSize - 1;

      GameEngine.clearSelection();
      GameEngine.select(x, y, speed, delay);
      GameEngine.clearSelection();
      GameEngine.sendAction(moveState);
    } else {
      if (tileType == 92) {
        moveState = 2;
        yOffset = -10;
        x = dx / GameState4.tileSize * GameState4.tileSize + GameState4.tileSize / 2;
        y = dy / GameState4.tileSize * GameState4.tileSize + GameState4.tileSize - 1;

        GameEngine.clearSelection();
        GameEngine.select(x, dy, speed, delay);

      } else if (tileType == 67) {
        moveState = 4;
        yOffset = -10;
        x = dx / GameState4.tileSize * GameState4.tileSize + GameState4.tileSize / 2;

        GameEngine.clearSelection();
        GameEngine.select(x, dy, speed, delay);
      } else {
        isDoor = false;
      }

      if (!isDoor) {
        return false;
      }

      GameEngine.clearSelection();
      GameEngine.sendAction((byte) (moveState));
    }

    return true;
  }

  /**
   * Starts a jump only from states 0 or 1; a jump with idleTimer at -1 also starts the idle hop
   * counter.
   */
  public void jump() {
    if (moveState == 0 || moveState == 1) {
      moveState = 10;
      if (idleTimer == -1) {
        idleTimer = 0;
      }
      direction = (byte) -layer;
    }
  }

  /**
   * Exchange sort by drawable kind, lowest first, so higher kinds are painted later; an item at
   * position i without a drawable stays where it is, and any exception during the pass leaves
   * needsSort set so reset tries again.
   */
  public void sortItems() {
    needsSort = false;

    try {
      for (int i = 0; i < items.size() - 1; i++) {
        FriendEntry fi = (FriendEntry) items.elementAt(i);
        if (Catalog2.findDrawable(fi.id) == null) {
          continue;
        }

        for (int j = i + 1; j < items.size(); j++) {
          FriendEntry fs = (FriendEntry) items.elementAt(j);
          if (Catalog2.findDrawable(fs.id).status == -1) {
            needsSort = true;
          }

          if (Catalog2.findDrawable(fs.id) == null) {
            continue;
          }

          if (Catalog2.findDrawable(fi.id).kind > Catalog2.findDrawable(fs.id).kind) {
            items.setElementAt(fi, j);
            items.setElementAt(fs, i);
            // After a swap, fi becomes the entry now at position i, so later comparisons use it.
            fi = fs;
          }
        }
      }
    } catch (Exception e) {
      needsSort = true;
    }
  }

  /**
   * Removes the first item whose drawable kind equals frame, then appends a new entry whose id is
   * kind; every item must resolve to a drawable.
   */
  public void setFrameFromItem(int kind, int frame) {
    for (int i = 0; i < items.size(); i++) {
      FriendEntry fi = (FriendEntry) items.elementAt(i);

      if (frame == Catalog2.findDrawable(fi.id).kind) {
        items.removeElement(fi);
        break;
      }
    }

    FriendEntry fi = new FriendEntry((short) kind);
    addItem(fi);
  }

  /**
   * Sets moveState directly, without setState's checks or waypoint queueing.
   */
  public void setStateByte(byte b) {
    moveState = b;
  }

  /**
   * Keeps one item per drawable kind: an unknown id or a drawable flagged -2 is ignored, otherwise
   * any item of the same kind is removed and the new entry appended last.
   */
  public void addOrReplaceItem(FriendEntry entry) {
    DrawableE drawable = Catalog2.findDrawable(entry.id);

    if (drawable == null) {
      return;
    }

    if (drawable.flag == -2) {
      return;
    }

    FriendEntry searchKind = Catalog2.findItemByKind(drawable.kind, items);
    if (searchKind != null) {
      items.removeElement(searchKind);
    }

    items.addElement(entry);
  }

  /**
   * Removes items whose drawable has kind -1 and records the id of the last one removed in
   * lastItemId.
   */
  public void removeExpiredItems() {
    for (int i = 0; i < items.size(); i++) {
      FriendEntry item = (FriendEntry) items.elementAt(i);
      DrawableE drawable = Catalog2.findDrawable(item.id);
      if (drawable.kind == -1) {
        items.removeElement(item);
        lastItemId = item.id;
      }
    }
  }

  public void dropItems() {
    removeExpiredItems();
    GameState4.register(this);
  }

  /**
   * lastItemId ends up as value unless dropItems removes an expired item, which overwrites it; an
   * icon found for this lineCount is registered first.
   */
  public void setTargetId(short value) {
    lastItemId = value;

    Icon2 icon = GameState4.findIcon(lineCount);
    if (icon != null) {
      GameState4.registerIcon(icon);
      lastItemId = value;
    }
    dropItems();
  }

  /**
   * Cancels a jump arc and any movement state at once.
   */
  public void resetMotion() {
    direction = 0;
    speedLevel = 0;
    moveState = 0;
  }

  /**
   * Stops path following; the player keeps its buffers and only resets the shared direction, while
   * other avatars drop the target and every search array, which startPathing reallocates.
   */
  private void clearPath() {
    pathIndex = 0;
    pathing = false;
    actionState = 0;
    if (this == main.MidletContext.player) {
      GameState4.avatarDirection = -1;
    } else {
      target = null;
      searchQueue = null;
      searchParent = null;
      pathSteps = null;
      visited = null;
    }
  }

  public short queueTick;

  /**
   * Needs target set: buffers are allocated on first use, and the target's tile (88 when its index
   * is outside 1 to tiles.length - 1) must be 80, walkable or blocked for the player unless the
   * state is 24; only an avatar that is idle or already on a path starts, entering -5, stopping
   * idle hops and pinning its target to its own position so reset takes the first step next frame.
   */
  public void startPathing() {

    if (visited == null) {
      allocatePathBuffers();
    }

    short floor = 88;
    int unit = GameState4.tileSize * ButtonScreen.scale;
    if (((target.y / unit) * GameState4.mapWidth + target.x / unit) > 0 &&
        ((target.y / unit) * GameState4.mapWidth + target.x / unit) <
            GameState4.tiles.length) {
      floor = GameState4.tiles[(target.y / unit) * GameState4.mapWidth + (target.x / unit)];
    }

    if (this == main.MidletContext.player && floor != 80 && GameState4.state != 24 &&
        !GameState4.isWalkableTile(floor) && !GameState4.isBlockedTile(floor)) {
      return;
    }

    target.z = 0;
    if (actionState != 0 && actionState != -5) {

    } else {
      actionState = -5;
      idleTimer = -1;
      targetX = x;
      targetY = y;

      if (this == main.MidletContext.player) {
        if (x > target.x / ButtonScreen.scale) {
          GameState4.avatarDirection = MovingActor.defaultSpeed;
        } else {
          GameState4.avatarDirection = 0;
        }
      }
      computePath();
    }
  }

  // breadth-first search over the tile grid from the avatar to the target
  public void computePath() {

    // Already in the target's tile, the avatar moves straight to the point: tile origin plus half
    // the scaled offset within the tile, so a tile size of 16, scale 2 and target.x 70 give tile
    // 2, offset 6 and x 35.
    int unit = GameState4.tileSize * ButtonScreen.scale;
    if (x / GameState4.tileSize == target.x / unit && y / GameState4.tileSize == target.y / unit) {
      moveTo(
          (target.x / unit) * GameState4.tileSize + (target.x % unit) / 2,
          (target.y / unit) * GameState4.tileSize + (target.y % unit) / 2);
      return;
    }

    int startPx = x / GameState4.tileSize;
    int startPy = y / GameState4.tileSize;
    int endPx = target.x / unit;
    int endPy = target.y / unit;
    int queueEnd = 1;
    int queueStart = 0;
    boolean pathFound = false;
    int[] dx = new int[] {
        0, -1, 1, 0
    };
    int[] dy = new int[] {
        -1, 0, 0, 1
    };

    // Each search starts from a fresh grid: cells are pre-marked visited unless they are tile 80
    // or walkable, and a blocked target tile is opened so the search can end on it.
    for (int i = 0; i < this.visited.length * this.visited[0].length; i++) {
      searchQueue[i] = 0;
      searchParent[i] = 0;
      pathSteps[i] = 0;
      if (GameState4.tiles[i] != 80 && !GameState4.isWalkableTile(GameState4.tiles[i])) {
        this.visited[i % GameState4.mapWidth][i / GameState4.mapWidth] = true;
      } else {
        this.visited[i % GameState4.mapWidth][i / GameState4.mapWidth] = false;
      }
    }
    if (GameState4.isBlockedTile(
        GameState4.tileAt(endPx * GameState4.tileSize, endPy * GameState4.tileSize))) {
      this.visited[endPx][endPy] = false;
    }

    // The start cell seeds the queue; neighbours are tried up, left, right, then down, and each
    // new cell records its parent in searchParent at the same queue position.
    searchQueue[0] = (short) ((startPy << 8) + startPx);

    while (!pathFound && (queueStart < queueEnd)) {
      int x = searchQueue[queueStart] & 255;
      int y = searchQueue[queueStart] >> 8;
      int d = 0;

      while (d < 4 && !pathFound) {
        int px = x + dx[d];
        int py = y + dy[d];
        if (px >= 0 && px < this.visited.length && py >= 0 && py < this.visited[0].length &&
            !this.visited[px][py]) {
          searchParent[queueEnd] = searchQueue[queueStart];
          searchQueue[queueEnd++] = (short) ((py << 8) + px);
          this.visited[px][py] = true;
          if (endPx == px && endPy == py) {
            pathFound = true;
          }
        }

        // The search also stops, and counts as found, once the queue holds as many entries as the
        // map has cells.
        if (queueEnd < (this.visited.length * this.visited[0].length)) {
          d++;
        } else {

          pathFound = true;
          break;
        }
      }

      ++queueStart;
    }

    pathIndex = 0;

    // Backtracking starts from the last enqueued cell and finds each parent's queue position by
    // linear scan until it reaches index 0, the start; pathSteps thus runs from target to start,
    // and the decrement below leaves pathIndex on the start.
    if (pathFound) {
      main.MidletContext.player.resetMotion();
      int current = queueEnd - 1;
      pathSteps[pathIndex++] = searchQueue[current];

      while (current > 0) {
        for (int i = 0; i < queueEnd; i++) {
          if (searchQueue[i] == searchParent[current]) {
            current = i;
            pathSteps[pathIndex++] = searchQueue[current];
            break;
          }
        }
      }
    }

    pathIndex--;
    CalraRel.out.println(new StringBuffer().append("findPath: ").append(pathIndex).append("    ").append(main.MidletContext.player.label)
        .append("    ").append(label).toString());

    // A failed search leaves pathIndex at 0, so on the next frame reset steps it to -1 and ends
    // the path.
    if (!pathFound) {
      pathIndex = 0;
      if (this == main.MidletContext.player) {
        GameState4.avatarDirection = -1;
      }
    }
  }

  /**
   * Buffers are sized to the current map and reused for as long as visited is non-null.
   */
  public void allocatePathBuffers() {
    visited = new boolean[GameState4.mapWidth][GameState4.mapHeight];
    searchQueue = new short[GameState4.mapWidth * GameState4.mapHeight];
    searchParent = new short[GameState4.mapWidth * GameState4.mapHeight];
    pathSteps = new short[GameState4.mapWidth * GameState4.mapHeight];
  }

  /**
   * Parent of each queued cell, stored at the same index as the cell in searchQueue.
   */
  private short[] searchParent;

}
