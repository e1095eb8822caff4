/*
 * Animated sprite that cycles through one of three fixed frame sequences, or holds a fixed frame
 * while paused. Each frame is cut as a band from the image of catalog item 874.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class SpinnerSprite {
    private int x;
    private int frameIndex;
    private int frame;
    private int y;
    private int pattern;
    int fixedFrame;
    private static int[][] framePatterns;
    boolean paused;
    /**
     * Frame size is static, so every constructor call resets it for all spinners: 54 by 50, or 108
     * by 108 when ButtonScreen.scale is 2.
     */
    private static byte frameWidth;
    private static byte frameHeight;

    static {
        CalraRel.classLoaded("dej");
        framePatterns = new int[][]{{6, 0, 7, 1, 6, 2, 7, 3}, {6, 5, 7, 4, 6, 3, 7, 2}, {7, 4, 6, 1, 7, 3, 6, 5}};
    }

    public SpinnerSprite(int x, int y, int pattern, int fixedFrame, boolean unused) {
        this.x = x;
        this.y = y;
        this.pattern = pattern;
        this.fixedFrame = fixedFrame;
        paused = false;
        frameHeight = 50;
        frameWidth = 54;
        if (ButtonScreen.scale == 2) {
            frameHeight = 108;
            frameWidth = 108;
        }

    }

    public final void paint(Graphics g) {
        if (Catalog2.getItem(874).index != -1) {
            // Frame 6 in the 54 by 50 layout is cut from y 300; anchor 17 centres it on x with its
            // top at y.
            g.drawRegion(Catalog2.getItem(874).image, 0, frame * frameHeight, frameWidth, frameHeight, 0, x, y, 17);
        }

    }

    public final void tick() {
        if (!paused) {
            // Steps only on even frame counts, so each entry shows for two frames; index 7 steps
            // to 8 and wraps to 0, and pattern must be 0..2.
            if (main.Navigator.frameCount % 2 == 0) {
                ++frameIndex;
                if (frameIndex > framePatterns[pattern].length - 1) {
                    frameIndex = 0;
                }
            }

            frame = framePatterns[pattern][frameIndex];
        } else {
            frame = fixedFrame;
        }

    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dej");
        framePatterns = new int[][]{{6, 0, 7, 1, 6, 2, 7, 3}, {6, 5, 7, 4, 6, 3, 7, 2}, {7, 4, 6, 1, 7, 3, 6, 5}};
    }

    public static void staticSuperCleaningRoutine() {
        framePatterns = null;
        frameWidth = 0;
        frameHeight = 0;
    }
}
