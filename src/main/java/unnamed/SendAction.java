package unnamed;

import calrarel.CalraRel;

/**
 * Command that opens the number dialog; the entered amount is handled by a RepeatActionTask
 * carrying kind, amount and slot.
 */
final class SendAction implements Command3
{
    private final int kind;
    private final int amount;
    private final int slot;

    public SendAction(int kind, int amount, int slot)
    {
        this.kind = kind;
        this.amount = amount;
        this.slot = slot;
    }

    public final void execute2()
    {
        main.navigator.numberDialog.show(Strings3.amountLabel,
                new RepeatActionTask(kind, amount, slot),
                1);
    }

    static
    {
        CalraRel.classLoaded("cpn");
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("cpn");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
