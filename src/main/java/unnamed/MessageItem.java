/*
 * A menu entry that draws one item's icon and, on activation, fills the HUD info panel with that
 * item's name and price. It acts only while the info panel is on and the HUD selection, shifted
 * back by the stored offset, points at this entry.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class MessageItem extends MenuItem3
{

	static
	{
		CalraRel.classLoaded("cbh");
	}

        public MessageItem(String  s, Command3  list, int
			  index, ItemData3 data, int shift)

        {
                super(s, list);

                users = index;
                item = data;
                offset = shift;
        }

        public final void onActivate()
        {

                // With offset 2 and users 3, only selectedIndex 5 passes.
                if(Hud3.infoEnabled && Hud3.selectedIndex - offset == users)
                {

			Hud3.clearInfo();
			int kind = item.kind;
			Hud3.addInfo((new StringBuffer()).append(Strings3.statLabels[0]).append(item.name).toString());

			// Kind 0 gets the coin label; any other kind gets the gem label.
			Hud3.addInfo((new StringBuffer()).append(Strings3.priceLabel).append(item.value).append((kind != 0) ? Strings3.gemLabel
				: Strings3.coinLabel).toString());
		}
        }

        public final void paint(Graphics g, int x, int y)
        {

                // Centres the icon in its cell: with cellSize 24 and x 10, the icon is placed at x
                // 22.
                Catalog2.drawIcon(g, item.iconId, x + Hud3.cellSize / 2, y + Hud3.cellSize / 2, 3);
        }

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("cbh");
	}

	public static void staticSuperCleaningRoutine()
	{
	}

        private int users;
        private int offset;
        private ItemData3 item;
}
