/*
 * A menu entry for a craft recipe that draws the recipe's frame icon in its cell. When its kind
 * matches the current tab, it also lays out the required materials in a row below, and each
 * required count uses the warning font when the inventory holds too few. Activation on that tab
 * fills the session info panel with the name, duration, price and a craft hint. Painting
 * translates and widens the clip, then resets the clip to the list area and undoes the
 * translation.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class RewardListItem extends MenuItem {
    static {
        CalraRel.classLoaded("re");
    }

    private final CraftRecipe reward;
    private final int kind;

    RewardListItem(String name, Action action, CraftRecipe reward, int kind) {
        super(name, action);
        this.reward = reward;
        this.kind = kind;
    }

    public final void paint(Graphics g, int x, int y) {
        SpriteFrame icon = ContextMenu.getFrame(reward.iconId);
        Catalog3.drawIcon(g, icon.iconId, x
                + Session.cellSize / 2, y
                + Session.cellSize / 2, 3);
        // The graphics are shifted by Viewport.offsetY and clipped to five cells by the panel
        // height, so the material row can be drawn outside this item's own cell. Both changes are
        // reset at the end of paint.
        g.translate(0, Viewport.offsetY);
        g.setClip(0, 0, 5 * Session.cellSize,
                Session.panelHeight);
        if (kind == Session.currentTab) {
            // Materials are laid out in one centered row: icon, required count, "+"
            for (int i = 0; i < reward.materialIds.length; i++) {
                ItemRecord inv = null;
                // Each material's x is the panel centre, minus half the row width (30*zoom per
                // material), plus i*30*zoom and 15*(zoom-1). For example, width 240 with 3
                // materials at zoom 1 gives 120-45+30i, which is 75, 105 and 135. Ids below 50 are
                // animations and ids below 100 are item images.
                if (reward.materialIds[i] < 50) {
                    inv = ContextMenu.findItem(reward.materialIds[i]);
                    Catalog3.getAnimation(reward.materialIds[i])
                            .draw(
                                    g,
                                    7,
                                    Session.panelWidth
                                            / 2
                                            - reward.materialIds.length
                                            * 30
                                            * BaseView.zoom
                                            / 2
                                            + i
                                            * 30
                                            * BaseView.zoom + 15
                                            * (BaseView.zoom - 1),
                                    Session.cellSize
                                            * 2 + 25 * BaseView.zoom + BaseView.padding * 4
                                            + 10 * (BaseView.zoom - 1), 3);
                } else if (reward.materialIds[i] < 100) {
                    inv = ContextMenu.findItem(reward.materialIds[i]);
                    NetworkUtil.drawImage(g, Catalog3.getItemInfo(reward.materialIds[i]).imageId,
                            Session.panelWidth / 2
                                    - reward.materialIds.length * 30 * BaseView.zoom / 2 + i
                                    * 30 * BaseView.zoom + 15 * (BaseView.zoom - 1), Session.cellSize * 2 + 25
                                    * BaseView.zoom
                                    + BaseView.padding * 4 + 10 * (BaseView.zoom - 1), 3);
                } else {
                    // Ids of 100 and above are looked up as materials rather than items, and their
                    // icon comes from the recipe frame table, which reuses the icon variable.
                    inv = ContextMenu.findMaterial(reward.materialIds[i]);
                    icon = ContextMenu
                            .getFrame(reward.materialIds[i]);
                    Catalog3.drawIcon(g, icon.iconId, Session.panelWidth / 2
                            - reward.materialIds.length * 30 * BaseView.zoom / 2 + i * 30
                            * BaseView.zoom + 15 * (BaseView.zoom - 1), Session.cellSize * 2
                            + 25 * BaseView.zoom + BaseView.padding * 4 + 10 * (BaseView.zoom - 1), 3);
                }
                GameFont font = main.gameScreen.font;
                // A missing inventory record forces the warning font. Otherwise the warning font
                // is used only when the held count is below the required count, for example 2 held
                // of 3 needed.
                if (inv == null || inv.count < reward.materialCounts[i]) {
                    font = main.gameScreen.warningFont;
                }
                // The required count is drawn 8*zoom below the icon row and 1 pixel left of the
                // material's x.
                font.drawString(g,
                        new StringBuffer(String.valueOf(reward.materialCounts[i])).toString(),
                        Session.panelWidth
                                / 2
                                - reward.materialIds.length
                                * 30
                                * BaseView.zoom
                                / 2
                                + i
                                * 30
                                * BaseView.zoom
                                - 1
                                + 15
                                * (BaseView.zoom - 1), Session.cellSize * 2 + 25 * BaseView.zoom + BaseView.padding * 4
                                + 8 * BaseView.zoom + 10 * (BaseView.zoom - 1), 2);
                // A plus sign is drawn halfway to the next slot (15*zoom further) after each
                // material except the last, so 3 materials give 2 signs.
                if (i != reward.materialIds.length - 1) {
                    main.gameScreen.font.drawString(g, "+", Session.panelWidth / 2
                            - reward.materialIds.length * 30 * BaseView.zoom / 2 + i * 30
                            * BaseView.zoom + 15 * BaseView.zoom + 15 * (BaseView.zoom - 1), Session.cellSize * 2
                            + 25 * BaseView.zoom + BaseView.padding * 4 + 10 * (BaseView.zoom - 1), 2);
                }
            }
        }
        // The clip is reset to five cells wide by the list's visible height, which is visibleRows
        // cells minus scrollOffset, before the translation is undone.
        g.setClip(0, 0, 5 * Session.cellSize,
                Session.visibleRows * Session.cellSize - Session.scrollOffset);
        g.translate(0, -Viewport.offsetY);
    }

    /**
     * Only an item whose kind equals the current tab writes info. The duration line ends with a
     * "p" suffix.
     */
    public final void onActivate() {
        if (kind == Session.currentTab) {
            Session.clearInfo();
            Session.addInfoLine(reward.name);
            Session.addInfoLine(new StringBuffer()
                    .append(MessageIds.durationLabel).append(reward.duration).append("p")
                    .toString());
            SpriteFrame frame = ContextMenu.getFrame(reward.iconId);
            // The primary price is preferred. The secondary price appears only when the primary is
            // not positive, and there is no price line when neither is positive.
            if (frame.price > 0) {
                Session.addInfoLine(new StringBuffer().append(MessageIds.priceLabel)
                        .append(main.gameScreen.formatNumber(frame.price)).append(MessageIds.currencySuffix)
                        .toString());
            } else if (frame.secondaryPrice > 0) {
                Session.addInfoLine(new StringBuffer().append(MessageIds.priceLabel)
                        .append(main.gameScreen.formatNumber(frame.secondaryPrice)).append(MessageIds.currencySuffix)
                        .toString());
            }
            Session.addInfoLine(MessageIds.craftHint);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("re");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
