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
        "Auto phím", "Thêm phím", "Phím (mã:giây)", "Kiểm tra mỗi (ms)", "Mã phím menu",
        "Mã phím", "Số giây", "Lưu", "Quay lại", "Thêm",
        "Các phím chạy lần lượt, mỗi phím sau số giây của nó.", "-5 giữa, -1 lên, -2 xuống, -6 phím mềm trái, -7 phím mềm phải.",
        "Phím menu để bật/tắt chạy phím.", "Chọn Thêm rồi bấm phím.",
        "Lỗi!", "Hãy sửa danh sách phím trước khi lưu!", "autokeys", "Đã lưu.", "Bấm một phím",
        "Đã tắt auto phím.", "Danh sách phím không hợp lệ!", "Chưa lưu danh sách phím!",
        "Không đọc được danh sách phím!", "Đã bật auto phím."
    };
    public static String[] autoConfigTexts = autoClickTexts;
    public static String[] miscTexts = autoClickTexts;

    // The menu injector's labels (MenuBuilder): menu A (in game) and menu D (short menu).
    public static String[][] menuTitles = {
        {"Công cụ", "Auto chat", "Auto làm mới", "Hướng dẫn"},
        {"", "", "", "Quay về"}
    };
    // Farm menus: [0] the tools menu (ToolsMenuScreen), [1] care and build.
    public static String[][] farmMenuLabels = {
        {"Cây trồng", "Vật nuôi", "Chăm sóc tất cả", "Công cụ farm"},
        {"Xây dựng", "Bán", "Chăm sóc", "", "Dùng công cụ"}
    };
    // The farm's bulk actions (A05): the crops menu (FarmMenuBuilder) and the animals menu
    // (MainMenuBuilder2), [0] the icon names of the entries, [1] their labels.
    public static String[][] farmActions = {
        {"weed", "fertilize", "harvest", "sow"},
        {"Nhổ cỏ, bắt sâu tất cả", "Bón phân tất cả", "Thu hoạch tất cả", "Gieo hạt tất cả", "Tưới nước tất cả", "Làm đất tất cả"}
    };
    public static String[][] sellAnimalActions = {
        {"treat", "cure", "feed", "sell"},
        {"Chữa con bệnh", "Chữa và dọn dẹp tất cả", "Cho ăn tất cả", "Bán con đã lớn"}
    };
    // Their notices: [0] when a pass ends, [1] the bubbles over the animals (1 cured, 2 cleaned).
    public static String[][] healMessages = {
        {"", "Đã chăm sóc vật nuôi xong!", "Không có con nào cần chăm sóc.", "", "Đã cho ăn xong!", "Không có con nào đói."},
        {"Đã chữa", "", "Đã dọn"}
    };
    // The bubbles of the care passes over the animals: 0 healthy, 1 treated, 3 no medicine.
    public static String[][] messages = {
        {"Khỏe", "Đã chữa", "", "Hết thuốc"},
        {"", "Đã chữa xong con bệnh!", "Không có con nào bệnh."}
    };
    public static String[][] popupTexts = messages;
    // The crop passes: [1] 2 sowing done, 3 weeding done, 4 harvest done (then the seeds are
    // offered), 6 the whole farm cared for.
    public static String[][] farmProgressMessages = {
        {""},
        {"", "", "Đã gieo hạt xong!", "Đã nhổ cỏ, bắt sâu xong!", "Đã thu hoạch xong! Gieo hạt luôn?", "",
            "Đã chăm sóc farm xong!"}
    };
    public static String[][] resultTexts = farmProgressMessages;
    public static String[][] actionTexts = farmProgressMessages;
    // 0 nothing to weed, 2 ripe crops wait (harvest first?), 3 nothing ripe, 4 no free plot.
    public static String[] harvestWarnings = {
        "Không có ô nào cần nhổ cỏ.", "", "Có cây đã chín. Thu hoạch trước?", "Không có cây nào chín.",
        "Không còn ô trống để gieo."
    };
    // Selling grown animals: the bubbles 3 still growing, 4 not healthy enough, 5 sold, and 6
    // when none can be sold.
    public static String[] sellMessages = {"", "", "", "Chưa lớn", "Chưa khỏe", "Đã bán", "Không có con nào bán được."};
    // 4: no fertilizer held (the shop opens).
    public static String[] storageWarnings = {"", "", "", "", "Bạn hết phân bón. Mua thêm?"};
    // Watering every plot: [1][0] done.
    public static String[][] cellTexts = {{""}, {"Đã tưới nước xong!"}};
    // Fertilizing every plot (SyncTask): 0 done, 1 nothing to fertilize.
    public static String[] fertilizeTexts = {"Đã bón phân xong!", "Không có ô nào cần bón phân."};
    // An empty seed bag when sowing (the shop opens).
    public static String[] messageTexts = {"Bạn hết hạt giống. Mua thêm?"};
    // 0: record store of the session timeout that the brightness form saves, then its labels.
    public static String[] settingKeys = {"lighttime", "Độ sáng", "Độ sáng", "Đèn nền"};
    public static String[] speedModTexts = settingKeys;
    public static String closeLabel = "Thoát";
    public static String helpText = "Công cụ: các công cụ của game. Auto chat: gửi các câu đã lưu lên chat. "
        + "Auto làm mới: giữ kết nối. Độ sáng: đèn màn hình. Chuyển nhân vật: "
        + "các tài khoản đã lưu.";
    // The notice when the auto farm is switched on and off (ToggleScreen).
    public static String[] farmToggleTexts = {"Đã bật auto farm.", "Đã tắt auto farm."};
    public static String refreshLabel = "Cho N lần";
    // 1: add an account, 2: the account manager.
    public static String[] tabLabels = {"Tài khoản", "Thêm tài khoản", "Chuyển nhân vật"};
    // The two switches of area 6 (the chat bot and its brackets), 5/6: the auto refresh switch.
    public static String[] toggleLabels = {
        "Bật tự trả lời", "Tắt tự trả lời", "Bật dấu ngoặc", "Tắt dấu ngoặc", "",
        "Bật auto làm mới", "Tắt auto làm mới"
    };
    public static String[] toggleTexts = {
        "", "", "", "", "Đã bật tự trả lời.", "Đã tắt tự trả lời.", "Trả lời trong dấu ngoặc.",
        "Trả lời không có dấu ngoặc."
    };
    // ToggleWorker's notices: [1][1] on, [1][2] off.
    public static String[][] toggleMessages = {
        {""},
        {"Auto làm mới", "Đã bật auto làm mới.", "Đã tắt auto làm mới."}
    };
    public static String[] tradeLabels = {"Auto bán"};
    public static String[] buttonLabels = {
        "OK", "Thu hoạch", "Tiếp tục", "Đóng", "Hủy", "Bật", "Tắt"
    };
    // 1: the auto farm; 2-4: the idle watchdog's notices.
    public static String[] promptTexts = {
        "", "Auto farm", "Mất kết nối, đang đăng nhập lại.", "Không có phản hồi, đăng nhập lại sau ",
        " giây."
    };
    // The HTTP-assisted scene automation (HttpPoller): 2 result text, 4 start, 5 stop.
    public static String[] menuStrings = {
        "", "Đã bật auto câu cá.", "Câu cá xong.", "Đã tắt auto câu cá.", "Bật auto câu cá",
        "Tắt auto câu cá"
    };
    // The resource text of the automation: 0 the separator of its parts, 1 its entry name.
    public static String[] urlTexts = {"|", "config"};

    // Auto sell (MessageSpamTask): names of options 5-8 and 0-4, the running notice, the menu.
    public static String[] spamTexts = {
        "", "Vật phẩm 5", "Vật phẩm 6", "Vật phẩm 7", "Vật phẩm 8", "Vật phẩm 0", "Vật phẩm 1", "Vật phẩm 2", "Vật phẩm 3", "Vật phẩm 4",
        "vật phẩm", "Auto bán", "Đang bán ", ". Dừng lại?",
        "Bán vật phẩm 5", "Bán vật phẩm 6", "Bán vật phẩm 7", "Bán vật phẩm 8", "Bán vật phẩm 0", "Bán vật phẩm 1",
        "Bán vật phẩm 2", "Bán vật phẩm 3", "Bán vật phẩm 4", "Auto bán: ", " đã bắt đầu."
    };
    // Chat tips: [0][0] the list (its lower case names the record store of the saved lines),
    // [0][5] the default lines ("/n" between lines), [0][6]/[0][7] on/off notices; [1][0] the
    // auto refresh menu title.
    public static String[][] strings = {
        {
            "Chat tips", "Các câu chat", "Mỗi dòng một câu", "Tài khoản chat", "tips",
            "Xin chào!/nChúc một ngày vui vẻ!", "Đã bật auto chat.", "Đã tắt auto chat.",
            "Số giây giữa 2 câu", "Đã lưu các câu chat.", "Sửa câu chat", "Cài đặt auto chat"
        },
        {"Auto làm mới"}
    };
    public static String[][] setupTexts = strings;
    public static String[][] dialogTexts = strings;
    // Saved IDs (ScoreRecordAction): 0 record store, then notices and menu labels.
    public static String[] scoreTexts = {
        "savedids", "Đã thêm ID.", "Đã lưu ID.", "Xóa danh sách", "Đã xóa danh sách.", "ID đã lưu", "Lưu ID"
    };

    // Stored accounts, "account|password" lines.
    public static String[] accountKeys = {"accounts"};
    public static String[] keys = accountKeys;
    public static String[] storageKeys = accountKeys;
    // Auto farm settings: 0 record store of the interval in minutes, 1 form title.
    public static String[] intervalKeys = {"farminterval", "Cài đặt auto farm"};
    public static String[] reconnectTexts = intervalKeys;
    // Auto Diamond: 13 the record store of its two limits, 2 and 14-16 menu labels (14/15 the item
    // requests of ServerWaitTask 2/1, as the form's "Tự bỏ NHB"/"Tự bỏ KCX" drive them), 7/11 the
    // settings form's two limits and 10/12 their range messages.
    public static String[] diamondTexts = {
        "Auto Diamond", "", "Đặt lại số đếm", "", "", "", "", "Nghỉ ít nhất (ms):", "", "",
        "Thời gian nghỉ ít nhất phải từ 0 đến 20000!", "Chờ lâu nhất (ms):", "Thời gian chờ lâu nhất phải từ 0 đến 30000!", "diamond",
        "Bỏ NHB (2136)", "Bỏ KCX (2135)", "Cài đặt"
    };
    public static String[] settingsTexts = diamondTexts;
    public static String[] recordNames = diamondTexts;
    // Form commands (1 OK, 4 back) and the auto farm menu (5 start, 6 stop).
    public static String[] dialogButtons = {"", "OK", "", "", "Quay lại", "Bật", "Tắt"};
    public static String[] menuTexts = dialogButtons;
    public static String[] copyErrors = {"", "Máy chủ không trả lời.", "Hết thời gian chờ, thử lại sau."};
    // An option that could not be applied (SettingsApplyTask).
    public static String[] errorTexts = {"Không thể áp dụng cài đặt!"};
    public static String[] quantityTexts = {"Tối đa 99 mỗi lần."};

    // The tools menu (SettingsMenuBuilder).
    // The clock's greetings: before 5, 9, 13, 17, 22 and after (TimeGreetingAction).
    public static String[] greetings = {
        "Chúc ngủ ngon!", "Chào buổi sáng!", "Chào buổi trưa!", "Chào buổi chiều!", "Chào buổi tối!",
        "Chúc ngủ ngon!"
    };
    public static String changeMapLabel = "Đổi map";
    public static String changeZoneLabel = "Đổi khu";
    public static String[] chatModes = {"", "Chế độ chat"};
    public static String[][] utilityMenu = {
        {""},
        {"Nhận quà", "Đồng hồ", "Danh sách", "Di chuyển 1", "Di chuyển 2"}
    };

    // The gem table's automation (GemBoard): [0]/[1] auto play off/on, [3]/[4] the counts of
    // EventCounter's two notices, [5] shown when its stop notice came, [6] a combo, [8] the
    // auto settings; 2 and 7 are not used.
    public static String[] entries = {"Tắt Auto", "Bật Auto", "", "Kim cương ", "Ngọc ", "Đã dừng auto", "Combo x", "", "Cài đặt auto"};
}
