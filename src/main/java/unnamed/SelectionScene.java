/*
 * Screen for choosing a starting set of items. It fills the player's item list with one random
 * entry from each of three pools, an entry with id 4 and one left as constructed. The cursor
 * either switches the mode between 1 and 2 or steps through the pool entries. rebuildPools filters
 * SlotSetup.entries by mode, status and kind into the three pools. reassignCards then rewrites
 * every player item from the pool that matches its kind, at the shared index.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class SelectionScene extends BaseScreen3 {
    /**
     * Singleton, created lazily by getInstance and dropped by staticSuperCleaningRoutine.
     */
    private static SelectionScene instance = null;
    /**
     * Theme filter for the pools, toggled between 1 and 2 and copied into SlotSetup.mode on each
     * rebuild.
     */
    private byte mode = 1;
    /**
     * Selected row, 0 or 1. Row 0 switches the mode and row 1 cycles the pool entries.
     */
    public int cursor = 0;
    /**
     * Pool position applied to every item of the matching kind; it only ever takes the values 0
     * and 1.
     */
    private int index = 0;
    /**
     * delay and timer count down once per update, stop at zero and are passed to
     * SelectionPanel.draw.
     */
    public int delay;
    public int timer;
    // item definitions of type 50, 20 and 10 available in the current mode
    private Vector premiumPool;
    private Vector commonPool;
    private Vector basicPool;
    /**
     * Counts the calls to update between random player state changes.
     */
    private int tick = 0;

    static {
        CalraRel.classLoaded("ckx");
    }

    public static SelectionScene getInstance() {
        if (instance == null) {
            instance = new SelectionScene();
        }

        return instance;
    }

    /**
     * Index 0 opens a yes/no menu whose items are built with options 0 and 1 and this screen as
     * their target; other indexes do nothing.
     */
    public final void handleOption(int index, int index2) {
        Vector vector;
        switch (index) {
            case 0:
                (vector = new Vector()).addElement(new MenuItem3(Strings3.yesLabel, 0, this));
                vector.addElement(new MenuItem3(Strings3.noLabel, 1, this));
                main.Navigator.showMenu(Strings3.setupLeaveTitle, vector);
                return;
            default:
                return;
        }
    }

    /**
     * Both answers lead to the same loading message and look request; other codes are ignored.
     */
    public final void handleKey(int option) {
        switch (option) {
            case 0:
                showLoadingMessage();
                break;
            case 1:
                showLoadingMessage();
                break;
            default:
                return;
        }
    }

    /**
     * Progress and items are reset before the pools are rebuilt, so the reassignCards call inside
     * rebuildPools finds an empty list. Random.nextInt throws on zero, so each of the three pools
     * needs at least one entry for the current mode.
     */
    public final void startGame() {
        main.MidletContext.player.levelProgress = 0;
        main.MidletContext.player.items = new Vector();
        rebuildPools();
        super.centerButton = new MenuItem3(Strings3.backLabel, 0);
        FriendEntry flower = new FriendEntry((short) 0);
        int index2 = GameUtils2.random.nextInt(basicPool.size());
        flower.id = ((DrawableE) basicPool.elementAt(index2)).id;
        main.MidletContext.player.addItem(flower);
        FriendEntry stage = new FriendEntry((short) 0);
        int index3 = GameUtils2.random.nextInt(commonPool.size());
        stage.id = ((DrawableE) commonPool.elementAt(index3)).id;
        main.MidletContext.player.addItem(stage);
        FriendEntry item = new FriendEntry((short) 0);
        item.id = 4;
        main.MidletContext.player.addItem(item);
        FriendEntry others = new FriendEntry((short) 0);
        int index4 = GameUtils2.random.nextInt(premiumPool.size());
        others.id = ((DrawableE) premiumPool.elementAt(index4)).id;
        main.MidletContext.player.addItem(others);
        // This fifth item keeps whatever id its constructor gives it.
        main.MidletContext.player.addItem(new FriendEntry((short) 0));
        main.MidletContext.player.sortItems();
        // At scale 1 the panel gets 150 and 170; at scale 2 it gets 300 and 290.
        ListPanel.getInstance().setup(Strings3.playLabel, 150 * ButtonScreen.scale,
                170 + (ButtonScreen.scale == 2 ? 120 : 0), 1);
        super.activate();
    }

    /**
     * Rebuilding always ends by resetting the index and reassigning the player's items to the new
     * pools.
     */
    private void rebuildPools() {
        SlotSetup.mode = mode;
        if (premiumPool != null) {
            premiumPool.removeAllElements();
            commonPool.removeAllElements();
            basicPool.removeAllElements();
        }
        premiumPool = new Vector();
        commonPool = new Vector();
        basicPool = new Vector();
        for (int i = 0; i < SlotSetup.entries.length; i++) {
            if (SlotSetup.entries[i] instanceof DrawableE) {
                DrawableE stat;
                if ((stat = (DrawableE) SlotSetup.entries[i]) != null) {
                    // An entry qualifies when its theme is the current mode or 0 and its status is
                    // 0. Kinds other than 50, 20 and 10 are dropped.
                    if (stat.theme == mode || stat.theme == 0) {
                        if (stat.status == 0) {
                            if (stat.kind == 50) {
                                premiumPool.addElement(stat);
                            } else if (stat.kind == 20) {
                                commonPool.addElement(stat);
                            } else if (stat.kind == 10) {
                                basicPool.addElement(stat);
                            }
                        }
                    }
                }
            }
        }

        // The index restarts at 0, so each item takes the first entry of its kind's pool.
        index = 0;
        reassignCards();
        // The player's state is left alone while moveState is 10.
        if (main.MidletContext.player.moveState != 10) {
            main.MidletContext.player.setState((byte) 1);
        }
        main.MidletContext.player.sortItems();
    }

    /**
     * Sets the loading flag, shows the play label followed by an ellipsis, then asks SlotSetup to
     * send the look request.
     */
    private static void showLoadingMessage() {
        main.Navigator.loading = true;
        main.Navigator.showMessage(Strings3.playLabel + "...");
        SlotSetup.getInstance().sendLook();
    }

    public final void update() {
        if (delay > 0) {
            delay--;
        }
        if (timer > 0) {
            timer--;
        }
        tick++;
        // Every 51st call draws 0 to 2: 0 sets player state 1 and 1 or 2 set state 0, so state 1
        // comes up about one time in three.
        if (tick > 50) {
            tick = 0;
            int rand = GameUtils2.random.nextInt(3);
            if (main.MidletContext.player.moveState != 10) {
                if (rand == 0) {
                    main.MidletContext.player.setState((byte) 1);
                } else {
                    main.MidletContext.player.setState((byte) 0);
                }
            }
        }
        main.MidletContext.player.reset();
    }

    /**
     * Any negative value becomes 1 and any value above 1 becomes 0, so stepping past either row
     * wraps to the other.
     */
    public final void setCursor(int cursor) {
        this.cursor = cursor;
        if (this.cursor < 0) {
            this.cursor = 1;
        }

        if (this.cursor > 1) {
            this.cursor = 0;
        }
    }

    /**
     * The index wraps within 0 and 1, so 1 plus 1 gives 0. On row 0 it is still changed, but
     * rebuildPools then resets it to 0.
     */
    public final void moveCursor(int mod) {
        index += mod;
        if (index < 0) {
            index = 1;
        }
        if (index > 1) {
            index = 0;
        }
        if (cursor == 0) {
            // the first row toggles the mode between 1 and 2
            if (mode == 1) {
                mode = 2;
            } else {
                mode = 1;
            }

            rebuildPools();
        } else {
            reassignCards();
        }

        return;

    }

    /**
     * Resets the selection panel before the base class processes input.
     */
    public final void refresh() {
        SelectionPanel.getInstance().reset();
        super.processInput();
    }

    /**
     * Each item's kind is looked up through its current id, and the id is then replaced by the
     * pool entry at index. If that pool has no entry at index, the item keeps its id: with index 1
     * and a one-entry common pool, kind-20 items stay unchanged.
     */
    private void reassignCards() {
        for (int i = 0; i < main.MidletContext.player.items.size(); i++) {
            FriendEntry slot = (FriendEntry) main.MidletContext.player.items.elementAt(i);
            DrawableE stat = SlotSetup.get(slot.id);
            if (stat.kind == 50) {
                if (premiumPool.size() != 0) {
                    if (index < premiumPool.size()) {
                        slot.id = ((DrawableE) premiumPool.elementAt(index)).id;
                    }
                }
            }
            if (stat.kind == 20) {
                if (commonPool.size() != 0) {
                    if (index < commonPool.size()) {
                        slot.id = ((DrawableE) commonPool.elementAt(index)).id;
                    }
                }
            }
            if (stat.kind == 10) {

                if (basicPool.size() != 0) {
                    if (index < basicPool.size()) {
                        slot.id = ((DrawableE) basicPool.elementAt(index)).id;
                    }
                }
            }
        }
        main.MidletContext.player.sortItems();
    }

    /**
     * The selection panel is drawn in the list panel's coordinates, and the translate is undone
     * before the base class paints its layer.
     */
    public final void paint(Graphics g) {
        main.Navigator.background.drawBase(g);
        main.Navigator.background.drawOverlay(g);
        main.Navigator.paintHud(g);
        ListPanel.getInstance().paint(g);
        g.translate(ListPanel.getInstance().x, ListPanel.getInstance().y);
        SelectionPanel.getInstance().draw(g, cursor, mode, delay, timer);
        g.translate(-ListPanel.getInstance().x, -ListPanel.getInstance().y);
        super.paintScreen(g);
    }

    // The built screen's hooks: opening, a frame's input and tick, painting, a button's code and
    // a menu entry's code.
    public final void activate() {
        startGame();
    }

    public final void processInput() {
        refresh();
    }

    public final void onExit() {
        update();
    }

    public final void paintScreen(Graphics g) {
        paint(g);
    }

    public final void onPointerPressed(int code, int param) {
        handleOption(code, param);
    }

    public final void onKeyReleased(int code) {
        handleKey(code);
    }

    /**
     * Repeats the static initializer's step.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ckx");
    }

    /**
     * The next getInstance then builds a fresh screen with mode 1 and all counters at zero.
     */
    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
