/*
 * Singleton text entry bar placed above the bottom soft key bar, with clear and send soft keys
 * mapped to handleCommand codes 0 and 1. open feeds a first key into the field and, once it holds
 * text, stores the listener and sets the shared pendingSubmit flag; feedKey passes further keys in
 * only while that flag is set. Send hands the text to the listener at most once per two seconds,
 * then clears the field and the flag, so the next entry has to start through open again.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class TextInputScreen extends BaseView
{
    public static TextInputScreen instance;
    public Army textField;
    public static boolean pendingSubmit;
    public StringCallback3 listener;
    private long lastSubmitTime;

    public final void handleCommand(final int command, final int arg) {
        switch (command) {
            case 0: {
                this.textField.setText("");
                TextInputScreen.pendingSubmit = false;
                this.textField.setActive(true);
                break;
            }
            case 1: {
                final long currentTimeMillis;
                // Sends within 2000 ms of the last accepted one are dropped; lastSubmitTime starts
                // at 0, so the first send passes.
                if ((currentTimeMillis = System.currentTimeMillis()) - this.lastSubmitTime < 2000L) {
                    return;
                }
                // Without a listener nothing is sent and the throttle time is left unchanged.
                if (this.listener != null) {
                    this.listener.accept(this.textField.getText());
                    this.textField.setText("");
                    TextInputScreen.pendingSubmit = false;
                    this.textField.setActive(true);
                    this.lastSubmitTime = currentTimeMillis;
                }
                break;
            }
        }
    }

    @Override
    public final void resetState() {
        this.textField.setText("");
        TextInputScreen.pendingSubmit = false;
        this.textField.setActive(true);
        // On touch devices a visible on-screen keyboard is also closed and the canvas input reset.
        if (TouchUi.enabled && KeyboardState.visible) {
            KeyboardState.visible = false;
            KeyboardState.getInstance().keys[4] = 0;
            main.canvas.input.reset();
        }
    }

    protected TextInputScreen() {
        super();
        this.leftCommand = new MenuItem(MessageIds.clearLabel, 0);
        this.rightCommand = new MenuItem(MessageIds.sendLabel, 1);
        (this.textField = new Army()).framed = false;
        this.textField.setActive(true);
        // layout must run before centring, because it sets the width the x position is computed
        // from.
        this.layout();
        this.textField.x = (main.canvas.width - this.textField.width) / 2;
        this.textField.prepare();
        this.centerCommand = this.textField.getCommand();
    }

    @Override
    public final void layout() {
        // The field sits 5 pixels above the bar, 2 more pixels per scale step higher on touch
        // screens, and with the width below and centring it leaves a 5-pixel margin on each side.
        this.textField.y = main.canvas.screenHeight - main.canvas.barHeight - this.textField.height - 5;
        if (TouchUi.enabled) {
            final Army textField = this.textField;
            textField.y -= 2 * BaseView.scale;
        }
        this.textField.width = main.canvas.width - 10;
    }

    @Override
    public final void feedKey(final int key) {
        if (TextInputScreen.pendingSubmit) {
            this.textField.input(key);
        }
    }

    /**
     * Built lazily on first call; staticSuperCleaningRoutine clears it, so the next call builds a
     * fresh screen.
     */
    public static TextInputScreen getInstance() {
        if (TextInputScreen.instance == null) {
            TextInputScreen.instance = new TextInputScreen();
        }
        return TextInputScreen.instance;
    }

    public final void open(final int key, final StringCallback3 listener) {
        // While a canvas dialog is open the key is ignored and the field untouched.
        if (main.canvas.dialog != null) {
            return;
        }
        this.textField.input(key);
        // If the key leaves the field empty, no listener is stored and pendingSubmit keeps its
        // previous value.
        if (!this.textField.getText().equals("")) {
            this.listener = listener;
            TextInputScreen.pendingSubmit = true;
        }
        this.layout();
    }

    @Override
    public final void update() {
        this.textField.tick();
        // While TextFilter has entries the field text is filtered again on every update.
        if (TextFilter.entryCount > 0) {
            this.textField.setText(TextFilter.apply(this.textField.getText()));
        }
        // On touch screens with a touch in progress, the soft key bar handles the commands instead
        // of the base update.
        if (TouchUi.enabled && main.canvas.touchState != 0) {
            main.canvas.softkeyBar.handle(this.leftCommand, this.rightCommand, this.centerCommand);
        }
        else {
            super.update();
        }
    }

    @Override
    public final void paint(final Graphics graphics) {
        if (TouchUi.enabled) {
            TouchUi.paintSoftkeys(graphics, this.leftCommand, this.rightCommand, this.centerCommand);
        }
        else {
            super.paint(graphics);
        }
        this.textField.paint(graphics);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("beh");
        TextInputScreen.pendingSubmit = false;
    }

    public static void staticSuperCleaningRoutine() {
        TextInputScreen.instance = null;
        TextInputScreen.pendingSubmit = false;
    }

    static {
        CalraRel.classLoaded("beh");
        TextInputScreen.pendingSubmit = false;
    }
}
