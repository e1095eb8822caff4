/*
 * Buys one unit of the wrapped purchase's product for the current session user when performed.
 */
package unnamed;

import calrarel.CalraRel;

final class PurchaseAction
implements Action9 {
    private final Purchase source;

    static {
        CalraRel.classLoaded("bj");
    }

    PurchaseAction(Purchase purchase) {
        this.source = purchase;
    }

    public final void perform() {
        Shop.instance().buy(Input.session.userId, this.source.productId, 1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bj");
    }

    public static void staticSuperCleaningRoutine() {}
}
