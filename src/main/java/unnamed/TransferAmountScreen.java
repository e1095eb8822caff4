/*
 * A modal picker for a transfer amount, laid out as a 3x3 grid of nine fixed values. getInstance
 * keeps one shared instance, and initialize builds the geometry and commands once before making
 * the screen the active dialog. update moves the selection by key or tap. paint draws the scene
 * beneath, a framed box, and each amount on a button frame. handleCommand either opens a
 * confirmation with TransferConfirmAction or clears the active dialog, and getAmounts and
 * getSelected give that confirmation the grid state.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class TransferAmountScreen extends Widget {

    public static TransferAmountScreen instance;

    private SpriteSheet buttonImage;

    private int originX;

    private int originY;

    private int width;

    private int height;

    private int rowHeight;

    private int colWidth;

    private int selected;

    private int[] amounts;

    static {
        CalraRel.classLoaded("bni");
    }

    public static TransferAmountScreen getInstance() {
        if (instance == null) {
            instance = new TransferAmountScreen();
        }
        return instance;
    }

    public final void initialize() {
        // Setup runs only while buttonImage is null, so later calls only show the dialog again and
        // keep the previous selection.
        if (this.buttonImage == null) {
            try {
                // Frame width depends on scale, 112 when scale is 2 and 52 otherwise; frame height
                // is 16 per scale unit.
                this.buttonImage = new SpriteSheet(CalraRel.createImage(new StringBuffer(String.valueOf(Strings2.getImageDir())).append("/button.png").toString(), "bni"), Component.scale == 2 ? 112 : 52, 16 * Component.scale);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // At scale 2 the box is 3*112+60 = 396 wide and 3*32+120 = 216 high, which makes
            // colWidth 132 and rowHeight 72.
            this.width = 3 * this.buttonImage.frameWidth + 30 * Component.scale;
            this.height = 3 * this.buttonImage.frameHeight + 60 * Component.scale;
            this.originX = (main.canvas.screenWidth - this.width) / 2;
            this.originY = (main.canvas.screenHeight - this.height) / 2;
            this.rowHeight = this.height / 3;
            this.colWidth = this.width / 3;
            // Index i sits at column i%3 and row i/3; for example, 50000 at index 3 opens the
            // middle row.
            this.amounts = new int[]{100, 1000, 10000, 50000, 100000, 500000, 1000000, 5000000, 10000000};
            // The codes 0 and 1 match the two cases in handleCommand.
            this.leftCommand = new MenuItem2(Strings2.okText, 0, this);
            this.rightCommand = new MenuItem2(Strings2.closeText, 1, this);
        }
        main.canvas.activeDialog = this;
    }

    public final void handleCommand(int command) {
        switch (command) {
            case 0:
                // The confirmation text here is a fixed literal rather than a Strings2 entry.
                main.canvas.showConfirm("Bạn có chắc muốn chuyển tiền không ?", new TransferConfirmAction(this));
                return;
            case 1:
                // Clearing activeDialog closes the picker, but selected is not reset.
                main.canvas.activeDialog = null;
                return;
        }
    }

    public final void hide() {
    }

    public final void update() {
        super.update();
        // Move the selection through the 3x3 grid of amounts
        if (main.canvas.isKeyPressed(2)) {
            if (this.selected / 3 > 0) {
                this.selected -= 3;
            }
        } else if (main.canvas.isKeyPressed(4)) {
            // Left and right stop at the row edges without wrapping, so index 3 does not move to
            // 2.
            if (this.selected % 3 > 0) {
                this.selected--;
            }
        } else if (main.canvas.isKeyPressed(6)) {
            if (this.selected % 3 < 2) {
                this.selected++;
            }
        } else if (main.canvas.isKeyPressed(8) && this.selected / 3 < 2)
            this.selected += 3;

        // Taps are checked after keys, so a tap in the same frame overrides the key move.
        if (!main.canvas.pointerPressed) {
            return;
        }
        for (int i = 0; i < this.amounts.length; i++)
            if (main.canvas.isPointerIn(this.originX + (i % 3) * this.colWidth, this.originY + (i / 3) * this.rowHeight, this.colWidth, this.rowHeight)) {
                // Clearing pointerPressed uses up the tap once a cell claims it.
                main.canvas.pointerPressed = false;
                this.selected = i;
                return;
            }

    }

    public final void paint(Graphics g) {
        // The scene is painted first so the dialog shows on top of the game.
        main.canvas.scene.paint(g);
        main.canvas.resetGraphics(g);
        main.canvas.frame.drawBox(g, this.originX, this.originY, this.width, this.height);
        // After the translate, cell positions are relative to the box; resetGraphics is called
        // again before the command bar is drawn.
        g.translate(this.originX, this.originY);
        for (int i = 0; i < this.amounts.length; i++) {
            // Frame 1 marks the selected cell and frame 0 the others, each centred in its cell;
            // for example, index 4 sits at (1.5*colWidth, 1.5*rowHeight), and its text is raised
            // half a font height.
            this.buttonImage.drawFrame(this.selected == i ? 1 : 0, this.colWidth / 2 + (i % 3) * this.colWidth, this.rowHeight / 2 + (i / 3) * this.rowHeight, 0, 3, g);
            main.canvas.font.drawString(g, new StringBuffer(String.valueOf(this.amounts[i])).toString(), this.colWidth / 2 + (i % 3) * this.colWidth, this.rowHeight / 2 + (i / 3) * this.rowHeight - Component.fontHeight / 2, 2);
        }
        main.canvas.resetGraphics(g);
        ScreenModes.drawCommands(g, super.centerCommand, super.leftCommand, super.rightCommand);
    }

    static int[] getAmounts(TransferAmountScreen screen) {
        return screen.amounts;
    }

    static int getSelected(TransferAmountScreen screen) {
        return screen.selected;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bni");
    }

    public static void staticSuperCleaningRoutine() {
        // With the instance dropped, the next getInstance builds a new object whose buttonImage is
        // null, so initialize runs full setup again.
        instance = null;
    }
}
