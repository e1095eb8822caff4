/*
 * Action that rebuilds the current screen as three tabs. The first holds inventory entries, plus
 * item entries outside state 29. The second holds flipped sprite frames with a positive offset,
 * and the third is the game screen's own list. Each entry carries its index in the collection it
 * came from. After the tabs are set, a help panel is created if the intro has been shown and the
 * panel has not.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class MenuBuilder2 implements Action2 {

    static {
        CalraRel.classLoaded("bot");
    }

    public void execute() {
        // ── Tab 1 ────────────────────────────────────────────────────────
        Vector items = new Vector();
        // One row per inventory slot; its action sends a request with that slot's item id and
        // index.
        for (int i = 0; i < Assets.inventory.length; i++) {
            items.addElement(new ItemRow(Strings2.entryLabel,
                new SendRequestAction(Assets.inventory[i].itemId, i), i));
        }
        // In state 29 the items tab holds inventory rows only.
        if (GameState2.state != 29) {
            for (int i = 0; i < Assets.items.size(); i++) {
                Item2 it = (Item2) Assets.items.elementAt(i);
                items.addElement(new ItemInfoEntry2(Strings2.entryLabel,
                    new OpenScreenAction3(it), it, i));
            }
        }

        // ── Tab 2: flipped frames with a positive offset ─────────────────
        Vector stages = new Vector();
        for (int i = 0; i < Assets.frames.size(); i++) {
            SpriteFrame4 f = (SpriteFrame4) Assets.frames.elementAt(i);
            // A frame qualifies if either offset is positive; a flipped frame whose offsets are
            // both zero or negative is left out.
            if (f.flipped && (f.offsetY > 0 || f.offsetX > 0)) {
                stages.addElement(new StageButton(Strings2.entryLabel,
                    new OpenItemQuantityAction(f), f, i));
            }
        }

        Hud2.getCurrentScreen().clear();
        // Titles and vectors are paired by position, so the order of the two arrays must match.
        Hud2.getCurrentScreen().setTabs(
            new String[]{ Strings2.itemsTabTitle, Strings2.framesTabTitle, Strings2.listTabTitle },
            new Vector[]{ items, stages, GameScreen.getInstance().getItems() },
            null);

        if (main.g.introShown && !HelpPanel.shown) {
            main.g.helpPanel = new HelpPanel();
            main.g.helpPanel.init(Hud2.panel);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bot");
    }

    public static void staticSuperCleaningRoutine() {}
}
