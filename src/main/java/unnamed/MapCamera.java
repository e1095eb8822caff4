/*
 * Keeps one shared camera that turns a followed MapEntity's scaled position into pixel scroll
 * offsets for the canvas. computeView sets targetX/targetY and the limits maxX/maxY from the map,
 * tile and canvas sizes. stepScroll eases viewX/viewY toward the target, while followTarget and
 * beginDrag re-aim it. Those three read maxX, maxY or tilePixels, which only computeView assigns,
 * so computeView runs first. A map smaller than the canvas gets a negative offset that centres it.
 */
package unnamed;

import calrarel.CalraRel;

public final class MapCamera {

    private static MapCamera instance;

    public int viewX;
    public int viewY;

    public int targetX;
    public int targetY;

    /**
     * Largest scroll offsets: the map size in pixels minus the canvas size, which is negative when
     * the map is the smaller one.
     */
    private int maxX;
    private int maxY;

    // compared with the current time in tenths of a second before the camera follows the target again
    public long lastScrollTime;

    /**
     * Easing state: the velocity is twice the remaining gap, and the accumulator carries the
     * remainder below sixteen into the next step.
     */
    private int velocityX;
    private int accumulatorX;
    private int velocityY;
    private int accumulatorY;

    private static int scrollStep;
    private static int tilePixels;

    public static boolean snapToBounds;
    public static boolean followSuspended;

    public MapEntity target;

    static {
        CalraRel.classLoaded("byg");
        snapToBounds = false;
    }

    public static MapCamera getInstance() {
        if (instance == null) {
            instance = new MapCamera();
        }
        return instance;
    }

    public static void setScrollStep(int step) {
        scrollStep = step;
    }

    public final void computeView(int key) {
        if (target == null) {
            return;
        }
        followSuspended = false;
        // One tile on screen, in pixels; scrollStep becomes a tenth of the canvas width, which
        // followTarget uses as a lead ahead of the target.
        tilePixels = Action2.tileSize * ActionDispatcher.scale;
        scrollStep = main.canvas.width / 10;

        // horizontal
        if (target.tileX * ActionDispatcher.scale > main.canvas.centerX) {
            if (target.tileX * ActionDispatcher.scale < Action2.columns * tilePixels - main.canvas.centerX - tilePixels) {
                targetX = target.tileX * ActionDispatcher.scale - main.canvas.centerX;
            } else {
                targetX = Action2.columns * tilePixels - main.canvas.width;
                if (targetX < 0) {
                    targetX = 0;
                }
            }
        } else {
            targetX = 0;
        }
        if (main.canvas.width > Action2.columns * tilePixels) {
            targetX = -(main.canvas.width - Action2.columns * tilePixels) / 2;
        }

        // vertical
        if (!(main.canvas.height > Action2.rows * tilePixels)
                || !(key - 1 == 57 || key - 1 == 58 || key - 1 == 59 || key - 1 == 108)) {
            targetY = Action2.rows * tilePixels - main.canvas.height;
        } else {
            targetY = -(main.canvas.height - Action2.rows * tilePixels) / 2;
        }

        maxX = Action2.columns * tilePixels - main.canvas.width;
        maxY = Action2.rows * tilePixels - main.canvas.height;

        viewX = targetX;
        if (viewX < 0) {
            viewX = 0;
        }
        if (viewX > maxX) {
            viewX = maxX;
        }
        if (viewY > maxY) {
            viewY = maxY;
        }
        if (targetY > maxY) {
            targetY = maxY;
        }
    }

    public final void snapToTarget() {
        viewX = targetX;
        viewY = targetY;
    }

    public final void stepScroll() {
        // Moves viewX by (gap*2 + carry) >> 4, about an eighth of the gap, and keeps the low four
        // bits for the next call. Example: from 0 toward 80, 160 >> 4 adds 10 and leaves no carry.
        if (!snapToBounds) {
            if (viewX != targetX) {
                velocityX = (targetX - viewX) << 1;
                accumulatorX += velocityX;
                viewX += accumulatorX >> 4;
                accumulatorX &= 15;
                if (viewX < 0) {
                    viewX = 0;
                }
                if (viewX > maxX) {
                    viewX = maxX;
                }
            }
        } else {
            if (viewX < 0) {
                viewX = 0;
            }
            if (viewX > Action2.columns * Action2.tileSize * ActionDispatcher.scale - main.canvas.width) {
                viewX = Action2.columns * Action2.tileSize * ActionDispatcher.scale - main.canvas.width;
            }
        }
        if (viewY != targetY) {
            velocityY = (targetY - viewY) << 1;
            accumulatorY += velocityY;
            viewY += accumulatorY >> 4;
            accumulatorY &= 15;
            if (viewY > maxY) {
                viewY = maxY;
            }
        }
    }

    /**
     * Centres the target on the given pixel point within the map; zeroing lastScrollTime lets the
     * next followTarget re-aim without waiting.
     */
    public final void beginDrag(int x, int y) {
        lastScrollTime = 0;
        targetX = x - main.canvas.centerX;
        targetY = y - main.canvas.centerY;
        if (targetX < 0) {
            targetX = 0;
        }
        if (targetX > Action2.columns * tilePixels - main.canvas.width) {
            targetX = Action2.columns * tilePixels - main.canvas.width;
        }
        if (targetY > Action2.rows * tilePixels - main.canvas.height) {
            targetY = Action2.rows * tilePixels - main.canvas.height;
        }
        clampToBounds();
    }

    public final void reset() {
        targetX = 0;
        viewX = 0;
        targetY = 0;
        viewY = 0;
    }

    public final void followTarget() {
        stepScroll();
        // Re-aims only after 20 tenths of a second have passed since lastScrollTime, and not while
        // followSuspended is set.
        if (System.currentTimeMillis() / 100L - lastScrollTime < 20L || followSuspended) {
            return;
        }
        int desiredX;
        if (target.direction == 0) {
            desiredX = target.tileX * ActionDispatcher.scale + scrollStep;
        } else {
            desiredX = target.tileX * ActionDispatcher.scale - scrollStep;
        }
        targetX = desiredX - main.canvas.centerX;
        // Places the target's scaled y, tileY plus offsetY, centerY minus tilePixels above the
        // bottom edge of the view.
        targetY = (target.tileY + ((MapEntity) target).offsetY) * ActionDispatcher.scale
                - (main.canvas.height - (main.canvas.centerY - tilePixels));
        if (target.direction == MapEntity.DIRECTION_LEFT) {
            if (target.tileX * ActionDispatcher.scale < main.canvas.centerX) {
                targetX = 0;
            }
        } else if (target.tileX * ActionDispatcher.scale > Action2.columns * tilePixels - main.canvas.centerX) {
            targetX = Action2.columns * tilePixels - main.canvas.width;
        }
        clampToBounds();
    }

    /**
     * Sets view and target together to a centring offset: vertically only when the current scene
     * type is -1, sceneData is null and the map is shorter than the canvas; horizontally whenever
     * the map is narrower.
     */
    private void clampToBounds() {
        if (Action2.sceneIndex >= 0 && Action2.sceneIndex < Action2.sceneTypes.length
                && Action2.sceneTypes[Action2.sceneIndex] == -1 && Action2.sceneData == null
                && main.canvas.height > Action2.rows * tilePixels) {
            viewY = targetY = -(main.canvas.height - Action2.rows * tilePixels) / 2;
        }
        if (main.canvas.width > Action2.columns * tilePixels) {
            viewX = targetX = -(main.canvas.width - Action2.columns * tilePixels) / 2;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("byg");
        snapToBounds = false;
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        scrollStep = 0;
        tilePixels = 0;
        snapToBounds = false;
        followSuspended = false;
    }
}
