package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Shop entry for a building. Type code 9 goes to the base class.
 */
final class BuyMenuItem extends MenuItem3
{
	private final SpriteFrame7 building;
	private final int index;

    static {
        CalraRel.classLoaded("cal");
    }

	BuyMenuItem(final String s, final int n, final SpriteFrame7 building, final int index) {
		super(s, 9, n);
		this.building = building;
		this.index = index;
	}
	
	public final void paint(final Graphics graphics, final int n, final int n2) {
		// Paints half a cell in from n, n2.
		this.building.paint(graphics, Hud3.cellSize / 2 + n, Hud3.cellSize / 2 + n2);
	}
	
	@Override
	public final void onActivate() {
		// Only the selected entry refreshes the info panel, with the label and then a cost
		// formatted from width and height.
		if (this.index == Hud3.selectedIndex) {
			Hud3.clearInfo();
			Hud3.addInfo(this.building.label);
			Hud3.addInfo(String.valueOf(Strings3.priceLabel) + main.Navigator.formatAmount(this.building.width, this.building.height, false));
		}
	}

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cal");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
