/*
 * Singleton screen that fills the game's friend list with a five-entry lineup built from the
 * sprites in Assets2.objects. activate starts a new list, and rebuildLists sorts the sprites into
 * three lists by category (50, 20, 10), keeping only those whose frameY matches the current mode
 * or is 0. It then adds random picks from those lists. moveIndex either toggles mode and rebuilds
 * the lists or moves a shared index that updateSelectedItems uses to swap each entry for the
 * sprite at that index in its category's list. onExit counts down the shake and blink timers and
 * randomly changes the game phase. paintScreen draws the screen from back to front.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class DeckEditor extends BaseScreen3 {
    private static DeckEditor instance;
    /**
     * Either 1 or 2, toggled by moveIndex; rebuildLists keeps only sprites with frameY equal to
     * this or 0, and copies it into game.tab.
     */
    private byte mode = 1;
    /**
     * Kept in 0..1 by setSelection; when it is 0, moveIndex toggles mode instead of moving index.
     */
    public int selection2 = 0;
    /**
     * Position, 0 or 1, that updateSelectedItems reads in each category list; rebuildLists resets
     * it to 0.
     */
    private int index;
    public int shakeTimer;
    public int blinkTimer;
    private Vector highItems;   // entries of category 50
    private Vector midItems;    // entries of category 20
    private Vector lowItems;    // entries of category 10
    /**
     * Counts onExit calls; after it passes 50 it goes back to 0 and a random phase change may
     * happen.
     */
    private int tickCount = 0;

    /**
     * Built on the first call; staticSuperCleaningRoutine sets it back to null so the next call
     * builds a new screen.
     */
    public static DeckEditor getInstance() {
        if (instance == null)
            instance = new DeckEditor();
        return instance;
    }

    public final void processInput() {
        main.Navigator.deckPanel.refresh();
        super.processInput();
    }

    public final void onPointerPressed(int x, int y) {
        // Only x equal to 0 is handled: it shows a two-entry menu whose items report back to this
        // screen with action ids 0 and 1.
        switch (x) {
            case 0:
                Vector vector;
                (vector = new Vector()).addElement(new MenuItem4(Strings3.firstOption, 0, this));
                vector.addElement(new MenuItem4(Strings3.secondOption, 1, this));
                main.Navigator.showMenu(Strings3.menuTitle, vector);
                break;
            default:
        }
    }

    public final void onKeyReleased(int key) {
        // Keys 0 and 1 both leave through exitToMenu; any other key is ignored.
        switch (key) {
            case 0:
                exitToMenu();
                break;
            case 1:
                exitToMenu();
                break;
            default:
        }
    }

    public final void activate() {
        main.MidletContext.game.scroll = 0;
        // The friends vector is replaced before rebuildLists, so the updateSelectedItems call
        // inside it finds no entries to change and the picks below are not overwritten.
        main.MidletContext.game.friends = new Vector();
        rebuildLists();
        super.centerButton = new MenuItem4(Strings3.backLabel, 0);

        // one random low entry, one random mid entry, a fixed entry, one random high entry and an empty entry
        FriendEntry entry1 = new FriendEntry();
        int pick = GameUtils2.random.nextInt(lowItems.size());
        entry1.unitId = ((SpriteObject) lowItems.elementAt(pick)).unitId;
        main.MidletContext.game.addFriend(entry1);

        FriendEntry entry2 = new FriendEntry();
        int pick2 = GameUtils2.random.nextInt(midItems.size());
        entry2.unitId = ((SpriteObject) midItems.elementAt(pick2)).unitId;
        main.MidletContext.game.addFriend(entry2);

        // The third entry always uses unit id 4, not a random pick.
        FriendEntry entry3;
        (entry3 = new FriendEntry()).unitId = 4;
        main.MidletContext.game.addFriend(entry3);

        FriendEntry entry4 = new FriendEntry();
        int pick3 = GameUtils2.random.nextInt(highItems.size());
        entry4.unitId = ((SpriteObject) highItems.elementAt(pick3)).unitId;
        main.MidletContext.game.addFriend(entry4);

        // The fifth entry comes from the short constructor with 0 and gets no unit from the lists.
        main.MidletContext.game.addFriend(new FriendEntry((short) 0));

        main.MidletContext.game.refresh();
        // The panel x is 150 times the scale, for example 300 at scale 2; y is 290 at scale 2 and
        // 170 otherwise.
        ListPanel.getInstance().setup(Strings3.loadingText,
                150 * ButtonScreen.scale, 170 + (ButtonScreen.scale == 2 ? 120 : 0), 1);
        super.activate();
    }

    private void rebuildLists() {
        main.MidletContext.game.tab = mode;
        // The old vectors are emptied before new ones take their place; this only happens after
        // the first rebuild.
        if (highItems != null) {
            highItems.removeAllElements();
            midItems.removeAllElements();
            lowItems.removeAllElements();
        }
        highItems = new Vector();
        midItems = new Vector();
        lowItems = new Vector();

        for (int i = 0; i < Assets2.objects.length; i++) {
            if (Assets2.objects[i] instanceof SpriteObject) {
                SpriteObject sprite1;
                // A sprite is kept only when its frameX is 0 and its frameY is the current mode or
                // 0; a category other than 50, 20 or 10 drops it.
                if ((sprite1 = (SpriteObject) Assets2.objects[i]) != null
                        && (sprite1.frameY == mode || sprite1.frameY == 0)
                        && sprite1.frameX == 0) {
                    if (sprite1.category == 50)
                        highItems.addElement(sprite1);
                    else if (sprite1.category == 20)
                        midItems.addElement(sprite1);
                    else if (sprite1.category == 10)
                        lowItems.addElement(sprite1);
                }
            }
        }

        index = 0;
        updateSelectedItems();
        // Phase 10 is left alone; any other phase is set to 1.
        if (main.MidletContext.game.phase != 10)
            main.MidletContext.game.setPhase((byte) 1);
        main.MidletContext.game.refresh();
    }

    private static void exitToMenu() {
        // Sets the loading flag, shows the loading text with "..." added, and then flushes the
        // command queue.
        main.Navigator.loading = true;
        main.Navigator.showMessage(new StringBuffer(String.valueOf(Strings3.loadingText)).append("...").toString());
        CommandQueue.getInstance().flush();
    }

    public final void onExit() {
        // Both timers count down by one per call and stop at 0.
        if (shakeTimer > 0) shakeTimer--;
        if (blinkTimer > 0) blinkTimer--;
        tickCount++;
        // tickCount reaches 51 on the 51st call, so the random check runs once every 51 calls.
        if (tickCount > 50) {
            tickCount = 0;
            int pick = GameUtils2.random.nextInt(3);
            if (main.MidletContext.game.phase != 10) {
                // A pick of 0, one chance in three, sets phase 1; picks 1 and 2 set phase 0.
                // Nothing changes while the phase is 10.
                if (pick == 0)
                    main.MidletContext.game.setPhase((byte) 1);
                else
                    main.MidletContext.game.setPhase((byte) 0);
            }
        }
        main.MidletContext.game.update();
    }

    public final void setSelection(int selection) {
        selection2 = selection;
        // Wraps around instead of clamping: any negative value becomes 1 and anything above 1
        // becomes 0; for example, 2 becomes 0.
        if (selection2 < 0) selection2 = 1;
        if (selection2 > 1) selection2 = 0;
    }

    public final void moveIndex(int delta) {
        index += delta;
        // The same wrap as setSelection: index 1 with delta 1 gives 2, which becomes 0.
        if (index < 0) index = 1;
        if (index > 1) index = 0;
        // With selection 0, the mode flips and rebuildLists runs, which resets index to 0, so the
        // move just made is discarded.
        if (selection2 == 0) {
            if (mode == 1) mode = 2; else mode = 1;
            rebuildLists();
        } else {
            updateSelectedItems();
        }
    }

    private void updateSelectedItems() {
        for (int i = 0; i < main.MidletContext.game.friends.size(); i++) {
            FriendEntry entry;
            SpriteObject sprite;
            // Each entry's current sprite is found from its unitId, and that sprite's category
            // chooses the list used for the swap.
            if ((sprite = (SpriteObject) Assets2.findObject((entry = (FriendEntry) main.MidletContext.game.friends.elementAt(i)).unitId)).category == 50) {
                if (highItems.size() != 0 && index < highItems.size())
                    entry.unitId = ((SpriteObject) highItems.elementAt(index)).unitId;
            }
            // Tests the sprite found before any swap, so each entry changes at most once; if index
            // is past the end of its list, the entry keeps its unit.
            if (sprite.category == 20) {
                if (midItems.size() != 0 && index < midItems.size())
                    entry.unitId = ((SpriteObject) midItems.elementAt(index)).unitId;
            }
            if (sprite.category == 10) {
                if (lowItems.size() != 0 && index < lowItems.size())
                    entry.unitId = ((SpriteObject) lowItems.elementAt(index)).unitId;
            }
        }
        main.MidletContext.game.refresh();
    }

    public final void paintScreen(Graphics graphics) {
        main.Navigator.backdrop.paintBack(graphics);
        main.Navigator.backdrop.paintFront(graphics);
        main.Navigator.paintHud(graphics);
        ListPanel.getInstance().paint(graphics);
        // Moves the origin to the list panel, so the deck panel draws relative to the panel's
        // corner.
        graphics.translate(ListPanel.getInstance().x, ListPanel.getInstance().y);
        main.Navigator.deckPanel.paintDeck(graphics, selection2, mode, shakeTimer, blinkTimer);
        super.paintScreen(graphics);
    }

    static {
        CalraRel.classLoaded("daj");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("daj");
    }

    /**
     * Only drops the singleton; the next getInstance call builds a new screen with mode 1 and
     * empty counters.
     */
    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
