/*
 * Shared horizontal tab strip: the selected tab is drawn labelWidth wide with its title, and the
 * other tabs are cells of rowHeight, scrolled so the selection stays visible. setup sizes and
 * positions the strip and allocates the per-tab badge arrays. select, setBadge and findHit then
 * work on those arrays and on the scroll window, and draw hands all of this state to the canvas
 * painter. Static helpers fill rectangles and draw framed boxes from the shared palette.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ScrollableList2
{

	static
	{
		CalraRel.classLoaded("cbk");
	}

	public static ScrollableList2 getInstance()
	{

		if(instance == null) instance = new ScrollableList2();
		return instance;
	}

	public ScrollableList2()
	{

		highlight = (byte)(ActionDispatcher.fontHeight << 1);
		// Cells are 17 pixels with a touch pointer and 10 otherwise, multiplied by sizeClass + 1
		// for nonzero classes; for example, touch at class 2 gives 51.
		if(main.canvas.pointer != null && main.canvas.touchEnabled) rowHeight = 17;
		else rowHeight = 10;
		if(main.canvas.sizeClass != 0) rowHeight *= main.canvas.sizeClass + 1;
	}

	public final void setup(String s, int width, int height, int count)
	{

		this.width = width;
		this.height = height;
		this.count = count;
		if(s != null)
		{

			title = s;
			// A title wider than half the strip and longer than 10 characters is cut to its first
			// 10.
			if(main.canvas.titleFont.stringWidth(title) > this.width / 2 && title.length() > 10) title = title.substring(0, 10);
			labelWidth = main.canvas.titleFont.stringWidth(title) + 10 + (main.canvas.sizeClass != 0 ? 35 * main.canvas.sizeClass : 0);
		}
		if(labelWidth < 40) labelWidth = 40;
		layout();
		selected = 0;
		badges = new int[this.count];
		badgeOffsets = new int[this.count];
		// Counts the cells that fit beside the label; for example, width 200, labelWidth 60 and
		// rowHeight 17 give 8.
		visibleCount = (this.width - labelWidth) / rowHeight;
		scroll = 0;
	}

	public final void layout()
	{

		x = main.canvas.centerX - width / 2;
		y = (main.canvas.screenHeight - main.canvas.softkeyHeight) / 2 - height / 2;
	}

	/**
	 * The selected tab never gets a badge. Any other tab stores the value together with an offset
	 * from Downloader.random(20).
	 */
	public final void setBadge(int value, int index)
	{

		if(index == selected)
		{
			return;
		}
		else
		{

			badges[index] = value;
			badgeOffsets[index] = Downloader.random(20);
			return;
		}
	}

	public final void select(String s, int index)
	{

		// Selecting a tab clears its badge, and the label widens when the new title needs more
		// room.
		if(badges != null && index < badges.length) badges[index] = 0;
		title = s;
		int w;
		if((w = main.canvas.titleFont.stringWidth(title) + 10) > labelWidth)
		{

			labelWidth = w;
			visibleCount = (width - labelWidth) / rowHeight;
		}
		selected = index;
		// Scrolls so that a selection past the window becomes the last visible cell and one before
		// it becomes the first; for example, 8 visible with selection 10 gives scroll 3.
		if(selected >= visibleCount && visibleCount > 0) scroll = selected - (visibleCount - 1);
		if(selected < scroll) scroll = selected;
	}

	public static void loadResources()
	{

		main.config.resourcePrefix = "ig_,";
		tag = "plg";
		Resources.menuSprites = main.canvas.loadSprites(main.config.resourcePrefix, 5);
	}

	/**
	 * Earlier badges are dropped, and visibleCount is left as it was.
	 */
	public final void resize(int i)
	{

		badges = new int[i];
		badgeOffsets = new int[i];
		count = i;
	}

	// Returns the distance from the selected tab to the tapped one, or 0.
	public final int findHit()
	{

		if(main.canvas.pointerDown)
		{

			for(int i = selected - 1; i >= scroll; i--)
				if(main.canvas.isPointerIn(x + 3 + (i - scroll) * rowHeight, y + 3, rowHeight, highlight))
					return i - selected;

			int end;
			// Tabs after the selection are shifted right by labelWidth - rowHeight to skip the
			// wider selected tab. The search stops at the list end or at the window end.
			if((end = count) >= visibleCount) end = visibleCount + scroll;
			for(int i = selected + 1; i < end; i++)
				if(main.canvas.isPointerIn(x + 3 + (i - scroll) * rowHeight + (labelWidth - rowHeight), y + 3, rowHeight, highlight))
					return i - selected;

			return 0;
		}
		else
		{

			return 0;
		}
	}

	public final void draw(Graphics g)
	{

		main.canvas.painter.drawList(g, x, y, height, width, selected, scroll, rowHeight, labelWidth, highlight, count, visibleCount, badgeOffsets, badges, title);

		main.canvas.paintOverlay(g);
	}

	/**
	 * Fills with palette[0], then outlines with palette[2] and two fixed colors, each rectangle
	 * inset by one more pixel.
	 */
	public static void drawFrame(Graphics g, int x, int y, int width, int height)
	{

		fillRect(x, y, width, height, palette[0], g);
		g.setColor(palette[2]);
		g.drawRect(x, y, width, height);
		g.setColor(12450472);
		g.drawRect(x + 1, y + 1, width - 2, height - 2);
		g.setColor(5738823);
		g.drawRect(x + 2, y + 2, width - 4, height - 4);
	}

	public static void fillRect(int i, int j, int k, int l, int color, Graphics g)
	{

		g.setColor(color);
		g.fillRect(i, j, k, l);
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("cbk");
	}

	public static void staticSuperCleaningRoutine()
	{
		bigFont = null;
		smallFont = null;
		instance = null;
		palette = null;
		tag = null;
		highlight = 0;
	}

	public static SpriteSheet2 bigFont;
	public static SpriteSheet2 smallFont;
	public static ScrollableList2 instance;
	public static int palette[];
	public int height;
	public int width;
	public int x;
	public int y;
	private int count;
	public int labelWidth;
	public int rowHeight = 10;
	public static String tag;
	public int selected;
	private int scroll = 0;
	private int visibleCount;
	public int badges[];
	public int badgeOffsets[];
	private String title;
	public static byte highlight;
}
