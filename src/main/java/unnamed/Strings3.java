package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 */
public class Strings3 {

    public static String backLabel = "Quay lại";

    public static String deleteLabel = "Xóa";

    public static String OK_LABEL = "OK";

    public static String CANCEL_LABEL = "Hủy";

    // The folder the game's resources are read from.
    public static String resourcePath() {
        return "";
    }

    public static String imageDir() {
        return resourcePath();
    }

    public static String getBasePath() {
        return resourcePath();
    }

    // The automation's resource pack (ResourcePack2): its config text holds the key checked at
    // start (GameUtils) and the parts of the auto farm's notices (MenuBuilder.getSessionKey).
    public static String resourcePack = "/auto.pak";

    public static String pressKeyLabel = "Bấm phím bất kỳ";

    public static String loginLabel = "Đăng nhập";

    public static String passwordLabel = "Mật khẩu";
    // The card lobby's table list (Dialogs): a locked table, a table playing a round, and the
    // question of RoomScreen.promptRecharge for a table asking more money than the player has.
    public static String lockedMark = "[khóa]";
    public static String playingMark = "[đang chơi]";
    public static String rechargeQuestion = "Hiện tại bạn không đủ Xèng để tham gia màn chơi, bạn có muốn nạp thêm Xèng không?";

    public static String menuLabel = "Menu";
    // The world screen's right soft key: the home menu.
    public static String homeLabel = "Cá nhân";
    // The home menu's way to one's own land.
    public static String farmLabel = "Về farm";

    // The text of the full-screen message canvas.
    public static String splashText = "Vui lòng chờ...";

    public static String connectFailedText = "Không thể kết nối máy chủ";

    public static String disconnectedText = "Mất kết nối";

    public static String confirmLabel = "OK";

    public static String emptyFieldText = "Nhập tài khoản và mật khẩu!";

    public static String yesLabel = "Có";

    public static String noLabel = "Không";

    // The title of the dialog shown when the table owner sends the player away.
    public static String leaveTitle = "Bạn đã bị đuổi khỏi bàn";

    // The command a two-seat table runs when the other player leaves after the game ended.
    public static String turnPrompt = "";

    public static String resetTimerText = "Đặt lại thời gian?";

    public static String purchaseConfirmText = "Mua cho người chơi này?";

    public static String gain = "thắng";

    public static String loss = "thua";

    public static String points = " điểm";

    public static String recallLabel = "Gọi về";

    // The money unit written after an amount.
    public static String getUnit() {
        return " xu";
    }

    // World and tutorial texts (Avatar, GameEngine, ParticleEffect2, TutorialScreen).
    public static String levelSuffix = " Lv";
    // The resource pack of the weather sprites.
    public static String COBAY_PACK = "/effects.pak";
    public static String skipLabel = "Bỏ qua";
    public static String nextHint = "Tiếp";
    public static String mapLabel = "Bản đồ";
    // The world screen's look panel (fire): its soft key, and the lines of a map object.
    public static String lookLabel = "Xem";
    public static String nothingHereText = "Không có gì để xem ở đây.";
    public static String locationLabel = "Vị trí: ";
    public static String areaLabel = "Khu: ";
    public static String distanceLabel = "Khoảng cách: ";
    public static String tilesAwayText = "bước";
    // The second tab (the buildings) and the kinds of map object (the catalog's categories 10, 20,
    // 40 and 50), put before their names.
    public static String buildingsLabel = "Công trình";
    public static String prefix10 = "Công trình: ";
    public static String prefix20 = "Biển: ";
    public static String prefix40 = "Nước: ";
    public static String prefix50 = "Bảng: ";
    public static String selectHint = "Bấm 5 để chọn";
    public static String chooseItemText = "Hãy chọn vật phẩm trước!";

    // The tutorials: one entry per step, each a list of pages.
    public static String[][] getIntroTexts() {
        return new String[][] {
            {"Chào mừng! Đây là bản đồ thế giới.", "Mỗi nơi trên đó là một khu bạn có thể đến."},
            {"Đây là chợ. Mua hạt giống và dụng cụ ở đây."},
            {"Đây là farm của bạn. Trồng, tưới và thu hoạch."},
            {"Đây là quảng trường. Gặp gỡ người chơi khác."},
            {"Đây là ngôi nhà. Thay quần áo ở đây."},
            {"Chúc vui vẻ!"}
        };
    }

    public static String[][] getShopTexts() {
        return new String[][] {
            {"Đây là cửa hàng.", "Đi đến quầy và bấm 5."},
            {"Chọn một món để xem giá."},
            {"Mua bằng xu của bạn."}
        };
    }

    public static String[][] getUpgradeTexts() {
        return new String[][] {
            {"Bạn có thể mở rộng farm.", "Đi đến tấm biển."},
            {"Chọn phần muốn nâng cấp."},
            {"Xác nhận để trả tiền."}
        };
    }

    public static String[][] getUnlockTexts() {
        return new String[][] {
            {"Một nơi mới đã mở.", "Đi đến điểm đánh dấu."},
            {"Bấm 5 để vào."},
            {"Xem quanh bên trong."},
            {"Quay lại đây bất cứ lúc nào."}
        };
    }

    public static String[][] getHelpTexts() {
        return new String[][] {
            {"Đi bằng các phím mũi tên."},
            {"Bấm 5 để dùng thứ ở trước mặt."},
            {"Phím mềm trái mở menu."}
        };
    }

    public static String[][] getMenuTexts() {
        return new String[][] {
            {"Đây là farm của bạn.", "Mỗi ô vuông là một ô đất."},
            {"Chọn một ô đất để gieo hạt."},
            {"Tưới nước và chờ cây lớn."},
            {"Đây là lối ra."},
            {"Bộ đếm này cho biết tiến độ."},
            {"Trạng thái của bạn hiện ở đây."},
            {"Đây là lối vào."}
        };
    }

    public static String[][] getPanelTexts() {
        return new String[][] {
            {"Bảng này cho biết bạn có gì."},
            {"Chọn một món để dùng."}
        };
    }

    public static String[][] getStepTexts() {
        return new String[][] {
            {"Cùng đi dạo nào."},
            {"Đây là đường đến farm."},
            {"Đây là đường vào thị trấn."},
            {"Đây là bảng tin."},
            {"Giờ hãy tự đi tiếp."}
        };
    }

    public static String[] getEndingTexts() {
        return new String[] {"Làm tốt lắm!", "Đã xong phần hướng dẫn."};
    }

    // The table scenes (BattleScene, GemBoard): soft keys, the table menu and its prompts.
    public static String idleText = "Menu";
    public static String joinLabel = "Tham gia";
    public static String readyText = "Bắt đầu";
    public static String exitText = "OK";
    public static String inviteText = "Tiếp tục";
    public static String waitingText = "Sẵn sàng";
    public static String seatedText = "Hủy sẵn sàng";
    public static String noneText = "";
    // handleCommand's text that sends the player back to the room instead of showing it.
    public static String backText = "";
    public static String errorText = "Chưa phải mọi người đều sẵn sàng.";
    public static String kickText = "Bàn";
    public static String inviteMenuText = "Đuổi";
    public static String seatMenuText = "Người chơi";
    public static String optionsLabel = "Trò chuyện";
    public static String exitMenuLabel = "Rời bàn";
    public static String sitLabel = "Đặt cược";
    public static String standLabel = "Số ghế";
    public static String transferText = "Mật khẩu bàn";
    public static String betPrompt = "Tiền cược";
    public static String[] seatNames = {"2 ghế", "3 ghế", "4 ghế"};
    public static String leaveSuffix = " đã rời bàn";
    public static String leaveDialog = "Rời bàn?";
    public static String loadingText = "Đang tải...";
    public static String switchLabel = "Bàn";
    public static String inviteLabel = "Làm mới";
    public static String kickLabel = "Người chơi";
    public static String exitLabel = "Rời đi";
    public static String centerLabel = "Chọn";
    public static String rightLabel = "Hết lượt";
    public static String boardTitle = "Đấu ngọc";
    // The gem board's resource pack (ResourcePack2): its sprite sheet "st".
    public static String packName = "/gem.pak";

    // The unit of a bet shown at the table.
    public static String turnSuffix() {
        return " Xèng";
    }

    // Shown after a player's name on the gem board.
    public static String getSuffix() {
        return ":";
    }

    // The friend list (FriendList) and the chat screen (ChatPanel2).
    public static String select = "Chọn";
    public static String options = "Tùy chọn";
    public static String message = "Nhắn tin";
    public static String closeChatLabel = "Đóng trò chuyện";
    public static String sendLabel = "Gửi";
    public static String systemChatTitle = "Hệ thống";
    public static String chatOpenedPrefix = "Trò chuyện với ";
    // The chat (ChatPanel2's options) and the friend list in menu A.
    public static String chatLabel = "Trò chuyện";
    public static String friendsLabel = "Bạn bè";
    public static String visitLabel = "Đến thăm";
    public static String leaveChatLabel = "Rời trò chuyện";
    public static String visitPrefix = "";
    public static String visitText = "Bạn đang thăm ";

    // The card lobby's lists (Navigator2, Dialogs).
    public static String roomsTitle = "Phòng";
    public static String roomLabel = "Phòng ";

    // The gem table menu's entry of the Auto KC automation (MenuPresenter).
    public static String autoKcLabel = "Auto KC";

    // The lucky wheel's centre key (LuckyWheelScreen; StepRunner presses it).
    public static String idleLabel = "Quay";
    public static String stopLabel = "OK";
    // The wheel's button while it turns, its resource pack, and the units of its rewards.
    public static String spinLabel = "Đang quay...";
    public static String wheelGroup = "/wheel.pak";
    public static String coinLabel = " xu";
    public static String gemLabel = " lượng";

    // Labels and texts of the game screens (plain working texts; the builds' tables are not in the tree).
    public static String allCaredMessage = "Đã chăm sóc hết cây và vật nuôi.";
    public static String amountLabel = "Số lượng";
    public static String animalPrefix = "Vật nuôi: ";
    public static String buildTabTitle = "Xây dựng";
    public static String cancelLabel = "Hủy";
    public static String cannotHarvestMessage = "Chưa thu hoạch được.";
    public static String cannotSelectMessage = "Không chọn được.";
    public static String careLabel = "Chăm sóc";
    public static String catalogTabTitle = "Danh mục";
    public static String chatWithPrefix = "Trò chuyện với ";
    public static String choiceOneLabel = "Lựa chọn 1";
    public static String choiceTwoLabel = "Lựa chọn 2";
    public static String clearPlotLabel = "Dọn ô đất";
    public static String clearPlotQuestion = "Dọn ô đất này?";
    public static String closeLabel = "Đóng";
    public static String collectLabel = "Thu";
    public static String confirmQuestion = "Bạn có chắc không?";
    public static String costLabel = "Chi phí: ";
    public static String currencySuffix = " xu";
    public static String detailTitle = "Chi tiết";
    public static String feedLabel = "Cho ăn";
    public static String gardenShopTitle = "Cửa hàng vườn";
    public static String hungryText = "Đói";
    public static String infoLabel = "Thông tin";
    public static String itemLabel = "Vật phẩm";
    public static String kindOnePrefix = "Cần: ";
    public static String kindTwoPrefix = "Cần: ";
    public static String labelOption1 = "Tùy chọn 1";
    public static String labelOption2 = "Tùy chọn 2";
    public static String labelOption3 = "Tùy chọn 3";
    public static String leaveLabel = "Rời đi";
    public static String leaveQuestion = "Rời đi?";
    public static String levelCommandLabel = "Cấp";
    public static String levelLabel = "Cấp: ";
    // The gold line of an info panel (InfoPanel2) and what ends such a line.
    public static String goldLabel = "Xu: ";
    public static String lineEnd = "";
    public static String levelOffLabel = "Tắt cấp";
    public static String levelOnLabel = "Bật cấp";
    public static String levelTabTitle = "Cấp độ";
    public static String linkLabel = "Liên kết";
    public static String lobbyTitle = "Sảnh";
    public static String missingItemPrefix = "Thiếu: ";
    public static String needsCareText = "Cần chăm sóc";
    public static String needsSecondCareText = "Cần chăm sóc lần 2";
    public static String nextLabel = "Tiếp";
    public static String noSeedsMessage = "Bạn không có hạt giống.";
    public static String noToolMessage = "Bạn không có dụng cụ cho việc này.";
    public static String noWaterToolMessage = "Bạn không có bình tưới.";
    public static String noWorkersMessage = "Không còn nhân công rảnh.";
    public static String notOwnerMessage = "Đây không phải đất của bạn.";
    public static String notReadyMessage = "Chưa sẵn sàng.";
    public static String outOfItemPrefix = "Hết ";
    public static String ownerNotFoundMessage = "Không tìm thấy chủ đất.";
    public static String plotInfoLabel = "Thông tin ô đất";
    public static String positionLabel = "Vị trí: ";
    public static String priceLabel = "Giá: ";
    public static String productPrefix = "Sản phẩm: ";
    public static String promptMessage = "Hãy chọn một mục.";
    public static String quantityLabel = "Số lượng: ";
    public static String rankLabel = "Hạng: ";
    public static String sellLabel = "Bán";
    public static String sendTabTitle = "Gửi";
    public static String shopTabTitle = "Cửa hàng";
    public static String sickText = "Bệnh";
    public static String sizeLabel = "Kích thước: ";
    public static String soldPrefix = "Đã bán ";
    public static String soldSuffix = " lấy xu";
    public static String specialPrefix = "Đặc biệt: ";
    public static String statusActiveLabel = "Đang chạy";
    public static String statusLabel = "Trạng thái: ";
    public static String storageTabTitle = "Kho";
    public static String toolsTabTitle = "Dụng cụ";
    public static String totalLabel = "Tổng: ";
    // TransactionInfoPanel (WorldSceneHandler message 88): the player a purchase is for, the amount row
    // (statLabels[3]) and the icon row.
    public static String ownerLabel = "Người chơi: ";
    public static String[] statLabels = {"Tên: ", "Cấp: ", "Giá: ", "Số lượng: "};
    public static String iconLabel = "Vật phẩm";
    // The six faces of the dice table (BattleBoard), in the order the server numbers them.
    public static String[] diceFaces = {"Nai", "Bầu", "Gà", "Cá", "Cua", "Tôm"};
    public static String treatLabel = "Chữa";
    public static String unitSuffix = " cái";
    public static String upgradeLabel = "Nâng cấp";
    // The farm's item panel: a tool's count left once its workers are out, the garden recipe's
    // timer when it is done, and a recipe's time (in minutes, "p"), value and hint lines.
    public static String remainingLabel = "Còn: ";
    public static String timerDoneText = "Xong";
    public static String pointsLabel = "Thời gian: ";
    public static String valueLabel = "Giá trị: ";
    public static String footerText = "5: chọn";
    // The land's care menu: choose the plots to harvest, or to sow.
    public static String harvestLabel = "Thu hoạch";
    public static String sowLabel = "Gieo hạt";
    public static String visitQuestionPrefix = "Đến thăm";
    // The chat bot's base address while the auto farm runs (AutoFarmer); null = the encoded one.
    public static String serverUrl;
    public static String[] fieldLabels = {"Tên", "Giá", "Thông tin"};
    public static String bubblePack = "/bubble.pak";
    public static String landResourcePack = "/land.pak";

    public static String goldUnit = "xu";

    public static String gemUnit = "lượng";

    public static String priceTitle = "Giá";

    // The music box's menu (SoundManager): the three fees of a track (ChainedAction20/50/100).
    public static String[] musicFeeLabels = {"Phát (20)", "Phát (50)", "Phát (100)"};

    // The card tables (CardTable, the 13-card game; BoardHub, the 9-card game).
    public static String playLabel = "Chơi";
    public static String passLabel = "Bỏ lượt";
    public static String drawCardLabel = "Bốc";
    public static String discardLabel = "Đánh";
    public static String layLabel = "Hạ bài";
    public static String chooseCardsText = "Chọn các lá để đánh (2/8)";
    public static String seatMessage = "Hết bài!";
    public static String winText = "Thắng!";
    public static String instantWinText = "Thắng trắng!";
    public static String drawText = "Hòa";
    public static String deckLabel = "Nọc: ";
    // The kinds of a money change at the 13-card table (message 51).
    public static String[] cardScoreTexts = {"Thắng", "Thua", "Chặt!", "Cháy!"};

    // The fishing scene of areas 14-16 (SowingScene): its buttons, its pack, the catch counter of
    // the automation and the texts over a line.
    public static String castLabel = "Thả câu";
    public static String pullLabel = "Kéo cần";
    public static String leaveSpotLabel = "Rời chỗ";
    public static String fishingPack = "/fishing.pak";
    public static String catchCountLabel = "Đã câu: ";
    public static String biteText = "Cá cắn câu!";
    public static String escapedText = "Cá chạy mất";
    // The slot setup (SelectionScene): the question of its Back button and its two rows.
    public static String setupLeaveTitle = "Đã chọn xong ngoại hình?";
    public static String[] setupRowLabels = {"Chế độ", "Số ô"};

    // The item panel (ItemPanel), the top-up list (TopUpMenu, its card form and exchange rows) and
    // the money transfer (TransferAmountMenu2).
    public static String itemsLabel = "Hành trang";
    public static String useLabel = "Dùng";
    public static String removeLabel = "Vứt bỏ";
    public static String sellPrompt = "Vứt bỏ vật phẩm này?";
    public static String spinConfirmText = "Dùng vé này để quay vòng quay may mắn?";
    public static String confirmText = "Góc quay (0-180)";
    public static String topUpLabel = "Nạp tiền";
    public static String[] menuLabels = {"Nạp thẻ", "Đổi tiền", "Tài khoản"};
    public static String headerTitle = "Nạp tiền";
    public static String serverLabel = "Chọn";
    public static String coinPackPath = "/coin.pak";
    // An entry whose text holds placeholderTag is a web page; nameTag in it becomes the player's name.
    public static String placeholderTag = "http://";
    public static String nameTag = "{name}";
    public static String selectNameTitle = "Mở trang này?";
    public static String[][] napTitles = {{"Số seri", ""}, {"Mã thẻ", ""}};
    public static String[] fieldErrors = {"Bạn chưa nhập số seri!", "Bạn chưa nhập mã thẻ!"};
    public static String saveLabel = "Gửi";
    public static String inputTitle = "Số lượng";
    public static String playerPrefix = "Người chơi: ";
    public static String[] modeLabels = {"Lượng sang xu", "Xu sang lượng"};
    public static String transferLabel = "Chuyển tiền";
    public static String noRecipientText = "Hãy chọn người chơi trước!";
    // The army menu (ArmyHandler) and its battle reports (BattleReportButton).
    public static String armyLabel = "Quân đội";
    public static String sendArmiesLabel = "Xuất quân";
    public static String[][] armyFieldLabels = {{"Đội quân", ""}, {"Đối thủ", "id"}};
    public static String[] unitActions = {"", "", "Vào đội ", "Dự bị", "Giải ngũ"};
    public static String[] skillUpgrades = {"Nâng cấp (xu)", "Nâng cấp (lượng)"};
    public static String reportsLabel = "Báo cáo trận";
    public static String opponentLabel = "Đối thủ: ";
    public static String loseText = " thua";
    // The race's track (BattleScreen).
    public static String cheerLabel = "Cổ vũ";
    public static String raceRoundLabel = "Cuộc đua ";
}
