package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ScrollIndicator {
	
	private static ScrollIndicator instance;
	
	private int trackLength, visibleLength, indicatorLength, indicatorY, trackTop, trackBottom;
	private boolean hidden = false;
	
	static {
		CalraRel.classLoaded("clu");
	}
	
	public static ScrollIndicator getInstance() {
		if (instance == null) {
			return instance = new ScrollIndicator();
		} else {
			return instance;
		}
	}
	
	/**
	 * Sets the indicator's track and visible lengths.
	 * @param inner The scrollable content length.
	 * @param container The visible window length.
	 */
	public final void setLengths(int inner, int container) {
		
		if (inner < container) {
			
			// The content fits in the window, so there is nothing to scroll.
			
			hidden = true;
			
		} else {
			
			hidden = false;
			trackLength = inner;
			visibleLength = container;
			// The thumb is scaled by visible/track squared over the track. Content 400 in a window
			// of 200 gives a 100 px thumb.
			indicatorLength = (visibleLength * visibleLength) / trackLength;
			
			// Very long content can round the thumb to 0, so it is kept at least 1 px tall.
			if (indicatorLength <= 0) {
				indicatorLength = 1;
			}
			
		}
		
	}

	public final void update(int trackTop, int trackBottom) {
		
		this.trackTop = trackTop;
		this.trackBottom = trackBottom;
		
		if (!hidden && (Downloader.abs(this.trackBottom - this.trackTop) > 5 || main.game.listCursor.velocityX != 0 || main.game.listCursor.dragging)) {
			final int trackStart = (trackLength * 100) / 100; // 100 percent
			final int visibleStart = (visibleLength * 100) / 100; // 100 percent
			// Both scalings by 100/100 leave the lengths unchanged. The result is kept ×100 and
			// divided back in paint. Top 50, track 400, visible 200 gives 5000/400 = 12, times 200
			// = 2400, drawn at 24.
			indicatorY = (this.trackTop * 100) / trackStart * visibleStart;
		}
		
	}
	
	public final void paint(Graphics g, int x) {
		
		final int y = 0;
		
		// This mirrors the condition in update, so the thumb shows only while the offset exceeds 5
		// px or the list is flung or dragged.
		if (hidden || (Downloader.abs(trackBottom - trackTop) <= 5 && main.game.listCursor.velocityX == 0 && !main.game.listCursor.dragging)) {
			return;
		}
		
		g.setColor(0x5EA09B);
		// The clip remains set on g when paint returns.
		g.setClip(x - 1, y - 1, 6, visibleLength + 2);
		
		g.fillRect(x, y + indicatorY / 100, 4, indicatorLength);
		
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("clu");
	}

	public static void staticSuperCleaningRoutine() {
		// The next getInstance builds a fresh indicator.
		instance = null;
	}

}
