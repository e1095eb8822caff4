/*
 * A plain holder for an item's six stat values, name, price, category and description lines. It
 * has no behaviour, and each field starts at Java's default of zero or null until assigned.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class ItemTemplate
{

    static
    {
        CalraRel.classLoaded("bjs");
    }

    public ItemTemplate()
    {
    }

    public short strength;
    public short agility;
    public short intellect;
    public short stamina;
    public short charisma;
    public short luck;
    public String name;
    public int price;
    public byte category;
    public Vector descriptionLines;

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bjs");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
