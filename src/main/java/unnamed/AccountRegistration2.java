package unnamed;

import main.Messages;
import calrarel.CalraRel;

/**
 * Adds the entered account and password to the stored account list.
 */
final class AccountRegistration2 implements Action9 {
	
	/**
	 * Accounts read from storage.
	 */
	private StringPair4[] accounts = null;
	
	/**
	 * Storage key of the account list.
	 */
	private final String storageKey = Strings.storageKeys[0];
	
	/**
	 * Stores the entered account unless it is empty or already stored.
	 */
	public final void execute() {
		int i = 0;
		String account = Session4.current().account.getText();
		String password = Session4.current().password.getText();
		if((account.equals("")) || (password.equals(""))) {
			Messages.display("Nhập tài khoản và mật khẩu!");
			return;
		}
		String stored;
		if((stored = Prefs.read(this.storageKey)) != null && (stored.length() > 0)) {
			String[] split = StringUtils.split(stored, "\n");
			this.accounts = new StringPair4[split.length];
			while(i < this.accounts.length) {
				String[] sArray = StringUtils.split(split[i], "|");
				if(account.equals(sArray[0])) {
					Messages.display("Tài khoản đã tồn tại!");
					return;
				}
				this.accounts[i] = new StringPair4(sArray[0], sArray[1]);
				++i;
			}
		}
		String list = "";
		if((this.accounts != null) && (this.accounts.length > 0)) {
			i = 0;
			while(i < this.accounts.length) {
				list = new StringBuffer().append(list).append(this.accounts[i].key).append("|").append(this.accounts[i].value).append("\n").toString();
				++i;
			}
		}
		Prefs.write(this.storageKey, new StringBuffer().append(list).append(account).append("|").append(password).toString());
		Messages.display("Thêm tài khoản thành công!");
	}
	static {
		calrarel.CalraRel.classLoaded("hl");
	}
	
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("hl");
	}
	
	public static void staticSuperCleaningRoutine() {}
}
