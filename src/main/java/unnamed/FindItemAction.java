/*
 * An action that shows the sprite of the first ContextMenu item whose id is 121 for the owner and
 * panel; if no item matches, it shows a not-found message and puts the hub in mode 8.
 */
package unnamed;

import calrarel.CalraRel;

final class FindItemAction implements Action{

	private ContextMenu owner;
	private final Hub panel;

	static {
		CalraRel.classLoaded("yu");
	}

	FindItemAction(ContextMenu owner, Hub panel){
		this.owner = owner;
		this.panel = panel;
	}

	public final void execute(){
		boolean ok = false;
		for(int i = 0 ; i < ContextMenu.items.size() ; i++){
			SpawnCommand entry = (SpawnCommand) ContextMenu.items.elementAt(i);		
			if(entry.id == 121){
				SpriteFrame2 view = ContextMenu.getSprite(entry.id);
				ContextMenu.showSprite(owner, view, entry.id, panel);
				ok = true;
				// Stops at the first match, so later items with the same id are ignored.
				break;
			}
		}
		
		if(!ok){
			main.screen.showMessage(MessageIds.itemNotFound);
			ContextMenu.getHub().setMode(8, -1);
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("yu");
	}

	public static void staticSuperCleaningRoutine() {}
}
