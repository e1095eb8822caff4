/*
 * Builds a settings form for the farm return interval and two advanced toggles, and writes changes
 * back to FarmConfig on save. The constructor only lays the form out, so execute2 must run each
 * time it is shown to refill the fields from FarmConfig. On save, the minutes text is checked,
 * stored and persisted under Texts.farmTexts[0]. Both toggles are then copied, FarmConfig.reset()
 * runs and the main screen returns. Any other command goes back without saving.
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

public final class FarmSettingsScreen implements Command3, CommandListener {
	private final Form form;
	private final TextField minutesField; // Thời gian về farm
	private final ChoiceGroup optionsGroup; // Các tùy chọn nâng cao
	private final StringItem helpItem;
	private final Command saveCommand;
	private final Command backCommand;
	private Alert alert;
	private FakeDisplay display;

	static {
		CalraRel.classLoaded("dcn");
	}

	public FarmSettingsScreen() {
		this.form = new Form(Texts.farmTexts[1]);
		// Holds at most three characters, and constraint 2 is TextField.NUMERIC.
		this.minutesField = new TextField("Thời gian về farm (phút):", null, 3, 2);
		// Type 2 lets both boxes be ticked independently. Index 0 and index 1 follow the append
		// order below and match the indices read in commandAction.
		this.optionsGroup = new ChoiceGroup("Chức năng nâng cao:", 2); // MULTIPLE
		this.helpItem = new StringItem("HD chức năng chuyển nick:", "\n- Bạn cần vào menu \"Chuyển NV\" thêm tất cả các nick cần chăm sóc và danh sách. Nick dc thêm cuối cùng sẽ là nick được treo trong thời gian chờ.\n- Lưu ý: Hãy kiểm tra và chắc chắn tất cả nick đều nhập đúng TK và MK. Nếu không khi auto chạy tới nick này sẽ bị kẹt vì không thể đăng nhập dc!");
		this.saveCommand = new Command("Lưu", 4, 1); // OK, 1
		this.backCommand = new Command("Quay lại", 2, 2); // BACK, 2
		this.display = FakeDisplay.getDisplay(main.MidletHolder.midlet);
		this.optionsGroup.append("Tự chuyển nick", null);
		this.optionsGroup.append("Auto Anh Việt", null);
		this.form.append(this.minutesField);
		this.form.append(this.optionsGroup);
		this.form.append(this.helpItem);
		this.form.addCommand(this.saveCommand);
		this.form.addCommand(this.backCommand);
		this.form.setCommandListener(this);
	}

	public final void execute2() {
		this.minutesField.setString(Integer.toString(FarmConfig.intervalMinutes));
		this.optionsGroup.setSelectedIndex(0, FarmConfig.multiAccount);
		this.optionsGroup.setSelectedIndex(1, FarmConfig.autoRelogin);
		this.display.setCurrent(this.form);
	}

	public final void commandAction(Command command, Displayable displayable) {
		// When the preview hook returns true, the command counts as handled and nothing below
		// runs.
		if (!CalraRel.previewCommandAction(this, command, displayable)) {
			if (displayable == this.form && command == this.saveCommand) {
				String minutesString;
				// Blank or spaces-only input raises an alert that stays until dismissed, and
				// nothing is saved.
				if ((minutesString = this.minutesField.getString().trim()).equals("")) {
					this.alert = new Alert("Lỗi!", "Bạn chưa nhập khoảng thời gian giữa mỗi lần về farm chăm sóc!", null, AlertType.ERROR);
					this.alert.setTimeout(Alert.FOREVER); // -2
					this.display.setCurrent(this.alert);
					return;
				}

				int minutes;
				try {
					// On text such as "1a", parseInt throws before either write, so FarmConfig and
					// the stored value keep their old interval.
					FarmConfig.intervalMinutes = minutes = Integer.parseInt(minutesString);
					GameUtils2.saveString(Texts.farmTexts[0], Integer.toString(minutes));
				} catch (NumberFormatException e) {
					this.alert = new Alert("Lỗi!", "Thời gian nhập vào không hợp lệ!", null, AlertType.ERROR);
					this.alert.setTimeout(Alert.FOREVER); // -2
					this.display.setCurrent(this.alert);
					return;
				}


				// The flags are copied only after the interval parsed, so a rejected save leaves
				// all three settings as they were.
				FarmConfig.multiAccount = this.optionsGroup.isSelected(0);
				FarmConfig.autoRelogin = this.optionsGroup.isSelected(1);
				FarmConfig.reset();
				this.display.setCurrent(main.Navigator.mainScreen);
				main.Navigator.showMessage("Lưu cài đặt thành công!");
				(new MenuBuilderTask2()).execute2();
				return;
			}

			// Back, or any command other than save, returns to the main screen without touching
			// FarmConfig.
			this.display.setCurrent(main.Navigator.mainScreen);
		}
	}

	public static void staticClinitSuperClone() {
		calrarel.CalraRel.classLoaded("dcn");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
