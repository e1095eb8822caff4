/*
 * Drives the spin options as a chain of Action objects, each carrying a spin id and an action
 * code. With no recognised code it lists five choices. Codes 1 to 4 open a number dialog whose
 * answer goes to a new instance with code 5 to 8, and code 7 chains once more to code 9. The
 * answers fill SequenceRunner.levels and start a SequenceRunner, or set SequenceRunner.progress
 * and switch screens; code 6 instead shows a form whose commands return through commandAction.
 * spinCount and savedAngles are static, so they carry values between instances.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import calrarel.FakeDisplay;
import calrarel.CalraRel;

final class SpinMenu2 implements Action, CommandListener {

	public SpinMenu2(short spinId, int action) {
		this.spinId = spinId;
		this.action = action;
	}

	public final void execute() {
		int value;
		switch (action) {
		// Each prompt hands the dialog's answer to a new instance with the matching follow-up
		// code.
		case 1:
			main.game.dialog.show("Nhập góc quay:",
					new SpinMenu2(spinId,
							5), 1);
			break;
		case 2:
			main.game.dialog.show("Số lần quay:",
					new SpinMenu2(spinId,
							6), 1);
			break;
		case 3:
			main.game.dialog.show("Số lần quay:",
					new SpinMenu2(spinId,
							7), 1);
			break;
		case 4:
			main.game.dialog.show("Số lần quay:",
					new SpinMenu2(spinId,
							8), 1);
			break;
		case 5:
			try {
				// Non-numeric text or a negative value leaves everything unchanged; an angle of 30
				// sets progress to 120.
				value = Integer.parseInt(main.game.dialog.input.getText());
				if (value >= 0) {
					SequenceRunner.progress = value + 90;
					Session.getInstance().reset();
					ScreenSwitcher.getInstance().switchTo(main.game.currentView,
							spinId);
				}
			} catch (NumberFormatException e) {

			}
			break;
		case 6:
			try {
				value = Integer.parseInt(main.game.dialog.input.getText());
				if (value > 0) {
					// Counts above 45 are capped at 45.
					if (value > 45)
						spinCount = 45;
					else
						spinCount = value;
					// Adds one field per spin, each up to three characters, with TextField
					// constraint 2 (NUMERIC).
					angleFields = new TextField[spinCount];
					for (int i = 0; i < spinCount; i++) {
						angleFields[i] = new TextField(
								new StringBuffer()
										.append("Góc quay ").append(i + 1)
										.append(": ").toString(), "", 3, 2);
						inputForm.append(angleFields[i]);
					}
					// Angles saved from the last confirmed form fill the first fields, up to
					// spinCount.
					if (savedAngles.length > 0) {
						for (int i = 0; i < savedAngles.length && i < spinCount; i++)
							angleFields[i].setString(Integer
									.toString(savedAngles[i]));
					}
					inputForm.addCommand(confirmCommand);
					inputForm.addCommand(resetCommand);
					inputForm.addCommand(cancelCommand);
					inputForm.setCommandListener(this);
					display.setCurrent(inputForm);
				}
			} catch (NumberFormatException e) {

			}
			break;
		case 7:
			try {
				value = Integer.parseInt(main.game.dialog.input.getText());
				if (value > 0) {
					if (value > 45)
						spinCount = 45;
					else
						spinCount = value;
					// spinCount is stored statically so the code 9 instance created here can read
					// it.
					main.game.dialog.show("Nhập góc quay:",
							new SpinMenu2(spinId,
									9), 1);
				}
			} catch (NumberFormatException e) {

			}
			break;
		case 8:
			try {
				value = Integer.parseInt(main.game.dialog.input.getText());
				if (value > 0) {
					if (value > 45)
						value = 45;
					// Random angles are picked from the multiples of 3 up to 180.
					int[] choices = new int[60];
					int n = 0;
					for (int angle = 3; angle <= 180; angle += 3) {
						choices[n] = angle;
						n++;
					}
					SequenceRunner.levels = new int[value];
					for (int i = 0; i < value; i++) {
						int pick = MathUtil.random(60);
						SequenceRunner.levels[i] = choices[pick];
					}
					new SequenceRunner(spinId).start9();
				}
			} catch (NumberFormatException e) {

			}
			break;
		case 9:
			try {
				value = Integer.parseInt(main.game.dialog.input.getText());
				if (value >= 0) {
					// One angle, capped at 180, is repeated for every spin counted in the earlier
					// code 7 step; for example, 3 spins at 200 give levels {180, 180, 180}.
					if (value > 180)
						value = 180;
					SequenceRunner.levels = new int[spinCount];
					for (int i = 0; i < spinCount; i++) {
						SequenceRunner.levels[i] = value;
					}
					new SequenceRunner(spinId).start9();
				}
			} catch (NumberFormatException e) {

			}
			break;
		case 10:
			// Plain spin: progress is set to a full 360, with no angle input.
			SequenceRunner.progress = 360;
			Session.getInstance().reset();
			ScreenSwitcher.getInstance().switchTo(main.game.currentView, spinId);
			break;
		default:
			Vector items = new Vector();
			items.addElement(new MenuItem(
					"Quay nhập góc",
					new SpinMenu2(spinId, 1)));
			items.addElement(new MenuItem(
					"Quay tùy chọn",
					new SpinMenu2(spinId, 2)));
			items.addElement(new MenuItem(
					"Quay một góc",
					new SpinMenu2(spinId, 3)));
			items.addElement(new MenuItem(
					"Quay ngẫu nhiên",
					new SpinMenu2(spinId, 4)));
			items.addElement(new MenuItem(
					"Quay thông thường",
					new SpinMenu2(spinId, 10)));
			ListMenu2.getInstance().show(items, 2);
			break;
		}
	}

	public final void commandAction(Command command, Displayable displayable) {
		// Commands are handled here only when CalraRel.previewCommandAction returns false.
		if (!CalraRel.previewCommandAction(this, command, displayable)) {
			if (displayable == inputForm) {
				if (command == confirmCommand) {
					int[] angles = new int[angleFields.length];
					int validCount = 0;
					int filled = 0;
					// Blank or non-numeric fields become -1 and are skipped; the fields "30", "",
					// "x", "90" give savedAngles {30, 90}.
					for (int i = 0; i < angleFields.length; i++) {
						String text = angleFields[i].getString()
								.trim();
						try {
							if (text.length() > 0)
								angles[i] = Integer
										.parseInt(text);
							else
								angles[i] = -1;
						} catch (NumberFormatException e) {
							angles[i] = -1;
						}
						if (angles[i] >= 0)
							validCount++;
					}
					if (validCount > 0) {
						savedAngles = new int[validCount];
						for (int i = 0; i < angles.length; i++)
							if (angles[i] >= 0) {
								savedAngles[filled] = angles[i];
								filled++;
							}
					}
					// With no valid angle, the saved list is emptied and an error alert is shown;
					// its timeout of -2 is Alert.FOREVER, so it stays until dismissed.
					if (filled == 0) {
						savedAngles = new int[0];
						Alert alert = new Alert(
								"Lỗi!",
								"Bạn chưa nhập bất kỳ góc quay nào hoặc góc quay nhập vào không hợp lệ!",
								null, AlertType.ERROR);
						alert.setTimeout(-2);
						display.setCurrent(alert);
						return;
					}
					// levels and savedAngles now refer to the same array.
					SequenceRunner.levels = savedAngles;
					display.setCurrent(main.game.displayable);
					new SequenceRunner(spinId).start9();
					return;
				}
				// Reset only clears the fields and keeps the form shown.
				if (command == resetCommand) {
					for (int i = 0; i < angleFields.length; i++) {
						angleFields[i].setString("");
					}
					return;
				}
			}
			// Cancel, or any command from another displayable, returns to the game screen and
			// reopens the spin menu through SpinMenu.
			display.setCurrent(main.game.displayable);
			new SpinMenu(spinId).execute();
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ye");
		savedAngles = new int[0];
	}

	public static void staticSuperCleaningRoutine() {
		spinCount = 0;
		savedAngles = null;
	}

	private final short spinId;

	private final int action;

	private final Form inputForm = new Form(
			"Tùy chọn quay số");

	private final Command confirmCommand = new Command(
			"Xong", 4, 1);

	private final Command resetCommand = new Command(
			"Làm mới", 1, 1);

	private final Command cancelCommand = new Command(
			"Hủy bỏ", 3, 2);

	private final FakeDisplay display = FakeDisplay
			.getDisplay(main.app.midlet);

	/**
	 * Spin count set by code 6 or 7, at most 45; code 9 reads it.
	 */
	private static int spinCount;

	/**
	 * Angles from the last confirmed form; class initialisation makes it empty rather than null.
	 */
	private static int[] savedAngles;

	private TextField[] angleFields;

	static {
		CalraRel.classLoaded("ye");
		savedAngles = new int[0];
	}
}
