/*
 * Shows a scrollable list screen whose rows are either plain text entries or avatar entries, built
 * from a binary buffer. parseListData reads a header, the entries and an options block, picks a
 * mode, then hands the entries to setItems. drawTitle sizes the panel and layoutList configures
 * the grid cursor and scrollbar from the row count. paintScreen draws only the visible rows and
 * slides the selected row's second line sideways when it is too wide. onPointerPressed turns
 * action codes into chat, close, request or map actions, and the static fields carry the friend
 * list and its raw bytes between calls.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class FriendList extends BaseScreen3
{
    /**
     * Single shared screen created lazily by getInstance; parseListData routes setItems through
     * it.
     */
    public static FriendList instance;
    /**
     * Screen painted behind this list and returned to on close; null means the game engine fills
     * both roles.
     */
    public BaseScreen3 previousScreen;
    /**
     * 0 is the friend list, 5 a text list of ScrollText2 and 6 any other avatar list; paintScreen
     * and setItems branch on it.
     */
    private int mode;
    public static Vector items;
    private MenuItem3 listLayer;
    /**
     * The friend list as last delivered while mode was 0; findItemById and action 4 read from it,
     * and null makes showList fetch again.
     */
    public static Vector currentItems;
    private int rowHeight;
    /**
     * One-shot request read and reset to 0 by setItems when a friend list arrives: 1 resumes the
     * game engine and 2 opens the action dispatcher.
     */
    public static  byte pendingAction;
    public static boolean reloading;
    public int selectedIndex;
    public static String listKey;
    /**
     * Maps a list key to its raw encoded bytes; loadFromCache parses them again without a fetch.
     */
    public static Hashtable cache;
    /**
     * True while a Select centre button from showList must survive the next parse; parseListData
     * clears it.
     */
    private boolean suppressed = false;
    private String title;
	
private boolean focusHidden = false;
	
/**
 * Marquee offset for the selected row's second line; values below zero count as a pause at the
 * start before scrolling.
 */
private int scrollOffset = -20;

/**
 * Action behind the centre button; it is kept even when the button is not shown, so setSelection
 * can still run it.
 */
private MenuItem3 overlayLayer;

    static
    {
        // The class reports itself loaded to CalraRel before the static fields get their defaults.
        CalraRel.classLoaded("cwn");
        items = new Vector<>();
        pendingAction = 0;
        reloading = false;
        listKey = "friendlist";
        cache = new Hashtable<>();
    }

    public static FriendList getInstance()
    {
        if (instance == null)
        {
            instance = new FriendList();
        }
        return instance;
    }

    /**
     * Resets the selection and the Back button and works out the screen to return to before the
     * base class activates.
     */
    public final void activate()
    {
        selectedIndex = 0;
        listLayer = new MenuItem3(Strings3.backLabel, 1);
        super.rightButton = listLayer;
        previousScreen = null;
       
        // The menu, the HUD and this screen are never kept as previousScreen, so closing from them
        // falls back to the game engine.
        if (main.Navigator.currentScreen != MenuScreen.getInstance() && main.Navigator.currentScreen != Hud3.getInstance() && main.Navigator.currentScreen != getInstance())
        {
            previousScreen = main.Navigator.currentScreen;
        }
        drawTitle();
        super.activate();
        // Non-zero layouts start with the highlight hidden until setActive shows it.
        if (main.Navigator.layoutMode > 0)
        {
            focusHidden = true; 
        }
        
    }

    public final void layoutList() {
        // Viewport starts 20 px in and below the panel header; content height is rows times
        // rowHeight, so 5 rows of 40 px give 200.
        main.Navigator.gridCursor.setup(
            20, ListPanel.getInstance().y + ListPanel.borderStyle + ButtonScreen.headerHeight,
            main.Navigator.screenWidth - 40, rowHeight,
            main.Navigator.screenWidth - 40, items.size() * rowHeight,
            main.Navigator.screenWidth - 40, ListPanel.getInstance().width - 5 - (ListPanel.borderStyle + 2 * ButtonScreen.headerHeight),
            items.size()
        );
        // An empty list skips the scrollbar range, which keeps its previous one.
        if (items.size() > 0) {
            ListScrollBar.getInstance().setRange(items.size() * rowHeight, ListPanel.getInstance().width - 5 - (ListPanel.borderStyle + 2 * ButtonScreen.headerHeight));
        }
    }

    public final void drawTitle() {
        if (main.Navigator.layoutMode == 0) {
            // Layout 0 sizes the panel from the view height, while other layouts use the full
            // screen minus both bars and add 7 px per scale step on touch devices.
            ListPanel.getInstance().setup(
                title,
                main.Navigator.screenWidth - 20,
                main.Navigator.viewHeight - main.Navigator.bottomBarHeight - 20,
                1
            );
        } else {
            ListPanel.getInstance().setup(
                title,
                main.Navigator.screenWidth - 20 * ButtonScreen.scale,
                main.Navigator.screenHeight - main.Navigator.topBarHeight - main.Navigator.bottomBarHeight - 10
                    + (PlatformFlags.touchEnabled ? 7 * ButtonScreen.scale : 0),
                1
            );
        }
        // Set after setup so the panel always sits 10 px under the top bar in both layouts.
        ListPanel.getInstance().y = 10 + main.Navigator.topBarHeight;
        // items is null after a close, and the layout step would then fail on items.size().
        if (items != null) {
            layoutList();
        }
    }

    public FriendList()
    {
        mode = 0;
        // Row height grows with the UI scale: 40 px at scale 1, 80 at scale 2.
        rowHeight = 40 * ButtonScreen.scale;
    }

    /**
     * A second tap on the already selected row runs the centre action; an index outside the list
     * still restarts the marquee but leaves the selection alone.
     */
    public final void setSelection(int index, boolean activate)
    {
        if (activate && index == selectedIndex)
        {
            runButtonAction(overlayLayer);
        }
        scrollOffset = -20;
        if (index >= 0 && index < items.size())
        {
            selectedIndex = index;
        }
    }

    public final void setActive(boolean hidden)
    {
        this.focusHidden = hidden;
    }
    
   
    public final void paintScreen(Graphics g)
    {
        g.setClip(0, 0, main.Navigator.screenWidth, main.Navigator.screenHeight);
        if (previousScreen != null)
        {
            previousScreen.paintOverlay(g);
        }
        else
        {
            GameEngine.getInstance().paintOverlay(g);
        }

        ListPanel.getInstance().paint(g);
        g.translate(0, ListPanel.getInstance().y + ListPanel.borderStyle + ButtonScreen.headerHeight);
        g.setClip(0, 0, main.Navigator.screenWidth, main.Navigator.screenHeight);

        // GridScroller.scrollX is the vertical scroll here. For example, scrollX 100 with
        // rowHeight 40 starts at row 2, and a 320 px screen ends at 2 + 280/40 + 1 = 10, capped at
        // the row count.
        int startIndex = GridScroller.scrollX / rowHeight;
        if (startIndex < 0) {
            startIndex = 0;
        }
        int endIndex = startIndex + (main.Navigator.screenHeight - 40) / rowHeight + 1;
        if (endIndex > items.size()) {
            endIndex = items.size();
        }

        if (mode == 5)
        {
            int itemY = 0 + rowHeight * startIndex;
            for (int currentIndex = startIndex; currentIndex < endIndex; ++currentIndex, itemY += rowHeight)
            {
                // The clip is set in panel coordinates and the translate that follows moves
                // drawing into content coordinates; the translate back at the loop's end keeps the
                // next row's clip in panel coordinates.
                g.setClip(10 * ButtonScreen.scale + 4 + ButtonScreen.scale, 0, ListPanel.getInstance().height - 8 - (ButtonScreen.scale << 1), ListPanel.getInstance().width - 5 - (ListPanel.borderStyle + 2 * ButtonScreen.headerHeight));
                g.translate(0, -GridScroller.scrollX);
                ScrollText2 entry = (ScrollText2)items.elementAt(currentIndex);

                int currentScroll = 0;
				
				if (!focusHidden && currentIndex == selectedIndex)
				{
					
					main.Navigator.skin.drawSelection(g,
							(10 * ButtonScreen.scale  + (2* ButtonScreen.scale) + 3),
							itemY + 2, 
							main.Navigator.screenWidth - 20*ButtonScreen.scale  - 6 -(4* ButtonScreen.scale),
							rowHeight - 4);
					
					// scroll the description when it is wider than the panel
					if (entry.textWidth > (ListPanel.getInstance().height - 40)) {
					    // Advances 2 px per paint. With textWidth 300 and 160 px visible, the
					    // offset climbs from -20 past 140 and then resets, and the negative part
					    // holds the text still for about ten frames.
					    scrollOffset += 2;
					    if (scrollOffset > (entry.textWidth 
					            - (ListPanel.getInstance().height - 40) ) ) {
					        scrollOffset = -20;
					    }
					}
					currentScroll = scrollOffset;
					if (scrollOffset < 0) {
					    currentScroll = 0;
					}
				}

                // The icon's width plus 4 px sets where the title begins, so wider icons push the
                // title right.
                int itemWidth = Catalog2.getIcon((short)entry.iconId).width + 4;
                Catalog2.drawIcon(g, entry.iconId, (10 * ButtonScreen.scale + 10 + (itemWidth / 2)), itemY + ((rowHeight / 2) - 12 * ButtonScreen.scale) + (ButtonScreen.touchX / 2), 3);
                main.Navigator.largeFont.drawString(g, entry.title, 10 * ButtonScreen.scale + 10 + itemWidth, itemY + (rowHeight / 2) - 12 * ButtonScreen.scale, 0);
                // Only the description moves with the marquee; icon and title stay put.
                main.Navigator.smallFont.drawString(g, entry.text, (10 * ButtonScreen.scale + 10 - currentScroll), itemY + (rowHeight / 2) + 3 * ButtonScreen.scale, 0);
                
                g.translate(0, GridScroller.scrollX);
            }
        }
        else if (mode == 6 || mode == 0)
        {
            int yPos = 0 + rowHeight * startIndex;
            for (int nCurrentIndex = startIndex; nCurrentIndex < endIndex; ++nCurrentIndex, yPos += rowHeight)
            {
                int textIndent = 0;
                g.setClip(10 * ButtonScreen.scale + 4, 0, ListPanel.getInstance().height - 8, ListPanel.getInstance().width - 5 -  (ListPanel.borderStyle + 2 * ButtonScreen.headerHeight));
                g.translate(0, -GridScroller.scrollX);
                Avatar avatar = (Avatar)items.elementAt(nCurrentIndex);

                int currentScroll = 0;
                if (!focusHidden && nCurrentIndex == selectedIndex)
				{
					main.Navigator.skin.drawSelection(g,
							(10 * ButtonScreen.scale  + (2* ButtonScreen.scale) + 3),
							yPos + 2, 
							main.Navigator.screenWidth - 20*ButtonScreen.scale - 6 -(4* ButtonScreen.scale),
							rowHeight - 4);

				int titleWidth ;
				// The visible width for the full name shrinks by 30 px per scale step above 1 to
				// leave room for the avatar drawn on the left.
				if ((titleWidth = main.Navigator.smallFont.stringWidth(avatar.fullName)) > (ListPanel.getInstance().height  - (57 + ((ButtonScreen.scale - 1)*30)) ))
				{
					scrollOffset += 2;
					if (scrollOffset > ( titleWidth 
						 - (ListPanel.getInstance().height  - (57 + (( ButtonScreen.scale - 1)*30)))
						) )
					{
						scrollOffset = -20;
					}
				}
				currentScroll = scrollOffset;
				if (scrollOffset < 0) {
					currentScroll = 0;
				}
			
				}
                
                avatar.drawExtra(g, 10 * ButtonScreen.scale + 15 + 10
                        + (( ButtonScreen.scale - 1)*20), yPos + rowHeight - 5 * ButtonScreen.scale, false);
                
                int iconOffset = 0;
                // -1 means no hat; with one, the label moves right by twice the hat offset.
                if (avatar.hatId != -1)
                {
                    iconOffset = 6 * ButtonScreen.scale;
                    Catalog2.drawIcon(g, avatar.hatId, 60 + ((ButtonScreen.scale - 1)*30) + iconOffset,
                            yPos + (rowHeight / 2) - 12 * ButtonScreen.scale + (ButtonScreen.touchX / 2), 3);
                }
                
                // After the row translate, a y of scrollX lands at the panel top, so this clip
                // keeps the label and the name in the text column.
                g.setClip(60 + (( ButtonScreen.scale - 1)*30), GridScroller.scrollX, 
                	ListPanel.getInstance().height - ( 47 + (( ButtonScreen.scale - 1)*30)) , ListPanel.getInstance().width - 5 - (ListPanel.borderStyle + 2 * ButtonScreen.headerHeight));
                main.Navigator.largeFont.drawString(g, avatar.label, 60 + (iconOffset << 1)
                        + (( ButtonScreen.scale - 1)*30), yPos + (rowHeight / 2) - 12 * ButtonScreen.scale, 0);
                
                if (avatar.badgeId != -1)
                {
                    // The badge follows the label, placed after its measured width in the large
                    // font.
                    Catalog2.drawIcon(g, avatar.badgeId, 60 + 6 * ButtonScreen.scale + (iconOffset << 1)
                            + (( ButtonScreen.scale - 1)*30) +
                	main.Navigator.largeFont.stringWidth(avatar.label), yPos + (rowHeight / 2) - 12 * ButtonScreen.scale + (ButtonScreen.touchX / 2), 3);
                }

                // The extra icon scrolls with the full name and indents it by 12 px per scale.
                if (avatar.spare != -1)
                {
                    textIndent = 12 * ButtonScreen.scale;
                    
                    Catalog2.drawIcon(g, avatar.spare, 60 - currentScroll
                    		+ (( ButtonScreen.scale - 1)*30) + 6 * ButtonScreen.scale, yPos + (rowHeight / 2) + 3*ButtonScreen.scale + (main.Navigator.smallFont.getHeight() / 2), 3);
                    
                }
                
               main.Navigator.smallFont.drawString(g, avatar.fullName, 60 - currentScroll
                		+ ( ButtonScreen.scale - 1)*30 + textIndent, yPos + (rowHeight / 2) + 3*ButtonScreen.scale, 0);
				
				g.translate(0, GridScroller.scrollX);
            }
        }

      	ListScrollBar.getInstance().paint(g, main.Navigator.screenWidth - 10*ButtonScreen.scale - 9 - ButtonScreen.scale);
        main.Navigator.paintPopups(g);
        if (PlatformFlags.touchEnabled)
        {
            PlatformFlags.drawButtons(g, super.leftButton, super.centerButton, super.rightButton);
        }
        else
        {
            super.paintScreen(g);
        }
    }
    
    public final void processInput() {
		// Touch screens in non-zero layouts handle the buttons through the skin; everything else
		// uses the base handling.
		if(PlatformFlags.touchEnabled && main.Navigator.layoutMode != 0){
			main.Navigator.skin.processButtons(super.leftButton, super.centerButton, super.rightButton);
		} else 
			super.processInput();
	}
    
    public final void onExit()
    {
    	if (this.previousScreen != null)
            previousScreen.onExit();
        // Stores the current scroll so the scrollbar keeps its position after the screen is left.
        ListScrollBar.getInstance().setPosition(GridScroller.scrollX, GridScroller.scrollY);
    }

    private void setItems(Vector list, BaseScreen3 screen)
    {
        // While this screen is showing, the caller's screen is not taken as the return target.
        if (main.Navigator.currentScreen != getInstance())
        {
            previousScreen = screen;
        }
        switch (mode)
        {
            case 0:
                // Only the friend list sets currentItems and uses pendingAction; each of the three
                // branches clears the request afterwards.
                reloading = true;
                currentItems = list;
                if (pendingAction == 1)
                {
                    GameEngine.getInstance();
                    GameEngine.resume(GameEngine.resumeState);
                }
                else if (pendingAction == 2)
                {
                    reloading = false;
                    main.Navigator.showWaiting();
                    ActionDispatcher3.getInstance().open(1);
                }
                else if (main.Navigator.currentScreen != this)
                {
                    activate();
                }
                pendingAction = 0;
            default:
            	break;
        }
        
        items = null;
        items = list;

        // Avatar lists get expired items pruned and the rest sorted; text lists hold ScrollText2,
        // which this cast would reject.
        if (mode != 5)
        {
            for (int nI = 0; nI < items.size(); nI++)
            {
                Avatar avatar = (Avatar) items.elementAt(nI);
                avatar.removeExpiredItems();
                avatar.sortItems();
            }
        }
       
        // A new list always starts at the top row with Back on the right.
        selectedIndex = 0;
        super.rightButton = listLayer;
        layoutList();
    }

    /**
     * A missing friend list shows the waiting indicator and asks GameController4 for a refresh; a
     * known one is parsed again from the cache.
     */
    public final void showList(boolean withSelect)
    {
        mode = 0;

        if (currentItems == null)
        {
            main.Navigator.showWaiting();
            GameController4.getInstance().refresh();
        }
        else
        {
            previousScreen = main.Navigator.currentScreen;
            loadFromCache(listKey);
            if (main.Navigator.currentScreen != this)
            {
                activate();
            }
            
        }

        if (withSelect)
        {
            // If data is still on its way, suppressed stops the coming parse from replacing this
            // Select button; if it was cached, the parse has already run and Select simply
            // overrides it.
            suppressed = currentItems == null;
            overlayLayer = new MenuItem3(Strings3.select, 4);
            if (main.Navigator.layoutMode == 0)
            {
                super.centerButton = overlayLayer;
            }
            
        }
    }

    /**
     * Linear search of the friend list by lineCount that returns the first match or null;
     * currentItems must not be null.
     */
    public static Avatar findItemById(int id)
    {
        int count = currentItems.size();
        for (int index = 0; index < count; ++index)
        {
            Avatar avatar;
            if ((avatar = (Avatar)currentItems.elementAt(index)).lineCount == id)
            {
                return avatar;
            }
        }
        return null;
    }

    public final boolean loadFromCache(String key)
    {
        byte[] data = (byte[]) cache.get(key);
        // The waiting indicator is hidden even when the key is missing and false is returned.
        main.Navigator.hideWaiting();
        if (data == null)
        {
            return false;
        }
        parseListData(data, key);
        return true;
    }

    /**
     * Every field is read before setItems runs, so a truncated buffer that throws leaves the shown
     * list and buttons untouched and only mode is restored.
     */
    public final void parseListData(byte[] data, String key)
    {
        String[] optionLabels = null;
        byte[] optionIds = null;
        ByteArrayInputStream byteStream = new ByteArrayInputStream(data);
        int previousMode = mode;
        DataInputStream input = new DataInputStream(byteStream);
        try
        {
            // header: title, list id, list type, flags, entry count
            String listTitle = input.readUTF();
            
            int listId = input.readInt();
            byte listType = input.readByte();
            byte listFlags = input.readByte();
            short entryCount = input.readShort();
            Vector entries = new Vector();
            ScrollText2 textEntry;

            // Type 0 rows carry an icon, a title and a text; the text width is measured once here
            // for the marquee.
            if (listType == 0)
            {
                mode = 5;
                for (int index = 0; index < entryCount; ++index)
                {
                    textEntry = new ScrollText2();
                    textEntry.iconId = input.readShort();
                    textEntry.title = input.readUTF();
                    textEntry.text = input.readUTF();
                    textEntry.textWidth = main.Navigator.smallFont.stringWidth(textEntry.text);
                    entries.addElement(textEntry);
                }
            }
            else
            {
                mode = 6;
                for (int index = 0; index < entryCount; ++index)
                {
                    Avatar avatar = new Avatar();
                    avatar.moveState = 0;

                    // Avatar rows carry a signed byte count of item ids, an int id, a hat id, a
                    // badge and an extra icon only for the friend list key, then a label and a
                    // full name.
                    byte itemCount = input.readByte();
                    avatar.items = new Vector();
                    for (int itemIndex = 0; itemIndex < itemCount; ++itemIndex)
                    {
                    	 avatar.addItem(new FriendEntry(input.readShort()));
                    }
                    avatar.lineCount = input.readInt();
                    avatar.hatId = input.readShort();
                    if (key.equals(listKey))
                    {
                        avatar.badgeId = input.readShort();
                        avatar.spare = input.readShort();
                    }
                    avatar.label = input.readUTF();
                    avatar.fullName = input.readUTF();

                    entries.addElement(avatar);
                }
                GameSettings.applyUpdates(entries);
            }
            byte optionCount;
            // Option count is a signed byte, so at most 127 id and label pairs are read, and none
            // when it is zero or negative.
            if ((optionCount = input.readByte()) > 0)
            {
                optionLabels = new String[optionCount];
                optionIds = new byte[optionCount];
                for (int index = 0; index < optionCount; ++index)
                {
                    optionIds[index] = input.readByte();
                    optionLabels[index] = input.readUTF();
                }
            }

            // The friend list shows avatars in mode 0, so setItems also stores it as currentItems.
            if (key.equals(listKey))
            {
                mode = 0;
            }
            getInstance().setItems(entries, main.Navigator.currentScreen);
            title = listTitle;
            drawTitle();
            if (main.Navigator.currentScreen != this)
            {
                activate();
            }

            String[] labels = optionLabels;
            byte[] ids = optionIds;

            // Options from an earlier list are dropped; the button returns only when this buffer
            // has options.
            super.leftButton = null;

            if (optionCount > 0)
            {
                super.leftButton = new MenuItem3(Strings3.options, new BroadcastTask(this, key, labels, listId, listFlags, ids));
            }

            if (!suppressed)
            {
                if (key.equals(listKey))
                {
                    // The friend list's centre action is Message with code 0; other lists get
                    // Select with their own id and flags.
                    overlayLayer = new MenuItem3(Strings3.message, 0);
                    if (main.Navigator.layoutMode == 0)
                    {
                        super.centerButton = overlayLayer;
                    }
                }
                else if (!suppressed)
                {
                    overlayLayer = new MenuItem3(Strings3.select, new ListSelectAction(this, listId, listFlags));
                    if (main.Navigator.layoutMode == 0)
                    {
                        super.centerButton = overlayLayer;
                    }
                }
            }
            // The protection from showList lasts for exactly one parse.
            suppressed = false;

            return;
        }
        catch (IOException e)
        {
            e.printStackTrace();
            mode = previousMode;
            return;
        }
    }


	public final void onPointerPressed(int mouseButton, int param) {
		
		// Code 1 matches the Back item made in activate, and code 3 matches the Select item from
		// setLoadingLayer.
		switch (mouseButton) {
			case 0:
			{
				if (selectedIndex >= 0 && selectedIndex < items.size())
				{	
					MovingActor item = (MovingActor) items.elementAt(selectedIndex);
					ChatPanel2.getInstance().openChat(item.lineCount, item.label);
					// The chat returns to the same screen this list would return to.
					ChatPanel2.getInstance().enterScreen(previousScreen);
				}
				
				break;
			}
			
			case 1:
			{
				super.centerButton = null;
				super.rightButton = null;
				super.leftButton = null;
				// items becomes null, so later drawTitle calls skip the layout until setItems
				// supplies a list.
				items = null;
				main.Navigator.gridCursor.active = false;
				if (previousScreen == null)
				{
					GameEngine.getInstance().activate();
				}
				else
				{
					previousScreen.activate();
				}
				break;
			}
			
			case 2:
				break;
			
			case 3:
			{
				// Like the chat action, this checks selectedIndex against the list size.
				if (getInstance().selectedIndex < items.size())
				{
					Avatar avatar = (Avatar) items.elementAt(getInstance().selectedIndex);
					ActionDispatcher3.getInstance().sendRequest(avatar.lineCount);
					main.Navigator.showWaiting();
				}
				break;
			}
			
			case 4:
				
				main.Navigator.showWaiting();
				
				LandMapScreen lscreen = LandMapScreen.getInstance();
				// Reads the friend list rather than the shown items, using the shown selection as
				// index.
				lscreen.setNeedsRebuild(((Avatar) currentItems.elementAt(selectedIndex)).lineCount, true);
				break;
			
			default:
				break;
		}
	}

public final void setLoadingLayer(){
		overlayLayer = new MenuItem3(Strings3.select, 3);
		if (main.Navigator.layoutMode == 0)
		{
			super.centerButton = overlayLayer;
		}
		
	}
	
public final void onPointerDrag(int buttonId, int param)
	{

		switch (buttonId)
		{
			// Code 50 requests a fresh list; other codes are ignored.
			case 50:

				GameController4.getInstance().refresh();
				break;
			default:
				break;
		}
	}
	
    /**
     * Drops the cached friend list bytes and the parsed list, so the next showList fetches again.
     */
    public static void clearCache()
    {
        cache.remove(listKey);
        currentItems = null;
    }
	
	static boolean isSuppressed(FriendList fl) {
		
		return fl.suppressed;
		
	}
	
	/**
	 * Restores the same defaults as the static initializer, which is needed after
	 * staticSuperCleaningRoutine before any cache or key lookup.
	 */
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cwn");
		items = new Vector<>();
		pendingAction = 0;
		reloading = false;
		listKey = "friendlist";
		cache = new Hashtable<>();
	}
	
	/**
	 * Nulls every static reference, including the cache and the list key.
	 */
	public static void staticSuperCleaningRoutine() {

	       instance = null;
	        items = null;
	        currentItems = null;
	        pendingAction = 0;
	        reloading = false;
	        listKey = null;
	        cache = null;

	}
    
}
