/*
 * Moves a selection index over a grid of cells and keeps the scroll position centred on it, driven
 * by direction keys and pointer drags. Cells are numbered column by column: index / rows gives the
 * column and index % rows gives the row. setup must run first to fix the grid size and scroll
 * limits. update then runs once per frame, consuming key and pointer flags from main.game and
 * telling the active view what to select. The target and last scroll positions are static, so
 * every cursor shares them.
 */
package unnamed;

import calrarel.CalraRel;

public final class ListCursor {
	
	public int offsetX, offsetY;
	public int maxScrollX, maxScrollY, originX;
	public int cursorX, cursorY;
	public int velocityX, velocityY;
	public boolean dragging = false;
	public int viewHeight;
	
	private int index, count;
	private int rows, columns;
	private int cellWidth, cellHeight;
	private int lastTouchX, lastTouchY;
	private int totalHeight;
	private int viewWidth;
	private int originY;
	private int cooldown;
	private int startScrollX = 0, startScrollY = 0;

	private int lastX, lastY;
	private long touchTimeX = 0, touchTimeY = 0;
	private long pressTime;
	private long frame = 0;
	/**
	 * These are static and shared by all instances; setup and staticSuperCleaningRoutine reset
	 * them to 0.
	 */
	public static int lastScrollX, targetScrollX;
	public static int lastScrollY, targetScrollY;
	private boolean moved;
	public boolean active = false;
	
	static {
		CalraRel.classLoaded("clx");
	}
	
	public final void setup(int originY, int originX, int cellHeight, int cellWidth, int totalHeight, int totalWidth, int viewHeight, int viewWidth, int count) {
		
		this.originY = originY;
		this.originX = originX;
		
		// Columns and rows count whole cells. A totalHeight below cellHeight gives 0 rows, and the
		// later divisions by rows would then throw.
		this.columns = totalWidth / cellWidth;
		this.rows = totalHeight / cellHeight;
		
		this.count = count;
		this.cellHeight = cellHeight;
		this.cellWidth = cellWidth;
		this.totalHeight = totalHeight;
		this.viewWidth = viewWidth;
		this.viewHeight = viewHeight;
		
		index = 0;
		targetScrollX = 0;
		lastScrollX = 0;
		maxScrollX = totalWidth - this.viewWidth;
		if (maxScrollX < 0) {
			maxScrollX = 0;
		}
		
		targetScrollY = 0;
		lastScrollY = 0;
		maxScrollY = totalHeight - this.viewHeight;
		if (maxScrollY < 0) {
			maxScrollY = 0;
		}
		
		active = true;
		frame = 0;
		
	}
	
	public final void setIndex(int index) {
		this.index = index;
		updateScroll();
	}
	
	public final void update() {
		
		++frame;
		
		moved = false;
		
		// Keys 8 and 2 step a whole column (rows cells) and keys 6 and 4 step one cell. Both wrap:
		// with 10 cells and 3 rows, index 8 plus 3 goes back to 0.
		if (main.game.keys[8]) {
			
			index += rows;
			
			if (index >= count) {
				index = 0;
			}
			
		} else if (main.game.keys[2]) {
			
			index -= rows;
			
			if (index < 0) {
				index = count - 1;
			}
			
		} else if (main.game.keys[6]) {
			
			index += 1;
			
			if (index >= count) {
				index = 0;
			}
			
		} else if (main.game.keys[4]) {
			
			index -= 1;
			
			if (index < 0) {
				index = count - 1;
			}
			
		}
		
		if (main.game.keys[4] || main.game.keys[6] || main.game.keys[8] || main.game.keys[2]) {
			moved = true;
			main.game.activeView.select(index, false);
			// The key flags are cleared here, so each press moves the cursor only once.
			main.game.keys[4] = main.game.keys[6] = main.game.keys[8] = main.game.keys[2] = false;
		}
		
		if (moved) {
			updateScroll();
		}
		
		// Dialogs and popups block pointer handling, but the key movement above has already been
		// applied.
		if (main.game.dialog != null || main.game.popup != null) {
			return;
		}
		
		// After a short tap, selection waits out this countdown. It confirms on the frame the
		// countdown reaches zero, unless UiState's view is active.
		if (cooldown > 0) {
			--cooldown;
			if (cooldown == 0 && main.game.activeView != UiState.instance) {
				main.game.activeView.select(index, true);
			}
			return;
		}
		
		if (main.game.pointerPressed && main.game.pointerIn(originY, originX, totalHeight, viewWidth)) {
			lastX = main.game.pressX;
			lastY = main.game.pressY;
			main.game.pointerPressed = false;
			pressTime = frame;
			startScrollX = lastScrollX;
			startScrollY = lastScrollY;
			dragging = true;
			velocityX = 0;
			velocityY = 0;
		}
		
		if (dragging) {
			
			long dt = frame - pressTime;
			
			final int mdx = lastX - main.game.pointerX, mdy;
			lastX = main.game.pointerX;
			
			mdy = lastY - main.game.pointerY;
			lastY = main.game.pointerY;
			
			if (main.game.pointerDown) {
				
				// Fling samples are taken every second frame, so the release speed is measured
				// over a short, recent span.
				if (frame % 2 == 0) {
					lastTouchX = main.game.pointerX;
					lastTouchY = main.game.pointerY;
					touchTimeX = frame;
					touchTimeY = frame;
				}
				
				velocityX = 0;
				velocityY = 0;
				
				// Inside the limits, the scroll follows the finger pixel for pixel. At or past an
				// edge, it moves by half the total drag, which slows motion beyond the bounds.
				if (targetScrollX > 0 && targetScrollX < maxScrollX) {
					targetScrollX = startScrollX + mdx;
					startScrollX = targetScrollX;
				} else {
					targetScrollX = startScrollX + (main.game.dragDeltaX() / 2);
				}
				
				if (targetScrollY > 0 && targetScrollY < maxScrollY) {
					targetScrollY = startScrollY + mdy;
					startScrollY = targetScrollY;
				} else {
					targetScrollY = startScrollY + (main.game.dragDeltaY() / 2);
				}
				
				lastScrollX = targetScrollX;
				lastScrollY = targetScrollY;
				
				if (dt < 20) {
					// Maps the touched point to a grid cell: with cellWidth 50, cellHeight 40, 3
					// rows, scroll X 100 and the pointer 30 right and 90 below the origin, column
					// 2 and row 2 give index 8.
					index = (targetScrollX + (main.game.pointerX - originX)) / cellWidth * rows + ((targetScrollY + (main.game.pointerY - originY)) / cellHeight);
					if (index < 0) {
						index = 0;
					}
					
					if (index >= (columns * rows)) {
						index = (columns * rows) - 1;
					}
					
					main.game.activeView.select(index, false);
					
				}
				
				if (Downloader.abs(main.game.dragDeltaX()) < 10 * ActionDispatcher.scale && Downloader.abs(main.game.dragDeltaY()) < 10 * ActionDispatcher.scale) {
					
					if (dt > 3 && dt < 8) {
						main.game.activeView.setMoving(false);
					}
					
				} else {
					
					main.game.activeView.setMoving(true);
					
				}
				
			}
			
			if (main.game.pointerReleased) {
				
				dragging = false;
				
				int ox;
				int dx = (int) (frame - touchTimeX);
				int mx = lastTouchX - main.game.pointerX;
				int my = lastTouchY - main.game.pointerY;
				
				// A fling needs more than 40 pixels of travel since the last sample, fewer than 20
				// frames, and the scroll strictly inside its limits. The velocity is the integer
				// pixels per frame times 10.
				if (Downloader.abs(mx) > 40 && dx < 20 && targetScrollX > 0 && targetScrollX < maxScrollX) {
					velocityX = mx / dx * 10;
				}
				
				ox = (int) (frame - touchTimeY);
				
				if (Downloader.abs(my) > 40 && ox < 20 && targetScrollY > 0 && targetScrollY < maxScrollY) {
					velocityY = my / ox * 10;
				}
				
				touchTimeY = touchTimeX = -1;
				
				// A release with little drag counts as a tap: a very quick one starts the
				// cooldown, and a longer one selects at once.
				if (Downloader.abs(main.game.dragDeltaX()) < 10 * ActionDispatcher.scale && Downloader.abs(main.game.dragDeltaY()) < 10 * ActionDispatcher.scale) {
					
					if (dt <= 4) {
						cooldown = 5;
						main.game.activeView.setMoving(false);
					} else {
						
						main.game.activeView.select(index, true);
						
						if (main.game.activeView != UiState.instance) {
							main.game.activeView.setMoving(true);
						}
						
					}
					
				}
				
				main.game.pointerReleased = false;
				
			}
			
		}
		
	}
	
	/**
	 * Centres the selected cell's column and row in the view, clamped to the scroll limits. It
	 * acts only while the pointer is up, so it never fights a drag. For example, column 4 with
	 * cellWidth 50 and viewWidth 120 gives 200 - 60 + 25 = 165 before clamping.
	 */
	private void updateScroll() {
		
		if (!main.game.pointerDown) {
			
			targetScrollX = ((index / rows) * cellWidth) - (viewWidth / 2) + (cellWidth / 2);
			
			if (targetScrollX < 0) {
				targetScrollX = 0;
			}
			
			if (targetScrollX > maxScrollX) {
				targetScrollX = maxScrollX;
			}
			
			// For the first column, lastScrollX jumps straight to the target; in other cases it is
			// left as it is.
			if ((index / rows > (columns - 1)) || (index / rows) == 0) {
				lastScrollX = targetScrollX;
			}
			
			targetScrollY = ((index % rows) * cellHeight) - (viewHeight / 2) + (cellHeight / 2);
			
			if (targetScrollY < 0) {
				targetScrollY = 0;
			}
			
			if (targetScrollY > maxScrollY) {
				targetScrollY = maxScrollY;
			}
			
			if ((index % rows > (rows - 1)) || (index % rows) == 0) {
				lastScrollY = targetScrollY;
			}
			
		}
		
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("clx");
	}

	public static void staticSuperCleaningRoutine() {
		targetScrollX = lastScrollX = 0;
		targetScrollY = lastScrollY = 0;
	}

}
