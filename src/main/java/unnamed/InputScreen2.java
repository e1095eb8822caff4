/*
 * Single-line text entry that sits above the bottom bar, kept as one lazily created instance. open
 * feeds the first key and arms the box with a callback only when that key produced text;
 * appendChar then adds keys while the static active flag is set. Command 1 (Send) hands the text
 * to the callback and re-arms the box, and command 0 (Clear) empties it. tick runs the text
 * through TextFilter every frame while rules exist, and hands the soft keys to the touch bar in
 * touch input mode.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class InputScreen2 extends ActionDispatcher
{
	/**
	 * Created by getInstance on first use and cleared by staticSuperCleaningRoutine.
	 */
	public static InputScreen2	instance	= null;
	public TextBox2				inputBox;
	/**
	 * Shared flag that gates appendChar; open sets it only after the first key yields non-empty
	 * text.
	 */
	public static boolean		active		= false;
	public TextCallback			callback;
	
	/**
	 * Time of the last delivered submission; it starts at 0, so the first Send is never throttled.
	 */
	private long				lastSubmitTime;
	
	public final void handleCommand(int command, int param)
	{
		
		switch (command)
		{
			case 0:
				
				inputBox.setText("");
				active = false;
				inputBox.setEditable(true);
				break;
			
			case 1:
			{
				long curTime = System.currentTimeMillis();
				// A Send within 2000 ms of the last delivered one is ignored; at 5000 after a
				// delivery at 3500 the gap is 1500 and nothing happens.
				if (curTime - lastSubmitTime < 2000)
				{
					return;
				}
				
				// With no callback the text stays and lastSubmitTime is not moved, so the throttle
				// window does not start.
				if (callback != null)
				{
					String str = inputBox.getText();
					
					callback.onText(str);
					
					inputBox.setText("");
					active = false;
					inputBox.setEditable(true);
					lastSubmitTime = curTime;
				}
				break;
			}
			
			default:
				break;
		}
		
	}
	
	
	/**
	 * Also hides the on-screen keyboard in touch mode by clearing keys[4] and refreshing the HUD.
	 */
	public final void reset()
	{
		inputBox.setText("");
		active = false;
		inputBox.setEditable(true);
		if ((TouchUi.enabled) && (InputState.keyboardShown))
		{
			InputState.keyboardShown = false;
			InputState.getInstance().keys[4] = 0;
			main.Navigator.hud.refresh();
		}
	}
	
	protected InputScreen2()
	{
		// Clear is built with 0 and Send with 1, the same numbers handleCommand switches on.
		leftSoftkey = new MenuItem3(Constants.TEXT_CLEAR, 0);
		rightSoftkey = new MenuItem3(Constants.TEXT_SEND, 1);
		
		
		inputBox = new TextBox2();
		inputBox.multiline = false;
		
		inputBox.setEditable(true);
		// layoutBox sets the width, which the centering on the next line relies on.
		layoutBox();
		inputBox.x = ((main.Navigator.width - inputBox.width) / 2);
		
		inputBox.layout();
		centerSoftkey = inputBox.getSoftkey();
	}
	
	public final void layoutBox()
	{
		// Places the box 5 pixels above the bar; with fullHeight 320, barHeight 20 and height 30,
		// y is 265, less 2*scale in touch mode.
		inputBox.y = (main.Navigator.fullHeight - main.Navigator.barHeight
				- inputBox.height - 5);
		if (TouchUi.enabled)
		{
			inputBox.y -= 2 * ActionDispatcher.scale;
		}
		inputBox.width = (main.Navigator.width - 10);
	}
	
	public final void appendChar(int keyChar)
	{
		if (active)
			inputBox.handleKey(keyChar);
	}
	
	public static InputScreen2 getInstance()
	{
		if (instance == null)
		{
			instance = new InputScreen2();
		}
		
		return instance;
	}
	
	public final void open(int keyCode, TextCallback callback)
	{
		
		// Keys are ignored while a popup is showing.
		if (main.Navigator.popup != null)
			return;
		
		inputBox.handleKey(keyCode);
		
		// A key that gives no text leaves the box inactive and the previous callback in place.
		if (!((inputBox.getText()).equals("")))
		{
			this.callback = callback;
			active = true;
		}
		layoutBox();
	}
	
	@Override
	public final void tick()
	{
		inputBox.update();
		if (TextFilter.ruleCount > 0)
			inputBox.setText(TextFilter.filter(inputBox.getText()));
		
		if ((TouchUi.enabled)
				&& (main.Navigator.inputMode != 0))
		{
			main.Navigator.touchBar.setSoftkeys(leftSoftkey, rightSoftkey, centerSoftkey);
		} else
			super.tick();
		
	}
	
	@Override
	public final void paint(Graphics g)
	{
		if (TouchUi.enabled)
		{
			TouchUi.drawSoftkeys(g, leftSoftkey, rightSoftkey, centerSoftkey);
		} else
			super.paint(g);
		
		inputBox.paint(g);
	}
	
	static
	{
		calrarel.CalraRel.classLoaded("cmj");
		active = false;
	}
	
	public static void staticClinitSuperClone()
	{
		calrarel.CalraRel.classLoaded("cmj");
		active = false;
	}
	
	public static void staticSuperCleaningRoutine()
	{
		instance = null;
		active = false;
	}
	
}
