/*
 * Modal popup that shows wrapped message text above an optional button row, whose label can be
 * cycled through a list of options with the left/right keys or with taps beside the button. show
 * stores the text and options, measures the widest option, runs layout and makes the popup the
 * canvas's active overlay. layout and setBusy derive size and position from the screen, and paint
 * and update read those fields every frame. Commands -1 and -2 close the popup or cancel the input
 * request; all other commands go to the current screen.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class OptionPopup extends Popup {
    private Vector lines;
    private String text = "";
    private Vector options = new Vector<>();
    private int optionIndex = 0;
    private int width;
    private int height;
    private int x;
    private int y;
    public boolean busy = false;
    private int spinnerFrame = 0;
    private int optionCount = 0;
    private int lineHeight;
    /**
     * Height reserved below the text for the button row and the spinner; text is centred within
     * height minus this value.
     */
    private int extraHeight;
    private int leftArrowTimer = 0;
    private int rightArrowTimer = 0;
    private int buttonHeight;
    public static GameFont spinner;
    /**
     * -1 means no auto-close; any other value is a time in tenths of a second after which update
     * simulates a press of key slot 5.
     */
    private long autoCloseTime = -1L;
    private long busyStart;
    /**
     * Time in tenths of a second, set only when show receives no options; paint draws just the
     * base screen for five tenths after it.
     */
    private long openTime;
    private int optionWidth = 0;

    static {
        CalraRel.classLoaded("bu");
    }

    public OptionPopup() {
        this.lineHeight = Metrics.lineSpacing;
    }

    public final void show(final String text, final MenuItem5 selectedItem, final Vector options) {
        // Suppressed texts return before any field changes, so whatever the popup held before
        // stays in place.
        if (NetworkState.isSuppressed(text)) {
            return;
        }
        if (Music.playing) {
            Music.getInstance().stop();
        }
        this.buttonHeight = Fonts.buttonHeight;
        this.busy = false;
        this.text = text;
        this.selectedItem = selectedItem;
        this.optionIndex = 0;
        this.options = options;
        if (options != null) {
            // A non-null options vector must hold at least one element, because element 0 is read
            // without a size check.
            final MenuItem5 first = (MenuItem5) options.elementAt(this.optionIndex);
            this.selectedItem = first;
            if (first != null) {
                this.selectedItem.id = first.id;
                this.selectedItem.value = first.value;
                this.selectedItem.flags = first.flags;
            }
            this.optionWidth = 0;
            for (int i = 0; i < options.size(); ++i) {
                final MenuItem5 option = (MenuItem5) options.elementAt(i);
                // optionWidth keeps the widest label seen so far; in wide layout a third of
                // this.width is added, and this.width still holds the previous layout's value
                // because layout runs only after this loop.
                if (main.canvas.labelFont.stringWidth(option.label) > this.optionWidth) {
                    this.optionWidth = main.canvas.labelFont.stringWidth(option.label) + (main.canvas.wideLayout ? this.width / 3 : 0);
                }
            }
        }
        else {
            this.openTime = System.currentTimeMillis() / 100L;
        }
        this.optionCount = 0;
        if (this.options != null) {
            this.optionCount = this.options.size();
        }
        this.spinnerFrame = 0;
        this.autoCloseTime = -1L;
        // Layout has to run before the popup becomes the active overlay, so the first paint
        // already has a size and position.
        this.layout();
        main.canvas.activeOverlay = main.canvas.optionPopup;
    }

    public final void layout() {
        // Width is the screen width minus 80, minus 40 below 200 px, or minus 10 at 128 px or
        // less; e.g. a 176-px screen gives 136 and a 128-px screen gives 118.
        this.width = main.canvas.screenWidth - 80;
        if (main.canvas.screenWidth < 200) {
            this.width = main.canvas.screenWidth - 40;
            if (main.canvas.screenWidth <= 128) {
                this.width = main.canvas.screenWidth - 10;
            }
        }
        if (this.text.equals(Labels.fullWidthText)) {
            this.width = main.canvas.centerX;
        }
        this.lines = main.canvas.textFont.wrapText(this.text, this.width - 16);
        // Each wrapped line adds lineHeight, plus 20 overall; e.g. 3 lines at 14 give 62, before
        // the button row and the minimum are applied.
        this.height = this.lines.size() * this.lineHeight + 20;
        this.extraHeight = 0;
        if (this.selectedItem != null) {
            this.height += this.buttonHeight + 15 * Metrics.scale;
            this.extraHeight += this.buttonHeight + 15 * Metrics.scale;
        }
        // The minimum height is three buttons plus 15 for each scale step above 1; e.g.
        // buttonHeight 20 at scale 1 gives 60.
        if (this.height < this.buttonHeight * 3 + (Metrics.scale - 1) * 15) {
            this.height = this.buttonHeight * 3 + (Metrics.scale - 1) * 15;
        }
        this.x = main.canvas.centerX - this.width / 2;
        // The popup's bottom edge sits 10 px above the bottom bar.
        this.y = main.canvas.screenHeight - main.canvas.bottomBarHeight - this.height - 10;
    }

    public final void setBusy(final boolean busy) {
        this.busy = busy;
        // Height is recomputed from the text alone; when busy, room for the spinner is added to
        // both height and extraHeight.
        this.height = this.lines.size() * this.lineHeight + 20;
        if (this.busy) {
            this.height += 25 * Metrics.scale + 4;
            this.extraHeight += 25 * Metrics.scale + 4;
        }
        final int minHeight = this.buttonHeight * 3 + (Metrics.scale - 1) * 15;
        if (this.height < minHeight) {
            this.height = minHeight;
        }
        this.y = main.canvas.screenHeight - main.canvas.bottomBarHeight - this.height - 10;
        // The start tick lets update measure how long the popup has been busy.
        this.busyStart = main.canvas.getTicks();
    }

    public final void paint(final Graphics graphics) {
        main.canvas.paintBase(graphics);
        // openTime changes only in show without options, so this half-second hold applies after
        // such calls.
        if (System.currentTimeMillis() / 100L - this.openTime < 5L) {
            return;
        }
        main.canvas.painter.drawPanel(graphics, this.x, this.y, this.width, this.height, ScrollableList.colors[0], ScrollableList.colors[1], 0);
        if (this.selectedItem != null) {
            ScrollableList.fillRect(this.x + 1, this.y + this.height - (this.buttonHeight + 15 * Metrics.scale - 4), this.width - 2, this.buttonHeight, 15530985, graphics);
        }
        if (this.busy) {
            // The spinner's vertical centre is halfway between the bottom of the centred text
            // block and the popup's bottom edge.
            OptionPopup.spinner.drawFrame(this.spinnerFrame, this.x + this.width / 2, this.y + 4 + (this.height - this.extraHeight) / 2 + this.lines.size() * Metrics.lineSpacing / 2 + (this.height - (4 + (this.height - this.extraHeight) / 2 + this.lines.size() * Metrics.lineSpacing / 2)) / 2, 0, 3, graphics);
        }
        if (this.optionCount > 0) {
            final MenuItem5 menuItem5 = (MenuItem5) this.options.elementAt(this.optionIndex);
            main.canvas.labelFont.drawString(graphics, menuItem5.label, main.canvas.centerX, this.y + this.height - (this.buttonHeight + 15 * Metrics.scale - 4) + this.buttonHeight / 2 - Metrics.fontHeight / 2, 2);
            if (this.optionCount > 1) {
                // Arrow highlights last while their timers run, and dividing by 3 turns the
                // 5-frame timer into 1 for the first three frames and 0 after that; the vertical
                // position is adjusted for each layoutMode.
                main.canvas.painter.drawArrows(graphics, main.canvas.centerX - this.optionWidth / 2 - 11, this.y + this.height - (this.buttonHeight + 15 * Metrics.scale - 4) + Fonts.buttonHeight / 2 + 1 + ((main.canvas.layoutMode != 2) ? (Metrics.fontHeight / 2) : 0) + ((main.canvas.layoutMode == 1) ? -7 : 0) + ((main.canvas.layoutMode == 0) ? -3 : 0), 17 + this.optionWidth, this.leftArrowTimer / 3, this.rightArrowTimer / 3);
            }
        }
        else if (this.selectedItem != null) {
            main.canvas.labelFont.drawString(graphics, this.selectedItem.label, main.canvas.centerX, this.y + this.height - (this.buttonHeight + 15 * Metrics.scale - 4) + this.buttonHeight / 2 - Metrics.fontHeight / 2, 2);
        }
        for (int i = 0; i < this.lines.size(); ++i) {
            // Lines are centred in height minus extraHeight; e.g. height 100, extraHeight 40, 3
            // lines at spacing 14 put the first line at y + 4 + 30 - 21 = y + 13.
            main.canvas.textFont.drawString(graphics, (String) this.lines.elementAt(i), main.canvas.centerX, this.y + 4 + (this.height - this.extraHeight) / 2 - this.lines.size() * Metrics.lineSpacing / 2 + i * Metrics.lineSpacing, 2);
        }
    }

    public final void onCommand(final int command, final int param) {
        switch (command) {
            case -2: {
                // -2 cancels the pending input request and leaves the overlay open.
                Input.getInstance().cancelRequest();
                return;
            }
            case -1: {
                // -1 clears busy and removes the overlay from the canvas.
                this.busy = false;
                main.canvas.activeOverlay = null;
                return;
            }
            default: {
                main.canvas.currentScreen.onCommand(command, param);
                return;
            }
        }
    }

    /**
     * The index wraps at both ends; e.g. with 3 options, index 0 and delta -1 give 2, and index 2
     * and delta 1 give 0.
     */
    private void moveSelection(final int delta) {
        if (this.optionCount > 0) {
            this.optionIndex += delta;
            if (this.optionIndex < 0) {
                this.optionIndex = this.optionCount - 1;
            }
            if (this.optionIndex >= this.optionCount) {
                this.optionIndex = 0;
            }
            this.selectedItem = (MenuItem5) this.options.elementAt(this.optionIndex);
        }
    }

    public final void update() {
        if (this.busy) {
            ++this.spinnerFrame;
            // The spinner cycles through frames 0 to 7.
            if (this.spinnerFrame >= 8) {
                this.spinnerFrame = 0;
            }
            // Once more than 30 ticks have passed since setBusy, the wrapped lines are joined with
            // spaces and passed to showMessage with -2, on every update while busy stays set.
            if (main.canvas.getTicks() - this.busyStart > 30L) {
                String string = "";
                for (int i = 0; i < this.lines.size(); ++i) {
                    string = string + (String) this.lines.elementAt(i) + " ";
                }
                main.canvas.showMessage(string, -2, null);
            }
        }
        if (this.autoCloseTime != -1L && System.currentTimeMillis() / 100L - this.autoCloseTime > 0L) {
            // Auto-close works by marking key slot 5 as pressed.
            main.canvas.keys[5] = true;
        }
        if (this.leftArrowTimer > 0) {
            --this.leftArrowTimer;
        }
        if (this.rightArrowTimer > 0) {
            --this.rightArrowTimer;
        }
        // Keys 4 and 6 step the option left or right and light the matching arrow for 5 frames.
        if (main.canvas.isKeyPressed(4)) {
            this.moveSelection(-1);
            this.leftArrowTimer = 5;
        }
        else if (main.canvas.isKeyPressed(6)) {
            this.moveSelection(1);
            this.rightArrowTimer = 5;
        }
        if (main.canvas.pointerPressed) {
            int n = 0;
            if (this.options != null && this.options.size() > 0) {
                final MenuItem5 menuItem5 = (MenuItem5) this.options.elementAt(this.optionIndex);
                n = main.canvas.labelFont.stringWidth(menuItem5.label) + 20;
            }
            else if (this.selectedItem != null) {
                n = main.canvas.labelFont.stringWidth(this.selectedItem.label) + 20;
            }
            // The tap target is the current label width plus 20, scaled; e.g. a 60-px label at
            // scale 2 gives 160.
            final int n2 = n * Metrics.scale;
            if (this.selectedItem != null && main.canvas.isPointerIn(main.canvas.centerX - n2 / 2, this.y + this.height - (this.buttonHeight + 18 * Metrics.scale - 4), n2, this.buttonHeight)) {
                main.canvas.resetInput();
                this.select(this.selectedItem);
                main.canvas.pointerPressed = false;
            }
            else if (main.canvas.isPointerIn(this.x + 1, this.y + this.height - (this.buttonHeight + 18 * Metrics.scale - 4), this.width - 2, this.buttonHeight)) {
                final int n3;
                if ((n3 = main.canvas.centerX - main.canvas.pointerX) > n2 / 2) {
                    this.moveSelection(-1);
                    this.leftArrowTimer = 5;
                }
                else if (n3 < -n2 / 2) {
                    this.moveSelection(1);
                    this.rightArrowTimer = 5;
                }
                main.canvas.pointerPressed = false;
            }
        }
        // The superclass update runs after this popup has consumed its own keys and pointer input.
        super.update();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bu");
    }

    public static void staticSuperCleaningRoutine() {
        // Releases the shared spinner font; it has to be assigned again before a busy popup can
        // paint.
        OptionPopup.spinner = null;
    }
}
