/*
 * Full-screen screens build on this base. activate makes a screen the current one in
 * main.Navigator. paintScreen draws either the overlays or the parent screen, then a status text
 * and the shared overlay on top. The static block sets the starting values of the shared static
 * fields, staticClinitSuperClone repeats those assignments, and staticSuperCleaningRoutine zeroes
 * or nulls every static field.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public abstract class BaseScreen3 extends ButtonScreen {
    public static int cellSize;
    public static Image logoImage;
    public static Image fullscreenBuffer;
    public static Image iconImage;
    public static Image borderImage;
    public static Image cursorImage;
    public int selection = 0;
    public static int pulseMin;
    public static int pulseMax;
    public static int pulseStep;
    public static int pulseCount;

    static {
        CalraRel.classLoaded("ctt");
        cellSize = 20;
        pulseMin = 0;
        pulseMax = 20;
        int[] colorsA = {4802889, 3092271};
        int[] colorsB = {14400144, 12689526};
    }

    /**
     * Only the index is stored; the animated flag is ignored.
     */
    public void setSelection(int index, boolean animated) {
        this.selection = index;
    }

    public void setActive(boolean enabled) {
        super.active = enabled;
    }

    public void activate() {
        main.Navigator.clearScreen();
        main.Navigator.currentScreen = this;
        ((Canvas) main.Navigator.canvas).setFullScreenMode(true);
    }

    public void paintScreen(Graphics gc) {
        // An open dialog, popup or menu, or pending game input, replaces the screen's own
        // painting; the status text and overlay below are drawn either way.
        if (main.Navigator.dialog != null || main.Navigator.popup != null || main.Navigator.menu != null || GameInputScreen.inputPending) {
            main.Navigator.paintOverlays(gc);
        } else {
            super.paintScreen(gc);
        }
        // While disconnected, a fixed label is drawn at versionPos. While connected, the server
        // address is drawn there, but only on the game session and lobby screens; other screens
        // draw nothing at that spot.
        if (!ServerConnection.getInstance().isConnected()) {
            main.Navigator.formatter.drawText(gc, "2.5.0", main.Navigator.versionPos.x, main.Navigator.versionPos.y, main.Navigator.versionPos.z);
        } else if (main.Navigator.currentScreen == GameSession.instance || main.Navigator.currentScreen == LobbyScreen.instance) {
            main.Navigator.formatter.drawText(gc, new StringBuffer(String.valueOf(ServerConnection.getInstance().address)).toString(), main.Navigator.versionPos.x, main.Navigator.versionPos.y, main.Navigator.versionPos.z);
        }
        // Painted last so it lies above everything drawn before it.
        main.Navigator.overlay.paint(gc);
    }

    public void paintOverlay(Graphics gc) {
    }

    public abstract void onExit();

    public void onKeyPressed(int keyCode) {
    }

    public void reset() {
    }

    public static void drawTransition() {
        int h = main.Navigator.screenHeight + main.Navigator.bottomMargin;
        // The buffer is made once, at the size seen on the first call, and reused after that.
        if (fullscreenBuffer == null) {
            fullscreenBuffer = Image.createImage(main.Navigator.screenWidth, h);
        }
        Graphics g = fullscreenBuffer.getGraphics();
        if (main.Navigator.currentScreen == GemBoard.instance) {
            GemBoard.instance.paintOverlay2(g);
        } else if (main.Navigator.currentScreen == HomeScreen.instance || main.Navigator.currentScreen == BoardHub.instance) {
            // step is a tenth of the larger of width and height. For example, 240 wide and 320
            // high gives step 32, so the loop draws 32 pairs of squares centred on (centerX, h/2)
            // with half-sides 0, 32, 64 and so on.
            int step;
            if (main.Navigator.screenWidth < h) {
                step = h / 10;
            } else {
                step = main.Navigator.screenWidth / 10;
            }
            int p = 0;
            while (p < step) {
                g.setColor(0x652a04);
                // Each pair is drawn in two colours: the first rectangle is shifted one pixel left
                // and the second one pixel down, so each edge appears doubled.
                g.drawRect((main.Navigator.centerX - (p * step)) - 1, (h / 2) - (p * step), (p * step) << 1, (p * step) << 1);
                g.setColor(0xcc760f);
                g.drawRect(main.Navigator.centerX - (p * step), ((h / 2) - (p * step)) + 1, (p * step) << 1, (p * step) << 1);
                p++;
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ctt");
        cellSize = 20;
        pulseMin = 0;
        pulseMax = 20;
        int[] colorsA = {4802889, 3092271};
        int[] colorsB = {14400144, 12689526};
    }

    public static void staticSuperCleaningRoutine() {
        cellSize = 0;
        logoImage = null;
        fullscreenBuffer = null;
        iconImage = null;
        borderImage = null;
        cursorImage = null;
        pulseMin = 0;
        pulseMax = 0;
        pulseStep = 0;
        pulseCount = 0;
    }
}
