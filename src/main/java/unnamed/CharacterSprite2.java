/*
 * A sprite that either wanders to random points or, while pendingId is not -1 and it is ready,
 * walks to the shared sharedRect and reports pendingId with its own id to ContextMenu. updateState
 * sets seeking, loadImage picks the target from it, and update checks for arrival.
 */
package unnamed;

import calrarel.CalraRel;

public final class CharacterSprite2 extends Hub {
	public static PendingAction sharedRect;
	public static byte instanceCount;
	public static short pendingId;

	static {
		CalraRel.classLoaded("yw");
		instanceCount = 0;
		pendingId = -1;
	}
	
	public CharacterSprite2() {
	}

	public CharacterSprite2(int kind, byte variant) {
		super(0, 0, kind, variant);
		instanceCount ++;
	}
	
	public final void placeRandomly(){
		// Both coordinates move in steps of 4; e.g. columns 2 and random 5 give x = 48 + 72 + 20 =
		// 140.
		moveTo(ContextMenu.columns*24+24*3+4*(MathUtil.random((Board2.width- ContextMenu.rows- ContextMenu.columns-5)*6)), 48+4*MathUtil.random(30));
	}

	public final void updateState() {
		if (pendingId==-1){
			seeking = false;
			return;
		}
			if (ready && !seeking) {
				seeking = true;
				return;
			}
	}

	
	public final void init(){
		target = new PendingAction();
		
		loadImage();
	}
	
	public final void loadImage(){
		if (seeking)
		{
			mode=2;
			// Shares the sharedRect object itself, so later changes to it move this target too.
			target=sharedRect;
		}
		else
			target = new PendingAction(288+4*MathUtil.random(126), 6*4+4*MathUtil.random(9*4));
	}

	public final void update() {
		if (!seeking&&MathUtil.getState()==0) {
			waitTime=200;
		}

		if (seeking){
		if (MathUtil.distance(CharacterSprite2.sharedRect.x, CharacterSprite2.sharedRect.y, x, y)<18){
			// Clearing ready keeps updateState from turning seeking back on until ready is set
			// again.
			seeking=false;
			ready= false;
			waitTime=200;
			ContextMenu.getHub();
			ContextMenu.showPending(pendingId, id);
		}
		}
		super.update();
	}

	/**
	 * Repeats the static initializer so the statics can be reset to their starting values.
	 */
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("yw");
		instanceCount = 0;
		pendingId = -1;
	}

	public static void staticSuperCleaningRoutine() {
		sharedRect = null;
		instanceCount = 0;
		pendingId = 0;
	}
}
