/*
 * Manages a locally stored list of login accounts as LCDUI screens. execute reads the record under
 * storageKey and parses one 'account|password' pair per line into the static accounts array. It
 * then shows either a selectable list or a form saying the list is empty. commandAction logs in
 * with the chosen pair, deletes it, or opens the shared formScreen to add or edit one. Every
 * change rewrites the whole record and calls execute again to rebuild the list. selectedIndex,
 * accounts and editing are static, so they outlive any instance until staticSuperCleaningRoutine
 * resets them.
 */
package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;

import calrarel.FakeDisplay;
import calrarel.CalraRel;

public final class AccountManagerScreen implements Action4, CommandListener {

    private final TextField accountField = new TextField("Tài khoản:", null, 20, 0);
    /**
     * Constraint 65536 is TextField.PASSWORD, so the typed password is masked; the account field
     * uses 0, TextField.ANY.
     */
    private final TextField passwordField = new TextField("Mật khẩu:", null, 20, 65536);
    /**
     * Command types used here are 4 = OK, 2 = BACK, 1 = SCREEN and 3 = CANCEL; a lower priority
     * number ranks the command higher.
     */
    private final Command loginCommand = new Command("Đăng nhập", 4, 1);
    private final Command backCommand = new Command("Quay lại", 2, 2);
    private final Command deleteCommand = new Command("Xóa", 1, 2);
    private final Command editCommand = new Command("Sửa", 1, 2);
    private final Command addCommand = new Command("Thêm", 1, 2);
    private final Command saveCommand = new Command("Lưu", 4, 1);
    private final Command cancelCommand = new Command("Hủy", 3, 2);
    private final Ticker ticker = new Ticker(StringTable3.tickerText());
    /**
     * Record name under which the newline-separated account list is both read and written.
     */
    private final String storageKey = ResourceStrings.accountTexts[0];
    private List accountList;
    private Form formScreen;
    /**
     * Static so the list reopens on the last chosen entry; it is set back to 0 after a delete.
     */
    private static int selectedIndex = 0;
    private static StringPair2[] accounts = null;
    /**
     * True while formScreen edits an existing entry, false while it adds one; save reads it to
     * choose overwrite or append.
     */
    private static boolean editing = false;

    static {
        CalraRel.classLoaded("chq");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("chq");
    }

    /**
     * Clears all shared state so the next execute starts with no cached accounts, the first entry
     * selected and add mode.
     */
    public static void staticSuperCleaningRoutine() {
        selectedIndex = 0;
        accounts = null;
        editing = false;
    }

    /**
     * Builds the single form reused for both add and edit; only its title and field contents
     * change between the two modes.
     */
    public AccountManagerScreen() {
        formScreen = new Form("");
        formScreen.append(accountField);
        formScreen.append(passwordField);
        formScreen.addCommand(saveCommand);
        formScreen.addCommand(cancelCommand);
        formScreen.setTicker(ticker);
        formScreen.setCommandListener(this);
    }

    /**
     * Rebuilds the screen from storage on every call, so it also serves as the refresh after each
     * save, delete or cancel.
     */
    public final void execute() {
        String text;
        if ((text = Downloader.readRecord(storageKey)) != null && text.length() > 0) {
            String[] lines;
            // Each line is expected to hold 'account|password'; the key goes into the list text
            // and the pair into accounts at the same index.
            accounts = new StringPair2[(lines = GameUtils.splitString(text, "\n")).length];
            // Type 3 is List.IMPLICIT, so picking an entry fires List.SELECT_COMMAND, which
            // commandAction treats like the login command.
            accountList = new List("Chuyển nhân vật", 3);
            for (int index = 0; index < accounts.length; index++) {
                String[] parts = GameUtils.splitString(lines[index], "|");
                accounts[index] = new StringPair2(parts[0], parts[1]);
                accountList.append(parts[0], null);
                // Preselects the entry matching the account currently in the login input; when
                // none matches, the earlier selectedIndex is kept.
                if (parts[0].equals(CacheHolder.getInstance().accountInput.getText())) {
                    selectedIndex = index;
                }
            }
            accountList.addCommand(loginCommand);
            accountList.addCommand(backCommand);
            accountList.addCommand(editCommand);
            accountList.addCommand(deleteCommand);
            accountList.addCommand(addCommand);
            accountList.setSelectedIndex(selectedIndex, true);
            accountList.setTicker(ticker);
            accountList.setCommandListener(this);
            showScreen(accountList);
        } else {
            Form form = new Form("Thêm tài khoản");
            form.append("Danh sách trống!");
            form.addCommand(backCommand);
            form.addCommand(addCommand);
            form.setTicker(ticker);
            form.setCommandListener(this);
            showScreen(form);
        }
    }

    /**
     * CalraRel.previewCommandAction is consulted first, and when it returns true nothing here
     * runs. Commands that no list or form branch consumes fall to the shared tail. There, add
     * opens an empty form and anything else returns to the game canvas.
     */
    public final void commandAction(Command command, Displayable displayable) {
        if (!CalraRel.previewCommandAction(this, command, displayable)) {
            if (displayable == accountList) {
                // The selection is read before dispatch, so login, delete and edit all act on the
                // entry currently highlighted.
                selectedIndex = accountList.getSelectedIndex();
                if (command == loginCommand || command == List.SELECT_COMMAND) {
                    // The running session is torn down first, then the chosen credentials are
                    // copied into the shared login inputs and login starts. The loading message is
                    // shown on the game canvas.
                    if (Restarter.running) {
                        new Restarter(false).execute();
                    }
                    Session2.getInstance().reset();
                    Controller2.clearSession();
                    CacheHolder.getInstance().accountInput.setText(accounts[selectedIndex].key);
                    CacheHolder.getInstance().passwordInput.setText(accounts[selectedIndex].value);
                    CacheHolder.getInstance().login();
                    main.canvas.showLoading("Đang chuyển tài khoản");
                    showScreen(main.canvas.screen);
                    return;
                }
                if (command == deleteCommand) {
                    // Rebuilds the record from every entry except selectedIndex. For example, with
                    // a|1, b|2 and c|3, deleting index 1 gives 'a|1\nc|3'.
                    String content = "";
                    for (int index = 0; index < accounts.length; index++) {
                        if (selectedIndex != index) {
                            content = new StringBuffer().append(content).append(accounts[index].key).append("|").append(accounts[index].value).toString();
                            if (index < accounts.length - 1) {
                                content = new StringBuffer().append(content).append("\n").toString();
                            }
                        }
                    }
                    // An empty result means the only entry was removed, so the record is deleted
                    // and accounts cleared; execute then shows the empty-list form.
                    if (content.length() > 0) {
                        Downloader.writeRecord(storageKey, content);
                    } else {
                        accounts = null;
                        ItemLookup.deleteRecord(storageKey);
                    }
                    selectedIndex = 0;
                    execute();
                    return;
                }
                // editing = true makes a later save overwrite the selected entry in place instead
                // of appending a new one.
                if (command == editCommand) {
                    editing = true;
                    formScreen.setTitle("Sửa tài khoản");
                    accountField.setString(accounts[selectedIndex].key);
                    passwordField.setString(accounts[selectedIndex].value);
                    showScreen(formScreen);
                    return;
                }
            }
            if (displayable == formScreen) {
                if (command == saveCommand) {
                    String account = accountField.getString().trim();
                    String password = passwordField.getString().trim();
                    // Both trimmed fields must be non-empty; otherwise nothing is written and a
                    // warning alert is shown.
                    if (!account.equals("") && !password.equals("")) {
                        String content = "";
                        if (accounts != null && accounts.length > 0) {
                            for (int index = 0; index < accounts.length; index++) {
                                // In edit mode the selected entry is replaced, with the account
                                // lowercased. In add mode each existing key is compared with the
                                // lowercased new account, and a match aborts with a warning before
                                // anything is written.
                                if (editing) {
                                    if (selectedIndex == index) {
                                        accounts[index].key = account.toLowerCase();
                                        accounts[index].value = password;
                                    }
                                } else if (account.toLowerCase().equals(accounts[index].key)) {
                                    showScreen(new Alert("Cảnh báo", "Tài khoản đã tồn tại!", null, AlertType.WARNING));
                                    return;
                                }
                                content = new StringBuffer().append(content).append(accounts[index].key).append("|").append(accounts[index].value).toString();
                                if (index < accounts.length - 1) {
                                    content = new StringBuffer().append(content).append("\n").toString();
                                }
                            }
                            // In add mode the new pair is appended after a newline. For example,
                            // 'a|1' plus account 'Bob' with password 'x' gives 'a|1\nbob|x'.
                            if (!editing) {
                                content = new StringBuffer().append(content).append("\n").append(account.toLowerCase()).append("|").append(password).toString();
                            }
                        } else {
                            // With no existing accounts the record starts with just the new
                            // lowercased pair.
                            content = new StringBuffer().append(account.toLowerCase()).append("|").append(password).toString();
                        }
                        // The whole record is rewritten, then execute re-reads it so accounts and
                        // the list reflect the change.
                        Downloader.writeRecord(storageKey, content);
                        execute();
                        return;
                    }
                    showScreen(new Alert("Cảnh báo", "Bạn chưa nhập tài khoản hoặc mật khẩu!", null, AlertType.WARNING));
                    return;
                }
                if (command == cancelCommand) {
                    execute();
                    return;
                }
            }
            // Reached from the account list or from the empty-list form; clears both fields and
            // switches formScreen to add mode.
            if (command == addCommand) {
                editing = false;
                formScreen.setTitle("Thêm tài khoản");
                accountField.setString("");
                passwordField.setString("");
                showScreen(formScreen);
            } else {
                // Back, and any other command not handled above, returns to the game canvas
                // screen.
                showScreen(main.canvas.screen);
            }
        }
    }

    /**
     * Every screen switch goes through the display that FakeDisplay returns for the application's
     * MIDlet.
     */
    private static void showScreen(Displayable displayable) {
        FakeDisplay.getDisplay(main.app.midlet).setCurrent(displayable);
    }
}
