/*
 * Builds an LCDUI form for the auto-farm settings, with a numeric interval field, a three-option
 * multiple-choice group, two guide texts, and Save and Back commands. perform copies the current
 * static AutoFarm values into the controls before showing the form, so the form opens on the
 * stored state. On Save, commandAction validates and stores the interval, copies the three check
 * boxes back into AutoFarm, calls AutoFarm.saveSettings and returns to the game canvas with a
 * menu. Any other command only returns to the canvas.
 */
package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import calrarel.FakeDisplay;
import calrarel.CalraRel;

public final class AutoSettingsForm implements Action, CommandListener
{
	private final Form form;
	private final TextField intervalField;
	private final ChoiceGroup optionsGroup;
	private final StringItem nickGuideItem;
	private final StringItem farmGuideItem;
	private final Command saveCommand;
	private final Command backCommand;
	private Alert alert;
	private FakeDisplay display;
	
	static
	{
		CalraRel.classLoaded("bez");
	}
	
	public AutoSettingsForm()
	{
		this.form = new Form(LocalizedStrings.autoTexts[1]);
		// Maximum size 3 with constraint 2 (TextField.NUMERIC) limits input to an integer of at
		// most three characters.
		this.intervalField = new TextField("Thời gian về farm (phút):", null, 3, 2);
		// The append order below fixes indices 0, 1 and 2, which perform and commandAction map to
		// autoSwitchNick, dailyCheckIn and hangAutoAv; reordering the appends would swap which
		// flag each box stores.
		this.optionsGroup = new ChoiceGroup("Chức năng nâng cao:", ChoiceGroup.MULTIPLE);
		this.nickGuideItem = new StringItem("HD chức năng chuyển nick:", "\n- Bạn cần vào menu \"Chuyển NV\" thêm tất cả các nick cần chăm sóc và danh sách. Nick dc thêm cuối cùng sẽ là nick được treo trong thời gian chờ." + "\n- Lưu ý: Hãy kiểm tra và chắc chắn tất cả nick đều nhập đúng TK và MK. Nếu không khi auto chạy tới nick này sẽ bị kẹt vì không thể đăng nhập dc!");
		this.farmGuideItem = new StringItem("Báo danh hàng ngày:", "\n- Chức năng tự động báo danh có thể bị lỗi trong các dịp Event. Chú ý khi sử dụng!");
		this.saveCommand = new Command("Lưu", Command.OK, 1);
		this.backCommand = new Command("Quay lại", Command.BACK, 2);
		this.display = FakeDisplay.getDisplay(main.app.midlet);
		this.optionsGroup.append("Tự chuyển nick", null);
		this.optionsGroup.append("Báo danh hàng ngày", null);
		this.optionsGroup.append("Treo nick Auto A-V", null);
		this.form.append(this.intervalField);
		this.form.append(this.optionsGroup);
		this.form.append(this.nickGuideItem);
		this.form.append(this.farmGuideItem);
		this.form.addCommand(this.saveCommand);
		this.form.addCommand(this.backCommand);
		this.form.setCommandListener(this);
	}
	
	public final void perform()
	{
		// Refreshing every control on each perform discards unsaved edits from an earlier visit
		// that ended with Back.
		this.intervalField.setString(Integer.toString(AutoFarm.intervalMinutes));
		this.optionsGroup.setSelectedIndex(0, AutoFarm.autoSwitchNick);
		this.optionsGroup.setSelectedIndex(1, AutoFarm.dailyCheckIn);
		this.optionsGroup.setSelectedIndex(2, AutoFarm.hangAutoAv);
		this.display.setCurrent(this.form);
	}
	
	public final void commandAction(Command command, Displayable displayable)
	{
		// When CalraRel.previewCommandAction returns true, the command counts as consumed and
		// nothing below runs.
		if (CalraRel.previewCommandAction(this, command, displayable)) return;
		if (displayable == this.form && command == this.saveCommand)
		{
			String input = intervalField.getString().trim();
			// Trimming first means an input of only spaces is rejected here rather than failing in
			// parseInt.
			if (input.equals(""))
			{
				this.alert = new Alert("Lỗi!", "Bạn chưa nhập khoảng thời gian giữa mỗi lần về farm chăm sóc!", null, AlertType.ERROR);
				// -2 is Alert.FOREVER, so the error stays up until the user dismisses it.
				this.alert.setTimeout(-2);
				this.display.setCurrent(this.alert); return;
			}
			int value;
			// The assignment and the save run only after parseInt succeeds, so bad input leaves
			// the interval and all three flags unchanged.
			try { AutoFarm.intervalMinutes = (value = Integer.parseInt(input)); MathUtil.saveValue(LocalizedStrings.autoTexts[0], Integer.toString(value)); }
			catch (NumberFormatException e) { this.alert = new Alert("Lỗi!", "Thời gian nhập vào không hợp lệ!", null, AlertType.ERROR); this.alert.setTimeout(-2); this.display.setCurrent(this.alert); return; }
			// The flags are copied only after the interval is valid, then persisted together by
			// saveSettings.
			AutoFarm.autoSwitchNick = this.optionsGroup.isSelected(0);
			AutoFarm.dailyCheckIn = this.optionsGroup.isSelected(1);
			AutoFarm.hangAutoAv = this.optionsGroup.isSelected(2);
			AutoFarm.saveSettings();
			this.display.setCurrent(main.game.canvas);
			main.game.showInfo("Lưu cài đặt thành công!");
			// After the success message the menu screen is opened, so the canvas is not where the
			// user lands.
			MenuScreen menu;
			(menu = new MenuScreen()).perform();
		}
		else this.display.setCurrent(main.game.canvas);
	}
	
	/**
	 * Repeats the static initializer's work so the class can be re-registered without reloading
	 * it.
	 */
	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bez");
	}
	
	public static void staticSuperCleaningRoutine() {}
}
