/*
 * A menu cell for one board item. It paints the item's sprite centred in the cell and, when
 * activated while details are shown, fills the detail list with the item's label and adjusted
 * price.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class ItemCell extends MenuItem3 {
	
	private ItemData4 data;
	private final int index;
	
	static {
		CalraRel.classLoaded("cmb");
	}
	
	ItemCell(String title, int icon, int index) {
		super(title, 13, icon);
		this.index = index;
		data = (ItemData4) Board.items.elementAt(index);
	}
	
	@Override
	public final void paint(Graphics g, int x, int y) {
		Board.itemInfo(data.id).paint(g, x + UiState.cellSize / 2, y + UiState.cellSize / 2);
	}
	
	@Override
	public final void onActivate() {
		
		// selectedIndex counts the header rows that come before the item cells: with 2 header
		// items and selectedIndex 5, only the cell with index 3 reacts.
		if (UiState.showDetails && index == UiState.selectedIndex - Board.headerItems().size()) {
			
			UiState.clearDetails();
			
			UiState.addDetail(Board.itemInfo(data.id).label);
			
			SpriteFrame7 info = Board.itemInfo(data.id);
			
			int price = data.price;
			
			// Category 4 prices drop by one for each entry in inventories[1], and category 1
			// prices by each entry in inventories[0]: price 100 with 3 entries shows 97.
			if (info.category == 4) {
				price -= Board.inventories[1].size();
			} else if (info.category == 1) {
				price -= Board.inventories[0].size();
			}
			
			UiState.addDetail(Constants.priceLabel + price);
			
		}
		
	}
	
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cmb");
	}

	public static void staticSuperCleaningRoutine() {}
	
}
