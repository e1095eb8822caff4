/*
 * Keeps a list of saved name and password pairs, lets the user switch the session to one of them,
 * and lets the user add, edit or delete entries. perform() reads the text stored under storageKey,
 * one "name|password" per line, into the static accounts array. It then shows either an implicit
 * List of names or a form that offers only add and back. commandAction handles the commands: login
 * copies the chosen pair into the session and reconnects, while delete, save and cancel rewrite or
 * reread storage and then call perform() to rebuild the screen. selectedIndex, accounts and
 * editing are static, so they outlive any one instance until staticSuperCleaningRoutine resets
 * them.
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

public final class AccountManagerScreen2
implements Action,
CommandListener {
    /**
     * Constraint 0 is TextField.ANY, and input is limited to 20 characters.
     */
    private final TextField nameField = new TextField("T\u00e0i kho\u1ea3n:", null, 20, 0);
    /**
     * 65536 is TextField.PASSWORD, so the entered text is masked.
     */
    private final TextField passwordField = new TextField("M\u1eadt kh\u1ea9u:", null, 20, 65536);
    /**
     * The command types are MIDP constants: 4 OK, 2 BACK, 1 SCREEN and 3 CANCEL. The last argument
     * is the priority, where a lower value ranks first.
     */
    private final Command loginCommand = new Command("\u0110\u0103ng nh\u1eadp", 4, 1);
    private final Command backCommand = new Command("Quay l\u1ea1i", 2, 2);
    private final Command deleteCommand = new Command("X\u00f3a", 1, 2);
    private final Command editCommand = new Command("S\u1eeda", 1, 2);
    private final Command addCommand = new Command("Th\u00eam", 1, 2);
    private final Command saveCommand = new Command("L\u01b0u", 4, 1);
    private final Command cancelCommand = new Command("H\u1ee7y", 3, 2);
    private final Ticker ticker = new Ticker(TextCache.getCachedText11());
    private final String storageKey = LocalizedStrings.storageKeys[0];
    private List accountList;
    private Form accountForm;
    /**
     * Index into accounts. perform() sets it to the row whose name equals the player's name, and
     * commandAction sets it to the list selection. Login, edit, delete and save all read it.
     */
    private static int selectedIndex;
    private static StringPair[] accounts;
    /**
     * True while accountForm edits an existing entry and false while it adds a new one. It picks
     * the branch taken on save.
     */
    private static boolean editing;

    @Override
    public final void perform() {
        String savedData = Storage.read(this.storageKey);
        if (savedData != null && savedData.length() > 0) {
            // Every stored line must hold a "|", because parts[1] is read without a check.
            String[] lines = Utils.split(savedData, "\n");
            AccountManagerScreen2.accounts = new StringPair[lines.length];
            // A new List is built on every call. Type 3 is List.IMPLICIT, so picking a row fires
            // List.SELECT_COMMAND, which commandAction treats as login.
            accountList = new List("Chuy\u1ec3n nh\u00e2n v\u1eadt", 3);
            for (int i = 0; i < AccountManagerScreen2.accounts.length; ++i) {
                String[] parts = Utils.split(lines[i], "|");
                AccountManagerScreen2.accounts[i] = new StringPair(parts[0], parts[1]);
                accountList.append(parts[0], null);
                // Marks the current player's account. With stored text "a|x\nb|y" and player "b",
                // selectedIndex becomes 1. If no name matches, the previous value stays.
                if (!parts[0].equals(Listener.getSession().player.getName())) continue;
                selectedIndex = i;
            }
            accountList.addCommand(loginCommand);
            accountList.addCommand(backCommand);
            accountList.addCommand(editCommand);
            accountList.addCommand(deleteCommand);
            accountList.addCommand(addCommand);
            accountList.setSelectedIndex(selectedIndex, true);
            accountList.setTicker(ticker);
            accountList.setCommandListener(this);
            AccountManagerScreen2.showScreen(accountList);
        } else {
            // Shown when storage holds nothing. Its back and add commands reach commandAction's
            // fall-through, because this form is neither accountList nor accountForm.
            Form emptyForm = new Form("Th\u00eam t\u00e0i kho\u1ea3n");
            emptyForm.append("Danh s\u00e1ch tr\u1ed1ng!");
            emptyForm.addCommand(backCommand);
            emptyForm.addCommand(addCommand);
            emptyForm.setTicker(ticker);
            emptyForm.setCommandListener(this);
            AccountManagerScreen2.showScreen(emptyForm);
        }
    }

    /**
     * Builds the shared add/edit form once. commandAction sets its title and field contents each
     * time the form is shown.
     */
    public AccountManagerScreen2() {
        accountForm = new Form("");
        accountForm.append(nameField);
        accountForm.append(passwordField);
        accountForm.addCommand(saveCommand);
        accountForm.addCommand(cancelCommand);
        accountForm.setTicker(ticker);
        accountForm.setCommandListener(this);
    }

    @Override
    public final void commandAction(Command c, Displayable d) {
        // CalraRel.previewCommandAction sees every event first. If it returns true, the event is
        // consumed here.
        if (CalraRel.previewCommandAction(this, c, d)) {
            return;
        }
        if (d == accountList) {
            // The selection is read before any branch, so login, delete and edit all act on the
            // highlighted row.
            selectedIndex = accountList.getSelectedIndex();
            if (c == loginCommand || c == List.SELECT_COMMAND) {
                if (AutoLogin.enabled) {
                    new AutoLogin(false).start();
                }
                // The old connection is closed and alerts reset before the chosen name and
                // password are copied into the session. reconnect() runs last, so it uses the new
                // pair.
                ConnectionManager.instance().close();
                AlertManager.reset();
                Listener.getSession().player.setName(accounts[selectedIndex].first);
                Listener.getSession().password.setValue(accounts[selectedIndex].second);
                Listener.getSession().reconnect();
                main.ui.showProgress("\u0110ang chuy\u1ec3n t\u00e0i kho\u1ea3n");
                AccountManagerScreen2.showScreen(main.ui.mainScreen);
                return;
            }
            // Rebuilds the stored text from every entry except the selected one. With entries a|x,
            // b|y, c|z and selectedIndex 1, the result is "a|x\nc|z".
            if (c == deleteCommand) {
                String newValue = "";
                for (int i = 0; i < accounts.length; ++i) {
                    if (selectedIndex == i) continue;
                    newValue = newValue + accounts[i].first + "|" + accounts[i].second;
                    if (i < accounts.length - 1) {
                        newValue = newValue + "\n";
                    }
                }
                // An empty result means the only entry was removed. In that case the key is
                // deleted and accounts cleared, so perform() shows the empty form.
                if (newValue.length() > 0) {
                    Storage.write(storageKey, newValue);
                } else {
                    accounts = null;
                    NetworkUtil.deleteStored(storageKey);
                }
                // Reset because indexes shift after a removal. perform() may then move it to the
                // player's row.
                selectedIndex = 0;
                perform();
                return;
            }
            if (c == editCommand) {
                // Tells the save branch to overwrite accounts[selectedIndex] in place instead of
                // appending.
                editing = true;
                accountForm.setTitle("S\u1eeda t\u00e0i kho\u1ea3n");
                nameField.setString(accounts[selectedIndex].first);
                passwordField.setString(accounts[selectedIndex].second);
                AccountManagerScreen2.showScreen(accountForm);
                return;
            }
        }
        if (d == accountForm) {
            if (c == saveCommand) {
                // Both fields are trimmed. If either is empty, a warning alert is shown and
                // nothing is written.
                String account = nameField.getString().trim();
                String password = passwordField.getString().trim();
                if (account.equals("") || password.equals("")) {
                    AccountManagerScreen2.showScreen(new Alert("C\u1ea3nh b\u00e1o", "B\u1ea1n ch\u01b0a nh\u1eadp t\u00e0i kho\u1ea3n ho\u1eb7c m\u1eadt kh\u1ea9u!", null, AlertType.WARNING));
                    return;
                }
                String newValue = "";
                // Names are stored lower-cased. When adding, the lower-cased input is compared
                // with every stored name, and a match shows a warning and aborts. When editing,
                // the loop only replaces the selected pair.
                if (AccountManagerScreen2.accounts != null && AccountManagerScreen2.accounts.length > 0) {
                    for (int i = 0; i < AccountManagerScreen2.accounts.length; ++i) {
                        if (editing) {
                            if (selectedIndex == i) {
                                AccountManagerScreen2.accounts[i].first = account.toLowerCase();
                                AccountManagerScreen2.accounts[i].second = password;
                            }
                        } else if (account.toLowerCase().equals(AccountManagerScreen2.accounts[i].first)) {
                            AccountManagerScreen2.showScreen(new Alert("C\u1ea3nh b\u00e1o", "T\u00e0i kho\u1ea3n \u0111\u00e3 t\u1ed3n t\u1ea1i!", null, AlertType.WARNING));
                            return;
                        }
                        // Every entry is serialized into newValue, with "\n" between lines and
                        // none after the last.
                        newValue = newValue + AccountManagerScreen2.accounts[i].first + "|" + AccountManagerScreen2.accounts[i].second;
                        if (i < AccountManagerScreen2.accounts.length - 1) {
                            newValue = newValue + "\n";
                        }
                    }
                    // Adding appends the new pair after the rebuilt text. With "a|x" stored,
                    // adding "B" with password "p" gives "a|x\nb|p".
                    if (!editing) {
                        newValue = newValue + "\n" + account.toLowerCase() + "|" + password;
                    }
                } else {
                    // With no entries loaded, the new pair alone becomes the stored text.
                    newValue = account.toLowerCase() + "|" + password;
                }
                // perform() rereads storage, so accounts and the list match what was just written.
                Storage.write(storageKey, newValue);
                perform();
                return;
            }
            if (c == cancelCommand) {
                perform();
                return;
            }
        }
        // Add can come from both the list and the empty form, so it is tested outside the checks
        // on d.
        if (c == addCommand) {
            editing = false;
            accountForm.setTitle("Th\u00eam t\u00e0i kho\u1ea3n");
            nameField.setString("");
            passwordField.setString("");
            AccountManagerScreen2.showScreen(accountForm);
            return;
        }
        // Any other command, such as back, returns to main.ui.mainScreen.
        AccountManagerScreen2.showScreen(main.ui.mainScreen);
    }

    /**
     * All screen changes go through the FakeDisplay obtained for main.app.display.
     */
    private static void showScreen(Displayable d) {
        FakeDisplay.getDisplay(main.app.display).setCurrent(d);
    }

    /**
     * Makes the same classLoaded("zo") call as the static initializer.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("zo");
    }

    /**
     * Clears the static selection, entries and edit flag, so the next perform() starts from
     * storage alone.
     */
    public static void staticSuperCleaningRoutine() {
        selectedIndex = 0;
        accounts = null;
        editing = false;
    }

    static {
        CalraRel.classLoaded("zo");
    }
}
