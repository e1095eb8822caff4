/*
 * Carries an id, a mode and a value for an action. A non-zero mode sends all three at once through
 * Network2.sendAction. Mode 0 instead opens the navigator's input field with the amount label and
 * hands the three values to a RepeatActionTask. Input type 1 is passed to that field.
 */
package unnamed;

import calrarel.CalraRel;

final class PresetAction implements Command3 
{

    private final int id;
    private final int mode;
    private final int value;

    static
	{
		CalraRel.classLoaded("bht");
	}
    
    public PresetAction(final int id, final int mode, final int value) {
        super();
        this.id = id;
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final void execute2()
    {
        if (this.mode != 0) 
        {
        	Network2.getInstance().sendAction(this.id, this.mode, this.value);
            return;
        }
        main.Navigator.inputField.show(Strings3.amountLabel, new RepeatActionTask(this.id, this.mode, this.value), 1);
    }
	
    /**
     * Repeats the static initializer's class-load report.
     */
    public static void staticClinitSuperClone() 
   	{
   	    CalraRel.classLoaded("bht");
   	}

	public static void staticSuperCleaningRoutine() {
	}
	
}
