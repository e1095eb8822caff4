/*
 * A menu entry that centres the active recipe's icon in the panel, with the recipe's name below it
 * and the remaining time just above the name. The time uses the warning font while it is counting
 * down and the normal font for the done text at zero.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class TimerRowItem extends MenuItem {
    static {
        CalraRel.classLoaded("rg");
    }

    TimerRowItem(String name, BaseView next) {
        super(name, 2, next);
    }

    public final void paint(Graphics g, int x, int y) {
        CraftRecipe tab = Catalog3.getRecipe(ContextMenu.activeRecipeId);
        SpriteFrame icon = ContextMenu.getFrame(tab.iconId);
        Catalog3.drawIcon(g, icon.iconId, main.gameScreen.panel.width / 2,
                Session.panelHeight / 2 - 30, 3);
        main.gameScreen.font.drawString(g, tab.name, main.gameScreen.panel.width / 2,
                Session.panelHeight / 2 - 30
                        + 5
                        + Catalog3.getIcon(icon.iconId).height / 2 + BaseView.textGap + 2,
                2);
        // The time is built as h:m:s without padding. For example, 7384 seconds gives 2 hours,
        // then (7384-7200)/60 = 3 minutes and 4 seconds, so "2:3:4". Hours are omitted when zero,
        // and minutes are omitted when both are zero.
        int hour = ContextMenu.remainingSeconds / 3600;
        String s = "";
        GameFont font = main.gameScreen.warningFont;
        if (hour > 0) {
            s = new StringBuffer(String.valueOf(hour)).append(":").toString();
        }
        int min = (ContextMenu.remainingSeconds - hour * 3600) / 60;
        if ((min > 0) || (hour > 0)) {
            s = new StringBuffer(String.valueOf(s)).append(min).append(":")
                    .toString();
        }
        int sec = ContextMenu.remainingSeconds - hour * 3600 - min
                * 60;
        s = new StringBuffer(String.valueOf(s)).append(sec)
                .toString();
        if (ContextMenu.remainingSeconds == 0) {
            s = MessageIds.doneText;
            font = main.gameScreen.font;
        }
        // The time's y matches the name's y minus textGap+2, so it sits just above the name.
        font.drawString(g, s, main.gameScreen.panel.width / 2,
                Session.panelHeight / 2 - 30
                        + 5 + Catalog3.getIcon(icon.iconId).height / 2, 2);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rg");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
