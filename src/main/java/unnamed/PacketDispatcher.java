/*
 * Decodes server packets by type code and writes the results into shared static game state
 * (GameSession, Player, Schedule, the session timer) and onto GameScreen. accept switches on the
 * type, reads each field from packet.stream() in the exact order the sender wrote it, and calls
 * helpers for the larger layouts. handleRoomState builds a whole room from one packet with the
 * same applyUnitUpdate and applyBuildingUpdate readers that the single-unit and single-building
 * cases use, so one wire layout serves both paths. Single-unit and single-building updates are
 * dropped while isBusy reports a BattleManager state other than 24 or 53.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import main.GameScreen;
import main.Player;
import calrarel.CalraRel;

public final class PacketDispatcher
    extends BaseHandler
    implements ActionHandler
{
    /**
     * Set to null by staticSuperCleaningRoutine; this class assigns it nowhere else.
     */
    public static PacketDispatcher instance;

    static
    {
        CalraRel.classLoaded("byo");
    }

    /**
     * Every case must read exactly the fields its packet holds, in order; an extra or missing read
     * shifts every later field of the same packet. Codes with no case reach default and are
     * ignored without reading.
     */
    public final void accept(InPacket packet)
    {
        try
        {
            switch(packet.type)
            {
            case 51: // '3'
                // Route list: a byte count, then that many interleaved short pairs (first into
                // keys, second into values), then two ints. A negative count throws
                // NegativeArraySizeException, which the outer handler catches.
                short keys[] = new short[packet.stream().readByte()];
                short values[] = new short[keys.length];
                for(int i = 0; i < keys.length; i++)
                {
                    keys[i] = packet.stream().readShort();
                    values[i] = packet.stream().readShort();
                }

                Schedule.setRoute(keys.length, values, packet.stream().readInt(), packet.stream().readInt());
                return;

            case 54: // '6'
                short dataType = packet.stream().readShort();
                short dataIndex = packet.stream().readShort();
                // The length is read unsigned, so it ranges from 0 to 65535 instead of going
                // negative.
                byte data[] = new byte[packet.stream().readUnsignedShort()];
                for(int k = 0; k < data.length; k++)
                    data[k] = packet.stream().readByte();

                Schedule.setData(dataType, dataIndex, data);
                return;

            case 56: // '8'
                // Takes every byte the stream still reports as available, that is, the remainder
                // of the packet; case 55 does the same.
                byte payload[] = new byte[packet.stream().available()];
                packet.stream().read(payload);
                Schedule.setPayload(payload);
                return;

            case 55: // '7'
                byte schedule[] = new byte[packet.stream().available()];
                packet.stream().read(schedule);
                Schedule.setSchedule(schedule);
                return;

            case 83: // 'S'
                // Only a true flag carries a new pending value, and each such change also bumps
                // version, as case 86 does.
                if(packet.stream().readBoolean())
                {
                    GameSession.timerState.pending = packet.stream().readShort();
                    GameSession.timerState.version++;
                }
                return;

            case 61: // '='
                handleRoomState(packet);
                return;

            case 76: // 'L'
                Session2.handleRoomEnter(packet);
                return;

            case 77: // 'M'
                Session2.handleRoomLeave(packet);
                return;

            case 78: // 'N'
                // While busy, the packet is left unread and nothing changes.
                if(isBusy())
                {
                    return;
                } else
                {
                    byte targetIndex = packet.stream().readByte();
                    // A byte index outside GameSession.targets throws, and the catch below drops
                    // the packet. kind is read here because applyUnitUpdate starts at the timer
                    // field.
                    Target target = (Target)GameSession.targets.elementAt(targetIndex);
                    target.kind = packet.stream().readByte();
                    applyUnitUpdate(target, packet);
                    GameSession.current().markTarget(targetIndex);
                    return;
                }

            case 79: // 'O'
                if(isBusy())
                {
                    return;
                } else
                {
                    byte buildingIndex = packet.stream().readByte();
                    byte typeId = packet.stream().readByte();
                    // A type id of -1 ends handling with the building and the rest of the packet
                    // untouched.
                    if(typeId == -1)
                    {
                        return;
                    } else
                    {
                        BuildingState building = GameSession.buildingById(buildingIndex);
                        building.typeId = typeId;
                        applyBuildingUpdate(building, packet);
                        GameSession.current().refreshBuildings();
                        return;
                    }
                }

            case 62: // '>'
                // Two item layouts reach addItemEntry: here a short id followed by a byte price;
                // case 71 sends a byte id and leaves price at ItemData4's default.
                ItemData4 addedItem = new ItemData4();
                addedItem.id = packet.stream().readShort();
                addedItem.price = packet.stream().readByte();
                int addValue = packet.stream().readInt();
                byte addSlot = packet.stream().readByte();
                GameSession.current().addItemEntry(addedItem, addValue, addSlot);
                return;

            case 71: // 'G'
                ItemData4 droppedItem = new ItemData4();
                droppedItem.id = packet.stream().readByte();
                int dropValue = packet.stream().readInt();
                byte dropSlot = packet.stream().readByte();
                GameSession.current().addItemEntry(droppedItem, dropValue, dropSlot);
                return;

            case 69: // 'E'
                GameSession.current().showNotice(packet.stream().readUTF());
                return;

            case 65: // 'A'
                // A leading byte is skipped to reach the id. The count drops only when the id has
                // both a frame and an entry in GameSession.items, and the entry is removed once it
                // reaches 0 or less, e.g. price 1 becomes 0 and the item goes.
                packet.stream().readByte();
                short usedId = packet.stream().readShort();
                SpriteFrame7 usedFrame = GameSession.findFrame(usedId);
                if(usedFrame != null)
                {
                    ItemData4 usedItem = ItemData4.findById(GameSession.items, usedId);
                    if(usedItem != null)
                    {
                        usedItem.price--;
                        if(usedItem.price <= 0)
                            GameSession.items.removeElement(usedItem);
                    }
                }
                return;

            case 82: // 'R'
                short spriteId = packet.stream().readShort();
                // A signed short length sizes the buffer. The decoded image is stored under the
                // decimal text of the id, e.g. id 12 under "12".
                byte spriteData[] = new byte[packet.stream().readShort()];
                packet.stream().read(spriteData);
                Schedule.sprites.put(String.valueOf(spriteId), new SpriteImage(Downloader.decode(spriteData)));
                return;

            case 64: // '@'
                // The leading int is skipped; only the two level bytes are used.
                packet.stream().readInt();
                byte newLevel = packet.stream().readByte();
                byte newSubLevel = packet.stream().readByte();
                GameSession.current().setLevel(newLevel, newSubLevel);
                return;

            default:
                return;

            case 70: // 'F'
                int dialogId = packet.stream().readInt();
                int dialogParam = packet.stream().readInt();
                byte dialogType = packet.stream().readByte();
                String dialogText = packet.stream().readUTF();
                GameSession.current().showDialog(dialogId, dialogParam, dialogType, dialogText);
                return;

            case 75: // 'K'
                int experience = packet.stream().readInt();
                int bonusMoney = packet.stream().readInt();
                Player.instance.setExperience(experience);
                // The bonus overwrites money[1] instead of adding to it.
                Player.instance.money[1] = bonusMoney;
                String levelMessage = packet.stream().readUTF();
                GameScreen.showMessage(levelMessage);
                return;

            case 84: // 'T'
                // Layout shared by cases 84, 86 and 93: a first byte of 0 carries only a text,
                // shown as a prompt for GameSession.listener with code 7 here (8 and 11 in the
                // others); any other value carries the result fields.
                if(packet.stream().readByte() == 0)
                {
                    GameScreen.showPrompt(packet.stream().readUTF(), 7, GameSession.listener);
                    return;
                }
                int timerCost = packet.stream().readInt();
                short timerLength = packet.stream().readShort();
                Player.instance.money[0] -= timerCost;
                // The short is multiplied by 60 in int arithmetic, e.g. 5 gives 300. The start is
                // stamped with the local clock, so elapsed time counts from receipt.
                GameSession.timerState.durationMs = timerLength * 60;
                GameSession.timerState.startedAt = System.currentTimeMillis();
                GameScreen.showFloatingAmount(-timerCost, Player.instance.x, Player.instance.y, -1);
                return;

            case 85: // 'U'
                short progressId = packet.stream().readShort();
                short progressValue = packet.stream().readShort();
                GameSession.current().updateProgress(progressId, progressValue);
                return;

            case 86: // 'V'
                if(packet.stream().readByte() == 0)
                {
                    GameScreen.showPrompt(packet.stream().readUTF(), 8, GameSession.listener);
                    return;
                }
                int finishCost = packet.stream().readInt();
                GameSession.timerState.pending = packet.stream().readShort();
                GameScreen.showFloatingAmount(-finishCost, Player.instance.x, Player.instance.y, -1);
                // Diamonds are set through setDiamonds to money[2] less the cost; the timer is
                // then zeroed and version bumped, as in case 83.
                Player.instance.setDiamonds(Player.instance.money[2] - finishCost);
                GameSession.timerState.durationMs = 0;
                GameSession.timerState.version++;
                return;

            case 80: // 'P'
                // Layout shared by cases 80, 81, 90 and 94: a first byte of 0 carries a text shown
                // with two options and the common cancel item. The option codes are 3 and 4 here,
                // and 5/6, 9/10 and 13/14 in the others.
                if(packet.stream().readByte() == 0)
                {
                    String purchaseText = packet.stream().readUTF();
                    java.util.Vector purchaseChoices = new Vector();
                    purchaseChoices.addElement(new MenuItem3(Constants.firstOptionLabel, 3, GameSession.listener));
                    purchaseChoices.addElement(new MenuItem3(Constants.secondOptionLabel, 4, GameSession.listener));
                    purchaseChoices.addElement(GameScreen.cancelItem);
                    GameScreen.showChoices(purchaseText, purchaseChoices);
                    return;
                }
                // Currency 0 charges money[0] and any other value charges money[2]. Cases 90 and
                // 94 map the other way, with 1 charging money[0].
                byte purchaseCurrency = packet.stream().readByte();
                short purchasePrice = packet.stream().readShort();
                GameScreen.showFloatingAmount(-purchasePrice, Player.instance.x, Player.instance.y, -1);
                if(purchaseCurrency == 0)
                    Player.instance.money[0] -= purchasePrice;
                else
                    Player.instance.money[2] -= purchasePrice;
                // After charging, the player's room is laid out again with true and the session is
                // marked dirty; case 81 repeats these steps.
                GameScreen.redrawMode = 1;
                GameSession.current().refreshLayout(Player.instance.roomId, true);
                GameSession.dirty = true;
                return;

            case 81: // 'Q'
                if(packet.stream().readByte() == 0)
                {
                    String placementText = packet.stream().readUTF();
                    java.util.Vector placementChoices = new Vector();
                    placementChoices.addElement(new MenuItem3(Constants.firstOptionLabel, 5, GameSession.listener));
                    placementChoices.addElement(new MenuItem3(Constants.secondOptionLabel, 6, GameSession.listener));
                    placementChoices.addElement(GameScreen.cancelItem);
                    GameScreen.showChoices(placementText, placementChoices);
                    return;
                }
                byte placementCurrency = packet.stream().readByte();
                short placementPrice = packet.stream().readShort();
                GameScreen.showFloatingAmount(-placementPrice, Player.instance.x, Player.instance.y, -1);
                if(placementCurrency == 0)
                    Player.instance.money[0] -= placementPrice;
                else
                    Player.instance.money[2] -= placementPrice;
                GameScreen.redrawMode = 1;
                GameSession.current().refreshLayout(Player.instance.roomId, true);
                GameSession.dirty = true;
                return;

            case 91: // '['
                short taskId = packet.stream().readShort();
                // A value of -1 clears the pending task but keeps pendingSeconds and reads no
                // minutes field. Otherwise minutes become seconds, e.g. 3 gives 180. The screen
                // refreshes in both cases.
                if(taskId == -1)
                {
                    GameSession.pendingTask = 0;
                } else
                {
                    short taskMinutes = packet.stream().readShort();
                    GameSession.pendingTask = taskId;
                    GameSession.pendingSeconds = taskMinutes * 60;
                }
                GameScreen.refresh();
                return;

            case 92: // '\\'
                // No fields are read. The quest comes from the current pendingTask, so this must
                // follow a case 91 that set it; a null quest or frame throws NullPointerException
                // before pendingTask is cleared. An owned item gains one, and a new one starts at
                // 1 in GameSession.inventory.
                Quest quest = Schedule.questById(GameSession.pendingTask);
                SpriteFrame7 questFrame = GameSession.findFrame(quest.itemCode);
                ItemData4 ownedItem = GameSession.findItem(quest.itemCode);
                if(ownedItem != null)
                {
                    ownedItem.price++;
                } else
                {
                    ItemData4 newItem = new ItemData4();
                    newItem.id = quest.itemCode;
                    newItem.price = 1;
                    GameSession.inventory.addElement(newItem);
                }
                GameScreen.showItemGain(0, GameSession.posX, GameSession.posY, questFrame.frameId);
                GameSession.pendingTask = 0;
                return;

            case 93: // ']'
                if(packet.stream().readByte() == 0)
                {
                    GameScreen.showPrompt(packet.stream().readUTF(), 11, GameSession.listener);
                    return;
                }
                int skipCost = packet.stream().readInt();
                // The skip is charged to money[2] and only the countdown is zeroed; pendingTask
                // stays set.
                Player.instance.money[2] -= skipCost;
                GameSession.pendingSeconds = 0;
                return;

            case 90: // 'Z'
                if(packet.stream().readByte() == 0)
                {
                    String targetText = packet.stream().readUTF();
                    java.util.Vector targetChoices = new Vector();
                    targetChoices.addElement(new MenuItem3(Constants.firstOptionLabel, 9, GameSession.listener));
                    targetChoices.addElement(new MenuItem3(Constants.secondOptionLabel, 10, GameSession.listener));
                    targetChoices.addElement(GameScreen.cancelItem);
                    GameScreen.showChoices(targetText, targetChoices);
                    return;
                }
                // Stream order is currency, cost, index, then message. The chosen target's count
                // rises by one, then applyRoom is run again from the session's current fields, in
                // the same argument order handleRoomState uses.
                byte targetCurrency = packet.stream().readByte();
                int targetCost = packet.stream().readInt();
                byte upgradedIndex = packet.stream().readByte();
                if(targetCurrency == 1)
                    Player.instance.money[0] -= targetCost;
                else
                    Player.instance.money[2] -= targetCost;
                String targetMessage = packet.stream().readUTF();
                GameScreen.showMessage(targetMessage);
                Target upgradedTarget = (Target)GameSession.targets.elementAt(upgradedIndex);
                upgradedTarget.count++;
                GameSession.current().applyRoom(GameSession.boardSize, GameSession.targets, GameSession.buildings, GameSession.cropA, GameSession.cropB, GameSession.pendingTask, GameSession.pendingSeconds);
                return;

            case 94: // '^'
                if(packet.stream().readByte() == 0)
                {
                    String counterText = packet.stream().readUTF();
                    java.util.Vector counterChoices = new Vector();
                    counterChoices.addElement(new MenuItem3(Constants.firstOptionLabel, 13, GameSession.listener));
                    counterChoices.addElement(new MenuItem3(Constants.secondOptionLabel, 14, GameSession.listener));
                    counterChoices.addElement(GameScreen.cancelItem);
                    GameScreen.showChoices(counterText, counterChoices);
                    return;
                }
                byte counterCurrency = packet.stream().readByte();
                int counterCost = packet.stream().readInt();
                if(counterCurrency == 1)
                    Player.instance.money[0] -= counterCost;
                else
                    Player.instance.money[2] -= counterCost;
                // The int between the cost and the message is skipped, and the session counter
                // rises by one per reply.
                packet.stream().readInt();
                GameSession.counter++;
                String counterMessage = packet.stream().readUTF();
                GameScreen.showMessage(counterMessage);
                GameSession.current().applyRoom(GameSession.boardSize, GameSession.targets, GameSession.buildings, GameSession.cropA, GameSession.cropB, GameSession.pendingTask, GameSession.pendingSeconds);
                return;

            case 72: // 'H'
                byte tipType = packet.stream().readByte();
                String tipText = packet.stream().readUTF();
                GameSession.current().showTip(tipType, tipText);
                return;

            case 66: // 'B'
                byte countIndex = packet.stream().readByte();
                short countValue = packet.stream().readShort();
                GameSession.current().updateCount(countIndex, countValue);
                return;

            case 63: // '?'
                int rankValue = packet.stream().readInt();
                int rankScore = packet.stream().readInt();
                short rankPosition = packet.stream().readShort();
                GameSession.current().setRank(rankValue, rankScore, rankPosition);
                return;

            case 73: // 'I'
                packet.stream().readInt();
                byte counterIndex = packet.stream().readByte();
                int counterValue = packet.stream().readInt();
                GameSession.current().updateCounter(counterIndex, counterValue);
                return;

            case 74: // 'J'
                byte updateIndex = packet.stream().readByte();
                short updateValue = packet.stream().readShort();
                GameSession.current().updateTarget(updateIndex, updateValue);
                return;

            case 67: // 'C'
                // The result of current() is not used; the int is skipped before the timer reset.
                GameSession.current();
                packet.stream().readInt();
                GameSession.resetTimer();
                return;

            case 60: // '<'
                // Full state load, read in this order: two byte-id lists, the player's money,
                // level and rank, two short-id lists, a flag, a skipped int and a reset flag.
                byte regularCount = packet.stream().readByte();
                Vector regularItems = new Vector();
                Vector specialItems = new Vector();
                for(int i = 0; i < regularCount; i++)
                {
                    ItemData4 item = new ItemData4();
                    item.id = packet.stream().readByte();
                    item.price = packet.stream().readShort();
                    // Only ids up to 100 reach regularItems and so loadState; e.g. id 101 goes to
                    // specialItems.
                    if(item.id > 100)
                        specialItems.addElement(item);
                    else
                        regularItems.addElement(item);
                }

                byte ownedCount = packet.stream().readByte();
                Vector ownedItems = new Vector();
                for(int i = 0; i < ownedCount; i++)
                {
                    ItemData4 item = new ItemData4();
                    item.id = packet.stream().readByte();
                    item.price = packet.stream().readShort();
                    ownedItems.addElement(item);
                }

                Player.instance.money[0] = packet.stream().readInt();
                Player.instance.level = packet.stream().readByte();
                Player.instance.rank = packet.stream().readByte();
                byte extraCount = packet.stream().readByte();
                Vector extraItems = new Vector();
                for(int i = 0; i < extraCount; i++)
                {
                    ItemData4 item = new ItemData4();
                    item.id = packet.stream().readShort();
                    item.price = packet.stream().readShort();
                    extraItems.addElement(item);
                }

                byte otherCount = packet.stream().readByte();
                Vector otherItems = new Vector();
                for(int i = 0; i < otherCount; i++)
                {
                    ItemData4 item = new ItemData4();
                    item.id = packet.stream().readShort();
                    item.price = packet.stream().readShort();
                    otherItems.addElement(item);
                }

                byte stateFlag = packet.stream().readByte();
                packet.stream().readInt();
                boolean resetFlag = packet.stream().readBoolean();
                GameSession.current().loadState(regularItems, ownedItems, extraItems, otherItems, stateFlag, resetFlag);
                // Once the state is loaded, if the schedule is in phase 0, the dispatcher is busy
                // and BattleManager.state is not 25, the schedule and view are cleared, chat mode
                // switches to (25, 0) and the room is laid out with false.
                if(Schedule.phase == 0 && isBusy() && BattleManager.state != 25)
                {
                    Schedule.clear();
                    ChatService.get().setMode(25, 0);
                    GameSession.clearView();
                    GameSession.current().refreshLayout(Player.instance.roomId, false);
                }
                return;
            }
        }
        catch(Exception exception)
        {
            // Any failure, including a short read, only prints the trace. Fields set before it
            // stay set, and the rest of the packet is lost.
            exception.printStackTrace();
        }
    }

    /**
     * True for every BattleManager state except 24 and 53, e.g. 25 counts as busy.
     */
    private static boolean isBusy()
    {
        return BattleManager.state != 24 && BattleManager.state != 53;
    }

    /**
     * Reads the shared unit layout: short timer, byte facing, byte frame and three booleans. Each
     * notifyChange gets the old value before the field is overwritten, so moving an assignment
     * above its call would pass the new value twice.
     */
    private static void applyUnitUpdate(Target target, InPacket packet)
        throws IOException
    {
        short timer = packet.stream().readShort();
        GameSession.notifyChange(target.stateTimer, timer, target, null);

        target.stateTimer = timer;
        // The timer times 60, as for the session timer in case 84.
        target.durationMs = target.stateTimer * 60;
        byte facing = packet.stream().readByte();
        GameSession.notifyChange(target.facing, facing, target, null);
        target.facing = facing;
        target.frame = packet.stream().readByte();
        target.flagA = packet.stream().readBoolean();
        boolean newFlagB = packet.stream().readBoolean();
        // A loss is only a change from true to false; a flag turning on shows nothing.
        boolean lostFlagB = !newFlagB && target.flagB;
        target.flagB = newFlagB;
        boolean newFlagC = packet.stream().readBoolean();
        boolean lostFlagC = !newFlagC && target.flagC;
        target.flagC = newFlagC;
        int frame = -1;
        if(lostFlagB)
            frame = 0;
        // When both flags are lost the second one wins, giving frame 9 * scale instead of 0, so
        // only one popup appears.
        if(lostFlagC)
            frame = 9 * ActionDispatcher.scale;
        // Targets hold tile coordinates, so the effect is placed at x * tileSize + 11, y *
        // tileSize.
        if(frame >= 0)
            GameScreen.showEffect(0, target.x * BattleManager.tileSize + 11, target.y * BattleManager.tileSize, Downloader.createPopup(0, frame, 13 * ActionDispatcher.scale, 9 * ActionDispatcher.scale, GameSession.shadowFrame.frameSet), -1);
    }

    /**
     * Reads the shared building layout: int value, byte mode, one skipped byte, byte level, active
     * flag and two flags. As with units, notifyChange sees the old mode before it is replaced.
     */
    private static void applyBuildingUpdate(BuildingState building, InPacket packet)
        throws IOException
    {
        building.value = packet.stream().readInt();
        byte mode = packet.stream().readByte();
        GameSession.notifyChange(building.mode, mode, null, building);
        building.mode = mode;
        packet.stream().readByte();
        building.level = packet.stream().readByte();
        building.active = packet.stream().readBoolean();
        boolean firstFlag = packet.stream().readBoolean();
        boolean secondFlag = packet.stream().readBoolean();
        int frame = -1;
        // The old flags are compared before the new ones are stored at the end; storing them first
        // would hide every loss. A loss of the second flag overrides the first, giving frame 13 *
        // scale.
        if(!firstFlag && building.flags[0])
            frame = 0;
        if(!secondFlag && building.flags[1])
            frame = 13 * ActionDispatcher.scale;
        // Buildings hold pixel positions, so the effect uses x, and y minus offsetY, with no tile
        // scaling.
        if(frame >= 0)
            GameScreen.showEffect(0, building.x, building.y - building.offsetY, Downloader.createPopup(0, frame, 9 * ActionDispatcher.scale, 13 * ActionDispatcher.scale, GameSession.frameSet.frameSet), -1);
        building.flags[0] = firstFlag;
        building.flags[1] = secondFlag;
    }

    /**
     * Room snapshot: map id, then units and buildings unless the id is -1, then the timer block,
     * per-unit counts and an optional run state. A map id of -1 leaves monsterSlots at 0, so the
     * count loop is skipped and applyRoom gets empty vectors.
     */
    private static void handleRoomState(InPacket packet)
        throws IOException
    {
        int mapId = packet.stream().readInt();
        Vector targets = new Vector();
        Vector buildings = new Vector();
        byte monsterSlots = 0;
        if(mapId != -1)
        {
            monsterSlots = packet.stream().readByte();
            for(int i = 0; i < monsterSlots; i++)
            {
                Target target = new Target();
                target.kind = packet.stream().readByte();
                // An empty slot, kind -1, is still added with no further fields read, so each
                // slot's position in the vector matches its index in the stream and in the count
                // loop below.
                if(target.kind == -1)
                {
                    targets.addElement(target);
                    continue;
                }
                applyUnitUpdate(target, packet);
                targets.addElement(target);
            }

            byte buildingCount = packet.stream().readByte();
            // Outside state 24, or on a different room, the counters on FarmBuilding,
            // FloatingCreature and LayoutPanel and the stored buildings are reset. The reuse
            // branch below can therefore run only in state 24 on an unchanged room.
            if(BattleManager.state != 24 || Player.instance.roomId != mapId)
            {
                FarmBuilding.count = 0;
                FloatingCreature.instanceCount = 0;
                LayoutPanel.count = 0;
                GameSession.buildings.removeAllElements();
            }
            for(int i = 0; i < buildingCount; i++)
            {
                BuildingState building = null;
                byte templateId = packet.stream().readByte();
                int slotCount = GameSession.buildings.size();
                // Existing objects are reused only when the stored count equals the incoming
                // count. For example, 5 stored and 5 sent reuses element i, while 5 stored and 6
                // sent builds new objects for all six.
                if(BattleManager.state == 24 && slotCount != 0 && slotCount == buildingCount)
                {
                    // Its result is not used; the element is then taken by position.
                    GameSession.buildingById(i);
                    building = (BuildingState)GameSession.buildings.elementAt(i);
                } else
                {
                    ShopItem shopItem = Schedule.shopItem(templateId);
                    // The shop item's kind picks the building class; a template of -1 or an
                    // unknown kind adds nothing to the list.
                    if(templateId != -1)
                        switch(shopItem.kind)
                        {
                        case 1: // '\001'
                            building = new LayoutPanel(i, templateId);
                            break;

                        case 2: // '\002'
                            building = new FarmBuilding(i, templateId);
                            break;

                        case 3: // '\003'
                            building = new FloatingCreature(i, templateId);
                            break;

                        case 4: // '\004'
                            building = new StorageBuilding(i, templateId);
                            break;

                        default:
                            building = null;
                            break;
                        }
                }
                if(templateId == -1 || building == null)
                    continue;
                building.typeId = templateId;
                applyBuildingUpdate(building, packet);
                buildings.addElement(building);
            }

        }
        // The timer block always follows, even for map -1. A new TimerState replaces the old one,
        // two of its shorts are skipped, and the duration is the short times 60, counted from the
        // local clock's now.
        byte occupied = packet.stream().readByte();
        byte attempted = packet.stream().readByte();
        GameSession.timerState = new TimerState();
        GameSession.timerState.version = packet.stream().readShort();
        GameSession.timerState.pending = packet.stream().readShort();
        GameSession.timerState.count = packet.stream().readShort();
        GameSession.timerState.total = packet.stream().readShort();
        packet.stream().readShort();
        packet.stream().readShort();
        GameSession.timerState.durationMs = packet.stream().readShort() * 60;
        GameSession.timerState.startedAt = System.currentTimeMillis();
        // One count byte per slot, empty slots included, in slot order.
        for(int i = 0; i < monsterSlots; i++)
        {
            Target target = (Target)targets.elementAt(i);
            target.count = packet.stream().readByte();
        }

        short runState = 0;
        int runRemainingMs = 0;
        // The run state pair is optional: without trailing bytes both stay 0, and with them a
        // remaining value of 2 gives 120.
        if(packet.stream().available() > 0)
        {
            runState = packet.stream().readShort();
            runRemainingMs = packet.stream().readShort() * 60;
        } 
        GameSession.current().applyRoom(mapId, targets, buildings, occupied, attempted, runState, runRemainingMs);
    }

    /**
     * Repeats the static initializer's call, passing the same tag.
     */
    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("byo");
    }

    public static void staticSuperCleaningRoutine()
    {
        instance = null;
    }

}
