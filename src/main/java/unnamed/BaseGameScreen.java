/*
 * Base for screens that set themselves as the shared screen's active game screen when activate is
 * called. Only the most recent call stays in effect.
 */
package unnamed;

import calrarel.CalraRel;

public abstract class BaseGameScreen extends Component 
{

	static
	{
		CalraRel.classLoaded("bhv");
	}
	
    public final void activate() 
    {
        main.screen.activeGameScreen =  this;
    }

    public static void staticClinitSuperClone()
	{
	    CalraRel.classLoaded("bhv");
	}

	public static void staticSuperCleaningRoutine() {
	}

    
}
