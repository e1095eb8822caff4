/*
 * Keeps one shared camera that scrolls the level view toward a target entity. computeTargets must
 * run first, because it sets the static tileSize and leadOffset and the scroll limits that the
 * other methods read. followTarget is the per-frame path: it eases scrollX and scrollY toward
 * their targets through smoothScroll, then retargets ahead of the entity's facing unless paused or
 * too little time has passed. On an axis where the level is smaller than the view, clampScroll
 * pins both scroll and target to a negative centering offset.
 */
package unnamed;

import main.GameView;
import calrarel.CalraRel;

public final class Camera {

    private static Camera instance;
    public int targetX;
    public int targetY;
    public int scrollX;
    public int scrollY;
    private int accelX;
    private int velX;
    private int accelY;
    private int velY;
    public long lastTime;
    private int maxScrollX;
    private int maxScrollY;
    public Entity target;
    /**
     * Pixel size of one tile, zoom times unitSize. Only computeTargets sets it, so it stays zero
     * until that runs and again after the cleaning routine.
     */
    private static int tileSize;
    /**
     * Horizontal lead ahead of the target's facing. computeTargets overwrites any value given to
     * setLeadOffset with a tenth of the view width.
     */
    private static int leadOffset;
    /**
     * When true, smoothScroll stops easing X and only clamps it to the level width.
     */
    public static boolean clampToBounds;
    /**
     * Stops followTarget from retargeting. computeTargets clears it.
     */
    public static boolean paused;

    static {
        CalraRel.classLoaded("bhf");
        clampToBounds = false;
    }

    public static Camera getInstance() {
        if (instance == null) {
            instance = new Camera();
        }
        return instance;
    }

    public static void setLeadOffset(int offset) {
        leadOffset = offset;
    }

    public final void computeTargets(int keyCode) {
        if (target == null) {
            return;
        }
        paused = false;
        Camera.tileSize = GameState2.zoom * Component.unitSize;
        leadOffset = GameView.viewWidth / 10;
        // Example: tileX 20, unitSize 16 and viewX 40 give 320 > 40. With a level 50 tiles wide
        // and tileSize 16, the right limit is 800 - 40 - 16 = 744, so targetX becomes 320 - 40 =
        // 280.
        if (target.tileX * Component.unitSize > GameView.viewX) {
            if (target.tileX * Component.unitSize < GameState2.levelWidth * tileSize - GameView.viewX - tileSize) {
                targetX = target.tileX * Component.unitSize - GameView.viewX;
            } else {
                targetX = GameState2.levelWidth * tileSize - GameView.viewWidth;
                if (targetX < 0) {
                    targetX = 0;
                }
            }
        } else {
            targetX = 0;
        }
        if (GameView.viewWidth > GameState2.levelWidth * tileSize) {
            targetX = -(GameView.viewWidth - GameState2.levelWidth * tileSize) / 2;
        }
        // A level shorter than the view is centered vertically only when keyCode minus one is 57,
        // 58, 59 or 108. Otherwise targetY aims at the bottom edge and is capped by maxScrollY
        // below.
        if (GameView.viewHeight > GameState2.levelHeight * tileSize && (keyCode - 1 == 57
                || keyCode - 1 == 58
                || keyCode - 1 == 59
                || keyCode - 1 == 108)) {
            targetY = -(GameView.viewHeight - GameState2.levelHeight * tileSize) / 2;
        } else {
            targetY = GameState2.levelHeight * tileSize - GameView.viewHeight;
        }
        maxScrollX = GameState2.levelWidth * tileSize - GameView.viewWidth;
        maxScrollY = GameState2.levelHeight * tileSize - GameView.viewHeight;
        // Only X jumps straight to its target here. scrollY keeps its old value and is only
        // capped, so vertical movement is left to smoothScroll.
        scrollX = targetX;
        if (scrollX < 0) {
            scrollX = 0;
        }
        if (scrollX > maxScrollX) {
            scrollX = maxScrollX;
        }
        if (scrollY > maxScrollY) {
            scrollY = maxScrollY;
        }
        if (targetY > maxScrollY) {
            targetY = maxScrollY;
        }
    }

    public final void snapToTarget() {
        scrollX = targetX;
        scrollY = targetY;
    }

    /**
     * Each call sets acceleration to twice the remaining gap, moves by velocity/16, then keeps
     * only velocity's low four bits. Example: target 100, scroll 0, velocity 0 gives 200, a move
     * of 12 to scroll 12, and velocity 8. The next call gives 8 + 176 = 184, a move of 11 to 23,
     * and velocity 8. Each call covers about an eighth of the gap.
     */
    public final void smoothScroll() {
        if (!clampToBounds) {
            if (scrollX != targetX) {
                accelX = targetX - scrollX << 1;
                velX += accelX;
                scrollX += velX >> 4;
                velX &= 0xf;
                if (scrollX < 0) {
                    scrollX = 0;
                }
                if (scrollX > maxScrollX) {
                    scrollX = maxScrollX;
                }
            }
        } else {
            if (scrollX < 0) {
                scrollX = 0;
            }
            if (scrollX > GameState2.levelWidth * GameState2.zoom * Component.unitSize - GameView.viewWidth) {
                scrollX = GameState2.levelWidth * GameState2.zoom * Component.unitSize - GameView.viewWidth;
            }
        }
        if (scrollY != targetY) {
            accelY = targetY - scrollY << 1;
            velY += accelY;
            scrollY += velY >> 4;
            velY &= 0xf;
            // Y is capped only from above, so a negative centering offset from clampScroll is
            // kept.
            if (scrollY > maxScrollY) {
                scrollY = maxScrollY;
            }
        }
    }

    public final void centerOn(int worldX, int worldY) {
        // With lastTime at zero, the time gate in followTarget no longer blocks, so the next
        // followTarget retargets at once.
        lastTime = 0L;
        targetX = worldX - GameView.viewX;
        targetY = worldY - GameView.viewY;
        if (targetX < 0) {
            targetX = 0;
        }
        if (targetX > GameState2.levelWidth * tileSize - GameView.viewWidth) {
            targetX = GameState2.levelWidth * tileSize - GameView.viewWidth;
        }
        if (targetY > GameState2.levelHeight * tileSize - GameView.viewHeight) {
            targetY = GameState2.levelHeight * tileSize - GameView.viewHeight;
        }
        clampScroll();
    }

    public final void reset() {
        targetX = 0;
        scrollX = 0;
        targetY = 0;
        scrollY = 0;
    }

    public final void followTarget() {
        smoothScroll();
        // Retargeting waits until at least 20 ticks of a tenth of a second have passed since
        // lastTime. Easing above still runs every call.
        if (System.currentTimeMillis() / 100L - lastTime < 20L || paused) {
            return;
        }
        // Facing 0 aims leadOffset pixels to the right of the entity, and any other facing aims to
        // the left. Example: tileX 20, unitSize 16, leadOffset 24 and viewX 40 give 304.
        targetX = (target.facing == 0
                ? (target.tileX * Component.unitSize + leadOffset)
                : (target.tileX * Component.unitSize - leadOffset)) - GameView.viewX;
        targetY = (target.tileY + target.offsetY) * Component.unitSize - (GameView.viewHeight - (GameView.viewY - tileSize));
        // Near the left edge while facing left, X snaps to 0. Otherwise, past the right limit, X
        // snaps to the largest scroll.
        if (target.facing == Entity.FACING_LEFT) {
            if (target.tileX * Component.unitSize < GameView.viewX) {
                targetX = 0;
            }
        } else if (target.tileX * Component.unitSize > GameState2.levelWidth * tileSize - GameView.viewX) {
            targetX = GameState2.levelWidth * tileSize - GameView.viewWidth;
        }
        clampScroll();
    }

    // centers the level on an axis where it is smaller than the view
    private void clampScroll() {
        // Vertical centering needs a valid currentLevel index whose levelFlags entry is -1, and no
        // pendingLevel. Horizontal centering below only needs a narrower level. Example: view 240
        // over a 160-pixel level gives -40 for both scroll and target, so nothing eases.
        if (GameState2.currentLevel >= 0 && GameState2.currentLevel < GameState2.levelFlags.length && GameState2.levelFlags[GameState2.currentLevel] == -1 && GameState2.pendingLevel == null && GameView.viewHeight > GameState2.levelHeight * tileSize) {
            scrollY = targetY = -(GameView.viewHeight - GameState2.levelHeight * tileSize) / 2;
        }
        if (GameView.viewWidth > GameState2.levelWidth * tileSize) {
            scrollX = targetX = -(GameView.viewWidth - GameState2.levelWidth * tileSize) / 2;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bhf");
        clampToBounds = false;
    }

    /**
     * Dropping the instance and zeroing tileSize means the next getInstance builds a fresh camera
     * that needs computeTargets again.
     */
    public static void staticSuperCleaningRoutine() {
        instance = null;
        leadOffset = 0;
        tileSize = 0;
        clampToBounds = false;
        paused = false;
    }

}
