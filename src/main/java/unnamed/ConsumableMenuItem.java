package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Menu entry for an owned item. Type code 12 goes to the base class.
 */
final class ConsumableMenuItem extends MenuItem3
{
	private final ItemData4 item;
	private final int selectedIndex;

    static {
        CalraRel.classLoaded("caj");
    }

	ConsumableMenuItem(final String s, final int n, final ItemData4 item, final int selectedIndex) {
		super(s, 12, n);
		this.item = item;
		this.selectedIndex = selectedIndex;
	}
	
	public final void paint(final Graphics graphics, final int n, final int n2) {
		// The icon is drawn half a cell from n, n2, so it is centred in its cell.
		Schedule.getIcon(this.item.id).drawFrame(graphics, 7, UiState.cellSize / 2 + n, UiState.cellSize / 2 + n2, 3);
	}
	
	@Override
	public final void onActivate() {
		// Only the selected entry rewrites the info panel, with the label and the price field
		// shown as a quantity.
		if (this.selectedIndex == UiState.selectedIndex) {
			UiState.clearInfo();
			UiState.addInfo(this.item.label);
			UiState.addInfo(Constants.quantityLabel + this.item.price);
		}
	}

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("caj");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
