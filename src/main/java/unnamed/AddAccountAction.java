package unnamed;

import calrarel.CalraRel;

/**
 * Thêm tài khoản mới vào danh sách tài khoản đã lưu.
 */
final class AddAccountAction
implements Action2
{
    private StringPair2[] accounts;
    private final String   accountsKey;

    AddAccountAction()
    {
        this.accounts = null;
        this.accountsKey = Resources.accountTexts[0];
    }

    public final void execute()
    {
        final String userName = CacheHolder.getInstance().accountField.getText();
        final String password = CacheHolder.getInstance().passwordField.getText();

        if (userName.equals("") || password.equals("")) {
            main.ui.showMessage("Nhập tài khoản và mật khẩu!");
            return;
        }

        // --------------------------------------------------
        // 1. Read existing accounts
        // --------------------------------------------------
        String mergedData = "";

        final String storedAccounts =
                RecordStorage.read(this.accountsKey);

        if (storedAccounts != null && storedAccounts.length() > 0) {
            final String[] lines =
                    MiscUtils.splitString(storedAccounts, "\n");

            // --------------------------------------------------
            // 2. Parse accounts
            // --------------------------------------------------
            this.accounts = new StringPair2[lines.length];

            for (int i = 0; i < this.accounts.length; i++) {
                final String[] parts =
                        MiscUtils.splitString(lines[i], "|");

                if (userName.equals(parts[0])) {
                    main.ui.showMessage("Tài khoản đã tồn tại!");
                    return;
                }

                this.accounts[i] =
                        new StringPair2(parts[0], parts[1]);
            }
        }

        // --------------------------------------------------
        // 3. Rebuild stored data
        // --------------------------------------------------
        if (this.accounts != null && this.accounts.length > 0) {

            for (int i = 0; i < this.accounts.length; i++) {

                mergedData +=
                        this.accounts[i].key + "|" +
                                this.accounts[i].value + "\n";
            }
        }

        // --------------------------------------------------
        // 4. Append new account
        // --------------------------------------------------
        mergedData += userName + "|" + password;

        // --------------------------------------------------
        // 5. Save storage
        // --------------------------------------------------
        RecordStorage.write(this.accountsKey, mergedData);

        main.ui.showMessage("Thêm tài khoản thành công!");
    }

    static {
        CalraRel.classLoaded("chi");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("chi");
    }

    public static void staticSuperCleaningRoutine() {}
}
