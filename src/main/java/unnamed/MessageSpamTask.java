/*
 * Runs a background loop that repeatedly sends a network command for a chosen option and, when
 * MessageRotator is not running, sends the next line of a saved or default message list every 300
 * passes. execute2 either offers a stop entry while a loop runs, shows a menu of nine options, or
 * records the option and starts the thread. The static running and loop fields are shared between
 * instances, and a loop ends when running clears, when a newer thread replaces loop, or when
 * GameState4.state is no longer 23.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class MessageSpamTask implements Command3, Runnable {
	public static boolean running;
	private static volatile Thread loop;
	public static int selectedOption;
	/**
	 * On every sl-th pass the loop sleeps qn ms instead of 100, and an sl of zero or less turns
	 * that longer pause off.
	 */
	public static int sl = 100;
	public static int qn = 1500;
	private static int option;
	private final int optionId;
	private final boolean fromMenu;

	static {
		CalraRel.classLoaded("dcq");
		running = false;
		selectedOption = 0;
		option = -1;
	}

	public MessageSpamTask(boolean fromMenu, int optionId) {
		this.fromMenu = fromMenu;
		this.optionId = optionId;
	}

	/**
	 * Ids 0 to 4 map to entries 5 to 9, ids 5 to 8 map to entries 1 to 4, and any other id,
	 * including -1, maps to entry 10.
	 */
	private static String currentOptionName() {
		String name;
		switch (option) {
			case 0:
				name = Texts.spamTexts[5];
				break;
			case 1:
				name = Texts.spamTexts[6];
				break;
			case 2:
				name = Texts.spamTexts[7];
				break;
			case 3:
				name = Texts.spamTexts[8];
				break;
			case 4:
				name = Texts.spamTexts[9];
				break;
			case 5:
				name = Texts.spamTexts[1];
				break;
			case 6:
				name = Texts.spamTexts[2];
				break;
			case 7:
				name = Texts.spamTexts[3];
				break;
			case 8:
				name = Texts.spamTexts[4];
				break;
			default:
				name = Texts.spamTexts[10];
				break;
		}
		return name;
	}

	/**
	 * The stop entry built below has fromMenu false, so running it clears running and then,
	 * because its optionId is -1, reopens the option menu.
	 */
	public final void execute2() {
		if (!this.fromMenu) {
			running = false;
		}

		if (running) {
			MenuBuilder.showActionMenu(Texts.spamTexts[11], new StringBuffer().append(Texts.spamTexts[12]).append(currentOptionName()).append(Texts.spamTexts[13]).toString(), new MessageSpamTask(false, -1));
			return;
		}
		if (this.optionId == -1) {
			final Vector options = new Vector();
			options.addElement(new MenuItem3(Texts.spamTexts[14], new MessageSpamTask(true, 5)));
			options.addElement(new MenuItem3(Texts.spamTexts[15], new MessageSpamTask(true, 6)));
			options.addElement(new MenuItem3(Texts.spamTexts[16], new MessageSpamTask(true, 7)));
			options.addElement(new MenuItem3(Texts.spamTexts[17], new MessageSpamTask(true, 8)));

			options.addElement(new MenuItem3(Texts.spamTexts[18], new MessageSpamTask(true, 0)));
			options.addElement(new MenuItem3(Texts.spamTexts[19], new MessageSpamTask(true, 1)));
			options.addElement(new MenuItem3(Texts.spamTexts[20], new MessageSpamTask(true, 2)));
			options.addElement(new MenuItem3(Texts.spamTexts[21], new MessageSpamTask(true, 3)));
			options.addElement(new MenuItem3(Texts.spamTexts[22], new MessageSpamTask(true, 4)));
			MenuBuilder7.getInstance().showMenu(options, 2);

			return;
		}
		// This is set before the thread starts so that the start message in run can name the
		// option.
		option = this.optionId;
		running = true;
		(loop = new Thread(this)).start();
	}

	public final void run() {
		main.Navigator.showMessage(new StringBuffer().append(Texts.spamTexts[23]).append(currentOptionName()).append(Texts.spamTexts[24]).toString());
		int counter1 = 0;
		int messageIndex = 0;
		final String customAutoMessage;
		// Lines are split on the two characters "/n", not on a newline.
		String[] textArr = (customAutoMessage = GameUtils2.loadString(Texts.setupTexts[0][0].toLowerCase())) != null && customAutoMessage.length() > 0 ? GameUtils.splitString(customAutoMessage, "/n") : // Cắt ra theo biến khi người dùng lưu trong cài đặt
				GameUtils.splitString(Texts.setupTexts[0][5], "/n"); // nếu ko thì cắt theo chuỗi mặc định
		while (running && loop == Thread.currentThread()) {
			++counter1;
			Network2.getInstance().sendCommand(selectedOption, 0, this.optionId);
			if (!MessageRotator.running && counter1 >= 300) {
				if (messageIndex >= textArr.length) {
					messageIndex = 0;
				}
				Network2.getInstance().sendMessage(textArr[messageIndex]);
				++messageIndex;
				// With counter1 back at 0, 0 % sl is 0, so each message is followed by a qn pause;
				// with sl 100 and qn 1500, passes 100 and 200 also pause for 1500 ms.
				counter1 = 0;
			}
			if (GameState4.state != 23) {
				running = false;
			}
			GameUtils.sleep(sl > 0 && counter1 % sl == 0 ? qn : 100);
		}
	}

	public static void staticClinitSuperClone() {
		calrarel.CalraRel.classLoaded("dcq");
		MessageSpamTask.running = false;
		MessageSpamTask.selectedOption = 0;
		MessageSpamTask.option = -1;
	}

	/**
	 * Unlike the static initializer, this sets option to 0, so currentOptionName then returns
	 * entry 5 instead of entry 10.
	 */
	public static void staticSuperCleaningRoutine() {
		MessageSpamTask.running = false;
		MessageSpamTask.selectedOption = 0;
		MessageSpamTask.option = 0;
	}
}
