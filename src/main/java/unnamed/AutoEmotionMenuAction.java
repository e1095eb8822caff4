/*
 * Shows the "Auto Cảm Xúc" menu with two entries. The first holds an AutoEmotionTask built with
 * the opposite of the shared running flag, so choosing it switches the loop off or on. The second
 * is the screen's close item.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class AutoEmotionMenuAction implements Action2 
{

	static
	{
		CalraRel.classLoaded("bhs");
	}
	
    @Override
    public final void perform() 
    {
        final Vector items = new Vector();
    	if(AutoEmotionTask.running)
        {
            items.addElement(new MenuItem2("Tắt", new AutoEmotionTask(false)));
        }
        else
        {
            items.addElement(new MenuItem2("Bật", new AutoEmotionTask(true)));
        }
        items.addElement(main.screen.closeItem);
        main.screen.showMenu("Auto Cảm Xúc", items);
    }
    
    /**
     * Repeats the static initializer's class-load report without reloading the class.
     */
    public static void staticClinitSuperClone() 
   	{
   	    CalraRel.classLoaded("bhs");
   	}

	public static void staticSuperCleaningRoutine() {
	}

	
}
