/*
 * A menu item that keeps the label and action given to MenuItem but paints the model's image.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class ImageWidget extends MenuItem{
	
	private final Entity4 model;

	static {
		CalraRel.classLoaded("yt");
	}

	ImageWidget(String label, Action action, Entity4 model){
		super(label, action);

		this.model = model;
	}
	
	public final void paint(Graphics g, int x, int y){
		// The anchor flags make x and y the image's centre, not its top-left corner.
		NetworkUtil.drawImage(g, model.image, x, y, Graphics.VCENTER|Graphics.HCENTER);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("yt");
	}

	public static void staticSuperCleaningRoutine() {}
}
