package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * An entry of a priced list (MessageItem): its name, its price (value), the currency it is paid
 * in (kind: 0 coins, any other gems) and its catalog icon.
 */
public class ItemData3 {
    public String name = "";
    public int value;
    public int kind;
    public int iconId = -1;
}
