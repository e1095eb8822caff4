package unnamed;

import calrarel.CalraRel;

public final class Camera2 {
    private static Camera2 instance;

    private static int shift;

    public int targetX;
    public int targetY;
    public int scrollX;
    public int scrollY;
    private int maxX;
    private int maxY;
    private int velocityX;
    private int velocityY;
    private int fractionX;
    private int fractionY;
    public long lastTime;

    public MovingActor target;
    private static int tileSize;
    public static boolean snapping = false;
    public static boolean frozen;

    static {
        CalraRel.classLoaded("cpg");
    }

    public static Camera2 getInstance() {
        if (instance == null) {
            instance = new Camera2();
        }
        return instance;
    }

    public static void setShift(int s) { shift = s; }

    /**
     * tileSize and shift are recomputed only here; smooth, centerOn and follow use the values from
     * the last call.
     */
    public final void updateBounds(int menuId) {
        /*
         * Recalculates the camera's target and bounds for the given menu.
         * Keeps the scroll position within valid map bounds.
         */
        if (target == null) {
            return;
        }
        frozen = false;
        tileSize = GameState4.baseTileSize * ButtonScreen.scale;
        shift = main.Navigator.viewWidth / 10;

        // Actor's scaled x minus viewX, pinned to 0 at the left edge and to map width minus view
        // width at the right.
        if (target.posX * ButtonScreen.scale > main.Navigator.viewX) {
            if (target.posX * ButtonScreen.scale < GameState4.mapCols * tileSize - main.Navigator.viewX - tileSize) {
                targetX = target.posX * ButtonScreen.scale - main.Navigator.viewX;
            } else {
                targetX = GameState4.mapCols * tileSize - main.Navigator.viewWidth;
                if (targetX < 0) {
                    targetX = 0;
                }
            }
        } else {
            targetX = 0;
        }

        // A map narrower than the view is centred with a negative offset, e.g. view 240 and map
        // 160 give -40.
        if (main.Navigator.viewWidth > GameState4.mapCols * tileSize) {
            targetX = -(main.Navigator.viewWidth - GameState4.mapCols * tileSize) / 2;
        }

        /* Clamp Y to map bottom edge, or center vertically for small-map menus */
        if (main.Navigator.viewHeight > GameState4.mapRows * tileSize && ((menuId - 1 == 57 || menuId - 1 == 58) || menuId - 1 == 59 || menuId - 1 == 108)) {
            // Only menuId-1 of 57, 58, 59 or 108 centres a short map. Other menus pin to the
            // bottom edge.
            targetY = -(main.Navigator.viewHeight - GameState4.mapRows * tileSize) / 2;
        } else {
            targetY = GameState4.mapRows * tileSize - main.Navigator.viewHeight;
        }

        maxX = GameState4.mapCols * tileSize - main.Navigator.viewWidth;
        maxY = GameState4.mapRows * tileSize - main.Navigator.viewHeight;

        // X jumps straight to its target clamped to [0, maxX]. Y keeps its scroll and is only
        // capped at maxY.
        scrollX = targetX;
        if (scrollX < 0) {
            scrollX = 0;
        }
        if (scrollX > maxX) {
            scrollX = maxX;
        }
        if (scrollY > maxY) {
            scrollY = maxY;
        }
        if (targetY > maxY) {
            targetY = maxY;
        }
        return;
    }

    public final void snapToTarget() {
        /* Instantly jump both scroll axes to the target, no smoothing. */
        this.scrollX = this.targetX;
        this.scrollY = this.targetY;
    }

    public final void smooth() {
        /*
         * Updates the camera scroll position using a simple spring damper system.
         * Each output is driven toward the target over multiple frames.
         */

        /* X axis: either free-scroll clamped to map, or spring toward target */
        if (!snapping) {
            if (this.scrollX != this.targetX) {
                // Twice the gap accumulates in 1/16 px, whole pixels move and 0..15 stays, e.g.
                // gap 40 moves 5. Negative gaps work too: -80>>4 is -5 with remainder 0.
                velocityX = targetX - scrollX << 1;
                fractionX += velocityX;
                scrollX += fractionX >> 4;
                fractionX &= 0xF;

                if (scrollX < 0) scrollX = 0;
                if (scrollX > maxX) scrollX = maxX;
            }
        } else {
            // Snapping mode skips X smoothing and only clamps to the map width.
            if (scrollX < 0) {
                scrollX = 0;
            }
            if (scrollX > GameState4.mapCols * GameState4.baseTileSize * ButtonScreen.scale - main.Navigator.viewWidth) {
                scrollX = GameState4.mapCols * GameState4.baseTileSize * ButtonScreen.scale - main.Navigator.viewWidth;
            }
        }

        /* Y axis: same spring logic */
        if (this.scrollY != this.targetY) {
            velocityY = targetY - scrollY;
            velocityY <<= 1;
            fractionY += velocityY;
            scrollY += fractionY >> 4;
            fractionY &= 0xF;
            // Only the upper bound applies, so negative centring offsets survive.
            if (scrollY > maxY) {
                scrollY = maxY;
            }
        }
    }

    public final void centerOn(int worldX, int worldY) {
        /*
         * Points the camera at a position by setting targetX/targetY
         * relative to the view origin.
         */
        this.lastTime = 0;

        /* Offset by the view origin */
        this.targetX = worldX - main.Navigator.viewX;
        this.targetY = worldY - main.Navigator.viewY;

        /* Clamp to valid map bounds */
        if (targetX < 0) {
            targetX = 0;
        }
        if (targetX > GameState4.mapCols * tileSize - main.Navigator.viewWidth) {
            targetX = GameState4.mapCols * tileSize - main.Navigator.viewWidth;
        }
        if (targetY > GameState4.mapRows * tileSize - main.Navigator.viewHeight) {
            targetY = GameState4.mapRows * tileSize - main.Navigator.viewHeight;
        }

        /* Center the map when it is smaller than the view */
        this.clampBounds();
    }

    public final void reset() {
        this.targetY = 0;
        this.targetX = 0;
        this.scrollX = 0;
        this.scrollY = 0;
    }

    /*
     * Follows the target actor, leading it in its facing direction
     * once the follow delay has passed.
     */
    public final void follow() {
        this.smooth();

        // lastTime is in tenths of a second, so retargeting waits 20 units (2 s) while smoothing
        // still runs every call.
        if ((System.currentTimeMillis() / 100) - lastTime < 20) {
            return;
        }

        if (!frozen) {
            /* Base camera X on the actor's movement direction — lead by `shift` pixels */
            int cameraX;
            // Speed 0 leads by +shift, any other speed by -shift. shift is viewWidth/10, e.g. 240
            // gives 24 px.
            if (target.speed == 0) {
                cameraX = target.posX * ButtonScreen.scale + shift;
            } else {
                cameraX = target.posX * ButtonScreen.scale - shift;
            }

            /* Place target X so the actor appears at the correct screen position */
            this.targetX = cameraX - main.Navigator.viewX;

            /* Vertical: follow the actor's vertical position plus its delay offset */
            this.targetY = (target.posY + ((MovingActor) target).delay) * ButtonScreen.scale - (main.Navigator.viewHeight - (main.Navigator.viewY - tileSize));

            /* If the actor is near the map edge, snap to the map boundary */
            if (target.speed == MovingActor.defaultSpeed) {
                if (target.posX * ButtonScreen.scale < main.Navigator.viewX) {
                    targetX = 0;
                }
            } else {
                if (target.posX * ButtonScreen.scale > GameState4.mapCols * tileSize - main.Navigator.viewX) {
                    this.targetX = GameState4.mapCols * tileSize - main.Navigator.viewWidth;
                }
            }
            this.clampBounds();
        }
    }

    /**
     * Sets scroll and target together, so centring applies at once without smoothing. The slot
     * index is range-checked before slotStates is read.
     */
    private void clampBounds() {
        /* Center vertically when the selected slot is empty and the map is shorter than the view */
        if (GameState4.selectedSlot >= 0 && GameState4.selectedSlot < GameState4.slotStates.length && GameState4.slotStates[GameState4.selectedSlot] == -1 && GameState4.selectedItem == null && main.Navigator.viewHeight > GameState4.mapRows * tileSize) {
            scrollY = targetY = -(main.Navigator.viewHeight - GameState4.mapRows * tileSize) / 2;
        }

        if (main.Navigator.viewWidth > GameState4.mapCols * tileSize) {
            scrollX = targetX = -(main.Navigator.viewWidth - GameState4.mapCols * tileSize) / 2;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cpg");
        snapping = false;
    }

    public static void staticSuperCleaningRoutine() {
        // Clears the singleton and shared statics, so the next getInstance starts fresh.
        instance = null;
        shift = 0;
        tileSize = 0;
        snapping = false;
        frozen = false;
    }
}
