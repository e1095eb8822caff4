/*
 * A menu entry with fixed command code 14. Its paint ignores the label and draws Catalog2 icon 61
 * at the given point, passing 3 as the last argument.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class IconMenuItem3 extends MenuItem3 
{
	
	static
	{
		CalraRel.classLoaded("bhx");
	}

    IconMenuItem3(final String label) 
    {
        super(label, 14);
    }
    
    @Override
    public final void paint(final Graphics graphics, final int x, final int y) 
    {
        Catalog2.drawIcon(graphics, 61, x, y, 3);
    }
    
    public static void staticClinitSuperClone() 
	{
	    CalraRel.classLoaded("bhx");
	}
    
	public static void staticSuperCleaningRoutine() 
	{
	}
}
