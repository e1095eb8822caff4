package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * A land option of the build tab (Catalog2.landOptions[index]): picking it asks for the
 * quantity and buys the option (OpenDetailTask), as the build menu's catalog tab (FarmBuildMenuAction) does.
 * While it is the selected cell it shows its label and price in the panel.
 */
final class ResourceRow extends MenuItem3 {
    private final int price;
    private final int index;

    ResourceRow(String label, int price, int index) {
        super(label, new OpenDetailTask(Catalog2.landOptions[index].key, index));
        this.price = price;
        this.index = index;
    }

    public final void onActivate() {
        if (this.index == Hud3.selectedIndex) {
            Hud3.clearInfo();
            Hud3.addInfo(this.label);
            Hud3.addInfo(new StringBuffer(String.valueOf(Strings3.priceLabel)).append(this.price).toString());
        }
    }
}
