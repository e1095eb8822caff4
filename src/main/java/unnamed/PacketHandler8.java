/*
 * Decodes incoming messages. onResult switches on message.command and reads that command's fields
 * from message.input() in a fixed order. It writes the results into shared static state on
 * ContextMenu, Catalog3, Board2 and main.game.player, and often follows with a refresh call.
 * readPlaceUpdate and readUnitUpdate decode the per-place and per-hub update blocks; single
 * updates (commands 78 and 79) and the full snapshot in readFullState (command 61) both use them.
 * Some commands act only when isBusyState is false, and paid actions subtract a cost from a
 * currency slot picked by a currency byte.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import calrarel.CalraRel;

public final class PacketHandler8 extends BaseListener implements Callback {
   /**
    * Static instance slot; staticSuperCleaningRoutine sets it back to null.
    */
   public static PacketHandler8 instance;

   /**
    * Every read advances the same stream, so each case must consume its fields in exactly the
    * order sent; skipping or reordering one read shifts every later value in that message.
    */
   public final void onResult(Message message) {
      try {
         short[] values;
         byte[] data;

         switch(message.command) {
         // Reads entryCount pairs of shorts, filling values and prices in step, then two trailing
         // ints. Catalog3.setSlotValues gets the count, the prices array and both ints. Example: a
         // count of 2 consumes 1 + 2*4 + 8 = 17 bytes.
         case 51:
            byte entryCount = message.input().readByte();
            values = new short[entryCount];
            short[] prices = new short[entryCount];

            for(int i = 0; i < entryCount; ++i) {
               values[i] = message.input().readShort();
               prices[i] = message.input().readShort();
            }

            Catalog3.setSlotValues(entryCount, prices, message.input().readInt(), message.input().readInt());
            return;
         case 54:
            short blockX = message.input().readShort();
            short blockY = message.input().readShort();
            // The length is read unsigned, so it ranges from 0 to 65535, and 0 gives an empty
            // block.
            int blockLength = message.input().readUnsignedShort();
            data = new byte[blockLength];

            for(int i = 0; i < blockLength; ++i) {
               data[i] = message.input().readByte();
            }

            Catalog3.setBlock(blockX, blockY, data);
            return;
         case 55:
            // available() sizes the buffer to everything left in the message, so this payload has
            // to be the message's last field; case 56 works the same way.
            byte[] extraData = new byte[message.input().available()];
            message.input().read(extraData);
            Catalog3.loadExtraData(extraData);
            return;
         case 56:
            data = new byte[message.input().available()];
            message.input().read(data);
            Catalog3.loadData(data);
            return;
         case 60:
            // Four lists follow, each prefixed by a signed byte count. Common items and gifts use
            // a byte id and a short count. After the currency and level fields come extra and
            // bonus items, which use short ids.
            byte commonCount = message.input().readByte();
            Vector commonItems = new Vector();
            Vector specialItems = new Vector();

            ItemRecord item;
            int index;
            for(index = 0; index < commonCount; ++index) {
               item = new ItemRecord();
               item.id = message.input().readByte();
               item.count = message.input().readShort();
               if (item.id > 100) {
                  specialItems.addElement(item);
               } else {
                  commonItems.addElement(item);
               }
            }

            byte giftCount = message.input().readByte();
            Vector gifts = new Vector();

            for(index = 0; index < giftCount; ++index) {
               item = new ItemRecord();
               item.id = message.input().readByte();
               item.count = message.input().readShort();
               gifts.addElement(item);
            }

            // The balance for currency slot 0 and both levels arrive between the gift list and the
            // extra list.
            main.game.player.currencies[0] = message.input().readInt();
            main.game.player.level = message.input().readByte();
            main.game.player.subLevel = message.input().readByte();
            byte extraCount = message.input().readByte();
            Vector extraItems = new Vector();

            ItemRecord record;
            int position;
            for(position = 0; position < extraCount; ++position) {
               record = new ItemRecord();
               record.id = message.input().readShort();
               record.count = message.input().readShort();
               extraItems.addElement(record);
            }

            byte bonusCount = message.input().readByte();
            Vector bonusItems = new Vector();

            for(position = 0; position < bonusCount; ++position) {
               record = new ItemRecord();
               record.id = message.input().readShort();
               record.count = message.input().readShort();
               bonusItems.addElement(record);
            }

            byte bonusLevel = message.input().readByte();
            // The int between the bonus level and the flag is read and discarded only to keep
            // later reads aligned.
            message.input().readInt();
            boolean enabled = message.input().readBoolean();
            ContextMenu.getInstance();
            ContextMenu.setInventory(commonItems, gifts, extraItems, bonusItems, bonusLevel, enabled);
            // The screen switch runs only when Catalog3 has nothing pending, Board2.state is
            // neither 24 nor 53, and the state is not already 25. It prepares Catalog3, switches
            // to 25 and reloads the local player's view.
            if (Catalog3.pendingCount == 0 && isBusyState() && Board2.state != 25) {
               Catalog3.prepare();
               ChatSender2.getInstance().switchTo(25, 0);
               ContextMenu.initView();
               ContextMenu.getInstance().reload(main.game.player.id, false);
            }
            return;
         case 61:
            readFullState(message);
            return;
         case 62:
            ItemRecord received;
            (received = new ItemRecord()).id = message.input().readShort();
            // Unlike case 71, this item carries a byte count after its short id; a price int and a
            // slot byte follow it.
            received.count = message.input().readByte();
            int receivedPrice = message.input().readInt();
            byte receivedSlot = message.input().readByte();
            ContextMenu.getInstance();
            ContextMenu.addItem(received, receivedPrice, receivedSlot);
            return;
         case 63:
            int sourceId = message.input().readInt();
            int targetId = message.input().readInt();
            short quantity = message.input().readShort();
            ContextMenu.getInstance().updateStorage(sourceId, targetId, quantity);
            return;
         case 64:
            // The leading int is skipped; only the slot and its new state are used.
            message.input().readInt();
            byte slot = message.input().readByte();
            byte slotState = message.input().readByte();
            ContextMenu.getInstance().setSlot(slot, slotState);
            return;
         case 65:
            message.input().readByte();
            short usedId;
            ItemRecord usedItem;
            // A leading byte is skipped. The count drops by one only when the id is a known type
            // and is present in ContextMenu.items. At zero or below the entry is removed, so a
            // stack of 1 disappears after one use.
            if (ContextMenu.findItemType(usedId = message.input().readShort()) != null && (usedItem = ItemRecord.findById(ContextMenu.items, usedId)) != null) {
               usedItem.count--;
               if (usedItem.count <= 0) {
                  ContextMenu.items.removeElement(usedItem);
               }
            }
            return;
         case 66:
            byte usedSlot = message.input().readByte();
            short usedType = message.input().readShort();
            ContextMenu.getInstance();
            ContextMenu.onItemUsed(usedSlot, usedType);
            return;
         case 67:
            ContextMenu.getInstance();
            message.input().readInt();
            ContextMenu.clearSelection();
            return;
         case 69:
            ContextMenu.getInstance();
            ContextMenu.showNotice(message.input().readUTF());
            return;
         case 70:
            int visitorId = message.input().readInt();
            int visitTarget = message.input().readInt();
            byte visitType = message.input().readByte();
            String visitorName = message.input().readUTF();
            ContextMenu.getInstance();
            ContextMenu.onVisit(visitorId, visitTarget, visitType, visitorName);
            return;
         case 71:
            ItemRecord gift;
            (gift = new ItemRecord()).id = message.input().readByte();
            // The gift has only a byte id; no count is read for it, and then price and slot
            // follow.
            int giftPrice = message.input().readInt();
            byte giftSlot = message.input().readByte();
            ContextMenu.getInstance();
            ContextMenu.addItem(gift, giftPrice, giftSlot);
            return;
         case 72:
            byte nameSlot = message.input().readByte();
            String slotName = message.input().readUTF();
            ContextMenu.getInstance().setSlotName(nameSlot, slotName);
            return;
         case 73:
            // The leading int is skipped before the slot and its value.
            message.input().readInt();
            byte valueSlot = message.input().readByte();
            int slotValue = message.input().readInt();
            ContextMenu.getInstance();
            ContextMenu.setSlotValue(valueSlot, slotValue);
            return;
         case 74:
            byte incomingSlot = message.input().readByte();
            short incomingType = message.input().readShort();
            ContextMenu.getInstance();
            ContextMenu.onItemReceived(incomingSlot, incomingType);
            return;
         case 75:
            int primaryAmount = message.input().readInt();
            int secondaryAmount = message.input().readInt();
            // The primary amount goes through setPrimaryCurrency, while the secondary one is
            // written straight into currencies[1].
            main.game.player.setPrimaryCurrency(primaryAmount);
            main.game.player.currencies[1] = secondaryAmount;
            main.view.showMessage(message.input().readUTF());
            return;
         case 76:
            GameHub.onListReceived(message);
            return;
         case 77:
            GameHub.onDetailReceived(message);
            return;
         case 78:
            // While isBusyState holds, the whole case is skipped and the place fields are left
            // unread.
            if (isBusyState()) {
               break;
            }

            // placeIndex picks an existing entry in ContextMenu.places; its type byte is read
            // before the shared place update block.
            byte placeIndex = message.input().readByte();
            Place place;
            (place = (Place)ContextMenu.places.elementAt(placeIndex)).type = message.input().readByte();
            readPlaceUpdate(place, message);
            ContextMenu.getInstance().refreshPlace(placeIndex);
            return;
         case 79:
            if (isBusyState()) {
               break;
            }

            byte hubIndex = message.input().readByte();
            byte hubType = message.input().readByte();
            // Type -1 carries no update block, so nothing more is read and the hub is left
            // unchanged.
            if (hubType == -1) {
               break;
            }

            Hub hub;
            (hub = ContextMenu.getHub(hubIndex)).type = hubType;
            readUnitUpdate(hub, message);
            ContextMenu.getInstance();
            ContextMenu.refreshHubs();
            return;
         case 80:
            // A result byte of 0 means failure. The rest is an error text, shown with confirm and
            // cancel items wired to ContextMenu.listener with codes 3 and 4, plus the view's close
            // item.
            if (message.input().readByte() == 0) {
               String errorText = message.input().readUTF();
               Vector options = new Vector();
               options.addElement(new MenuItem(MessageIds.confirm, 3, ContextMenu.listener));
               options.addElement(new MenuItem(MessageIds.cancel, 4, ContextMenu.listener));
               options.addElement(main.view.closeItem);
               main.view.showDialog(errorText, options);
               break;
            }

            byte currency = message.input().readByte();
            short cost;
            // The cost is shown as a negative floating number at the player's position, then
            // deducted. Currency byte 0 charges currencies[0] and any other value charges
            // currencies[2]. Example: currency 0 with cost 50 shows -50 and lowers slot 0 by 50.
            main.view.showFloatingNumber(-(cost = message.input().readShort()), main.game.player.x, main.game.player.y, -1);
            if (currency == 0) {
               main.game.player.currencies[0] -= cost;
            } else {
               main.game.player.currencies[2] -= cost;
            }

            // After a successful charge, the view is set to refresh mode 1, the player's own data
            // is reloaded and ContextMenu is marked dirty.
            main.view.refreshMode = 1;
            ContextMenu.getInstance().reload(main.game.player.id, true);
            ContextMenu.dirty = true;
            return;
         case 81:
            // This follows the same failure dialog and charge-and-refresh path as case 80, with
            // dialog codes 5 and 6.
            if (message.input().readByte() == 0) {
               String buildError = message.input().readUTF();
               Vector buildOptions = new Vector();
               buildOptions.addElement(new MenuItem(MessageIds.confirm, 5, ContextMenu.listener));
               buildOptions.addElement(new MenuItem(MessageIds.cancel, 6, ContextMenu.listener));
               buildOptions.addElement(main.view.closeItem);
               main.view.showDialog(buildError, buildOptions);
               break;
            }

            byte buildCurrency = message.input().readByte();
            short buildCost;
            main.view.showFloatingNumber(-(buildCost = message.input().readShort()), main.game.player.x, main.game.player.y, -1);
            if (buildCurrency == 0) {
               main.game.player.currencies[0] -= buildCost;
            } else {
               main.game.player.currencies[2] -= buildCost;
            }

            main.view.refreshMode = 1;
            ContextMenu.getInstance().reload(main.game.player.id, true);
            ContextMenu.dirty = true;
            return;
         case 82:
            short imageId = message.input().readShort();
            // The image length is read as a short and that many bytes are requested. The decoded
            // image is cached under the decimal text of imageId, for example id 12 under "12".
            int imageLength = message.input().readShort();
            byte[] imageBytes = new byte[imageLength];
            message.input().read(imageBytes);
            Catalog3.imageCache.put((new StringBuffer()).append(imageId).toString(), new FrameImage(MathUtil.decodeImage(imageBytes)));
            break;
         case 83:
            // Only a true flag carries a new worker type id, and the level rises by one with it.
            if (message.input().readBoolean()) {
               ContextMenu.worker.typeId = message.input().readShort();
               ContextMenu.worker.level++;
            }
            return;
         case 84:
            // Failure here shows a single confirm prompt with code 7 instead of the three-item
            // dialog.
            if (message.input().readByte() == 0) {
               String workerError = message.input().readUTF();
               main.view.showConfirm(workerError, 7, ContextMenu.listener);
               break;
            }

            int workerCost = message.input().readInt();
            short workerMinutes = message.input().readShort();
            main.game.player.currencies[0] -= workerCost;
            // Minutes become seconds (5 becomes 300), and lastTickMillis is stamped now so the
            // countdown runs from the moment of receipt.
            ContextMenu.worker.remainingSeconds = workerMinutes * 60;
            ContextMenu.worker.lastTickMillis = System.currentTimeMillis();
            main.view.showFloatingNumber(-workerCost, main.game.player.x, main.game.player.y, -1);
            return;
         case 85:
            short workerLevel = message.input().readShort();
            short workerType = message.input().readShort();
            ContextMenu.getInstance();
            ContextMenu.onWorkerUpdate(workerLevel, workerType);
            return;
         case 86:
            if (message.input().readByte() == 0) {
               String finishError = message.input().readUTF();
               main.view.showConfirm(finishError, 8, ContextMenu.listener);
               break;
            }

            // On success the cost is taken from currencies[2] through setPremiumCurrency. The wait
            // is cleared and the worker gains a level along with its new type id.
            int finishCost = message.input().readInt();
            ContextMenu.worker.typeId = message.input().readShort();
            main.view.showFloatingNumber(-finishCost, main.game.player.x, main.game.player.y, -1);
            main.game.player.setPremiumCurrency(main.game.player.currencies[2] - finishCost);
            ContextMenu.worker.remainingSeconds = 0;
            ContextMenu.worker.level++;
            return;
         // Commands without a case are ignored; placing default in the middle does not affect
         // which cases match.
         default:
            break;
         case 90:
            if (message.input().readByte() == 0) {
               String upgradeError = message.input().readUTF();
               Vector upgradeOptions = new Vector();
               upgradeOptions.addElement(new MenuItem(MessageIds.confirm, 9, ContextMenu.listener));
               upgradeOptions.addElement(new MenuItem(MessageIds.cancel, 10, ContextMenu.listener));
               upgradeOptions.addElement(main.view.closeItem);
               main.view.showDialog(upgradeError, upgradeOptions);
               break;
            }

            // Here currency byte 1 selects currencies[0] and any other value selects
            // currencies[2], unlike cases 80 and 81, where 0 selects currencies[0].
            byte upgradeCurrency = message.input().readByte();
            int upgradeCost = message.input().readInt();
            byte upgradedPlace = message.input().readByte();
            if (upgradeCurrency == 1) {
               main.game.player.currencies[0] -= upgradeCost;
            } else {
               main.game.player.currencies[2] -= upgradeCost;
            }

            // The message text is read before the place is touched. The upgraded place's level
            // rises by one, and setState runs again with ContextMenu's current fields to rebuild
            // the view.
            main.view.showMessage(message.input().readUTF());
            ((Place)ContextMenu.places.elementAt(upgradedPlace)).upgradeLevel++;
            ContextMenu.getInstance().setState(ContextMenu.ownerId, ContextMenu.places, ContextMenu.hubs, ContextMenu.placeLevel, ContextMenu.hubLevel, ContextMenu.craftingId, ContextMenu.craftingTime);
            return;
         case 91:
            short craftId;
            // A value of -1 clears the crafting id and carries no duration. Otherwise minutes
            // follow and are stored as seconds, for example 3 becomes 180.
            if ((craftId = message.input().readShort()) == -1) {
               ContextMenu.craftingId = 0;
            } else {
               short craftMinutes = message.input().readShort();
               ContextMenu.craftingId = craftId;
               ContextMenu.craftingTime = craftMinutes * 60;
            }

            main.view.redraw();
            return;
         case 92:
            Recipe recipe;
            // The recipe is looked up from the current craftingId, so craftingId may only be reset
            // to 0 afterwards, as done below.
            SpriteFrame2 productType = ContextMenu.findItemType((recipe = Catalog3.getRecipe(ContextMenu.craftingId)).productId);
            ItemRecord product;
            // finished product goes onto an existing stack or starts a new one
            if ((product = ContextMenu.findProduct(recipe.productId)) != null) {
               product.count++;
            } else {
               ItemRecord newProduct;
               (newProduct = new ItemRecord()).id = recipe.productId;
               newProduct.count = 1;
               ContextMenu.products.addElement(newProduct);
            }

            // Shows the product type's image at ContextMenu's icon position.
            main.view.showIcon(0, ContextMenu.iconX, ContextMenu.iconY, productType.image);
            ContextMenu.craftingId = 0;
            return;
         case 93:
            if (message.input().readByte() == 0) {
               String craftError = message.input().readUTF();
               main.view.showConfirm(craftError, 11, ContextMenu.listener);
               break;
            }

            // A paid finish charges currencies[2] and sets the remaining crafting time to zero.
            int craftCost = message.input().readInt();
            main.game.player.currencies[2] -= craftCost;
            ContextMenu.craftingTime = 0;
            return;
         case 94:
            if (message.input().readByte() == 0) {
               String expandError = message.input().readUTF();
               Vector expandOptions = new Vector();
               expandOptions.addElement(new MenuItem(MessageIds.confirm, 13, ContextMenu.listener));
               expandOptions.addElement(new MenuItem(MessageIds.cancel, 14, ContextMenu.listener));
               expandOptions.addElement(main.view.closeItem);
               main.view.showDialog(expandError, expandOptions);
               break;
            }

            // Uses the same currency rule as case 90. After the cost, an int is skipped, the
            // expansion count rises by one and a message text is shown before setState rebuilds
            // the view.
            byte expandCurrency = message.input().readByte();
            int expandCost = message.input().readInt();
            if (expandCurrency == 1) {
               main.game.player.currencies[0] -= expandCost;
            } else {
               main.game.player.currencies[2] -= expandCost;
            }

            message.input().readInt();
            ContextMenu.expansionCount++;
            main.view.showMessage(message.input().readUTF());
            ContextMenu.getInstance().setState(ContextMenu.ownerId, ContextMenu.places, ContextMenu.hubs, ContextMenu.placeLevel, ContextMenu.hubLevel, ContextMenu.craftingId, ContextMenu.craftingTime);
            return;
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * True when Board2.state is neither 24 nor 53. It gates cases 78 and 79 and the screen switch
    * in case 60.
    */
   private static boolean isBusyState() {
      return Board2.state != 24 && Board2.state != 53;
   }

   /**
    * Decodes one place block: short minutes, byte amount, byte state, boolean ready, then two
    * alert flags. notifyChange gets the old and new value before each field is overwritten.
    * remainingSeconds is derived from minutes, for example 4 becomes 240.
    */
   private static void readPlaceUpdate(Place place, Message message) throws IOException {
      short minutes = message.input().readShort();
      ContextMenu.notifyChange(place.remainingMinutes, minutes, place, null);
      place.remainingMinutes = minutes;
      place.remainingSeconds = place.remainingMinutes * 60;
      byte amount = message.input().readByte();
      ContextMenu.notifyChange(place.amount, amount, place, null);
      place.amount = amount;
      place.state = message.input().readByte();
      place.ready = message.input().readBoolean();
      boolean firstAlert = message.input().readBoolean();
      int iconOffset = -1;
      // a marker that was set and is now cleared gets a short pop-up
      if (!firstAlert && place.alertPrimary) {
         iconOffset = 0;
      }

      place.alertPrimary = firstAlert;
      boolean secondAlert = message.input().readBoolean();
      // If both alerts were cleared, the second one's offset wins because it is checked last; with
      // scale 2 the crop starts 18 pixels down.
      if (!secondAlert && place.alertSecondary) {
         iconOffset = 9 * ScreenMetrics.scale;
      }

      place.alertSecondary = secondAlert;
      // The crop is 13 by 9 scaled pixels taken from ContextMenu.placeIcons and is shown 11 pixels
      // right of the place's tile corner.
      if (iconOffset >= 0) {
         main.view.showEffect(0, place.column * Board2.tileSize + 11, place.row * Board2.tileSize, MathUtil.cropImage(0, iconOffset, 13 * ScreenMetrics.scale, 9 * ScreenMetrics.scale, ContextMenu.placeIcons.image), -1);
      }
   }

   /**
    * Decodes one hub block: int progress, byte amount, one ignored byte, byte state, boolean ready
    * and two alert flags. Unlike the place block, it has no timer field.
    */
   private static void readUnitUpdate(Hub hub, Message message) throws IOException {
      hub.progress = message.input().readInt();
      byte amount = message.input().readByte();
      ContextMenu.notifyChange(hub.amount, amount, null, hub);
      hub.amount = amount;
      message.input().readByte();
      hub.state = message.input().readByte();
      hub.ready = message.input().readBoolean();
      boolean firstAlert = message.input().readBoolean();
      boolean secondAlert = message.input().readBoolean();
      int iconOffset = -1;
      // a marker that was set and is now cleared gets a short pop-up
      if (!firstAlert && hub.alerts[0]) {
         iconOffset = 0;
      }

      if (!secondAlert && hub.alerts[1]) {
         iconOffset = 13 * ScreenMetrics.scale;
      }

      // The crop is 9 by 13 scaled pixels from ContextMenu.hubIcons, starting 13*scale down for
      // the second alert, and is shown above the hub by offsetY.
      if (iconOffset >= 0) {
         main.view.showEffect(0, hub.x, hub.y - hub.offsetY, MathUtil.cropImage(0, iconOffset, 9 * ScreenMetrics.scale, 13 * ScreenMetrics.scale, ContextMenu.hubIcons.image), -1);
      }

      // The new flags are stored only after the comparison above; writing them first would hide a
      // cleared marker.
      hub.alerts[0] = firstAlert;
      hub.alerts[1] = secondAlert;
   }

   /**
    * Rebuilds the whole state from a snapshot. It reads the owner id, then places and hubs unless
    * the owner is -1, then levels, worker data, one upgrade level per place and optional crafting
    * data. Everything is passed to ContextMenu.setState at the end.
    */
   private static void readFullState(Message message) throws IOException {
      int ownerId = message.input().readInt();
      Vector places = new Vector();
      Vector hubs = new Vector();
      byte placeCount = 0;
      // An owner of -1 sends no place or hub lists, and placeCount stays 0, so the upgrade-level
      // loop below reads nothing.
      if (ownerId != -1) {
         placeCount = message.input().readByte();

         for(int i = 0; i < placeCount; ++i) {
            Place place;
            (place = new Place()).type = message.input().readByte();
            // Places of type -1 have no update block but are still added, so list positions match
            // the sender's indices.
            if (place.type == -1) {
               places.addElement(place);
            } else {
               readPlaceUpdate(place, message);
               places.addElement(place);
            }
         }

         byte hubCount = message.input().readByte();
         // Unless Board2.state is 24 and the board belongs to the local player, the per-kind
         // counters and the existing hub list are reset before rebuilding.
         if (Board2.state != 24 || main.game.player.id != ownerId) {
            UnitPanel.count = 0;
            CharacterSprite2.count = 0;
            TownPanel.count = 0;
            ContextMenu.hubs.removeAllElements();
         }

         for(int i = 0; i < hubCount; ++i) {
            Hub hub = null;
            byte hubType = message.input().readByte();
            int existing = ContextMenu.hubs.size();
            // the same board is being refreshed: keep the hubs already shown
            if (Board2.state == 24 && existing != 0 && existing == hubCount) {
               ContextMenu.getHub(i);
               hub = (Hub)ContextMenu.hubs.elementAt(i);
            } else {
               // New hubs are built by building category, with 1 through 4 each giving its own hub
               // class; any other category leaves hub null.
               Building2 building = Catalog3.getBuilding(hubType);
               if (hubType != -1) {
                  switch(building.category) {
                  case 1:
                     hub = new TownPanel(i, hubType);
                     break;
                  case 2:
                     hub = new UnitPanel(i, hubType);
                     break;
                  case 3:
                     hub = new CharacterSprite2(i, hubType);
                     break;
                  case 4:
                     hub = new TownPanel2(i, hubType);
                  }
               }
            }

            // The update block is read and the hub added only for a type other than -1 that has a
            // hub, so a -1 entry consumes no further bytes.
            if (hubType != -1 && hub != null) {
               hub.type = hubType;
               readUnitUpdate(hub, message);
               hubs.addElement(hub);
            }
         }
      }

      byte placeLevel = message.input().readByte();
      byte hubLevel = message.input().readByte();
      ContextMenu.worker = new WorkerSprite();
      ContextMenu.worker.level = message.input().readShort();
      ContextMenu.worker.typeId = message.input().readShort();
      ContextMenu.worker.frameId = message.input().readShort();
      ContextMenu.worker.bubbleCount = message.input().readShort();
      // Two shorts between bubbleCount and the timer are skipped; the timer arrives in minutes and
      // is stored as seconds.
      message.input().readShort();
      message.input().readShort();
      ContextMenu.worker.remainingSeconds = message.input().readShort() * 60;
      ContextMenu.worker.lastTickMillis = System.currentTimeMillis();

      for(int i = 0; i < placeCount; ++i) {
         ((Place)places.elementAt(i)).upgradeLevel = message.input().readByte();
      }

      short craftingId = 0;
      int craftingTime = 0;
      // Crafting id and time are optional: they are read only when bytes remain, otherwise both
      // stay 0.
      if (message.input().available() > 0) {
         craftingId = message.input().readShort();
         craftingTime = message.input().readShort() * 60;
      }

      ContextMenu.getInstance().setState(ownerId, places, hubs, placeLevel, hubLevel, craftingId, craftingTime);
   }

   static {
      // Reports the class to CalraRel under "qm" when it loads; staticClinitSuperClone repeats the
      // same call.
      CalraRel.classLoaded("qm");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("qm");
   }

   public static void staticSuperCleaningRoutine() {
      instance = null;
   }
}
