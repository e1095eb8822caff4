package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The automation layer's text tables: menu labels, messages and the names of the record stores
 * it keeps. Callers index the tables; a table that callers of different builds name differently
 * is one array under each of those names.
 */
public class Texts {

    // The auto-key macro: its forms (SettingsScreen3, AutoConfigScreen), the key capture
    // (KeyInputCanvas2), the runner (RecordSchedulerTask) and, at 16, its record store.
    public static String[] autoClickTexts = {
        "Auto keys", "Add key", "Keys (code:seconds)", "Check every (ms)", "Menu key code",
        "Key code", "Seconds", "Save", "Back", "Add",
        "Keys run in turn, each after its seconds.", "-5 fire, -1 up, -2 down, -6 left soft, -7 right soft.",
        "The menu key starts and stops the keys.", "Choose Add, then press the key.",
        "Error", "Change the key list before saving.", "autokeys", "Saved.", "Press a key",
        "Auto keys off.", "The key list is not valid.", "No key list saved.",
        "Cannot read the key list.", "Auto keys on."
    };
    public static String[] autoConfigTexts = autoClickTexts;
    public static String[] miscTexts = autoClickTexts;

    // The menu injector's labels (MenuBuilder): menu A (in game) and menu D (short menu).
    public static String[][] menuTitles = {
        {"Tools", "Chat tips", "Auto refresh", "Help"},
        {"", "", "", "Go back"}
    };
    // Farm menus: [0] the tools menu (ToolsMenuScreen), [1] care and build.
    public static String[][] farmMenuLabels = {
        {"Crops", "Animals", "Care for all", "Farm tools"},
        {"Build", "Sell", "Care", "", "Tool use"}
    };
    // The farm's bulk actions (A05): the crops menu (FarmMenuBuilder) and the animals menu
    // (MainMenuBuilder2), [0] the icon names of the entries, [1] their labels.
    public static String[][] farmActions = {
        {"weed", "fertilize", "harvest", "sow"},
        {"Weed and spray all", "Fertilize all", "Harvest all", "Sow all", "Water all", "Till all"}
    };
    public static String[][] sellAnimalActions = {
        {"treat", "cure", "feed", "sell"},
        {"Treat the sick", "Cure and clean all", "Feed all", "Sell grown animals"}
    };
    // Their notices: [0] when a pass ends, [1] the bubbles over the animals (1 cured, 2 cleaned).
    public static String[][] healMessages = {
        {"", "Animals cared for.", "No animal needs care.", "", "Animals fed.", "No animal is hungry."},
        {"Cured", "", "Cleaned"}
    };
    // The bubbles of the care passes over the animals: 0 healthy, 1 treated, 3 no medicine.
    public static String[][] messages = {
        {"Healthy", "Treated", "", "No medicine"},
        {"", "Sick animals treated.", "No animal is sick."}
    };
    public static String[][] popupTexts = messages;
    // The crop passes: [1] 2 sowing done, 3 weeding done, 4 harvest done (then the seeds are
    // offered), 6 the whole farm cared for.
    public static String[][] farmProgressMessages = {
        {""},
        {"", "", "Sowing done.", "Weeding and spraying done.", "Harvest done. Sow now?", "",
            "The farm is cared for."}
    };
    public static String[][] resultTexts = farmProgressMessages;
    public static String[][] actionTexts = farmProgressMessages;
    // 0 nothing to weed, 2 ripe crops wait (harvest first?), 3 nothing ripe, 4 no free plot.
    public static String[] harvestWarnings = {
        "No plot needs weeding.", "", "Some crops are ripe. Harvest them first?", "No crop is ripe.",
        "No free plot to sow."
    };
    // Selling grown animals: the bubbles 3 still growing, 4 not healthy enough, 5 sold, and 6
    // when none can be sold.
    public static String[] sellMessages = {"", "", "", "Still growing", "Not healthy", "Sold", "No animal is ready to sell."};
    // 4: no fertilizer held (the shop opens).
    public static String[] storageWarnings = {"", "", "", "", "You have no fertilizer. Buy some?"};
    // Watering every plot: [1][0] done.
    public static String[][] cellTexts = {{""}, {"All plots watered."}};
    // Fertilizing every plot (SyncTask): 0 done, 1 nothing to fertilize.
    public static String[] fertilizeTexts = {"All plots fertilized.", "No plot needs fertilizer."};
    // An empty seed bag when sowing (the shop opens).
    public static String[] messageTexts = {"You have no seeds. Buy some?"};
    // 0: record store of the session timeout that the brightness form saves, then its labels.
    public static String[] settingKeys = {"lighttime", "Brightness", "Brightness", "Backlight"};
    public static String[] speedModTexts = settingKeys;
    public static String closeLabel = "Exit";
    public static String helpText = "Tools: game tools. Chat tips: post saved lines to chat. "
        + "Auto refresh: keep the session alive. Brightness: screen light. Switch account: "
        + "stored accounts.";
    // The notice when the auto farm is switched on and off (ToggleScreen).
    public static String[] farmToggleTexts = {"Auto farm on.", "Auto farm off."};
    public static String refreshLabel = "Give N times";
    // 1: add an account, 2: the account manager.
    public static String[] tabLabels = {"Accounts", "Add account", "Switch account"};
    // The two switches of area 6 (the chat bot and its brackets), 5/6: the auto refresh switch.
    public static String[] toggleLabels = {
        "Chat bot on", "Chat bot off", "Brackets on", "Brackets off", "",
        "Start auto refresh", "Stop auto refresh"
    };
    public static String[] toggleTexts = {
        "", "", "", "", "Chat bot is on.", "Chat bot is off.", "Replies in brackets.",
        "Replies without brackets."
    };
    // ToggleWorker's notices: [1][1] on, [1][2] off.
    public static String[][] toggleMessages = {
        {""},
        {"Auto refresh", "Auto refresh started.", "Auto refresh stopped."}
    };
    public static String[] tradeLabels = {"Auto sell"};
    public static String[] buttonLabels = {
        "OK", "Collect", "Continue", "Close", "Cancel", "Start", "Stop"
    };
    // 1: the auto farm; 2-4: the idle watchdog's notices.
    public static String[] promptTexts = {
        "", "Auto farm", "Connection lost, logging in again.", "No reply, logging in again in ",
        " s."
    };
    // The HTTP-assisted scene automation (HttpPoller): 2 result text, 4 start, 5 stop.
    public static String[] menuStrings = {
        "", "Auto scene started.", "Scene finished.", "Auto scene stopped.", "Start auto scene",
        "Stop auto scene"
    };
    // The resource text of the automation: 0 the separator of its parts, 1 its entry name.
    public static String[] urlTexts = {"|", "config"};

    // Auto sell (MessageSpamTask): names of options 5-8 and 0-4, the running notice, the menu.
    public static String[] spamTexts = {
        "", "Item 5", "Item 6", "Item 7", "Item 8", "Item 0", "Item 1", "Item 2", "Item 3", "Item 4",
        "item", "Auto sell", "Selling ", " now. Stop?",
        "Sell item 5", "Sell item 6", "Sell item 7", "Sell item 8", "Sell item 0", "Sell item 1",
        "Sell item 2", "Sell item 3", "Sell item 4", "Auto sell: ", " started."
    };
    // Chat tips: [0][0] the list (its lower case names the record store of the saved lines),
    // [0][5] the default lines ("/n" between lines), [0][6]/[0][7] on/off notices; [1][0] the
    // auto refresh menu title.
    public static String[][] strings = {
        {
            "Chat tips", "Tip lines", "Tips, one per line", "Tips account", "tips",
            "Hello!/nHave a nice day!", "Chat tips started.", "Chat tips stopped.",
            "Seconds between tips", "Tips saved.", "Edit tips", "Set up tips"
        },
        {"Auto refresh"}
    };
    public static String[][] setupTexts = strings;
    public static String[][] dialogTexts = strings;
    // Saved IDs (ScoreRecordAction): 0 record store, then notices and menu labels.
    public static String[] scoreTexts = {
        "savedids", "ID added.", "ID saved.", "Clear list", "List cleared.", "Saved IDs", "Save ID"
    };

    // Stored accounts, "account|password" lines.
    public static String[] accountKeys = {"accounts"};
    public static String[] keys = accountKeys;
    public static String[] storageKeys = accountKeys;
    // Auto farm settings: 0 record store of the interval in minutes, 1 form title.
    public static String[] intervalKeys = {"farminterval", "Auto farm settings"};
    public static String[] reconnectTexts = intervalKeys;
    // Auto Diamond: 13 the record store of its two limits, 2 and 14-16 menu labels (14/15 the item
    // requests of ServerWaitTask 2/1, as the form's "Tự bỏ NHB"/"Tự bỏ KCX" drive them), 7/11 the
    // settings form's two limits and 10/12 their range messages.
    public static String[] diamondTexts = {
        "Auto Diamond", "", "Reset counts", "", "", "", "", "Least pause (ms):", "", "",
        "The least pause must be 0 to 20000!", "Longest wait (ms):", "The longest wait must be 0 to 30000!", "diamond",
        "Drop NHB (2136)", "Drop KCX (2135)", "Settings"
    };
    public static String[] settingsTexts = diamondTexts;
    public static String[] recordNames = diamondTexts;
    // Form commands (1 OK, 4 back) and the auto farm menu (5 start, 6 stop).
    public static String[] dialogButtons = {"", "OK", "", "", "Back", "Start", "Stop"};
    public static String[] menuTexts = dialogButtons;
    public static String[] copyErrors = {"", "No reply from the server.", "Timed out, try again."};
    // An option that could not be applied (SettingsApplyTask).
    public static String[] errorTexts = {"The setting could not be applied."};
    public static String[] quantityTexts = {"At most 99 at a time."};

    // The tools menu (SettingsMenuBuilder).
    // The clock's greetings: before 5, 9, 13, 17, 22 and after (TimeGreetingAction).
    public static String[] greetings = {
        "Good night!", "Good morning!", "Good day!", "Good afternoon!", "Good evening!",
        "Good night!"
    };
    public static String changeMapLabel = "Change map";
    public static String changeZoneLabel = "Change zone";
    public static String[] chatModes = {"", "Chat mode"};
    public static String[][] utilityMenu = {
        {""},
        {"Collect", "Clock", "List", "Travel mode 1", "Travel mode 2"}
    };

    // The gem table's automation (GemBoard): [0]/[1] auto play off/on, [3]/[4] the counts of
    // EventCounter's two notices, [5] shown when its stop notice came, [6] a combo, [8] the
    // auto settings; 2 and 7 are not used.
    public static String[] entries = {"Auto off", "Auto on", "", "Diamonds ", "Gems ", "Auto stopped", "Combo x", "", "Auto settings"};
}
