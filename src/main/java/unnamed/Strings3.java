package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 */
public class Strings3 {

    public static String backLabel = "Back";

    public static String deleteLabel = "Delete";

    public static String OK_LABEL = "OK";

    public static String CANCEL_LABEL = "Cancel";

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

    public static String pressKeyLabel = "Press any key";

    public static String loginLabel = "Login";

    public static String passwordLabel = "Password";
    // The card lobby's table list (Dialogs): a locked table, a table playing a round, and the
    // question of RoomScreen.promptRecharge for a table asking more money than the player has.
    public static String lockedMark = "[locked]";
    public static String playingMark = "[playing]";
    public static String rechargeQuestion = "You do not have enough coins to join this table. Top up now?";

    public static String menuLabel = "Menu";
    // The world screen's right soft key: the home menu.
    public static String homeLabel = "Home";
    // The home menu's way to one's own land.
    public static String farmLabel = "My farm";

    // The text of the full-screen message canvas.
    public static String splashText = "Please wait...";

    public static String connectFailedText = "Cannot connect to the server";

    public static String disconnectedText = "Disconnected from the server";

    public static String confirmLabel = "OK";

    public static String emptyFieldText = "Enter the login name and the password";

    public static String yesLabel = "Yes";

    public static String noLabel = "No";

    // The title of the dialog shown when the table owner sends the player away.
    public static String leaveTitle = "You were asked to leave the table";

    // The command a two-seat table runs when the other player leaves after the game ended.
    public static String turnPrompt = "";

    public static String resetTimerText = "Reset the timer?";

    public static String purchaseConfirmText = "Buy for this player?";

    public static String gain = "wins";

    public static String loss = "loses";

    public static String points = " points";

    public static String recallLabel = "Recall";

    // The money unit written after an amount.
    public static String getUnit() {
        return " xu";
    }

    // World and tutorial texts (Avatar, GameEngine, ParticleEffect2, TutorialScreen).
    public static String levelSuffix = " Lv";
    // The resource pack of the weather sprites.
    public static String COBAY_PACK = "/effects.pak";
    public static String skipLabel = "Skip";
    public static String nextHint = "Next";
    public static String mapLabel = "Map";
    // The world screen's look panel (fire): its soft key, and the lines of a map object.
    public static String lookLabel = "Look";
    public static String nothingHereText = "There is nothing to look at here.";
    public static String locationLabel = "Place: ";
    public static String areaLabel = "Area: ";
    public static String distanceLabel = "Distance: ";
    public static String tilesAwayText = "steps";
    // The second tab (the buildings) and the kinds of map object (the catalog's categories 10, 20,
    // 40 and 50), put before their names.
    public static String buildingsLabel = "Buildings";
    public static String prefix10 = "Building: ";
    public static String prefix20 = "Sign: ";
    public static String prefix40 = "Water: ";
    public static String prefix50 = "Board: ";
    public static String selectHint = "Press 5 to choose";
    public static String chooseItemText = "Choose an item first";

    // The tutorials: one entry per step, each a list of pages.
    public static String[][] getIntroTexts() {
        return new String[][] {
            {"Welcome! This is the world map.", "Each place on it is an area you can visit."},
            {"This is the market. Buy seeds and tools here."},
            {"This is your farm. Plant, water and harvest."},
            {"This is the town square. Meet other players."},
            {"This is the house. Change your clothes here."},
            {"Have fun!"}
        };
    }

    public static String[][] getShopTexts() {
        return new String[][] {
            {"This is the shop.", "Walk to the counter and press 5."},
            {"Choose an item to see its price."},
            {"Buy it with your coins."}
        };
    }

    public static String[][] getUpgradeTexts() {
        return new String[][] {
            {"You can make your farm bigger.", "Walk to the sign."},
            {"Choose the part to upgrade."},
            {"Confirm to pay for it."}
        };
    }

    public static String[][] getUnlockTexts() {
        return new String[][] {
            {"A new place is open.", "Walk to the marker."},
            {"Press 5 to enter."},
            {"Look around inside."},
            {"Come back here any time."}
        };
    }

    public static String[][] getHelpTexts() {
        return new String[][] {
            {"Walk with the arrow keys."},
            {"Press 5 to use what is in front of you."},
            {"The left softkey opens the menu."}
        };
    }

    public static String[][] getMenuTexts() {
        return new String[][] {
            {"This is your farm.", "Each square is a plot."},
            {"Choose a plot to plant a seed."},
            {"Water it and wait for it to grow."},
            {"This is the way out."},
            {"This counter shows your progress."},
            {"Your status is shown here."},
            {"This is the way in."}
        };
    }

    public static String[][] getPanelTexts() {
        return new String[][] {
            {"This panel shows what you own."},
            {"Choose an item to use it."}
        };
    }

    public static String[][] getStepTexts() {
        return new String[][] {
            {"Let us take a walk."},
            {"This is the way to the farm."},
            {"This is the way to the town."},
            {"This is the board with news."},
            {"Now go on by yourself."}
        };
    }

    public static String[] getEndingTexts() {
        return new String[] {"Well done!", "The tutorial is over."};
    }

    // The table scenes (BattleScene, GemBoard): soft keys, the table menu and its prompts.
    public static String idleText = "Menu";
    public static String joinLabel = "Join";
    public static String readyText = "Start";
    public static String exitText = "OK";
    public static String inviteText = "Continue";
    public static String waitingText = "Ready";
    public static String seatedText = "Not ready";
    public static String noneText = "";
    // handleCommand's text that sends the player back to the room instead of showing it.
    public static String backText = "";
    public static String errorText = "Not every player is ready.";
    public static String kickText = "Table";
    public static String inviteMenuText = "Kick";
    public static String seatMenuText = "Players";
    public static String optionsLabel = "Chat";
    public static String exitMenuLabel = "Leave";
    public static String sitLabel = "Bet";
    public static String standLabel = "Seats";
    public static String transferText = "Table password";
    public static String betPrompt = "Bet amount";
    public static String[] seatNames = {"2 seats", "3 seats", "4 seats"};
    public static String leaveSuffix = " left the table";
    public static String leaveDialog = "Leave the table?";
    public static String loadingText = "Loading...";
    public static String switchLabel = "Table";
    public static String inviteLabel = "Refresh";
    public static String kickLabel = "Players";
    public static String exitLabel = "Leave";
    public static String centerLabel = "Select";
    public static String rightLabel = "End turn";
    public static String boardTitle = "Gem duel";
    // The gem board's resource pack (ResourcePack2): its sprite sheet "st".
    public static String packName = "/gem.pak";

    // The unit of a bet shown at the table.
    public static String turnSuffix() {
        return " coins";
    }

    // Shown after a player's name on the gem board.
    public static String getSuffix() {
        return ":";
    }

    // The friend list (FriendList) and the chat screen (ChatPanel2).
    public static String select = "Select";
    public static String options = "Options";
    public static String message = "Message";
    public static String closeChatLabel = "Close chat";
    public static String sendLabel = "Send";
    public static String systemChatTitle = "System";
    public static String chatOpenedPrefix = "Chat with ";
    // The chat (ChatPanel2's options) and the friend list in menu A.
    public static String chatLabel = "Chat";
    public static String friendsLabel = "Friends";
    public static String visitLabel = "Visit";
    public static String leaveChatLabel = "Leave chat";
    public static String visitPrefix = "";
    public static String visitText = "You are visiting ";

    // The card lobby's lists (Navigator2, Dialogs).
    public static String roomsTitle = "Rooms";
    public static String roomLabel = "Room ";

    // The gem table menu's entry of the Auto KC automation (MenuPresenter).
    public static String autoKcLabel = "Auto KC";

    // The lucky wheel's centre key (LuckyWheelScreen; StepRunner presses it).
    public static String idleLabel = "Spin";
    public static String stopLabel = "OK";
    // The wheel's button while it turns, its resource pack, and the units of its rewards.
    public static String spinLabel = "Spinning...";
    public static String wheelGroup = "/wheel.pak";
    public static String coinLabel = " coins";
    public static String gemLabel = " gems";

    // Labels and texts of the game screens (plain working texts; the builds' tables are not in the tree).
    public static String allCaredMessage = "All plants and animals are cared for.";
    public static String amountLabel = "Amount";
    public static String animalPrefix = "Animal: ";
    public static String buildTabTitle = "Build";
    public static String cancelLabel = "Cancel";
    public static String cannotHarvestMessage = "Cannot harvest yet.";
    public static String cannotSelectMessage = "Cannot select this.";
    public static String careLabel = "Care";
    public static String catalogTabTitle = "Catalog";
    public static String chatWithPrefix = "Chat with ";
    public static String choiceOneLabel = "Choice 1";
    public static String choiceTwoLabel = "Choice 2";
    public static String clearPlotLabel = "Clear plot";
    public static String clearPlotQuestion = "Clear this plot?";
    public static String closeLabel = "Close";
    public static String collectLabel = "Collect";
    public static String confirmQuestion = "Are you sure?";
    public static String costLabel = "Cost: ";
    public static String currencySuffix = " coins";
    public static String detailTitle = "Details";
    public static String feedLabel = "Feed";
    public static String gardenShopTitle = "Garden shop";
    public static String hungryText = "Hungry";
    public static String infoLabel = "Info";
    public static String itemLabel = "Items";
    public static String kindOnePrefix = "Need: ";
    public static String kindTwoPrefix = "Need: ";
    public static String labelOption1 = "Option 1";
    public static String labelOption2 = "Option 2";
    public static String labelOption3 = "Option 3";
    public static String leaveLabel = "Leave";
    public static String leaveQuestion = "Leave?";
    public static String levelCommandLabel = "Level";
    public static String levelLabel = "Level: ";
    // The gold line of an info panel (InfoPanel2) and what ends such a line.
    public static String goldLabel = "Gold: ";
    public static String lineEnd = "";
    public static String levelOffLabel = "Level off";
    public static String levelOnLabel = "Level on";
    public static String levelTabTitle = "Levels";
    public static String linkLabel = "Link";
    public static String lobbyTitle = "Lobby";
    public static String missingItemPrefix = "Missing: ";
    public static String needsCareText = "Needs care";
    public static String needsSecondCareText = "Needs care again";
    public static String nextLabel = "Next";
    public static String noSeedsMessage = "You have no seeds.";
    public static String noToolMessage = "You have no tool for this.";
    public static String noWaterToolMessage = "You have no watering can.";
    public static String noWorkersMessage = "No workers are free.";
    public static String notOwnerMessage = "This is not your land.";
    public static String notReadyMessage = "Not ready yet.";
    public static String outOfItemPrefix = "Out of ";
    public static String ownerNotFoundMessage = "The owner was not found.";
    public static String plotInfoLabel = "Plot info";
    public static String positionLabel = "Position: ";
    public static String priceLabel = "Price: ";
    public static String productPrefix = "Product: ";
    public static String promptMessage = "Choose an option.";
    public static String quantityLabel = "Quantity: ";
    public static String rankLabel = "Rank: ";
    public static String sellLabel = "Sell";
    public static String sendTabTitle = "Send";
    public static String shopTabTitle = "Shop";
    public static String sickText = "Sick";
    public static String sizeLabel = "Size: ";
    public static String soldPrefix = "Sold ";
    public static String soldSuffix = " for coins";
    public static String specialPrefix = "Special: ";
    public static String statusActiveLabel = "Active";
    public static String statusLabel = "Status: ";
    public static String storageTabTitle = "Storage";
    public static String toolsTabTitle = "Tools";
    public static String totalLabel = "Total: ";
    // TransactionInfoPanel (ctp message 88): the player a purchase is for, the amount row
    // (statLabels[3]) and the icon row.
    public static String ownerLabel = "Player: ";
    public static String[] statLabels = {"Name: ", "Level: ", "Price: ", "Amount: "};
    public static String iconLabel = "Item";
    // The six faces of the dice table (BattleBoard), in the order the server numbers them.
    public static String[] diceFaces = {"Deer", "Gourd", "Rooster", "Fish", "Crab", "Shrimp"};
    public static String treatLabel = "Treat";
    public static String unitSuffix = " pcs";
    public static String upgradeLabel = "Upgrade";
    // The farm's item panel: a tool's count left once its workers are out, the garden recipe's
    // timer when it is done, and a recipe's time (in minutes, "p"), value and hint lines.
    public static String remainingLabel = "Left: ";
    public static String timerDoneText = "Done";
    public static String pointsLabel = "Time: ";
    public static String valueLabel = "Value: ";
    public static String footerText = "5: choose";
    // The land's care menu: choose the plots to harvest, or to sow.
    public static String harvestLabel = "Harvest";
    public static String sowLabel = "Sow";
    public static String visitQuestionPrefix = "Visit ";
    // The chat bot's base address while the auto farm runs (AutoFarmer); null = the encoded one.
    public static String serverUrl;
    public static String[] fieldLabels = {"Name", "Price", "Info"};
    public static String bubblePack = "/bubble.pak";
    public static String landResourcePack = "/land.pak";

    public static String goldUnit = "gold";

    public static String gemUnit = "gems";

    public static String priceTitle = "Price";

    // The music box's menu (SoundManager): the three fees of a track (ChainedAction20/50/100).
    public static String[] musicFeeLabels = {"Play (20)", "Play (50)", "Play (100)"};

    // The card tables (CardTable, the 13-card game; BoardHub, the 9-card game).
    public static String playLabel = "Play";
    public static String passLabel = "Pass";
    public static String drawCardLabel = "Draw";
    public static String discardLabel = "Discard";
    public static String layLabel = "Lay down";
    public static String chooseCardsText = "Mark the cards to play (2/8)";
    public static String seatMessage = "Finished!";
    public static String winText = "Wins!";
    public static String instantWinText = "Wins at once!";
    public static String drawText = "Nobody wins";
    public static String deckLabel = "Deck: ";
    // The kinds of a money change at the 13-card table (message 51).
    public static String[] cardScoreTexts = {"Win", "Lose", "Cut!", "Burnt!"};

    // The fishing scene of areas 14-16 (SowingScene): its buttons, its pack, the catch counter of
    // the automation and the texts over a line.
    public static String castLabel = "Cast";
    public static String pullLabel = "Pull in";
    public static String leaveSpotLabel = "Leave spot";
    public static String fishingPack = "/fishing.pak";
    public static String catchCountLabel = "Catches: ";
    public static String biteText = "Bite!";
    public static String escapedText = "Got away";
    // The slot setup (SelectionScene): the question of its Back button and its two rows.
    public static String setupLeaveTitle = "Done with your look?";
    public static String[] setupRowLabels = {"Mode", "Slots"};

    // The item panel (ItemPanel), the top-up list (TopUpMenu, its card form and exchange rows) and
    // the money transfer (TransferAmountMenu2).
    public static String itemsLabel = "Items";
    public static String useLabel = "Use";
    public static String removeLabel = "Throw away";
    public static String sellPrompt = "Throw this item away?";
    public static String spinConfirmText = "Use this ticket on the lucky wheel?";
    public static String confirmText = "Angle (0-180)";
    public static String topUpLabel = "Top up";
    public static String[] menuLabels = {"Top up", "Exchange", "Account"};
    public static String headerTitle = "Top up";
    public static String serverLabel = "Select";
    public static String coinPackPath = "/coin.pak";
    // An entry whose text holds placeholderTag is a web page; nameTag in it becomes the player's name.
    public static String placeholderTag = "http://";
    public static String nameTag = "{name}";
    public static String selectNameTitle = "Open this page?";
    public static String[][] napTitles = {{"Serial", ""}, {"PIN", ""}};
    public static String[] fieldErrors = {"Enter the card's serial number.", "Enter the card's PIN."};
    public static String saveLabel = "Send";
    public static String inputTitle = "Amount";
    public static String playerPrefix = "Player: ";
    public static String[] modeLabels = {"Gems to coins", "Coins to gems"};
    public static String transferLabel = "Transfer money";
    public static String noRecipientText = "Choose a player first.";
    // The army menu (ArmyHandler) and its battle reports (BattleReportButton).
    public static String armyLabel = "Army";
    public static String sendArmiesLabel = "Send armies";
    public static String[][] armyFieldLabels = {{"Army", ""}, {"Opponent", "id"}};
    public static String[] unitActions = {"", "", "Into army ", "To reserve", "Dismiss"};
    public static String[] skillUpgrades = {"Upgrade (coins)", "Upgrade (gems)"};
    public static String reportsLabel = "Battle reports";
    public static String opponentLabel = "Opponent: ";
    public static String loseText = " lost";
    // The race's track (BattleScreen).
    public static String cheerLabel = "Cheer";
    public static String raceRoundLabel = "Race ";
}
