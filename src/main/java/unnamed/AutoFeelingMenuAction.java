/*
 * Shows the "Auto Cảm Xúc" menu for AutoFeelingToggle. The first entry is "Bật" with a true toggle
 * when the toggle's shared running flag is clear, otherwise "Tắt" with a false one. The second is
 * the screen's close item.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class AutoFeelingMenuAction implements Action2 
{

	static
	{
		CalraRel.classLoaded("bhw");
	}
	
	@Override
    public final void perform() 
    {
        final Vector items = new Vector();
        if (!AutoFeelingToggle.running) 
        {
            items.addElement(new MenuItem2("Bật", new AutoFeelingToggle(true)));
        }
        else 
        {
            items.addElement(new MenuItem2("Tắt", new AutoFeelingToggle(false)));
        }
        items.addElement(main.screen.closeItem);
        main.screen.showMenu("Auto Cảm Xúc", items);
    }
	
	/**
	 * Repeats the static initializer's class-load report.
	 */
	public static void staticClinitSuperClone()
	{
	   CalraRel.classLoaded("bhw");
	}
	
	public static void staticSuperCleaningRoutine() 
	{
	}

	

}
