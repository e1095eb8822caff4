package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class SellMenuItem extends MenuItem3
{
	private final SpriteFrame7 building;
	private final int index;
	private final ItemData4 item;

    static {
        CalraRel.classLoaded("can");
    }

	SellMenuItem(final String s, final int n, final SpriteFrame7 building, final int index, final ItemData4 item) {
		super(s, 11, n);
		this.building = building;
		this.index = index;
		this.item = item;
	}
	
	public final void paint(final Graphics graphics, final int n, final int n2) {
		this.building.paint(graphics, UiState.cellSize / 2 + n, UiState.cellSize / 2 + n2);
	}
	
	@Override
	public final void onActivate() {
		// Sell entries follow the shop entries, so the selection is shifted back by the shop
		// count. Nothing shows outside sell mode.
		if (UiState.sellMode && this.index == UiState.selectedIndex - Board.shopItems.size()) {
			UiState.clearInfo();
			UiState.addInfo(this.building.label);
			UiState.addInfo(String.valueOf(Constants.quantityLabel) + this.item.price);
			// The total uses height when it is positive, otherwise width, and is left out when
			// neither is. Example: price 3 and height 20 show 60.
			if (this.building.height > 0) {
				UiState.addInfo(String.valueOf(Constants.totalLabel) + main.game.formatNumber(this.item.price * this.building.height) + Constants.currencySuffix);
			}
			else if (this.building.width > 0) {
				UiState.addInfo(String.valueOf(Constants.totalLabel) + main.game.formatNumber(this.item.price * this.building.width) + Constants.currencySuffix);
			}
			// This line is added whether or not a total was shown.
			UiState.addInfo(Controller2.getInfoText());
		}
	}

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("can");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
