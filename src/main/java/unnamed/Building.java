package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The login form: the login and password fields, the left soft key submits them through the
 * login-form submit action, the right soft key opens the account menu (menu C of the menu
 * injector). The last login name is kept in a record store.
 */
public class Building extends BaseScreen3 {
    private static final int SUBMIT = 1;
    private static final int MENU = 2;
    private static final String STORE = "login";

    public static Building instance;
    // The intro choice was made on an earlier start (a login name was saved).
    public static boolean introShown;
    // Sum of the land menu labels' hash codes (GameUtils2.computeHash) and the value the form took.
    public static int checksum;
    public int appliedChecksum;

    public ItemSlot2 loginField = new ItemSlot2();
    public ItemSlot2 passwordField = new ItemSlot2();
    // The form's panel, whose size the top-up list takes on keypad phones.
    public int width;
    public int height;
    private ItemSlot2 focused;

    public void applyChecksum() {
        this.appliedChecksum = checksum;
    }

    public static Building getInstance() {
        if (instance == null) {
            instance = new Building();
        }
        return instance;
    }

    // Reads the saved login name.
    public void loadData() {
        String saved = GameUtils2.loadString(STORE);
        if (saved != null) {
            introShown = true;
            this.loginField.setText(saved);
        }
    }

    // Lays the fields out and sets the soft keys.
    public void prepare() {
        int fieldWidth = main.Navigator.screenWidth - 20;
        int lineHeight = main.Navigator.font.getLineHeight();
        this.loginField.width = this.passwordField.width = fieldWidth;
        this.width = fieldWidth;
        this.height = main.Navigator.screenHeight * 3 / 4;
        this.loginField.x = this.passwordField.x = 10;
        this.loginField.y = main.Navigator.screenHeight / 4 + lineHeight + 2;
        this.passwordField.y = this.loginField.y + this.loginField.height + lineHeight + 8;
        this.passwordField.setType(ItemSlot2.PASSWORD);
        this.leftButton = new MenuItem3(Strings3.loginLabel, SUBMIT, this);
        this.rightButton = new MenuItem3(Strings3.menuLabel, MENU, this);
        focus(this.loginField);
    }

    public void open() {
        PlatformFlags.active = true;
        activate();
    }

    // Logs in again with the fields as they are.
    public void reset() {
        open();
        submit();
    }

    // After a logout (ResetGameAction2) the form starts again at the login field; the fields keep
    // the account, which the auto re-login submits again.
    public void clear() {
        focus(this.loginField);
    }

    // The soft keys' commands.
    public void onKeyReleased(int command) {
        if (command == SUBMIT) {
            submit();
        } else if (command == MENU) {
            Vector items = new Vector();
            MenuBuilder.buildReducedMenu(items);
            items.addElement(main.Navigator.backItem);
            main.Navigator.showMenu(Strings3.menuLabel, items);
        }
    }

    // Submits the login form; the login name is kept for the next start.
    public void submit() {
        GameUtils2.saveString(STORE, this.loginField.getText());
        new ResultAction(new ItemSlot2[] {this.loginField, this.passwordField}).execute2();
    }

    private void focus(ItemSlot2 field) {
        this.focused = field;
        this.loginField.setActive(field == this.loginField);
        this.passwordField.setActive(field == this.passwordField);
    }

    public void processInput() {
        if (main.Navigator.typedChar == 0 && (main.Navigator.isKeyPressed(2) || main.Navigator.isKeyPressed(8))) {
            focus(this.focused == this.loginField ? this.passwordField : this.loginField);
        } else if (main.Navigator.typedChar != 0) {
            // A digit key types its digit; it is not also a move or a fire.
            this.focused.update();
            main.Navigator.clearInput();
        }
        super.processInput();
    }

    public void onExit() {
    }

    public void paintScreen(Graphics g) {
        g.setColor(0x102030);
        g.fillRect(0, 0, main.Navigator.screenWidth, main.Navigator.screenHeight);
        g.setColor(0xffffff);
        int lineHeight = main.Navigator.font.getLineHeight();
        main.Navigator.font.drawText(g, Strings3.loginLabel, this.loginField.x, this.loginField.y - lineHeight - 1, Graphics.LEFT | Graphics.TOP);
        main.Navigator.font.drawText(g, Strings3.passwordLabel, this.passwordField.x, this.passwordField.y - lineHeight - 1, Graphics.LEFT | Graphics.TOP);
        this.loginField.paintScreen(g);
        this.passwordField.paintScreen(g);
        PlatformFlags.drawButtons(g, this.leftButton, this.centerButton, this.rightButton);
        super.paintScreen(g);
    }
}
