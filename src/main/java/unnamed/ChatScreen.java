/*
 * Chat input overlay kept as one shared instance: open() seeds the field with the first typed
 * character and, if that leaves text in it, stores the send callback and sets the static active
 * flag so appendCharacter() accepts more characters. Both soft keys end with an empty, enabled,
 * inactive field, after either discarding the text or handing it to the callback. update() filters
 * the text through TextFilter every frame, and in touch mode the commands are routed to the soft
 * key bar and painted by ScreenModes.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/** the chat input screen with a text field */
public final class ChatScreen extends Component {

	// singleton instance
	public static ChatScreen instance;
	
	public InputField inputField;
	
	// whether the input field is being edited
	public static boolean active;

	static {
		CalraRel.classLoaded("bvi");
		active = false;
	}
	
	/**
	 * Index 0 and 1 match the numbers given to the clear and send commands in the constructor. A
	 * send within 2000 ms of the last one is ignored with the text kept, e.g. last sent at 10000,
	 * a press at 11500 returns; lastSendTime only moves when a callback exists.
	 */
	public final void onSoftKey(int index, int keyCode) {
		switch (index) {
		case 0:
			inputField.setText("");
			active = false;
			
			inputField.setEnabled(true);
			break;
		case 1:
			long now;
			if ((now = System.currentTimeMillis()) - lastSendTime < 2000) {
				return;
			}
			if (callback != null) {
				callback.accept(inputField.getText());
				
				inputField.setText("");
				
				active = false;
				inputField.setEnabled(true);
				
				lastSendTime = now;
			}
		}
	}
	
	public final void reset() {
		inputField.setText("");
		active = false;

		inputField.setEnabled(true);
		
		if (ScreenModes.touchMode && Throttle.pending) {
			Throttle.pending = false;
			Throttle.getInstance().counters[4] = 0;
			main.canvas.keypad.reset();
		}
	}
	
	
	protected ChatScreen() {
		leftCommand = new MenuItem2(Strings2.clearLabel, 0);
		rightCommand = new MenuItem2(Strings2.sendLabel, 1);
		
		inputField = new InputField();
		inputField.nativeInput = false;
		inputField.setEnabled(true);
		
		// Width is set in layoutInput, so it must run before x is centred: on a 240 px screen the
		// width is 230 and x becomes 5.
		layoutInput();
		
		inputField.x = (main.canvas.screenWidth - inputField.width) / 2;
		inputField.layout();

		centerCommand = inputField.getCommand();
	}
	
	/** update coordinates of input field for up-to-date height spacing */
	public final void layoutInput() {
		// Places the field 5 px above the soft key bar, e.g. 320 - 20 - 30 - 5 = 265, and 2 *
		// scale higher in touch mode; open() calls this again so height changes are picked up.
		inputField.y = main.canvas.screenHeight - main.canvas.softkeyBarHeight - inputField.height - 5;
		if (ScreenModes.touchMode) inputField.y -= 2 * Component.scale;
		
		inputField.width = main.canvas.screenWidth - 10;
	}

	public final void appendCharacter(int ch) {
		if (ChatScreen.active) {
			inputField.appendChar(ch);
		}
	}
	
	public StringCallback callback;
	private long lastSendTime;
	
	public static ChatScreen getInstance() {
		if (instance == null) {
			instance = new ChatScreen();
		}

		return instance;
	}
	
	public final void open(int ch, StringCallback callback) {
		
		if (main.canvas.activeForm != null) return;
		
		inputField.appendChar(ch);
		// The callback is stored and the screen activated only if the field holds text after the
		// append; otherwise the previous callback stays.
		if (!inputField.getText().equals("")) {
			this.callback = callback;

			ChatScreen.active = true;
		}
		
		layoutInput();
	}
	
	public final void update() {
		inputField.update();

		if (TextFilter.filterCount > 0) {
			inputField.setText(TextFilter.filter(inputField.getText()));
		}
		
		if (ScreenModes.touchMode && main.canvas.softkeyState != 0) {
			main.canvas.softkeyBar.setCommands(leftCommand, rightCommand, centerCommand);
		} else {
			super.update();
		}
		
	}
	
	public final void render(Graphics g) {
		if (ScreenModes.touchMode) {
			ScreenModes.paintCommands(g, leftCommand, rightCommand, centerCommand);
		} else {
			super.render(g);
		}
		
		inputField.paint(g);
	}
	
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bvi");
		ChatScreen.active = false;
	}
	
	public static void staticSuperCleaningRoutine() {
		// Dropping the instance makes the next getInstance() build a fresh screen.
		ChatScreen.instance = null;
		ChatScreen.active = false;
	} 
}
