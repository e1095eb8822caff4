/*
 * Turns softkey input into button actions for a screen with up to three buttons, and leaves empty
 * input and lifecycle hooks for subclasses to override. processInput reads shared input state on
 * main.Navigator: bottom-bar touches, two corner taps that flip the mute state, and keypad codes
 * 5, 12 and 13. Every path that fires a button goes through runButtonAction. The static fields
 * hold layout and sound values shared by all screens.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

// Screen with left/center/right softkey buttons and touch button support
public class ButtonScreen {
    
    /**
     * Any of the three buttons may be null, and runButtonAction then does nothing.
     */
    public MenuItem3 leftButton;
    public MenuItem3 centerButton;
    public MenuItem3 rightButton;
    public boolean active;
    
    /**
     * Sets the size of the corner tap squares, which are 50 * scale pixels, so scale 2 gives
     * 100-pixel squares.
     */
    public static int scale;
    public static byte touchX;
    public static byte touchY;
    public static int headerHeight;
    public static byte lineHeight;
    public static byte padding;
    /**
     * Remembers that ItemSlot2.toggled was on when sound was muted, so unmuting can turn it back
     * on.
     */
    public static boolean soundEnabled;
    public static int currentLevel;

    static {
        CalraRel.classLoaded("css");
        scale = 1;
        soundEnabled = false;
    }
    
    public void paintScreen(Graphics g) {
        // The HUD is drawn first so the buttons are painted over it.
        main.Navigator.paintHud(g);
        main.Navigator.panelRenderer.drawButtons(g, leftButton, centerButton, rightButton);
    }
    
    public void onKeyPressed(int i) { }
    public void onKeyReleased(int i) { }
    public void onEnter() { }
    public void onExit() { }
    public void onPointerDrag(int x, int y) { }
    public void onPointerPressed(int x, int y) { }
    
    // Handle touch/key input on softkeys
    public void processInput() {
        if (main.Navigator.touchPending) {
            // Bottom-bar touches fire the selected button (index 0, 1 or 2 for left, center or
            // right), but only when layoutMode is 0.
            if (main.Navigator.isTouchIn(0, main.Navigator.touchAreas[0].y, main.Navigator.screenWidth - 1, main.Navigator.bottomBarHeight)) {
                switch (main.Navigator.panelRenderer.getSelectedButton()) {
                    case 0: if (main.Navigator.layoutMode == 0) activateButton(leftButton); break;
                    case 1: if (main.Navigator.layoutMode == 0) activateButton(centerButton); break;
                    case 2: if (main.Navigator.layoutMode == 0) activateButton(rightButton); break;
                    default: break;
                }
            }
            
            if (main.Navigator.isTapped()) {
                if (main.Navigator.isRegionTapped(0, 0, 50 * scale, 50 * scale)) {
                    // top-left toggle
                    if (!PlayerData.muted) {
                        // Muting clears ItemSlot2.toggled and notes it in soundEnabled, and the
                        // unmute branch below restores it.
                        if (ItemSlot2.toggled) {
                            soundEnabled = true;
                            ItemSlot2.toggled = false;
                        }
                    } else if (soundEnabled) {
                        ItemSlot2.toggled = true;
                    }
                    
                    PlayerData.muted = !PlayerData.muted;
                    main.Navigator.canvas.sizeChanged(0, 0);
                    main.Navigator.touchPending = false;
                }
                
                // top-right toggle, only on platform 9
                if (main.MidletContext.platform == 9 && main.Navigator.isRegionTapped(main.Navigator.screenWidth - 50 * scale, 0, 50 * scale, 50 * scale)) {
                    if (!PlayerData.muted) {
                        PlayerData.muted = true;
                        // flags[4] follows the mute state: 1 when muted, 0 when unmuted.
                        PlayerData.getInstance().flags[4] = 1;
                        main.Navigator.canvas.refresh();
                        main.Navigator.dialog.visible = true;
                        if (main.Navigator.activeView == GameEngine.getEngine()) {
                            // Makes GameInputScreen take the fallback pointer calls in
                            // runButtonAction while the engine view is active.
                            GameInputScreen.getInstance().callback = GameEngine.getEngine();
                            GameInputScreen.inputPending = true;
                        }
                    } else {
                        PlayerData.muted = false;
                        PlayerData.getInstance().flags[4] = 0;
                        main.Navigator.canvas.refresh();
                        if (main.Navigator.activeView == GameEngine.getEngine()) GameInputScreen.inputPending = false;
                    }
                    main.Navigator.touchPending = false;
                }
            }
        }
        
        // keypad input
        if (main.Navigator.isKeyPressed(5)) { // center key
            // With no center button, the center key falls back to the left button, but only when
            // this screen is the active one.
            if (centerButton != null) {
                main.Navigator.clearInput();
                runButtonAction(centerButton);
            } else if (main.Navigator.activeScreen == this) {
                runButtonAction(leftButton);
            }
        } else if (main.Navigator.isKeyPressed(12)) { // left key
            runButtonAction(leftButton);
        } else if (!main.Navigator.keyLatched) { // right key
            if (main.Navigator.isKeyPressed(13)) runButtonAction(rightButton);
        } else if (main.Navigator.isKeyPressed(13) || main.Navigator.keys[13]) {
            main.Navigator.keys[13] = false;
            runButtonAction(rightButton);
        }
    }
    
    private void activateButton(MenuItem3 button) {
        // Unlocks keys, consumes the touch and clears input before the action runs.
        if (button != null) {
            main.Navigator.keysLocked = false;
            main.Navigator.touchPending = false;
            main.Navigator.clearInput();
            runButtonAction(button);
        }
    }
    
    public final void runButtonAction(MenuItem3 button) {
        if (button != null) {
            // Dispatch order is the button's action, then its handler with the button code, then a
            // pointer call with code and param.
            if (button.action != null) {
                button.action.execute2();
            } else if (button.handler != null) {
                button.handler.onKeyReleased(button.code);
            } else {
                if (GameInputScreen.inputPending) {
                    GameInputScreen.getInstance().onPointerPressed(button.code, button.param);
                } else {
                    onPointerPressed(button.code, button.param);
                }
            }
        }
    }

    /**
     * Repeats the static initializer.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("css");
        scale = 1;
        soundEnabled = false;
    }

    /**
     * Zeroes the layout statics and turns soundEnabled off.
     */
    public static void staticSuperCleaningRoutine() {
        scale = 0;
        headerHeight = 0;
        currentLevel = 0;
        touchX = 0;
        touchY = 0;
        lineHeight = 0;
        padding = 0;
        soundEnabled = false;
    }
}
