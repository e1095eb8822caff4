/*
 * Base for objects that main.game updates and paints. register appends the object to
 * main.game.renderables, and Vector accepts duplicates, so registering twice lists it twice.
 * unregister removes one occurrence.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public abstract class RenderableEntity {
	public boolean active = false;
	public short layer = -1;

	static {
		CalraRel.classLoaded("bpn");
	}

	public abstract void update();
	public abstract void paint(Graphics g);
	public final void register() {
		main.game.renderables.addElement(this);
	}
	public void unregister() {
		main.game.renderables.removeElement(this);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bpn");
	}

	public static void staticSuperCleaningRoutine() {}
}
