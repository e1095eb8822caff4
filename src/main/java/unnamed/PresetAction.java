package unnamed;

import calrarel.CalraRel;

final class PresetAction implements Action2 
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
    public final void perform()
    {
        // A non-zero mode sends the request straight away. Mode 0 first asks for input and passes
        // id, mode and value along in a ChatRequest.
        if (this.mode != 0) 
        {
        	ActionLogger.getInstance().request(this.id, this.mode, this.value);
            return;
        }
        main.screen.inputDialog.show(Strings2.inputPrompt, new ChatRequest(this.id, this.mode, this.value), 1);
    }
	
    public static void staticClinitSuperClone() 
   	{
   	    CalraRel.classLoaded("bht");
   	}

	public static void staticSuperCleaningRoutine() {
	}
	
}
