/*
 * Singleton button screen around one text field that gathers characters and passes the finished
 * text to a StringCallback. open arms input only when no screen is current and the field ends up
 * non-empty, after which appendChar adds characters while the shared static inputPending flag
 * stays set. The OK command hands the text to the callback and the cancel command empties the
 * field; both clear inputPending and reactivate the field. The static hooks reset the flag and
 * drop the singleton.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class GameInputScreen extends ButtonScreen {
    public static GameInputScreen instance;
    public ItemSlot2 menu;
    public static boolean inputPending;
    public StringCallback callback;
    private long lastSubmitTime;

    /**
     * Command codes match the buttons built in the constructor: 1 comes from OK and submits, 0
     * comes from cancel and clears.
     */
    public final void onPointerPressed(final int command, final int param) {
        switch (command) {
            case 0: {
                this.menu.setText("");
                GameInputScreen.inputPending = false;
                this.menu.setActive(true);
                return;
            }
            case 1: {
                final long currentTimeMillis;
                // ignore submits that follow the previous one within two seconds
                if ((currentTimeMillis = System.currentTimeMillis()) - this.lastSubmitTime < 2000L) {
                    return;
                }
                // With no callback set, a submit does nothing and the two-second window is not
                // restarted.
                if (this.callback != null) {
                    this.callback.accept(this.menu.getText());
                    this.menu.setText("");
                    GameInputScreen.inputPending = false;
                    this.menu.setActive(true);
                    this.lastSubmitTime = currentTimeMillis;
                    return;
                }
            }
        }
    }

    public final void clearInput() {
        this.menu.setText("");
        GameInputScreen.inputPending = false;
        this.menu.setActive(true);
        if (PlatformFlags.touchEnabled && PlayerData.dirty) {
            PlayerData.dirty = false;
            PlayerData.getInstance().values[4] = 0;
            main.Navigator.currentScreen.reset();
        }
    }

    /**
     * layout must run before the field is centred, since it sets the width: on a 240-pixel screen
     * the width becomes 230 and x becomes 5.
     */
    protected GameInputScreen() {
        this.leftButton = new MenuItem3(Strings3.OK_LABEL, 1);
        this.centerButton = new MenuItem3(Strings3.CANCEL_LABEL, 0);
        this.menu = new ItemSlot2();
        this.menu.editable = false;
        this.menu.setActive(true);
        this.layout();
        this.menu.x = (main.Navigator.screenWidth - this.menu.width) / 2;
        this.menu.layout();
        this.rightButton = this.menu.measure();
    }

    public final void layout() {
        // Places the field 5 pixels above the footer: a view height of 320, a footer of 30 and a
        // field height of 20 give y 265. Touch screens lift it by a further 2 * scale.
        this.menu.y = main.Navigator.viewHeight - main.Navigator.footerHeight - this.menu.height - 5;
        if (PlatformFlags.touchEnabled) {
            this.menu.y -= 2 * ButtonScreen.scale;
        }
        this.menu.width = main.Navigator.screenWidth - 10;
    }

    public final void appendChar(final int ch) {
        if (GameInputScreen.inputPending) {
            this.menu.insertChar(ch);
        }
    }

    public static GameInputScreen getInstance() {
        if (GameInputScreen.instance == null) {
            return GameInputScreen.instance = new GameInputScreen();
        }
        return GameInputScreen.instance;
    }

    public final void open(final int ch, final StringCallback callback) {
        // Nothing happens while another screen is current, and the callback is replaced only when
        // the inserted character leaves the field non-empty.
        if (main.Navigator.currentScreen != null) {
            return;
        }
        this.menu.insertChar(ch);
        if (!this.menu.getText().equals("")) {
            this.callback = callback;
            GameInputScreen.inputPending = true;
        }
        this.layout();
    }

    @Override
    public final void processInput() {
        this.menu.update();
        // While ItemService has pending items, the field text is rewritten through formatItem on
        // every call.
        if (ItemService.pendingCount > 0) {
            this.menu.setText(ItemService.formatItem(this.menu.getText()));
        }
        // On touch devices with a nonzero navigator mode, the renderer draws the buttons and the
        // superclass input handling is skipped.
        if (PlatformFlags.touchEnabled && main.Navigator.mode != 0) {
            main.Navigator.renderer.drawButtons(this.leftButton, this.centerButton, this.rightButton);
            return;
        }
        super.processInput();
    }

    @Override
    public final void paintScreen(final Graphics graphics) {
        if (PlatformFlags.touchEnabled) {
            PlatformFlags.drawButtons(graphics, this.leftButton, this.centerButton, this.rightButton);
        }
        else {
            super.paintScreen(graphics);
        }
        this.menu.paintScreen(graphics);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dbv");
        GameInputScreen.inputPending = false;
    }

    public static void staticSuperCleaningRoutine() {
        GameInputScreen.instance = null;
        GameInputScreen.inputPending = false;
    }

    static {
        CalraRel.classLoaded("dbv");
        GameInputScreen.inputPending = false;
    }
}
