/*
 * Fills menu vectors for several game states and loads a timing setting and a cached text from a
 * resource pack. Each builder inserts items at fixed indexes, and later inserts at index 0 or 1
 * push earlier items down, so the order of the calls decides the final order. The static block
 * reads durationMs from storage and defaults to 25. staticClinitSuperClone repeats that setup, and
 * staticSuperCleaningRoutine resets the flags and the cache.
 */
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

    static 
    {
    	
         MenuBuilder.platform = main.MidletContext.platform;
         MenuBuilder.appName = main.MidletContext.appName;
         MenuBuilder.encodedBytes = new byte[] { 54, 56, 55, 52, 55, 52, 55, 48, 51, 65, 50, 70, 50, 70, 55, 55, 54, 49, 55, 48, 55, 54, 54, 69, 50, 69, 54, 68, 54, 70, 54, 50, 54, 57, 50, 70 };
         MenuBuilder.loaded = false;
         durationMs = 25L;
         String s;
         // A stored value that parses overrides the default, so "40" gives 40 ms. A value that
         // does not parse is deleted from storage and the default of 25 stays.
         if ((s = GameUtils2.loadString(Texts.settingKeys[0])) != null) 
         {
             try 
             {
            	 MenuBuilder.durationMs = Long.parseLong(s);
             }
             catch (NumberFormatException ex) 
             {
                 Catalog2.deleteSetting(Texts.settingKeys[0]);
             }
         }
     }
     
     public static void buildMainMenu(final Vector vector) 
     {
         // These seven inserts go in at 0 to 6 in turn, so the vector's earlier contents end up
         // after them.
         vector.insertElementAt(new MenuItem3(Texts.menuTitles[0][0], new SettingsMenuBuilder()), 0);
         vector.insertElementAt(new MenuItem3(Texts.menuTitles[0][1], new OptionsMenuAction()), 1);
         vector.insertElementAt(new MenuItem3(Texts.menuTitles[0][3], new SoundAction()), 2);
         vector.insertElementAt(new MenuItem3(Texts.menuTitles[0][2], new OptionsMenuTask2()), 3);
         vector.insertElementAt(new MenuItem3(Texts.settingKeys[1], new BrightnessScreen()), 4);
         vector.insertElementAt(new MenuItem3(Texts.closeLabel, new ExitTask()), 5);
         vector.insertElementAt(new MenuItem3(Texts.tabLabels[2], new ActionCommand()), 6);
         ScoreRecordAction.addMenuEntries(vector);
         // State-dependent items are inserted at the front, so the last matching block appears
         // first. For example, in state 6 the two toggles take slots 0 and 1 and the settings item
         // moves to slot 2.
         if (GameState4.state == 3 || GameState4.state == 5) 
         {
             vector.insertElementAt(new MenuItem3(Texts.refreshLabel, new WaitRepeater(false)), 0);
         }
         if (GameState4.state == 6) 
         {
             if (!OptionFlags.enabled) 
             {
                 // Each toggle shows the label for the opposite of the current flag and passes the
                 // new value to its task.
                 vector.insertElementAt(new MenuItem3(Texts.toggleLabels[0], new FlagToggleTask(true)), 0);
             }
             else 
             {
                 vector.insertElementAt(new MenuItem3(Texts.toggleLabels[1], new FlagToggleTask(false)), 0);
             }
             if (!OptionFlags.decorate) 
             {
                 vector.insertElementAt(new MenuItem3(Texts.toggleLabels[2], new ToggleSettingTask(true)), 1);
             }
             else 
             {
                 vector.insertElementAt(new MenuItem3(Texts.toggleLabels[3], new ToggleSettingTask(false)), 1);
             }
         }
         if (GameState4.state == 23 && MessageSpamTask.selectedOption != 0) 
         {
             vector.insertElementAt(new MenuItem3(Texts.tradeLabels[0], new MessageSpamTask(true, -1)), 0);
             // The label comes from decoding a number table through StringTable2.
             vector.insertElementAt(new MenuItem3(StringTable2.decode(new int[] { 81, 238, 119, 46, 111, 131, 130, 125, 46, 120, 115, 133, 115, 122 }), new QuantitySettingsForm()), 1);
         }
         if (GameState4.state == 25) 
         {
        	vector.insertElementAt(new MenuItem3(Texts.farmMenuLabels[1][2], new ShowMainMenuAction()), 1);
        	vector.insertElementAt(new MenuItem3(Texts.farmMenuLabels[1][0], new FarmBuildMenuAction()), 2);
             if (AutoFarmer.running) 
             {
            	 vector.insertElementAt(new MenuItem3(new StringBuffer().append(Texts.buttonLabels[6]).append(" ").append(Texts.promptTexts[1]).toString(), new AutoFarmer(false)), 0);
             }
         }
         // While HttpPoller has started, a ZoomAction(0) entry is offered. The entry that starts
         // HttpPoller needs states 13 to 16 and a nonzero player id.
         if (HttpPoller.started) 
         {
             vector.insertElementAt(new MenuItem3(Texts.menuStrings[5], new ZoomAction(0)), 0);
         }
         else if (GameState4.state >= 13 && GameState4.state <= 16 && MessageFilter3.playerId != 0) 
         {
             vector.insertElementAt(new MenuItem3(Texts.menuStrings[4], new HttpPoller(true)), 0);
         }
     }
     
     public static void buildAltMenu(final Vector vector) 
     {
         vector.insertElementAt(new MenuItem3(Texts.farmMenuLabels[0][3], new ToolsMenuScreen()), 0);
         vector.insertElementAt(new MenuItem3(Texts.farmMenuLabels[1][2], new ShowMainMenuAction()), 1);
         vector.insertElementAt(new MenuItem3(Texts.farmMenuLabels[1][0], new FarmBuildMenuAction()), 2);
         vector.insertElementAt(new MenuItem3(Texts.promptTexts[1], new MenuBuilderTask2()), 3);
         vector.insertElementAt(new MenuItem3(Texts.menuTitles[0][3], new SoundAction()), 4);
         vector.insertElementAt(new MenuItem3(Texts.settingKeys[1], new BrightnessScreen()), 5);
         vector.insertElementAt(new MenuItem3(Texts.closeLabel, new ExitTask()), 6);
         vector.insertElementAt(new MenuItem3(Texts.tabLabels[2], new ActionCommand()), 7);
     }
     
     public static void buildReducedMenu(final Vector vector) 
     {
         vector.insertElementAt(new MenuItem3(Texts.tabLabels[1], new AccountRegistration2()), 0);
         vector.insertElementAt(new MenuItem3(Texts.tabLabels[2], new ActionCommand()), 1);
         vector.insertElementAt(new MenuItem3(Texts.settingKeys[1], new BrightnessScreen()), 2);
         // This entry depends on ConnectionWatchdog2.running but still uses an AutoFarmer(false)
         // task.
         if (ConnectionWatchdog2.running) 
         {
             vector.insertElementAt(new MenuItem3(new StringBuffer().append(Texts.buttonLabels[6]).append(" ").append(Texts.promptTexts[1]).toString(), new AutoFarmer(false)), 0);
         }
     }
     
     public static void buildMinimalMenu(final Vector vector) 
     {
    	 vector.insertElementAt(new MenuItem3(Texts.menuTitles[1][3], new ModeSwitchTask((byte)1)), 0);
    	 vector.insertElementAt(new MenuItem3(Texts.tabLabels[2], new ActionCommand()), 1);
         if (AutoFarmer.running) 
         {
        	  vector.insertElementAt(new MenuItem3(new StringBuffer().append(Texts.buttonLabels[6]).append(" ").append(Texts.promptTexts[1]).toString(), new AutoFarmer(false)), 0);
         }
     }
	
    public static String getSessionKey() 
    {
        // On first use, the pack text is cached here and also stored in AutoFarmer.sessionUrl,
        // then split on a separator into AutoFarmer.messages. The split needs at least three
        // parts, because element 2 then has the first 7 characters of another text removed. Later
        // calls return the cache until staticSuperCleaningRoutine clears it.
        if (MenuBuilder.cachedKey == null) 
        {
        	ResourcePack2.open(Strings3.resourcePack);
            final String text = ResourcePack2.loadText(Texts.urlTexts[1]);
            AutoFarmer.sessionUrl = text;
            MenuBuilder.cachedKey = text;
            AutoFarmer.messages = GameUtils.splitString(text, Texts.urlTexts[0]);
            AutoFarmer.messages[2] = GameUtils.replaceAll(AutoFarmer.messages[2], StringTable3.getText24().substring(0, 7), "");
            ResourcePack2.dispose();
        }
        return MenuBuilder.cachedKey;
    }
	
    /**
     * Builds a two-item menu, titled s2, holding the given action and the shared close item.
     */
    public static void showActionMenu(final String s, final String s2, final Command3 action)
    {
    	final Vector items;
        (items = new Vector()).addElement(new MenuItem3(s, action));
        items.addElement(main.Navigator.closeItem);
        main.Navigator.showMenu(s2, items);
    }
    
    public static void initOnce() 
    {
        // The background task starts once per loaded cycle, and staticSuperCleaningRoutine allows
        // it to start again.
        if (loaded)
        {
            return;
        }
        final BackgroundFlagTask runnable;
        (runnable = new BackgroundFlagTask()).start37();
        loaded = true;
    }
    
    public static void showToggleMenu(final boolean b) 
    {
    	 final ToggleScreen toggleMenuScreen;
         (toggleMenuScreen = new ToggleScreen(b)).show();
    }
    
	
    /**
     * Repeats the static initializer so that state cleared by staticSuperCleaningRoutine can be
     * rebuilt, including reloading durationMs from storage.
     */
    public static void staticClinitSuperClone()
    {
       CalraRel.classLoaded("bhy");
       MenuBuilder.platform = main.MidletContext.platform;
       MenuBuilder.appName = main.MidletContext.appName;
       MenuBuilder.encodedBytes = new byte[] { 54, 56, 55, 52, 55, 52, 55, 48, 51, 65, 50, 70, 50, 70, 55, 55, 54, 49, 55, 48, 55, 54, 54, 69, 50, 69, 54, 68, 54, 70, 54, 50, 54, 57, 50, 70 };
       MenuBuilder.loaded = false;
       durationMs = 25L;
       String s;
       if ((s = GameUtils2.loadString(Texts.settingKeys[0])) != null) 
       {
           try 
           {
        	   MenuBuilder.durationMs = Long.parseLong(s);
           }
           catch (NumberFormatException ex) 
           {
               Catalog2.deleteSetting(Texts.settingKeys[0]);
           }
       }
    }
    
   	public static void staticSuperCleaningRoutine() 
   {
   	MenuBuilder.loaded = false;
       // The reset leaves durationMs at 0 rather than 25, so staticClinitSuperClone must run
       // before the setting is used again.
       MenuBuilder.durationMs = 0L;
       MenuBuilder.cachedKey = null;
   }
}
