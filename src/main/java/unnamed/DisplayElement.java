package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * A visual element kept in the canvas's element list.
 */
public abstract class DisplayElement {
	public boolean active;
	public short zOrder;

	static {
		CalraRel.classLoaded("cwa");
	}

	/**
	 * New elements start inactive with zOrder -1.
	 */
	public DisplayElement() {
		this.active = false;
		this.zOrder = -1;
	}

	/** Per-frame logic update. */
	public abstract void update();

	/** Draws the element onto {@code g}. */
	public abstract void render(Graphics g);

	/** Adds this element to the canvas's element list. */
	public final void attach() {
		// No duplicate check is made, so attaching twice lists the element twice. detach removes
		// only the first occurrence.
		main.Navigator.displayElements.addElement(this);
	}

	/** Removes this element from the canvas's element list, if present. */
	public void detach() {
		main.Navigator.displayElements.removeElement(this);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cwa");
	}

	public static void staticSuperCleaningRoutine() {}
}
