/*
 * Singleton setup screen where the player picks a side and a card variant before starting. enter
 * builds five deck slots: random cards from the category 10, 20 and 50 lists for the current side,
 * a fixed card 4 and an empty slot. changeOption on row 0 flips the side and rebuilds the lists,
 * and on row 1 steps the variant; both paths rewrite slot cards through applyVariant. Confirming
 * from the menu shows a loading text and sends a ready message.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class TeamSelectScreen extends BaseScreen {
    private static TeamSelectScreen instance;
    /**
     * Side is 1 or 2; changeOption toggles between the two.
     */
    private byte side = 1;
    /**
     * Row 0 changes the side and row 1 changes the variant.
     */
    public int selectedRow = 0;
    /**
     * Variant is 0 or 1 and indexes into each category list.
     */
    private int variantIndex;
    public int leftArrowTimer;
    public int rightArrowTimer;
    private Vector cards50;
    private Vector cards20;
    private Vector cards10;
    private int tick = 0;

    static {
        CalraRel.classLoaded("btw");
    }

    public static TeamSelectScreen getInstance() {
        if (instance == null) {
            instance = new TeamSelectScreen();
        }
        return instance;
    }

    public final void onCommand(int command, int param) {
        switch (command) {
            case 0: {
                Vector vector;
                (vector = new Vector<>()).addElement(new MenuItem2(Strings2.firstOptionLabel, 0, this));
                vector.addElement(new MenuItem2(Strings2.secondOptionLabel, 1, this));
                main.ui.showMenu(Strings2.confirmTitle, vector);
                break;
            }
            default:
                break;
        }
    }

    public final void onMenuSelected(int index) {
        switch (index) {
            case 0: {
                confirmSelection();
                return;
            }
            case 1: {
                confirmSelection();
                break;
            }
            default:
                break;
        }
    }

    public final void enter() {
        // The slots are emptied before the rebuild, so applyVariant finds nothing to rewrite at
        // this point.
        main.game.player.selectedSlot = 0;
        main.game.player.slots = new Vector<>();
        rebuildCardLists();
        super.actionItem = new MenuItem2(Strings2.startLabel, 0);
        DeckSlot slot1;
        (slot1 = new DeckSlot()).cardId = ((Card) cards10.elementAt(MathUtil2.random.nextInt(cards10.size()))).id;
        main.game.player.addSlot(slot1);
        DeckSlot slot2;
        (slot2 = new DeckSlot()).cardId = ((Card) cards20.elementAt(MathUtil2.random.nextInt(cards20.size()))).id;
        main.game.player.addSlot(slot2);
        DeckSlot slot3;
        (slot3 = new DeckSlot()).cardId = 4;
        main.game.player.addSlot(slot3);
        DeckSlot slot4;
        (slot4 = new DeckSlot()).cardId = ((Card) cards50.elementAt(MathUtil2.random.nextInt(cards50.size()))).id;
        main.game.player.addSlot(slot4);
        main.game.player.addSlot(new DeckSlot((short) 0));
        main.game.player.refreshSlots();
        // Position scales with Component.scale; e.g. scale 2 gives x 300 and y 290.
        HudManager.getInstance().showMessage(Strings2.startingText, 150 * Component.scale, 170 + (Component.scale == 2 ? 120 : 0), 1);
        super.enter();
    }

    private void rebuildCardLists() {
        main.game.player.side = side;
        // Old lists are emptied before they are replaced.
        if (cards50 != null) {
            cards50.removeAllElements();
            cards20.removeAllElements();
            cards10.removeAllElements();
        }
        cards50 = new Vector<>();
        cards20 = new Vector<>();
        cards10 = new Vector<>();
        for (int i = 0; i < Catalog.items.length; i++) {
            Card card;
            // Cards of the current side or of side 0 qualify, and only when their status is 0.
            if (Catalog.items[i] instanceof Card && (card = (Card) Catalog.items[i]) != null && (card.side == side || card.side == 0) && card.status == 0) {
                if (card.category == 50) {
                    cards50.addElement(card);
                } else if (card.category == 20) {
                    cards20.addElement(card);
                } else if (card.category == 10) {
                    cards10.addElement(card);
                }
            }
        }
        // A rebuild always resets the variant to 0 before applying it.
        variantIndex = 0;
        applyVariant();
        // Animation state 10 is left untouched here and in update.
        if (main.game.player.animState != 10) {
            main.game.player.setAnimState((byte) 1);
        }
        main.game.player.refreshSlots();
    }

    private static void confirmSelection() {
        main.ui.waiting = true;
        main.ui.showLoading(Strings2.startingText + "...");
        ActionSender.getInstance().sendReady();
    }

    public final void update() {
        if (leftArrowTimer > 0) {
            leftArrowTimer = leftArrowTimer - 1;
        }
        if (rightArrowTimer > 0) {
            rightArrowTimer = rightArrowTimer - 1;
        }
        tick = tick + 1;
        // tick passes 50 on every 51st update; then one time in three the animation becomes state
        // 1, otherwise state 0.
        if (tick > 50) {
            tick = 0;
            if (MathUtil2.random.nextInt(3) == 0 && main.game.player.animState != 10) {
                main.game.player.setAnimState((byte) 1);
            } else if (main.game.player.animState != 10) {
                main.game.player.setAnimState((byte) 0);
            }
        }
        main.game.player.updateAnimation();
    }

    public final void setSelectedRow(int row) {
        selectedRow = row;
        // Rows wrap: -1 becomes 1 and 2 becomes 0.
        if (selectedRow < 0) {
            selectedRow = 1;
        }
        if (selectedRow > 1) {
            selectedRow = 0;
        }
    }

    public final void changeOption(int delta) {
        variantIndex += delta;
        // The variant wraps within 0 and 1; e.g. 0 with delta -1 gives 1.
        if (variantIndex < 0) {
            variantIndex = 1;
        }
        if (variantIndex > 1) {
            variantIndex = 0;
        }
        // On row 0 the variant step above is overwritten, because rebuildCardLists resets it to 0.
        if (selectedRow == 0) {
            if (side == 1) {
                side = (byte) 2;
            } else {
                side = (byte) 1;
            }
            rebuildCardLists();
            return;
        }
        applyVariant();
    }

    public final void exit() {
        main.ui.painter.resetSelection();
        super.exit();
    }

    // Replaces every deck slot's card with the card of the current variant from the same category
    private void applyVariant() {
        for (int i = 0; i < main.game.player.slots.size(); i++) {
            DeckSlot slot;
            Card2 card;
            // Each slot's card is matched by its current category; if the variant index lies
            // beyond that category's list, the slot keeps its card.
            if ((card = (Card) Catalog.get((slot = (DeckSlot) main.game.player.slots.elementAt(i)).cardId)).category == 50 && cards50.size() != 0 && variantIndex < cards50.size()) {
                slot.cardId = ((Card) cards50.elementAt(variantIndex)).id;
            }
            if (card.category == 20 && cards20.size() != 0 && variantIndex < cards20.size()) {
                slot.cardId = ((Card) cards20.elementAt(variantIndex)).id;
            }
            if (card.category == 10 && cards10.size() != 0 && variantIndex < cards10.size()) {
                slot.cardId = ((Card) cards10.elementAt(variantIndex)).id;
            }
        }
        main.game.player.refreshSlots();
    }

    public final void paint(Graphics graphics) {
        // Scene layers and the base are painted first, then the HUD, which stays untranslated.
        main.ui.scene.paintBackground(graphics);
        main.ui.scene.paintForeground(graphics);
        main.ui.paintBase(graphics);
        HudManager.getInstance().paint(graphics);
        // The team-select painter and super.paint both draw relative to the HUD offset, and the
        // translation is still in place when this method returns.
        graphics.translate(HudManager.getInstance().offsetX, HudManager.getInstance().offsetY);
        main.ui.painter.paintTeamSelect(graphics, selectedRow, side, leftArrowTimer, rightArrowTimer);
        super.paint(graphics);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("btw");
    }

    public static void staticSuperCleaningRoutine() {
        // Clearing the instance makes the next getInstance call build a fresh screen with its
        // defaults.
        instance = null;
    }
}
