/*
 * Singleton setup screen where the player chooses a mode (1 or 2) and a starting set of items.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class SelectionScene extends Screen {
    /**
     * Created lazily by getInstance and cleared by staticSuperCleaningRoutine, so the next
     * getInstance call builds a fresh scene.
     */
    private static SelectionScene instance = null;
    /**
     * Item theme filter: only the values 1 and 2 are ever set, and moveCursor switches between
     * them.
     */
    private byte mode = 1;
    /**
     * Selected row, kept at 0 or 1 by setCursor; row 0 changes the mode and row 1 changes the pool
     * index.
     */
    public int cursor = 0;
    /**
     * Position inside each pool that reassignCards uses; moveCursor keeps it at 0 or 1, and
     * rebuildPools resets it to 0.
     */
    private int index = 0;
    /**
     * Countdowns passed to the selection panel when painting; update lowers each by one per call
     * until it reaches 0.
     */
    public int delay;
    public int timer;
    // item definitions of type 50, 20 and 10 available in the current mode
    private Vector premiumPool;
    private Vector commonPool;
    private Vector basicPool;
    /**
     * Counts update calls so the idle animation is re-picked only every 51st call.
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

    public final void handleOption(int index, int index2) {
        Vector vector;
        switch (index) {
            // Option 0 opens a confirmation menu with two entries, codes 0 and 1, both owned by
            // this scene; any other option is ignored.
            case 0:
                (vector = new Vector()).addElement(new MenuItem3(Constants.confirmLabel, 0, this));
                vector.addElement(new MenuItem3(Constants.cancelLabel, 1, this));
                main.ui.showMenu(Constants.confirmTitle, vector);
                return;
            default:
                return;
        }
    }

    public final void handleKey(int option) {
        switch (option) {
            // Codes 0 and 1 lead to the same loading step; other codes do nothing.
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
     * Clears progress and items, rebuilds the pools, then gives the player five slots in order: a
     * random basic item, a random common item, item 4, a random premium item, and a slot built
     * from 0.
     */
    public final void startGame() {
        // A random pick is taken from each pool, so each of the three pools needs at least one
        // entry for the current mode.
        main.game.player.progress = 0;
        main.game.player.items = new Vector();
        rebuildPools();
        super.header = new MenuItem3(Constants.selectionTitle, 0);
        ItemSlot flower = new ItemSlot();
        int index2 = Downloader.random.nextInt(basicPool.size());
        flower.itemId = ((ItemDef) basicPool.elementAt(index2)).id;
        main.game.player.addItem(flower);
        ItemSlot stage = new ItemSlot();
        int index3 = Downloader.random.nextInt(commonPool.size());
        stage.itemId = ((ItemDef) commonPool.elementAt(index3)).id;
        main.game.player.addItem(stage);
        ItemSlot item = new ItemSlot();
        item.itemId = 4;
        main.game.player.addItem(item);
        ItemSlot others = new ItemSlot();
        int index4 = Downloader.random.nextInt(premiumPool.size());
        others.itemId = ((ItemDef) premiumPool.elementAt(index4)).id;
        main.game.player.addItem(others);
        main.game.player.addItem(new ItemSlot((short) 0));
        main.game.player.refreshItems();
        // At scale 1 the list gets 150 and 170; at scale 2 it gets 300 and 290, because the extra
        // 120 applies only at that scale.
        ScrollableList2.getInstance().init(Constants.playLabel, 150 * ActionDispatcher.scale,
                170 + (ActionDispatcher.scale == 2 ? 120 : 0), 1);
        super.startGame();
    }

    /**
     * Stores the mode on the player, then refills the three pools from ItemLookup.entries. An
     * entry is kept only if it is an ItemDef, its theme is the current mode or 0, and its status
     * is 0.
     */
    private void rebuildPools() {
        // Other types are skipped.
        main.game.player.mode = mode;
        if (premiumPool != null) {
            premiumPool.removeAllElements();
            commonPool.removeAllElements();
            basicPool.removeAllElements();
        }
        premiumPool = new Vector();
        commonPool = new Vector();
        basicPool = new Vector();
        for (int i = 0; i < ItemLookup.entries.length; i++) {
            if (ItemLookup.entries[i] instanceof ItemDef) {
                ItemDef stat;
                if ((stat = (ItemDef) ItemLookup.entries[i]) != null) {
                    if (stat.theme == mode || stat.theme == 0) {
                        if (stat.status == 0) {
                            if (stat.type == 50) {
                                premiumPool.addElement(stat);
                            } else if (stat.type == 20) {
                                commonPool.addElement(stat);
                            } else if (stat.type == 10) {
                                basicPool.addElement(stat);
                            }
                        }
                    }
                }
            }
        }

        // Resetting index to 0 before reassigning means a mode change always starts from the first
        // entry of each pool.
        index = 0;
        reassignCards();
        // Player state 10 keeps its animation; any other state switches to animation 1.
        if (main.game.player.state != 10) {
            main.game.player.setAnimation((byte) 1);
        }
        main.game.player.refreshItems();
    }

    /**
     * Turns on the UI loading flag, shows the play label followed by "..." and starts the
     * ActionDispatcher2 request.
     */
    private static void showLoadingMessage() {
        main.ui.loading = true;
        main.ui.showMessage(Constants.playLabel + "...");
        ActionDispatcher2.getInstance().begin();
    }

    public final void update() {
        if (delay > 0) {
            delay--;
        }
        if (timer > 0) {
            timer--;
        }
        tick++;
        if (tick > 50) {
            tick = 0;
            // One chance in three selects animation 1, otherwise animation 0, unless the player is
            // in state 10.
            int rand = Downloader.random.nextInt(3);
            if (main.game.player.state != 10) {
                if (rand == 0) {
                    main.game.player.setAnimation((byte) 1);
                } else {
                    main.game.player.setAnimation((byte) 0);
                }
            }
        }
        // The player updates on every call, not only when the animation is re-picked.
        main.game.player.update();
    }

    /**
     * Wraps rather than clamps: -1 becomes 1 and 2 becomes 0, so any single step keeps the cursor
     * on one of the two rows.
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
     * Moves index by mod with wrap-around: index 1 plus 1 becomes 0, and index 0 minus 1 becomes
     * 1.
     */
    public final void moveCursor(int mod) {
        index += mod;
        if (index < 0) {
            index = 1;
        }
        if (index > 1) {
            index = 0;
        }
        // On row 0 the step also switches the mode and rebuilds the pools, which sets index back
        // to 0; on row 1 the new index is applied to the existing pools.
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
     * The selection panel is reset before the base refresh runs.
     */
    public final void refresh() {
        main.ui.selectionPanel.reset();
        super.refresh();
    }

    /**
     * For each player item, looks up its definition once and replaces its id with pool entry
     * number index of the same type.
     */
    private void reassignCards() {
        // Items whose type is not 50, 20 or 10 are left unchanged, as is any item whose pool is
        // empty or shorter than index + 1.
        for (int i = 0; i < main.game.player.items.size(); i++) {
            ItemSlot slot = (ItemSlot) main.game.player.items.elementAt(i);
            ItemDef stat = (ItemDef) ItemLookup.get(slot.itemId);
            // stat is fetched before any change, so an item is matched against its old type only
            // and is changed at most once per pass.
            if (stat.type == 50) {
                if (premiumPool.size() != 0) {
                    if (index < premiumPool.size()) {
                        slot.itemId = ((ItemDef) premiumPool.elementAt(index)).id;
                    }
                }
            }
            if (stat.type == 20) {
                if (commonPool.size() != 0) {
                    if (index < commonPool.size()) {
                        slot.itemId = ((ItemDef) commonPool.elementAt(index)).id;
                    }
                }
            }
            if (stat.type == 10) {

                if (basicPool.size() != 0) {
                    if (index < basicPool.size()) {
                        slot.itemId = ((ItemDef) basicPool.elementAt(index)).id;
                    }
                }
            }
        }
        main.game.player.refreshItems();
    }

    public final void paint(Graphics g) {
        main.ui.background.drawBase(g);
        main.ui.background.drawOverlay(g);
        main.ui.paintFrame(g);
        ScrollableList2.getInstance().draw(g);
        // Moves the origin to the list's position so the selection panel draws in the list's
        // coordinates.
        g.translate(ScrollableList2.getInstance().x, ScrollableList2.getInstance().y);
        main.ui.selectionPanel.draw(g, cursor, mode, delay, timer);
        super.paint(g);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ckx");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
