/*
 * Shows a singleton chat screen over the screen it was opened from, with one ChatTab per
 * conversation plus a public main tab and one shared input editor. Incoming messages and openTab
 * create tabs by id. Key presses, tab taps and commands move currentTab. refreshCurrentTab then
 * copies the selected tab's commands, draft text and input flag onto the panel and updates the HUD
 * title. HudManager holds the tab bar geometry, and layout and paint read it back.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ChatPanel extends BaseScreen 
{
	static
	{
		CalraRel.classLoaded("bhr");
	}
	
	/**
	 * Holds ChatTab objects in display order, and currentTab indexes into this vector.
	 */
	private Vector tabs = new Vector();
	private BaseScreen parentScreen;
	public ChatTab mainTab;
	public int currentTab;
	public static InputField editor;
	public static ChatPanel instance;
	public static int marginX;
	private static int marginY;
	public MenuItem2 closeTabItem;
	private boolean inputVisible = true;
	
	public static ChatPanel getInstance()
	{
		    if(instance == null)
		    	instance = new ChatPanel();
	        return instance;
	}
		 	
	public final void open(final BaseScreen from)
	{
	  this.parentScreen = from;
	  BaseScreen.selectedIndex = 0;
	  // Opening always selects the last tab, which is the most recently added conversation.
	  getInstance().currentTab = getInstance().tabs.size() - 1;
	  layoutTabs();
	  HudManager.getInstance().selectedTab = currentTab;
	  getInstance().refreshCurrentTab();
	  this.inputVisible = getTab(currentTab).inputEnabled;
	  layout();
	  HudManager.getInstance().setTitle(getTab(currentTab).title, currentTab);
	  super.show();     
	}
	
	private void layoutTabs() 
	{
		// On a touch screen in layout mode 0 the HUD fills the canvas minus the softkey bar and a
		// margin on each side. For example, with marginX 10 the width is screenWidth - 20.
		// Otherwise it sits under the header, is 10 px shorter, and on touch loses another 20 px
		// when the parent is not the main screen.
		if (ScreenModes.touchEnabled && main.screen.layoutMode == 0) 
			HudManager.getInstance().setup(getTab(currentTab).title, main.screen.screenWidth - (marginX << 1), main.screen.canvasHeight - main.screen.softkeyHeight - (marginX << 1), tabs.size());
		else
		{
			HudManager.getInstance().setup(getTab(currentTab).title, main.screen.screenWidth - (marginX << 1), main.screen.viewHeight - main.screen.headerHeight - main.screen.softkeyHeight - 10 + ((ScreenModes.touchEnabled && parentScreen != Protocol.mainScreen) ? -20 : 0), tabs.size());
			marginY = 10 + main.screen.headerHeight;
			HudManager.getInstance().top = marginY;
		}
	}
	
	public final void onMenuCommand(final int command, final int keyCode) 
	{
		switch (command) 
		{
			case 10: {
				this.removeTab(getTab(currentTab));
				return;
			}
			case 2: {
				this.parentScreen.show();
				this.parentScreen = null;
				break;
			}
		}
	}
	
	public final void onCommand(final int command, final int keyCode) 
	{
		switch (command) 
		{
			case 3:
			{
				// An empty editor sends nothing.
				if(editor.getText().equals(""))
					return;
				ChatTab cTab = this.getTab(this.currentTab);
				String t = editor.getText();
				// Text containing "hack" is echoed locally and then sent through sendCommand
				// instead of sendMessage, with a space and then each member name appended with no
				// separators. For example, "hack" with members a and b sends "hack ab".
				if(t.indexOf("hack") != -1)
				{
					cTab.addLine(((PlayerCharacter) main.session.character).name + ": " + t);
					String s = t + " ";
					for(int i = 0; i < cTab.members.size(); i++)
					{
						String cn = (String) cTab.members.elementAt(i);
						s = s + cn;
					}
					ActionSender.getInstance().sendCommand(cTab.id, s);
					editor.setText("");
					return;
				}
				ActionSender.getInstance().sendMessage(cTab.id, t);
				editor.setText("");
				cTab.addLine(((PlayerCharacter) main.session.character).name + ": " + t);
				return;
			} 
			case 1:
			{
				ActionLogger.getInstance().submit(editor.getText());
				editor.setText("");
				return;
			} 
			case 2:
			case 4: 
			{
				this.parentScreen.show();
				this.parentScreen = null;
				return;
			} 
			case 10:
			{
				removeTab(getTab(currentTab));
				return;
			} 
			case 5:
			{
				// The pop-up menu offers close only for tabs other than the main tab, and its
				// commands 10 and 2 come back through onMenuCommand.
				Vector commands = new Vector();
				if (getTab(currentTab) != mainTab)
				{
					commands.addElement(new MenuItem2(Strings2.closeTab, 10));
				}
				commands.addElement(new MenuItem2(Strings2.back, 2));
				MenuManager.getInstance().show(commands, 0);
				return;
			}
		}
	}
	
	public final void initCommands() 
	{
		
		if (main.screen.layoutMode == 0) 
		{
			if (ScreenModes.touchEnabled) 
				super.leftCommand = new MenuItem2(Strings2.back, 4);
			else 
				super.leftCommand = new MenuItem2(Strings2.menu, 5);
		} 
		else 
		{
			if (getTab(currentTab) == this.mainTab)
			{
				super.leftCommand = new MenuItem2(Strings2.back, 4);
			}
			else
			{
				super.leftCommand = new MenuItem2(Strings2.closeTab, 10);
			}
		}
		// Every call creates a fresh main tab, so the constructor must call this before it pads
		// mainTab and stores it in tabs.
		this.mainTab = new ChatTab(Strings2.publicChat, -1, null, null, false);
	}
	
	public ChatPanel() {
		closeTabItem = new MenuItem2(Strings2.closeTab, 10);
		if(main.screen.layoutMode == 0)
		{
			marginX = marginY = 10;
		}
		else
		{
			marginX = marginY = Component.defaultMargin;
		}
		ChatPanel.editor = new InputField();
		editor.x = ChatPanel.marginX + 5;
		layout();
		editor.setActive(true);
		editor.init();
		initCommands();
		this.mainTab.bottomPadding += 20;
		this.tabs.addElement(this.mainTab);
		this.currentTab = 0;
		this.refreshCurrentTab();
		
	}
	
	public final void layout()
	{
		if (main.screen.currentScreen == this)
		{
			layoutTabs();
			getTab(currentTab).layout();
		}
		// Pins the editor 6 px above the bottom of the HUD area.
		editor.y = HudManager.getInstance().top + HudManager.getInstance().height - editor.height - 6;
		editor.width = main.screen.screenWidth - (HudManager.getInstance().padding << 1) - 10;
	}
	
	public final void paint(final Graphics graphics)
	{
		// The parent screen is drawn first so the chat overlay appears on top of it.
		this.parentScreen.draw(graphics);
		main.screen.paintBackground(graphics);
		HudManager.getInstance().paint(graphics);
		// Tab content is drawn in coordinates offset by the margins and the tab bar height.
		graphics.translate(ChatPanel.marginX, ChatPanel.marginY + HudManager.tabBarHeight + Component.textOffset);
		this.getTab(this.currentTab).paint(graphics);
		// Resets the translation to the origin because the editor and the commands use absolute coordinates.
		graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
		if(inputVisible)
		{
			editor.paint(graphics);
		}
        if (ScreenModes.touchEnabled) 
        {
            ScreenModes.paintCommands(graphics, super.leftCommand, super.rightCommand, super.centerCommand);
            return;
        }
        super.paint(graphics);
	}
	
	/**
	 * Saves the editor text as the old tab's draft before moving. An index past either end goes to
	 * the other end rather than wrapping by modulo: with 3 tabs, 0 + (-1) becomes 2, and 2 + 1
	 * becomes 0.
	 */
	private void switchTab(final int step)
	{
		ChatPanel cp = this;
		cp.getTab(cp.currentTab).draftText = ChatPanel.editor.getText();
		cp.currentTab += step;
		if (cp.currentTab < 0) 
		{
			cp.currentTab = cp.tabs.size() - 1;
		}
		if (cp.currentTab >= cp.tabs.size()) 
		{
			cp.currentTab = 0;
		}
		cp.refreshCurrentTab();
		getTab(currentTab).onSelected();
		ChatTab.scrollY = ChatTab.initialScrollY;
	}

	public final void keyPressed(final int key)
	{
		// Keys -3 and -4 step left and right through the tabs. The key still goes to the editor
		// when it is visible, and then to the base screen.
		if(key == -3)
             this.switchTab(-1);
         if (key == -4) 
             this.switchTab(1);
        if(this.inputVisible)
   		{
   			ChatPanel.editor.keyPressed(key);
   		}
		super.keyPressed(key);
	}
	
	public final void update() 
	{
		if (ScreenModes.touchEnabled && main.screen.layoutMode != 0) 
		{
			main.screen.commandBar.setCommands(super.leftCommand, super.rightCommand, super.centerCommand);
		} 
		else 
		{
			super.update();
		}
		int step;
		// The tap flag is cleared only when the HUD reports a nonzero step.
		if (main.screen.tabTapped && (step = HudManager.getInstance().getTabStep()) != 0) 
		{
			this.switchTab(step);
			main.screen.tabTapped = false;
		}
		this.getTab(this.currentTab).update();
	}
	
	public final void animate() 
	{
		if (this.inputVisible)
		{
			ChatPanel.editor.animate();
		}
		if (this.parentScreen != null) 
		{
			this.parentScreen.animate();
		}
	}
	
	public final void removeTab(final ChatTab tab) 
	{
		this.tabs.removeElement(tab);
		// Clamps the selection to the new last tab when the removed tab was at or past the end.
		if (this.currentTab >= this.tabs.size()) 
		{
			this.currentTab = this.tabs.size() - 1;
		}
		HudManager.getInstance().selectedTab = currentTab;
		HudManager.getInstance().setTabCount(this.tabs.size());
		this.refreshTabMarkers();
		this.refreshCurrentTab();
	}
	
	public final void openTab(final int id, final String chatName) 
	{
		ChatTab cTab;
		// An existing tab with this id is reused. Otherwise a new tab with a send command and a
		// greeting line is added, and the loop then selects whichever tab it is by identity.
		if ((cTab = this.findTabById(id)) == null) 
		{
			cTab = new ChatTab(chatName, id, new MenuItem2(Strings2.send, 3), editor.getInputCommand(), true);
			this.addTab(cTab);
			cTab.addLine(Strings2.chatWithPrefix + chatName);
		}
		for (int i = 0; i < this.tabs.size(); ++i) 
		{
			if (this.tabs.elementAt(i) ==  cTab) 
			{
				this.currentTab = i;
			}
		}
		this.refreshCurrentTab();
	}
	
	 public final void addTab(final ChatTab chatTab)
	 {
	        this.tabs.addElement(chatTab);
	        // While hidden, only the vector grows, and open later rebuilds the HUD with the full
	        // tab count.
	        if (main.screen.currentScreen == this)
	        {
	            HudManager.getInstance().setTabCount(this.tabs.size());
	            this.refreshTabMarkers();
	        }
	 }
		
	 private ChatTab findTabById(final int i)
	 {
	        for (int j = 0; j < tabs.size(); j++)
	        {
	        	if(((ChatTab)tabs.elementAt(j)).id == i)
	        		return ((ChatTab)tabs.elementAt(j));
	        }
	        return null;
	 }
   
	 public final void receiveMessage(final int id, String sender, final String textMsg) 
	 {
		 ChatTab chatTab;
		 if ((chatTab = this.findTabById(id)) == null) 
	     {
	          // A new tab from sender "admin" gets no send command, no input command and no input,
	          // so it is read-only. An existing tab is instead flagged unread.
	          chatTab = new ChatTab(sender, id, sender.equals("admin") ? null : new MenuItem2(Strings2.send, 3), sender.equals("admin") ? null : ChatPanel.editor.getInputCommand(), !sender.equals("admin"));
	          this.addTab(chatTab);
	     }else 
	     {
	          chatTab.unread = true;
	          if (main.screen.currentScreen == this) 
	          {
	               this.refreshTabMarkers();
	          }
	     }
	        chatTab.addMessage(sender, textMsg);
	 }
   
	 // Marks tabs with unread messages in the tab bar
	 private void refreshTabMarkers() 
	 {
	        for (int i = 0; i < this.tabs.size(); ++i) 
	        {
	            if (this.getTab(i).unread) 
	            {
	                // Marker 4 flags a tab with unread messages and 0 clears the flag.
	                HudManager.getInstance().setTabMarker(4, i);
	            }
	            else 
	            {
	                HudManager.getInstance().setTabMarker(0, i);
	            }
	        }
	 }
   
	 private void refreshCurrentTab() 
	 {
	        // Selecting a tab counts as reading it.
	        this.getTab(this.currentTab).unread = false;
	        super.rightCommand = this.getTab(this.currentTab).rightCommand;
	        super.centerCommand = this.getTab(this.currentTab).centerCommand;
	        // The draft is restored only for tabs that have a right command, which are the ones
	        // with input.
	        if (super.rightCommand != null) 
	        {
	            ChatPanel.editor.setText(this.getTab(this.currentTab).draftText);
	        }
	        this.inputVisible = this.getTab(this.currentTab).inputEnabled;
	        this.getTab(this.currentTab).layout();
	        if (main.screen.currentScreen == this)
	        {
	            HudManager.getInstance().setTitle(this.getTab(this.currentTab).title, this.currentTab);
	        }
	 }
	 
	 public final ChatTab getTab(final int i)
	 {
	        // Only the upper bound is checked: an index past the end gives null, while a negative
	        // index reaches Vector.elementAt, which throws.
	        if (i < this.tabs.size()) 
	        {
	            return (ChatTab) this.tabs.elementAt(i);
	        }
	        return null;
	 }
	
	public static void staticClinitSuperClone() 
   	{
   	    CalraRel.classLoaded("bhr");
   	}

	/**
	 * Clearing instance makes the next getInstance build a new panel with a new editor.
	 */
	public static void staticSuperCleaningRoutine() {
	  ChatPanel.editor  = null;
      ChatPanel.instance = null;
	  ChatPanel.marginX = ChatPanel.marginY = 0;
	}
}
