/*
 * Menu row that draws an item icon and, when activated, fills the shared tooltip with the item's
 * name and value. The constructor stores the row index, the item data and a shift. onActivate acts
 * only when tooltips are on and the hovered index, less that shift, lands on this row.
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

        public MessageItem(String  s, ListData  list, int
			  index, ItemData3 data, int shift)

        {
                super(s, list);

                users = index;
                item = data;
                offset = shift;
        }

        public final void onActivate()
        {

                // Example: with a shift of 2 and a row index of 3, only hoverIndex 5 rebuilds the
                // tooltip.
                if(UiState.tooltipEnabled && UiState.hoverIndex - offset == users)
                {

			UiState.clearTooltip();
			int kind = item.kind;
			UiState.addTooltipLine((new StringBuffer()).append(Constants.namePrefix).append(item.name).toString());

			// A nonzero kind appends the on suffix, and zero appends the off suffix.
			UiState.addTooltipLine((new StringBuffer()).append(Constants.infoPrefix).append(item.value).append((kind != 0) ? Constants.stateOn
				: Constants.stateOff).toString());
		}
        }

        public final void paint(Graphics g, int x, int y)
        {

                // Half a cell is added to each coordinate so that the icon is placed at the cell's
                // center.
                ItemLookup.drawIcon(g, item.iconId, x + UiState.cellSize / 2, y + UiState.cellSize / 2, 3);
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
