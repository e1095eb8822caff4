package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The title screen that follows the logo, and the platform flags the screens read. A key opens
 * the loading splash (LogoSplashScreen) on the first start, then the login form (Building). The title counts
 * as active until the server's first mode switch closes it, which enters the game through the
 * splash in start mode 2.
 */
public class PlatformFlags extends BaseScreen3 {
    public static PlatformFlags instance;
    // Set by the logo screen: the title may open.
    public static boolean ready;
    // The loading splash is still to run; LogoSplashScreen clears it.
    public static boolean showSplash = true;
    // 0: the splash loads saved data; 2: the splash enters the game.
    public static int startMode;
    // The title or the login form is up, before the first mode switch.
    public static boolean active;
    // The device has a pointer.
    public static boolean touchEnabled;
    // The same, as the top-up list reads it.
    public static boolean isTouch;

    public static PlatformFlags getInstance() {
        if (instance == null) {
            instance = new PlatformFlags();
        }
        return instance;
    }

    public void activate() {
        isTouch = touchEnabled = main.Navigator.canvas.hasPointerEvents();
        active = true;
        main.Navigator.clearInput();
        super.activate();
    }

    // Leaves the title and the login form for the game.
    public void close() {
        active = false;
        startMode = 2;
        LogoSplashScreen.getInstance().activate();
    }

    public void onExit() {
        if (!ready) {
            return;
        }
        boolean keyed = main.Navigator.typedChar != 0 || main.Navigator.pointerReleased;
        for (int i = 0; i < main.Navigator.KEY_COUNT; i++) {
            keyed |= main.Navigator.isKeyPressed(i);
        }
        if (keyed) {
            main.Navigator.clearInput();
            if (showSplash) {
                LogoSplashScreen.getInstance().activate();
            } else {
                Building.getInstance().open();
            }
        }
    }

    public void paintScreen(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, main.Navigator.screenWidth, main.Navigator.screenHeight);
        if (LogoScreen.logoImage != null) {
            g.drawImage(LogoScreen.logoImage, main.Navigator.centerX, main.Navigator.screenHeight / 3, Graphics.HCENTER | Graphics.VCENTER);
        }
        if ((main.Navigator.frameCount / 8) % 2 == 0) {
            g.setColor(0xffffff);
            main.Navigator.font.drawText(g, Strings3.pressKeyLabel, main.Navigator.centerX, main.Navigator.screenHeight * 2 / 3, Graphics.HCENTER | Graphics.TOP);
        }
        super.paintScreen(g);
    }

    // The soft-key labels of a touch screen: left, centre and right along the bottom.
    public static void drawButtons(Graphics g, MenuItem3 left, MenuItem3 center, MenuItem3 right) {
        int y = main.Navigator.screenHeight - main.Navigator.bottomBarHeight;
        g.setColor(0x202040);
        g.fillRect(0, y, main.Navigator.screenWidth, main.Navigator.bottomBarHeight);
        g.setColor(0xffffff);
        if (left != null) {
            main.Navigator.font.drawText(g, left.label, 2, y + 2, Graphics.LEFT | Graphics.TOP);
        }
        if (center != null) {
            main.Navigator.font.drawText(g, center.label, main.Navigator.centerX, y + 2, Graphics.HCENTER | Graphics.TOP);
        }
        if (right != null) {
            main.Navigator.font.drawText(g, right.label, main.Navigator.screenWidth - 2, y + 2, Graphics.RIGHT | Graphics.TOP);
        }
        // Over a touch screen's buttons come its open menu, dialog or popup, as over the other
        // screens (a popup that draws buttons itself is not drawn again inside).
        if (!drawingOverlays) {
            drawingOverlays = true;
            try {
                main.Navigator.paintOverlays(g);
            } finally {
                drawingOverlays = false;
            }
        }
    }

    private static boolean drawingOverlays;
}
