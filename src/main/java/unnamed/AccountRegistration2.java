/*
 * Saves a new login to the stored account list, kept as newline-separated "account|password"
 * lines. It reads the login and password fields and rejects the input if either is empty. It then
 * parses the stored list and stops if the account is already there. Otherwise it writes the list
 * back with the new pair added at the end.
 */
package unnamed;

import main.Navigator;
import calrarel.CalraRel;

/**
 * Adds the entered account and password to the stored account list.
 */
final class AccountRegistration2 implements Command3 {
	
	/**
	 * Accounts read from storage.
	 */
	private StringPair3[] accounts = null;
	
	/**
	 * Storage key of the account list.
	 */
	private final String storageKey = Texts.storageKeys[0];
	
	/**
	 * Stores the entered account unless it is empty or already stored.
	 */
	public final void execute2() {
		// Both loops use this counter; the second loop resets it before use.
		int i = 0;
		String account = Building.getInstance().loginField.getText();
		String password = Building.getInstance().passwordField.getText();
		if((account.equals("")) || (password.equals(""))) {
			Navigator.showMessage("Nhập tài khoản và mật khẩu!");
			return;
		}
		String stored;
		// If storage is null or empty, parsing is skipped and the new pair is saved as the only
		// line.
		if((stored = GameUtils2.loadString(this.storageKey)) != null && (stored.length() > 0)) {
			String[] split = GameUtils.splitString(stored, "\n");
			this.accounts = new StringPair3[split.length];
			while(i < this.accounts.length) {
				String[] sArray = GameUtils.splitString(split[i], "|");
				// This is an exact, case-sensitive match, and it returns before anything is saved,
				// so the stored list stays unchanged.
				if(account.equals(sArray[0])) {
					Navigator.showMessage("Tài khoản đã tồn tại!");
					return;
				}
				this.accounts[i] = new StringPair3(sArray[0], sArray[1]);
				++i;
			}
		}
		String list = "";
		if((this.accounts != null) && (this.accounts.length > 0)) {
			i = 0;
			while(i < this.accounts.length) {
				// Each existing pair is written with a trailing newline, so the new pair becomes
				// the last line without one: "a|1\nb|2" plus c/3 gives "a|1\nb|2\nc|3".
				list = new StringBuffer().append(list).append(this.accounts[i].key).append("|").append(this.accounts[i].value).append("\n").toString();
				++i;
			}
		}
		GameUtils2.saveString(this.storageKey, new StringBuffer().append(list).append(account).append("|").append(password).toString());
		Navigator.showMessage("Thêm tài khoản thành công!");
	}
	static {
		calrarel.CalraRel.classLoaded("hl");
	}
	
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("hl");
	}
	
	public static void staticSuperCleaningRoutine() {}
}
