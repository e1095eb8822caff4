package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * Holds one item record: id, kind, level, two stats, price and label. findById scans a Vector in
 * order and returns the first element whose id matches, or null when none matches or the vector is
 * empty.
 */
public final class ItemData4
{
    public short id;
    public short kind;
    public byte level;
    public int[] stats = new int[2];
    public int price;
    public String label = "";

    static
    {
        CalraRel.classLoaded("coy");
    }

    public static ItemData4 findById(Vector vector, int id)
    {
        int size = vector.size();
        for (int index = 0; index < size; index++)
        {
            ItemData4 item;
            // Each element is cast, so the vector must hold only ItemData4; ids outside the short
            // range can never match.
            if ((item = (ItemData4) vector.elementAt(index)).id == id)
            {
                return item;
            }
        }
        return null;
    }

    // Re-runs the static initialisation when CalraRel reloads the class
    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("coy");
    }

    // Clears static state for CalraRel
    public static void staticSuperCleaningRoutine() {}
}
