/*
 * When executed, starts a fetch of the stored URL and passes itself, wrapped in a ConnectAction2,
 * as the completion object. The kind and id fields are package-visible and are not read in this
 * file.
 */
package unnamed;

import calrarel.CalraRel;

final class LoadRequestAction implements Action4 {
	
	byte kind;
	short id;
	
	private String url;
	
	static {
		CalraRel.classLoaded("cmc");
	}
	
	public LoadRequestAction(byte kind, short id, String url) {
		this.kind = kind;
		this.id = id;
		this.url = url;
	}
	
	public final void execute() {
		main.game.fetch(url, new ConnectAction2(this));
	}
	
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cmc");
	}

	public static void staticSuperCleaningRoutine() {}
	
}
