/*
 * Runs spin setup for one item as a chain of steps. Each step is a new instance carrying the next
 * mode, handed to the input screen's prompt or to a menu. The chosen angles end in
 * StepSequenceTask.steps or StepSequenceTask.heading before StepSequenceTask or Dialog runs.
 * Counts pass between instances through static rotationCount.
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

final class RotationSetupScreen implements Action2, CommandListener{
	private final short itemId;

	/**
	 * Selects the step in execute; values outside the handled cases show the starting menu.
	 */
	private final int mode;

	/**
	 * Static so the count entered in mode 7 is still there when the separate mode-9 instance runs;
	 * always capped at 45.
	 */
	private static int rotationCount;

	private final Form inputForm;

	private final Command doneCommand;

	private final Command resetCommand;

	private final Command cancelCommand;

	private final FakeDisplay display;

	/**
	 * Last accepted custom angles, used to prefill the next mode-6 form; mode 6 reads its length,
	 * so staticClinitSuperClone must re-create it after staticSuperCleaningRoutine.
	 */
	private static int[] savedAngles;

	private TextField[] angleFields;

	static {
	    CalraRel.classLoaded("bpf");
	    savedAngles = new int[0];
    }

	public RotationSetupScreen(short itemId, int mode) {
		inputForm = new Form("T\u00f9y ch\u1ecdn quay s\u1ed1");
		doneCommand = new Command("Xong", Command.OK, 1);
		resetCommand = new Command("L\u00e0m m\u1edbi", Command.SCREEN, 1);
		cancelCommand = new Command("H\u1ee7y b\u1ecf", Command.CANCEL, 2);
		display = FakeDisplay.getDisplay(main.app.midlet);
		this.itemId = itemId;
		this.mode = mode;
	}

	// Each mode is one step of the spin setup; unknown modes show the spin menu.
	public final void execute() {
		switch (mode)
		{
		case 10:
			StepSequenceTask.heading = 360;
			Hud2.getInstance().refresh();
			Dialog.getInstance().show(main.game.player, itemId);
			break;

		case 2:
			main.game.inputScreen.prompt("S\u1ed1 l\u1ea7n quay:", new RotationSetupScreen(itemId, 6), 1);
			break;

		case 1:
			main.game.inputScreen.prompt("Nh\u1eadp g\u00f3c quay:", new RotationSetupScreen(itemId, 5), 1);
			break;

		case 5:
			try
			{
				int angle = Integer.parseInt(main.game.inputScreen.inputField.getText());
				if(angle >= 0)
				{
					// The stored heading is the input plus 90, so 30 gives 120; negative or
					// non-numeric input does nothing.
					StepSequenceTask.heading = angle + 90;
					Hud2.getInstance().refresh();
					Dialog.getInstance().show(main.game.player, itemId);
				}
			}
			catch(NumberFormatException _ex) { }
			break;

		case 3:
			main.game.inputScreen.prompt("S\u1ed1 l\u1ea7n quay:", new RotationSetupScreen(itemId, 7), 1);
			break;

		case 7:
			try
			{
				int count = Integer.parseInt(main.game.inputScreen.inputField.getText());
				if(count > 0)
				{
					// Count kept within 1..45: 0 or less is dropped, 60 becomes 45.
					if(count > 45)
						rotationCount = 45;
					else
						rotationCount = count;
					main.game.inputScreen.prompt("Nh\u1eadp g\u00f3c quay:", new RotationSetupScreen(itemId, 9), 1);
				}
			}
			catch(NumberFormatException _ex) { }
			break;

		case 9:
			try
			{
				int angle = Integer.parseInt(main.game.inputScreen.inputField.getText());
				if(angle >= 0)
				{
					if(angle > 180)
						angle = 180;
					// Every step gets the same angle, capped at 180: with rotationCount 3 and
					// input 200 the steps are 180, 180, 180.
					StepSequenceTask.steps = new int[rotationCount];
					for(int i = 0; i < rotationCount; i++)
						StepSequenceTask.steps[i] = angle;

					(new StepSequenceTask(itemId)).execute();
				}
			}
			catch(NumberFormatException _ex) { }
			break;

		case 4:
			main.game.inputScreen.prompt("S\u1ed1 l\u1ea7n quay:", new RotationSetupScreen(itemId, 8), 1);
			break;

		case 8:
			try
			{
				int count = Integer.parseInt(main.game.inputScreen.inputField.getText());
				if(count > 0)
				{
					if(count > 45)
						count = 45;
					// angles 3..180 in steps of 3
					int angles[] = new int[60];
					// The loop fills exactly 60 slots, since (180 - 3) / 3 + 1 is 60, matching the
					// array size and the bound passed to randomInt.
					int k = 0;
					for(int j = 3; j <= 180; j += 3)
					{
						angles[k] = j;
						k++;
					}

					// Each of the count steps takes an angle picked independently by
					// MathUtil2.randomInt(60) from that table, so repeats are possible.
					StepSequenceTask.steps = new int[count];
					for(int l = 0; l < count; l++)
					{
						int idx = MathUtil2.randomInt(60);
						StepSequenceTask.steps[l] = angles[idx];
					}

					(new StepSequenceTask(itemId)).execute();
				}
			}
			catch(NumberFormatException _ex) { }
			break;

		case 6:
			try
			{
			InputScreen inputScreen = main.game.inputScreen;
			int count = Integer.parseInt(inputScreen.inputField.getText());
			if(count > 0)
			{
				if(count > 45)
					rotationCount = 45;
				else
					rotationCount = count;
				angleFields = new TextField[rotationCount];
				for(int i = 0; i < rotationCount; i++)
				{
					angleFields[i] = new TextField((new StringBuffer()).append("G\u00f3c quay ").append(i + 1).append(": ").toString(), "", 3, TextField.NUMERIC);
					inputForm.append(angleFields[i]);
				}

				// Prefill copies at most as many saved angles as there are fields: 5 saved into 3
				// fields fills three, 2 saved into 4 leaves two blank.
				if(savedAngles.length > 0)
				{
					for(int j = 0; j < savedAngles.length && j < angleFields.length; j++)
						angleFields[j].setString(Integer.toString(savedAngles[j]));

				}
				inputForm.addCommand(doneCommand);
				inputForm.addCommand(resetCommand);
				inputForm.addCommand(cancelCommand);
				inputForm.setCommandListener(this);
				display.setCurrent(inputForm);
			}}
			catch(NumberFormatException _ex) { }
			break;

		case 0:
		default:
			Vector items = new Vector();
			items.addElement(new MenuItem2("Quay nh\u1eadp g\u00f3c", new RotationSetupScreen(itemId, 1)));
			items.addElement(new MenuItem2("Quay t\u00f9y ch\u1ecdn", new RotationSetupScreen(itemId, 2)));
			items.addElement(new MenuItem2("Quay m\u1ed9t g\u00f3c", new RotationSetupScreen(itemId, 3)));
			items.addElement(new MenuItem2("Quay ng\u1eabu nhi\u00ean", new RotationSetupScreen(itemId, 4)));
			items.addElement(new MenuItem2("Quay th\u00f4ng th\u01b0\u1eddng", new RotationSetupScreen(itemId, 10)));
			MenuManager.getInstance().showMenu(items, 2);
			break;
	}
	}

	public final void commandAction(Command command, Displayable displayable) {
		// If previewCommandAction reports the command as handled, nothing below runs.
		if(CalraRel.previewCommandAction(this, command, displayable))
			return;
		if(displayable == inputForm)
		{
			if(command == doneCommand)
			{
				int angles[] = new int[angleFields.length];
				int count = 0;
				int angleCount = 0;
				for(int i = 0; i < angleFields.length; i++)
				{
					// Blank or non-numeric fields become -1, and only values of 0 or more are
					// counted, so for fields 10, blank, x, 45 the count is 2.
					String text = angleFields[i].getString().trim();
					try
					{
						if(text.length() > 0)
							angles[i] = Integer.parseInt(text);
						else
							angles[i] = -1;
					}
					catch(NumberFormatException _ex)
					{
						angles[i] = -1;
					}
					if(angles[i] >= 0)
						count++;
				}

				if(count > 0)
				{
					// Valid angles are packed in field order, giving savedAngles 10, 45 for that
					// example.
					savedAngles = new int[count];
					for(int idx = 0; idx < angles.length; idx++)
					{
						if(angles[idx] >= 0)
						{
							savedAngles[angleCount] = angles[idx];
							angleCount++;
						}
					}

				}
				if(angleCount == 0)
				{
					savedAngles = new int[0];
					Alert alert = new Alert("L\u1ed7i!", "B\u1ea1n ch\u01b0a nh\u1eadp b\u1ea5t k\u1ef3 g\u00f3c quay n\u00e0o ho\u1eb7c g\u00f3c quay nh\u1eadp v\u00e0o kh\u00f4ng h\u1ee3p l\u1ec7!", null, AlertType.ERROR);
					// A timeout of -2 equals Alert.FOREVER, so the error stays until the user
					// dismisses it.
					alert.setTimeout(-2);
					display.setCurrent(alert);
				} else
				{
					// The steps array is the same array object as savedAngles, not a copy.
					StepSequenceTask.steps = savedAngles;
					display.setCurrent(main.game.canvas);
					(new StepSequenceTask(itemId)).execute();
				}
				return;
			}
			if(command == resetCommand)
			{
				// Reset only clears the fields; savedAngles keeps its old contents.
				for(int i = 0; i < angleFields.length; i++)
					angleFields[i].setString("");

				return;
			}
		}
		// Cancel, and any other command or screen, returns to the game canvas and reopens the spin
		// menu.
		display.setCurrent(main.game.canvas);
		(new SpinMenuAction(itemId)).execute();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bpf");
		savedAngles = new int[0];
	}

	public static void staticSuperCleaningRoutine() {
		// Clears both statics; savedAngles stays null until staticClinitSuperClone runs again.
		rotationCount = 0;
		savedAngles = null;
	}

}
