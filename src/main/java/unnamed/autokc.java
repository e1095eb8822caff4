/*
 * Adds an automation menu whose main job is a background sequence that runs after leaving a game
 * when auto mode is on. The sequence leaves the battle scene, resets state and opens screen 23. It
 * sends sell commands while the game state stays 23, then returns to screen 3 and either requests
 * the room list or joins a configured table. The menu built by execute2 can toggle auto mode, open
 * a settings form that writes mode, sophong, soban and matkhau, or start the sequence at once; run
 * reads those settings at its end.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import calrarel.FakeDisplay;
import calrarel.CalraRel;

public class autokc implements Command3, Runnable
{
	static
	{
		CalraRel.classLoaded("autokc");
	}
	public static BattleScene kh1;
	public static main.Navigator mainaa;
	public static boolean isauto = false;
	public static int sophong = 36;
	public static int soban = 29;
	/**
	 * 0 makes run request rooms, 1 makes it join room sophong, table soban with matkhau, and any
	 * other value skips the room step.
	 */
	public static int mode = 0;
	public static String matkhau = "";
	public static boolean isbankc;
    public static boolean isbannhb;
	public static autokc aa()
	{
		return new autokc();
	}
	public void execute2()
	{
		Vector vt = new Vector();
		// The label is fixed when the menu is built, so it shows the state of isauto at that
		// moment.
		vt.addElement(new MenuItem3(!(autokc.isauto) ? "Bật Auto" : "Tắt Auto", new turn()));
		vt.addElement(new MenuItem3("Cài đặt", new setting()));
		vt.addElement(new MenuItem3("Bán ngay", new bankc()));
		MenuBuilder7.getInstance().show(vt, 0);
	}
	public void outOngame()
	{
		// Auto mode only gates this entry point; the "Bán ngay" item starts the same sequence
		// regardless of isauto.
		if(isauto)
		{
			new Thread(this).start();
		}
	}
	private void boNHB() {
        new ServerWaitTask(2).execute2();
    }
	public void run()
	{
		// Both flags are set true on every run so that both selling loops are entered.
		isbankc = true;
        isbannhb = true;
		// kh1 must be assigned before run starts.
		kh1.out();
		Dialogs.openCount = 0;
		BoardHub.getInstance().reset();
		CommandQueue.getInstance().enqueue(9);
		try
		{
		// Fixed waits separate the steps: 2.4, 4.8, 11, 15, 2.4 and 2.2 seconds, about 37.8 s in
		// all, plus the time spent in the loops.
		Thread.sleep(2400L);
		}catch(Exception u){}
		PlatformFlags.getInstance().close();
		Dialogs.openCount = 0;
		CommandQueue en = CommandQueue.getInstance();
        en.begin((byte)-96);
        en.send();
        try
		{
		Thread.sleep(4800L);
		}catch(Exception u){}
		GameEngine.reload();
		GameController3.dispatchEvent((byte)23);
		Network2 net = Network2.getInstance();
		net.openScreen(23, -1);
		try
		{
		Thread.sleep(11000L);
		}catch(Exception u){}
		// Keep selling while still on map 23
		while (this.isbankc && GameState4.state == 23){
			// With a 100 ms sleep this sends about ten option-7 commands per second until the
			// state leaves 23.
			Network2.getInstance().sendCommand(MessageSpamTask.selectedOption, 0, 7);
			try
			{
			Thread.sleep(100L);
			}catch(Exception u){}
		}
		// Option 8 goes out once per second; the loop exits through the break once the state is no
		// longer 23, after showing the message.
		while (this.isbannhb) {
            if (GameState4.state == 23) {
                Network2.getInstance().sendCommand(MessageSpamTask.selectedOption, 0, 8);
                try
				{
                Thread.sleep(1000L);
				}catch(Exception u){}
            }
            else {
                main.Navigator.showMessage("Không thể bán KCX và NHB");
                break;
            }
        }
		try
		{
		Thread.sleep(15000L);
		}catch(Exception u){}
		Network2 n = Network2.getInstance();
		n.openScreen(3, 0);
		try
		{
		Thread.sleep(2400L);
		}catch(Exception u){}
		CommandQueue a = CommandQueue.getInstance();
        a.enqueue(3);
        GameEngine.mode = 2;
        try
		{
		Thread.sleep(2200L);
		}catch(Exception u){}
		switch (mode)
		{
			case 0:
			GameController4.getInstance().requestRooms();
			break; 
			case 1:
			// The casts wrap values above 127, e.g. 200 becomes -56.
			GameController4.getInstance().joinTable((byte)sophong,(byte)soban, matkhau);
			break; 
			default: 
			break;
		}
	}
	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("autokc");
		isauto = false;
		sophong = 36;
		soban = 29;
		mode = 0;
		matkhau = "";
	}
	/**
	 * Unlike staticClinitSuperClone, this zeroes sophong and soban instead of restoring 36 and 29,
	 * and also clears the references and the flags.
	 */
	public static void staticSuperCleaningRoutine()
	{
		kh1 = null;
		mainaa = null;
		isauto = false;
		sophong = 0;
		soban = 0;
		mode = 0;
		matkhau = null;
		isbankc = false;
		isbannhb = false;
	}
	static class bankc implements Command3
	{
		static
		{
			CalraRel.classLoaded("autokc$bankc");
		}
		public void execute2()
		{
			new Thread(new autokc()).start();
		}
		public static void staticClinitSuperClone()
		{
			CalraRel.classLoaded("autokc$bankc");
		}
		public static void staticSuperCleaningRoutine() {}
	}
	static class turn implements Command3
	{
		static
		{
			CalraRel.classLoaded("autokc$turn");
		}
		public void execute2()
		{
			isauto = isauto ? false : true;
			main.Navigator.showMessage(isauto ? "Đã bật auto kc" : "Đã tắt auto kc");
		}
		public static void staticClinitSuperClone()
		{
			CalraRel.classLoaded("autokc$turn");
		}
		public static void staticSuperCleaningRoutine() {}
	}
	static class setting implements Command3, CommandListener
	{
	static
	{
		CalraRel.classLoaded("autokc$setting");
	}
	public void execute2()
	{
		Form fm = new Form("Cài đặt");
		// Choice type 1 is EXCLUSIVE; setSelectedIndex throws if mode is outside 0 to 1.
		ChoiceGroup cg = new ChoiceGroup("Chế độ", 1);
		cg.append("Tự chọn bàn", null);
		cg.append("Chọn thủ công", null);
		cg.setSelectedIndex(mode, true);
		fm.append(cg); 
		// Constraint 2 is NUMERIC with at most two characters, while the password field uses ANY
		// with up to ten.
		fm.append(new TextField("Số phòng", Integer.toString(sophong), 2, 2)); 
		fm.append(new TextField("Số bàn", Integer.toString(soban), 2, 2)); 
		fm.append(new TextField("Mật khẩu (có thể để trống)", matkhau, 10, 0));
		fm.addCommand(new Command("OK", 4, 1));
		// Command type 7 is EXIT, which commandAction treats as cancel.
		fm.addCommand(new Command("Hủy", 7, 1));
		fm.setCommandListener(this);
		FakeDisplay.getDisplay(main.MidletContext.midlet).setCurrent(fm);
	}
	public void commandAction(Command command, Displayable displayable) 
	{
		// The form is handled here only when previewCommandAction returns false.
		if(!CalraRel.previewCommandAction(this, command, displayable))
		{
			int type = command.getCommandType();
			Form fm = (Form)displayable;
			// The indices 0 to 3 depend on the append order in execute2.
			ChoiceGroup cg = (ChoiceGroup)fm.get(0);
			TextField tphong = (TextField)fm.get(1);
			TextField tban = (TextField)fm.get(2);
			TextField tmatkhau = (TextField)fm.get(3);
			if(type == 7)
			{
				FakeDisplay.getDisplay(main.MidletContext.midlet).setCurrent(mainaa);
			}
			if(type == 4)
			{
				mode = cg.getSelectedIndex();
				// Unparsable input such as an empty field keeps the previous value.
				try { sophong = Integer.parseInt(tphong.getString()); } catch (NumberFormatException e) {}
				try { soban = Integer.parseInt(tban.getString()); } catch (NumberFormatException e) {}
				matkhau = tmatkhau.getString();
				FakeDisplay.getDisplay(main.MidletContext.midlet).setCurrent(mainaa);
			}
		}
	}
	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("autokc$setting");
	}
	public static void staticSuperCleaningRoutine() {}
	}
}
