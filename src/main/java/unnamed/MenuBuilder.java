package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class MenuBuilder 
{
	static
	{
		CalraRel.classLoaded("bhy");
	}
	
	public static byte platform;
	public static String appName;
	public static byte[] encodedBytes;
	private static boolean loaded;
	public static long durationMs;
	private static String cachedKey;

    /**
     * durationMs defaults to 25. A stored value that is not a number is deleted, and 25 is kept.
     */
    static 
    {
    	
         MenuBuilder.platform = main.session.platform;
         MenuBuilder.appName = main.session.appName;
         MenuBuilder.encodedBytes = new byte[] { 54, 56, 55, 52, 55, 52, 55, 48, 51, 65, 50, 70, 50, 70, 55, 55, 54, 49, 55, 48, 55, 54, 54, 69, 50, 69, 54, 68, 54, 70, 54, 50, 54, 57, 50, 70 };
         MenuBuilder.loaded = false;
         durationMs = 25L;
         String s;
         if ((s = MathUtil2.readSetting(BotStrings.settingTexts[0])) != null) 
         {
             try 
             {
            	 MenuBuilder.durationMs = Long.parseLong(s);
             }
             catch (NumberFormatException ex) 
             {
                 Catalog.deleteSetting(BotStrings.settingTexts[0]);
             }
         }
     }
     
     /**
      * Fixed items go in at indexes 0 to 6, ahead of anything already in the vector.
      * State-dependent items are then inserted at the front and push earlier ones down. For
      * example, in state 6 the two toggles end up at 0 and 1, before the fixed items.
      */
     public static void buildMainMenu(final Vector vector) 
     {
         vector.insertElementAt(new MenuItem2(BotStrings.mainMenuTexts[0][0], new MainMenuBuilder()), 0);
         vector.insertElementAt(new MenuItem2(BotStrings.mainMenuTexts[0][1], new OptionsMenuAction()), 1);
         vector.insertElementAt(new MenuItem2(BotStrings.mainMenuTexts[0][3], new SoundAction()), 2);
         vector.insertElementAt(new MenuItem2(BotStrings.mainMenuTexts[0][2], new SoundToggleTask()), 3);
         vector.insertElementAt(new MenuItem2(BotStrings.settingTexts[1], new ScreenBrightnessForm()), 4);
         vector.insertElementAt(new MenuItem2(BotStrings.saveExitText, new SaveAndExitTask()), 5);
         vector.insertElementAt(new MenuItem2(BotStrings.accountTexts[2], new HelpAction()), 6);
         ExtraMenuBuilder.addItems(vector);
         if (GameState2.state == 3 || GameState2.state == 5) 
         {
             vector.insertElementAt(new MenuItem2(BotStrings.repeatWaitText, new RepeatWaitTask(false)), 0);
         }
         if (GameState2.state == 6) 
         {
             if (!ToggleAction.firstEnabled) 
             {
                 vector.insertElementAt(new MenuItem2(BotStrings.toggleTexts[0], new ToggleAction(1)), 0);
             }
             else 
             {
                 vector.insertElementAt(new MenuItem2(BotStrings.toggleTexts[1], new ToggleAction(2)), 0);
             }
             if (!ToggleAction.secondEnabled) 
             {
                 vector.insertElementAt(new MenuItem2(BotStrings.toggleTexts[2], new ToggleAction(3)), 1);
             }
             else 
             {
                 vector.insertElementAt(new MenuItem2(BotStrings.toggleTexts[3], new ToggleAction(4)), 1);
             }
         }
         // Shown only in state 23 and only while a target is set.
         if (GameState2.state == 23 && BotRunner.targetId != 0) 
         {
             vector.insertElementAt(new MenuItem2(BotStrings.botTexts[0], new BotRunner(true, -1)), 0);
             vector.insertElementAt(new MenuItem2(StringDecoder.decode(new int[] { 81, 238, 119, 46, 111, 131, 130, 125, 46, 120, 115, 133, 115, 122 }), new SellSettingsScreen()), 1);
         }
         if (GameState2.state == 25) 
         {
        	vector.insertElementAt(new MenuItem2(BotStrings.menuTexts[1][2], new NotifyAction()), 1);
        	vector.insertElementAt(new MenuItem2(BotStrings.menuTexts[1][0], new MenuBuilder2()), 2);
             // Inserted at 0, this shifts the two state-25 items above to 2 and 3.
             if (StatusAction.active) 
             {
            	 vector.insertElementAt(new MenuItem2(new StringBuffer().append(BotStrings.statusTexts[6]).append(" ").append(BotStrings.viewTexts[1]).toString(), new StatusAction(false)), 0);
             }
         }
         // While the loader runs, only its stop entry is added. The start entry needs state 13 to
         // 16 and a non-zero firstCount.
         if (RemoteValueLoader.running) 
         {
             vector.insertElementAt(new MenuItem2(BotStrings.remoteTexts[5], new ZoomAction(0)), 0);
         }
         else if (GameState2.state >= 13 && GameState2.state <= 16 && MessageFilter.firstCount != 0) 
         {
             vector.insertElementAt(new MenuItem2(BotStrings.remoteTexts[4], new RemoteValueLoader(true)), 0);
         }
     }
     
     public static void buildAltMenu(final Vector vector) 
     {
         vector.insertElementAt(new MenuItem2(BotStrings.menuTexts[0][3], new GameMenuAction()), 0);
         vector.insertElementAt(new MenuItem2(BotStrings.menuTexts[1][2], new NotifyAction()), 1);
         vector.insertElementAt(new MenuItem2(BotStrings.menuTexts[1][0], new MenuBuilder2()), 2);
         vector.insertElementAt(new MenuItem2(BotStrings.viewTexts[1], new ViewAction()), 3);
         vector.insertElementAt(new MenuItem2(BotStrings.mainMenuTexts[0][3], new SoundAction()), 4);
         vector.insertElementAt(new MenuItem2(BotStrings.settingTexts[1], new ScreenBrightnessForm()), 5);
         vector.insertElementAt(new MenuItem2(BotStrings.saveExitText, new SaveAndExitTask()), 6);
         vector.insertElementAt(new MenuItem2(BotStrings.accountTexts[2], new HelpAction()), 7);
     }
     
     public static void buildReducedMenu(final Vector vector) 
     {
         vector.insertElementAt(new MenuItem2(BotStrings.accountTexts[1], new AccountRegistration()), 0);
         vector.insertElementAt(new MenuItem2(BotStrings.accountTexts[2], new HelpAction()), 1);
         vector.insertElementAt(new MenuItem2(BotStrings.settingTexts[1], new ScreenBrightnessForm()), 2);
         if (IdleWatchdog.running) 
         {
             vector.insertElementAt(new MenuItem2(new StringBuffer().append(BotStrings.statusTexts[6]).append(" ").append(BotStrings.viewTexts[1]).toString(), new StatusAction(false)), 0);
         }
     }
     
     public static void buildMinimalMenu(final Vector vector) 
     {
    	 vector.insertElementAt(new MenuItem2(BotStrings.mainMenuTexts[1][3], new ModeAction((byte)1)), 0);
    	 vector.insertElementAt(new MenuItem2(BotStrings.accountTexts[2], new HelpAction()), 1);
         if (StatusAction.active) 
         {
        	  vector.insertElementAt(new MenuItem2(new StringBuffer().append(BotStrings.statusTexts[6]).append(" ").append(BotStrings.viewTexts[1]).toString(), new StatusAction(false)), 0);
         }
     }
	
    /**
     * Loads and caches the text once, also filling StatusAction.loadedText and textParts. The
     * split must give at least three parts, and the id text must have at least 7 characters.
     * cachedKey is set before the split, so a later failure still leaves the text cached.
     */
    public static String getSessionKey() 
    {
        if (MenuBuilder.cachedKey == null) 
        {
        	ResourcePack2.open(Strings2.resourcePack);
            final String text = ResourcePack2.loadText(BotStrings.resourceTexts[1]);
            StatusAction.loadedText = text;
            MenuBuilder.cachedKey = text;
            StatusAction.textParts = Util.splitString(text, BotStrings.resourceTexts[0]);
            StatusAction.textParts[2] = Util.replaceToken(StatusAction.textParts[2], TextCatalog.getIdText().substring(0, 7), "");
            ResourcePack2.dispose();
        }
        return MenuBuilder.cachedKey;
    }
	
    /**
     * s labels the single action item and s2 is the menu title.
     */
    public static void showActionMenu(final String s, final String s2, final Action2 action)
    {
    	final Vector items;
        (items = new Vector()).addElement(new MenuItem2(s, action));
        items.addElement(main.screen.closeItem);
        main.screen.showMenu(s2, items);
    }
    
    /**
     * Starts StartupTask at most once until staticSuperCleaningRoutine clears loaded.
     */
    public static void initOnce() 
    {
        if (loaded)
        {
            return;
        }
        final StartupTask runnable;
        (runnable = new StartupTask()).start();
        loaded = true;
    }
    
    public static void showToggleMenu(final boolean b) 
    {
    	 final ToggleScreen toggleMenuScreen;
         (toggleMenuScreen = new ToggleScreen(b)).show();
    }
    
	
    /**
     * Repeats the static initializer; both must be kept in step.
     */
    public static void staticClinitSuperClone()
    {
       CalraRel.classLoaded("bhy");
       MenuBuilder.platform = main.session.platform;
       MenuBuilder.appName = main.session.appName;
       MenuBuilder.encodedBytes = new byte[] { 54, 56, 55, 52, 55, 52, 55, 48, 51, 65, 50, 70, 50, 70, 55, 55, 54, 49, 55, 48, 55, 54, 54, 69, 50, 69, 54, 68, 54, 70, 54, 50, 54, 57, 50, 70 };
       MenuBuilder.loaded = false;
       durationMs = 25L;
       String s;
       if ((s = MathUtil2.readSetting(BotStrings.settingTexts[0])) != null) 
       {
           try 
           {
        	   MenuBuilder.durationMs = Long.parseLong(s);
           }
           catch (NumberFormatException ex) 
           {
               Catalog.deleteSetting(BotStrings.settingTexts[0]);
           }
       }
    }
    
   	public static void staticSuperCleaningRoutine() 
   {
   	MenuBuilder.loaded = false;
       // Cleared to 0, not 25; staticClinitSuperClone restores the default.
       MenuBuilder.durationMs = 0L;
       MenuBuilder.cachedKey = null;
   }
}
