/*
 * Piece on a 4-column grid. Construction derives column, row and a left/right group from the index
 * and installs a 13-entry value table. moveStep eases the current position towards a target by
 * halving the gap on each call. All drawing is handed to Navigator.drawer along with the tile
 * itself, so the drawer reads these public fields.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.Navigator;
import calrarel.CalraRel;

public final class Tile {
	public byte state;
	public byte index;
	public int currentX;
	public int currentY;
	public int speed;
	public boolean flipped;
	public boolean selected;
	public int[] values;
	public int column;
	public int row;
	public int group;
	public int targetY;
	public int targetX;

	static {
		CalraRel.classLoaded("cul");
	}

	public Tile(byte index, boolean shifted) {
		this(index);
		// When shifted, the table maps 0 to 11, 1 to 12, 2 to 0, and each n from 3 to 12 to n-2.
		// It replaces the identity table set by the other constructor.
		if(shifted) {
			int[] shiftedValues;
			(shiftedValues = new int[13])[0] = 11;
			shiftedValues[1] = 12;
			shiftedValues[3] = 1;
			shiftedValues[4] = 2;
			shiftedValues[5] = 3;
			shiftedValues[6] = 4;
			shiftedValues[7] = 5;
			shiftedValues[8] = 6;
			shiftedValues[9] = 7;
			shiftedValues[10] = 8;
			shiftedValues[11] = 9;
			shiftedValues[12] = 10;
			this.values = shiftedValues;
		}

	}

	public Tile(byte index) {
		this.index = index;
		this.state = 0;
		// Index 6 gives column 2, row 1 and group 1; columns 0 and 1 form group 0.
		this.column = this.index % 4;
		this.row = this.index / 4;
		this.group = this.column < 2?0:1;
		// Identity table: values[n] equals n for every n from 0 to 12.
		int[] defaultValues = new int[13];
		defaultValues[1] = 1;
		defaultValues[2] = 2;
		defaultValues[3] = 3;
		defaultValues[4] = 4;
		defaultValues[5] = 5;
		defaultValues[6] = 6;
		defaultValues[7] = 7;
		defaultValues[8] = 8;
		defaultValues[9] = 9;
		defaultValues[10] = 10;
		defaultValues[11] = 11;
		defaultValues[12] = 12;
		this.values = defaultValues;
	}

	public final void drawFace(Graphics g) {
		Navigator.drawer.drawFace(g, this);
	}

	public final void drawBack(Graphics g) {
		Navigator.drawer.drawBack(g, this);
	}

	public final void drawSelected(Graphics g) {
		Navigator.drawer.drawSelected(g, this);
	}

	public final void draw(Graphics g, boolean highlighted) {
		Navigator.drawer.draw(g, this, highlighted);
	}

	/**
	 * Returns -1 when already at the target, 0 when it snaps onto the target this call, 2 when the
	 * halved step lands within speed/5 of the target, and 1 otherwise.
	 */
	public final int moveStep() {
		if(this.currentX == this.targetX && this.currentY == this.targetY) {
			return -1;
		} else if(Math.abs((this.targetX - this.currentX) / 2) <= 1 && Math.abs((this.targetY - this.currentY) / 2) <= 1) {
			this.currentX = this.targetX;
			this.currentY = this.targetY;
			return 0;
		} else {
			if(this.currentX != this.targetX) {
				this.currentX += (this.targetX - this.currentX) / 2;
			}

			if(this.currentY != this.targetY) {
				this.currentY += (this.targetY - this.currentY) / 2;
			}

			// speed/5 uses integer division, so a speed below 5 gives a threshold of 0.
			return GameUtils2.distance(this.currentX, this.currentY, this.targetX, this.targetY) <= this.speed / 5?2:1;
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cul");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
