/*
 * Scrolls a singleton camera over a tile map, with positions given as pixel offsets of the view's
 * top-left corner. offsetX/offsetY is where the view is and targetX/targetY is where it is
 * heading. clampTarget sets bounds and a start position for the focused actor, follow retargets on
 * that actor, setTarget aims at a point, and applyScroll eases offset toward target. clampTarget
 * is the only code here that sets scaledTile, so it must run before setTarget and follow, whose
 * bounds depend on it. Map and view sizes come from GameState4, ButtonScreen.scale and Navigator.
 */
package unnamed;

import main.Navigator;

import calrarel.CalraRel;

public final class CameraController2 {

    private static CameraController2 instance;
    public int offsetX;
    public int offsetY;
    public int targetX;
    public int targetY;
    private int maxX;
    private int maxY;
    /**
     * follow compares this in tenths of a second, so 20 units is two seconds. setTarget zeroes it,
     * so the next follow retargets at once.
     */
    public long lastMoveTime;
    private int velX;
    /**
     * Sixteenths of a pixel carried between applyScroll calls. After each step it holds 0 to 15.
     */
    private int scrollFracX;
    private int velY;
    private int scrollFracY;
    /**
     * Set to a tenth of the view width by clampTarget (or any value by setMargin). follow shifts
     * its anchor by this amount.
     */
    private static int margin;
    /**
     * Tile size times scale, in pixels. It stays zero until clampTarget runs.
     */
    private static int scaledTile;
    /**
     * When true, applyScroll stops easing X and only holds it inside the map.
     */
    public static boolean locked;
    /**
     * When true, follow keeps its current target. clampTarget clears it.
     */
    public static boolean frozen;
    public MovingActor focusTarget;

    public static CameraController2 getInstance() {
        if (instance == null) {
            instance = new CameraController2();
        }
        return instance;
    }

    public static void setMargin(int marginValue) {
        margin = marginValue;
    }

    /**
     * Returns before changing anything if there is no focusTarget. targetX puts the actor viewX
     * pixels from the view's left edge, snapping to an edge near either end of the map. When the
     * view is taller than the map and mapId-1 is 57, 58, 59 or 108, the map is centred vertically;
     * otherwise it is bottom-aligned. offsetX snaps to targetX within 0..maxX, while offsetY is
     * only capped at maxY and eases in later.
     */
    public final void clampTarget(int mapId) {
        if (this.focusTarget == null) {
            return;
        }
        frozen = false;
        scaledTile = GameState4.tileSize * ButtonScreen.scale;
        margin = Navigator.viewWidth / 10;

        if (this.focusTarget.x * ButtonScreen.scale > Navigator.viewX) {
            if (this.focusTarget.x * ButtonScreen.scale < GameState4.mapWidth * scaledTile - Navigator.viewX - scaledTile) {
                this.targetX = this.focusTarget.x * ButtonScreen.scale - Navigator.viewX;
            } else {
                this.targetX = GameState4.mapWidth * scaledTile - Navigator.viewWidth;
                if (this.targetX < 0) {
                    this.targetX = 0;
                }
            }
        } else {
            this.targetX = 0;
        }

        if (Navigator.viewWidth > GameState4.mapWidth * scaledTile) {
            // When the map is narrower than the view, a negative target centres it. For example, a
            // view of 240 and a map of 200 give -20.
            this.targetX = -(Navigator.viewWidth - GameState4.mapWidth * scaledTile) / 2;
        }

        if (Navigator.viewHeight > GameState4.mapHeight * scaledTile && (mapId - 1 == 57 || mapId - 1 == 58 || mapId - 1 == 59 || mapId - 1 == 108)) {
            this.targetY = -(Navigator.viewHeight - GameState4.mapHeight * scaledTile) / 2;
        } else {
            this.targetY = GameState4.mapHeight * scaledTile - Navigator.viewHeight;
        }

        this.maxX = GameState4.mapWidth * scaledTile - Navigator.viewWidth;
        this.maxY = GameState4.mapHeight * scaledTile - Navigator.viewHeight;
        this.offsetX = this.targetX;

        if (this.offsetX < 0) {
            this.offsetX = 0;
        }

        if (this.offsetX > this.maxX) {
            this.offsetX = this.maxX;
        }
        if (this.offsetY > this.maxY) {
            this.offsetY = this.maxY;
        }
        if (this.targetY > this.maxY) {
            this.targetY = this.maxY;
        }
    }

    public final void snapToTarget() {
        this.offsetX = this.targetX;
        this.offsetY = this.targetY;
    }

    /**
     * Each call moves an offset by an eighth of the remaining gap, keeping a 4-bit fraction so
     * that small gaps still close.
     */
    public final void applyScroll() {
        if (!locked) {
            if (this.offsetX != this.targetX) {
                // Worked example: offset 0 and target 100 give vel 200 and fraction 200, so the
                // step is 12 with 8 carried. The next call's gap is 88, giving 8+176=184, a step
                // of 11 and an offset of 23.
                this.velX = this.targetX - this.offsetX << 1;
                this.scrollFracX += this.velX;
                this.offsetX += this.scrollFracX >> 4;
                // The arithmetic shift floors negative steps too, and masking keeps only the low 4
                // bits, so the fraction stays 0..15 in both directions.
                this.scrollFracX &= 15;

                if (this.offsetX < 0) {
                    this.offsetX = 0;
                }

                if (this.offsetX > this.maxX) {
                    this.offsetX = this.maxX;
                }
            }
        } else {
            // While locked, X does not move toward targetX. It is only held between 0 and map
            // width minus view width.
            if (this.offsetX < 0) {
                this.offsetX = 0;
            }

            if (this.offsetX > GameState4.tileSize * GameState4.mapWidth * ButtonScreen.scale - Navigator.viewWidth) {
                this.offsetX = GameState4.tileSize * GameState4.mapWidth * ButtonScreen.scale - Navigator.viewWidth;
            }
        }

        if (this.offsetY != this.targetY) {
            this.velY = this.targetY - this.offsetY << 1;
            this.scrollFracY += this.velY;
            this.offsetY += this.scrollFracY >> 4;
            this.scrollFracY &= 15;

            if (this.offsetY > this.maxY) {
                this.offsetY = this.maxY;
            }
        }
    }

    /**
     * Subtracts viewX/viewY to turn a point into a view offset, bounds it the same way clampTarget
     * does, and then re-centres maps smaller than the view.
     */
    public final void setTarget(int x, int y) {
        this.lastMoveTime = 0L;
        this.targetX = x - Navigator.viewX;
        this.targetY = y - Navigator.viewY;

        if (this.targetX < 0) {
            this.targetX = 0;
        }

        if (this.targetX > GameState4.mapWidth * scaledTile - Navigator.viewWidth) {
            this.targetX = GameState4.mapWidth * scaledTile - Navigator.viewWidth;
        }

        if (this.targetY > GameState4.mapHeight * scaledTile - Navigator.viewHeight) {
            this.targetY = GameState4.mapHeight * scaledTile - Navigator.viewHeight;
        }

        this.clampToWorld();
    }

    public final void reset() {
        this.targetX = 0;
        this.offsetX = 0;
        this.targetY = 0;
        this.offsetY = 0;
    }

    /**
     * Eases first. Then, if at least 20 tenths of a second separate the clock from lastMoveTime
     * and frozen is off, it retargets on focusTarget, which must be non-null because there is no
     * check here.
     */
    public final void follow() {
        this.applyScroll();

        if (System.currentTimeMillis() / 100L - this.lastMoveTime >= 20L && !frozen) {
            int anchorX;
            // A stationary actor (speed 0) gets its anchor one margin to its right; a moving actor
            // gets it one margin to its left.
            if (this.focusTarget.speed == 0) {
                anchorX = this.focusTarget.x * ButtonScreen.scale + margin;
            } else {
                anchorX = this.focusTarget.x * ButtonScreen.scale - margin;
            }

            this.targetX = anchorX - Navigator.viewX;
            // Puts the actor's scaled y plus delay at viewHeight - viewY + scaledTile pixels below
            // the view's top.
            this.targetY = (this.focusTarget.y + this.focusTarget.delay) * ButtonScreen.scale - (Navigator.viewHeight - (Navigator.viewY - scaledTile));

            // At defaultSpeed only the left edge is snapped; at any other speed only the right
            // edge is checked.
            if (this.focusTarget.speed == MovingActor.defaultSpeed) {
                if (this.focusTarget.x * ButtonScreen.scale < Navigator.viewX) {
                    this.targetX = 0;
                }
            } else if (this.focusTarget.x * ButtonScreen.scale > GameState4.mapWidth * scaledTile - Navigator.viewX) {
                this.targetX = GameState4.mapWidth * scaledTile - Navigator.viewWidth;
            }

            this.clampToWorld();
        }
    }

    /**
     * Centres any axis whose map is smaller than the view. It writes both offset and target so
     * that easing does not pull the view back. The vertical case also needs selectedCell to index
     * a cell holding -1 and nothing selected. The bounds test comes first, so an out-of-range
     * index is never read.
     */
    private void clampToWorld() {
        if (GameState4.selectedCell >= 0 && GameState4.selectedCell < GameState4.cells.length && GameState4.cells[GameState4.selectedCell] == -1 && GameState4.selected == null && Navigator.viewHeight > GameState4.mapHeight * scaledTile) {
            this.offsetY = this.targetY = -(Navigator.viewHeight - GameState4.mapHeight * scaledTile) / 2;
        }
        if (Navigator.viewWidth > GameState4.mapWidth * scaledTile) {
            this.offsetX = this.targetX = -(Navigator.viewWidth - GameState4.mapWidth * scaledTile) / 2;
        }
    }

    static {
        CalraRel.classLoaded("qe");
        locked = false;
    }

    /**
     * Resets every static, including the singleton, to its load-time value.
     */
    public static void staticSuperCleaningRoutine() {
        instance = null;
        margin = 0;
        scaledTile = 0;
        locked = false;
        frozen = false;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("qe");
        locked = false;
    }
}
