/*
 * Decodes server reply packets by numeric type in onResult, reading each payload field by field
 * from packet.reader() and pushing the values into Catalog2, LandMapScreen, MidletContext.game and
 * Navigator. Most cases serve the land screen: full land snapshots (61, via handleBulkUpdate),
 * single plot and planting updates (78, 79, via updateUnit and updateEntity), and two-phase
 * purchase replies, where a leading 0 byte carries a yes/no prompt and any other value carries the
 * amount charged. Fields are read in sequence, so each case's read order must match the server's
 * layout; one read too many or too few shifts every later value. An Exception during decoding is
 * caught and printed, and any state changed by earlier reads in that case stays changed.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import main.MidletContext;
import main.Navigator;
import calrarel.CalraRel;

/**
 * Handles results as an ActionHandler; onResult is its only instance method, and the static
 * instance field is cleared by staticSuperCleaningRoutine.
 */
public final class ServerMessageHandler2 extends MessageWriter implements ActionHandler {
	static {
		// Runs once when the class loads; staticClinitSuperClone makes the same call on demand.
		CalraRel.classLoaded("cpk");
	}
	
	/**
	 * Each case consumes its own payload and then breaks, so no case relies on bytes read by
	 * another; unknown types are ignored.
	 */
	public final void onResult(Packet packet) {
		try {
			switch (packet.type) {
			
				// The count byte is signed, so a value above 127 reads as negative and the array
				// allocation throws, which the catch below absorbs; a count of 3 consumes 12 bytes
				// of id/value pairs before the two int prices.
				case 51 :
					byte entryCount;
					// Only entryValues and the count reach Catalog2.setPrices; ids are still read
					// to keep the stream aligned.
					short entryIds[] = new short[entryCount = packet.reader().readByte()];
					short entryValues[] = new short[entryCount];
					for (int index = 0; index < entryCount; index++) {
						entryIds[index] = packet.reader().readShort();
						entryValues[index] = packet.reader().readShort();
					}

					int sellPrice = packet.reader().readInt();
					int buyPrice = packet.reader().readInt();
					Catalog2.setPrices(entryCount, entryValues, sellPrice, buyPrice);
					break;
				
				// The sprite short is present only when the flag is true, so it is read inside the
				// branch.
				case 83 :
					if (packet.reader().readBoolean()) {
						LandMapScreen.statusInfo.spriteId = (short) packet.reader().readShort();
						LandMapScreen.statusInfo.level++;
					}
					break;
				case 82 :
					short key = packet.reader().readShort();
					// Length is a signed short, so lengths above 32767 become negative and the
					// array allocation throws.
					int length = packet.reader().readShort();
					byte[] frameData = new byte[length];
					packet.reader().read(frameData);
					// Records are keyed by the decimal text of the key, e.g. key 12 is stored
					// under "12".
					Catalog2.records.put("" + key, new FrameImage(GameUtils2.createImage(frameData)));
					break;
				case 56 :
					// The rest of the packet, sized by available(), is the whole item payload.
					byte[] itemData = new byte[packet.reader().available()];
					packet.reader().read(itemData);
					Catalog2.loadItems(itemData);
					break;
				
				case 55 :
					byte[] catalogData = new byte[packet.reader().available()];
					packet.reader().read(catalogData);
					Catalog2.loadCatalog(catalogData);
					break;
				
				case 54 :
					short blockId = packet.reader().readShort();
					short blockIndex = packet.reader().readShort();
					// Read unsigned, so a block may hold up to 65535 bytes.
					int blockLength = packet.reader().readUnsignedShort();
					byte[] blockData = new byte[blockLength];
					for (int i = 0; i < blockLength; i++) {
						blockData[i] = packet.reader().readByte();
					}

					Catalog2.storeBlock(blockId, blockIndex, blockData);
					break;
				
				case 60 :
					// Goods ids are signed bytes; ids above 100 go to weaponGoods and the rest to
					// landGoods, so id 101 is a weapon and id 100 a land good.
					byte landGoodsCount = packet.reader().readByte();
					Vector landGoods = new Vector();
					Vector weaponGoods = new Vector();
					for (int idx = 0; idx < landGoodsCount; idx++) {
						EntryRecord item = new EntryRecord();
						item.id = packet.reader().readByte();
						item.count = packet.reader().readShort();
						if (item.id > 100) {
							weaponGoods.addElement(item);
						} else {
							landGoods.addElement(item);
						}
					}

					byte cropCount = packet.reader().readByte();
					Vector cropList = new Vector();
					for (int idx = 0; idx < cropCount; idx++) {
						EntryRecord cropItem = new EntryRecord();
						cropItem.id = packet.reader().readByte();
						cropItem.count = packet.reader().readShort();
						cropList.addElement(cropItem);
					}

					// Balance index 0 is overwritten outright here, while later cases subtract
					// from it.
					MidletContext.game.balances[0] = packet.reader().readInt();
					MidletContext.game.active = packet.reader().readByte();
					MidletContext.game.touchX = packet.reader().readByte();
					byte extraGoodsCount = packet.reader().readByte();
					Vector extraGoods = new Vector();
					for (int idx = 0; idx < extraGoodsCount; idx++) {
						EntryRecord extraItem = new EntryRecord();
						extraItem.id = packet.reader().readShort();
						extraItem.count = packet.reader().readShort();
						extraGoods.addElement(extraItem);
					}

					byte toolCount = packet.reader().readByte();
					Vector tools = new Vector();
					for (int idx = 0; idx < toolCount; idx++) {
						EntryRecord toolItem = new EntryRecord();
						toolItem.id = packet.reader().readShort();
						toolItem.count = packet.reader().readShort();
						tools.addElement(toolItem);
					}

					byte plotCount = packet.reader().readByte();
					// Read only to move past the field; its value is not kept.
					packet.reader().readInt();
					boolean flowerMode = packet.reader().readBoolean();
					LandMapScreen.getInstance().loadLand(landGoods, cropList, extraGoods, tools, plotCount, flowerMode);
					// The screen switch and sprite reload happen only with no pending state,
					// outside states 24 and 53, and when state 25 is not already current, so a
					// repeated snapshot on the land screen just reloads its data.
					if (Catalog2.pendingState == 0 && isNotInBattle() && GameState4.currentState != 25) {
						Catalog2.clearCache();
						Network2.getInstance().switchScreen(25, 0);
						LandMapScreen.loadSprites();
						LandMapScreen.getInstance().setNeedsRebuild(MidletContext.game.currentLevel, false);
					}
					break;
				
				case 61 :
					handleBulkUpdate(packet);
					break;
				
				case 62 :
					EntryRecord newItem = new EntryRecord();
					// Here the id is a short and the count a byte; case 71 uses a byte id and an
					// int quantity for the same addItem call.
					newItem.id = packet.reader().readShort();
					newItem.count = packet.reader().readByte();
					int goodsCount = packet.reader().readInt();
					byte itemsCount = packet.reader().readByte();
					LandMapScreen.getInstance().addItem(newItem, goodsCount, itemsCount);
					break;
				
				case 63 :
					int exchangeCount = packet.reader().readInt();
					int price = packet.reader().readInt();
					short plotIndex = packet.reader().readShort();
					LandMapScreen.getInstance().onSell(exchangeCount, price, plotIndex);
					break;
				
				case 64 :
					packet.reader().readInt();
					byte type = packet.reader().readByte();
					byte seedIdx = packet.reader().readByte();
					LandMapScreen.getInstance().plantCrop(type, seedIdx);
					break;
				
				case 65 :
					// The leading byte is skipped before the tool id.
					packet.reader().readByte();
					short toolId = packet.reader().readShort();
					SpriteFrame7 frame = LandMapScreen.findToolById(toolId);
					// The tool count drops only when both a frame and a stored record exist for
					// the id; reaching zero or below removes the record.
					if (frame != null) {
						EntryRecord tool = EntryRecord.findById(LandMapScreen.farmTools, toolId);
						if (tool != null) {
							tool.count--;
							if (tool.count <= 0) {
								LandMapScreen.farmTools.removeElement(tool);
							}
						}
					}
					break;
				
				case 66 :
					byte harvestResult = packet.reader().readByte();
					short harvestValue = packet.reader().readShort();
					LandMapScreen.getInstance().harvestPlot(harvestResult, harvestValue);
					break;
				
				case 67 :
					LandMapScreen.getInstance();
					// The int is consumed but not used before returning.
					packet.reader().readInt();
					LandMapScreen.returnToGame();
					break;
				
				case 69 :
					LandMapScreen.getInstance();
					LandMapScreen.showMessage(packet.reader().readUTF());
					break;
				
				case 70 :
					int param0 = packet.reader().readInt();
					int param1 = packet.reader().readInt();
					byte param2 = packet.reader().readByte();
					String param3 = packet.reader().readUTF();
					LandMapScreen.getInstance().onOpenLand(param0, param1, param2, param3);
					break;
				
				case 71 :
					EntryRecord receivedItem = new EntryRecord();
					receivedItem.id = packet.reader().readByte();
					int qty = packet.reader().readInt();
					byte slot = packet.reader().readByte();
					LandMapScreen.getInstance().addItem(receivedItem, qty, slot);
					break;
				
				case 72 :
					byte promptType = packet.reader().readByte();
					String promptMessage = packet.reader().readUTF();
					LandMapScreen.getInstance().showCommandPrompt(promptType, promptMessage);
					break;
				
				case 73 :
					packet.reader().readInt();
					byte yieldSlot = packet.reader().readByte();
					int yieldPoints = packet.reader().readInt();
					LandMapScreen.getInstance().enterPlacementMode(yieldSlot, yieldPoints);
					break;
				
				case 74 :
					byte plotSlot = packet.reader().readByte();
					short plotValue = packet.reader().readShort();
					LandMapScreen.getInstance().onExitSell(plotSlot, plotValue);
					break;
				
				case 75 :
					int buyPointsBefore = packet.reader().readInt();
					int buyPointsAfter = packet.reader().readInt();
					// The first int goes to onKeyPressed while the second replaces balance index 1
					// directly.
					MidletContext.game.onKeyPressed(buyPointsBefore);
					MidletContext.game.balances[1] = buyPointsAfter;
					Navigator.showNotice(packet.reader().readUTF());
					break;
				
				case 76 :
					NetMessageRouter.handleQueued(packet);
					break;
				
				case 77 :
					NetMessageRouter.handleStatus(packet);
					break;
				
				case 78 :
					// The update applies only in state 24 or 53; otherwise the remaining payload
					// is left unread.
					if (isNotInBattle()) {
						break;
					}
					byte unitType = packet.reader().readByte();
					// The unit byte is used as an index into plots, so an out-of-range value
					// throws and is caught.
					PlayerUnit unit = (PlayerUnit) LandMapScreen.plots.elementAt(unitType);
					unit.cropId = packet.reader().readByte();
					updateUnit(unit, packet);
					LandMapScreen.getInstance().refreshPlot(unitType);
					break;
				
				case 79 :
					if (isNotInBattle()) {
						break;
					}
					byte entityId = packet.reader().readByte();
					byte entityKind = packet.reader().readByte();
					// A kind of -1 ends handling before any detail bytes are read or a planting is
					// looked up.
					if (entityKind == -1) {
						break;
					}
					Monster2 entity = LandMapScreen.findPlantingById(entityId);
					entity.typeId = entityKind;
					updateEntity(entity, packet);
					// Plantings are re-sorted after the update, since the entity's fields have
					// changed.
					LandMapScreen.getInstance().sortPlantings();
					break;
				
				case 80 :
					byte dialogType5 = packet.reader().readByte();
					// Phase 0 offers yes/no items whose action codes 3 and 4 go to
					// LandMapScreen.instance; case 81 repeats this shape with codes 5 and 6.
					if (dialogType5 == 0) {
						String msg5 = packet.reader().readUTF();
						Vector opts5 = new Vector();
						opts5.addElement(new MenuItem3(Strings3.yesLabel, 3, LandMapScreen.instance));
						opts5.addElement(new MenuItem3(Strings3.noLabel, 4, LandMapScreen.instance));
						opts5.addElement(Navigator.closeItem);
						Navigator.showDialog(msg5, opts5);
					} else {
						byte curr5 = packet.reader().readByte();
						short amt5 = packet.reader().readShort();
						Navigator.showAmount(-amt5, MidletContext.game.lineHeight, MidletContext.game.padding, -1);
						// Currency byte 0 charges balance index 0 and any other value index 2;
						// e.g. currency 0 with amount 50 shows -50 and lowers balances[0] by 50.
						if (curr5 == 0) {
							MidletContext.game.balances[0] -= amt5;
						} else {
							MidletContext.game.balances[2] -= amt5;
						}
						Navigator.refreshFlag = 1;
						LandMapScreen.getInstance().setNeedsRebuild(MidletContext.game.currentLevel, true);
						// Set after requesting the rebuild, so the flag is in place for
						// LandMapScreen's next step.
						LandMapScreen.skipRebuild = true;
					}
					break;
				
				case 81 :
					byte dialogType4 = packet.reader().readByte();
					if (dialogType4 == 0) {
						String msg4 = packet.reader().readUTF();
						Vector opts4 = new Vector();
						opts4.addElement(new MenuItem3(Strings3.yesLabel, 5, LandMapScreen.instance));
						opts4.addElement(new MenuItem3(Strings3.noLabel, 6, LandMapScreen.instance));
						opts4.addElement(Navigator.closeItem);
						Navigator.showDialog(msg4, opts4);
					} else {
						byte curr4 = packet.reader().readByte();
						short amt4 = packet.reader().readShort();
						Navigator.showAmount(-amt4, MidletContext.game.lineHeight, MidletContext.game.padding, -1);
						if (curr4 == 0) {
							MidletContext.game.balances[0] -= amt4;
						} else {
							MidletContext.game.balances[2] -= amt4;
						}
						Navigator.refreshFlag = 1;
						LandMapScreen.getInstance().setNeedsRebuild(MidletContext.game.currentLevel, true);
						LandMapScreen.skipRebuild = true;
					}
					break;
				
				case 84 :
					byte dialogType = packet.reader().readByte();
					if (dialogType == 0) {
						String msg = packet.reader().readUTF();
						Navigator.showDialog(msg, 7, LandMapScreen.instance);
					} else {
						// Cost is an int taken from balance index 0; duration is in minutes, so 5
						// gives a 300-second countdown timed from now.
						int cost = packet.reader().readInt();
						short dur = packet.reader().readShort();
						MidletContext.game.balances[0] -= cost;
						LandMapScreen.statusInfo.respawnSeconds = dur * 60;
						LandMapScreen.statusInfo.lastTickMillis = System.currentTimeMillis();
						Navigator.showAmount(-cost, MidletContext.game.lineHeight, MidletContext.game.padding, -1);
					}
					break;
				
				case 85 :
					short itemId = packet.reader().readShort();
					short itemIndex = packet.reader().readShort();
					LandMapScreen.getInstance().onItemCollected(itemId, itemIndex);
					break;
				
				case 86 :
					byte dialogType3 = packet.reader().readByte();
					if (dialogType3 == 0) {
						String msg3 = packet.reader().readUTF();
						Navigator.showDialog(msg3, 8, LandMapScreen.instance);
					} else {
						int cost3 = packet.reader().readInt();
						short spr3 = packet.reader().readShort();
						LandMapScreen.statusInfo.spriteId = spr3;
						Navigator.showAmount(-cost3, MidletContext.game.lineHeight, MidletContext.game.padding, -1);
						// Balance index 2 is reduced through setBalance rather than by direct
						// subtraction, and the countdown is cleared as the level rises.
						MidletContext.game.setBalance(MidletContext.game.balances[2] - cost3);
						LandMapScreen.statusInfo.respawnSeconds = 0;
						LandMapScreen.statusInfo.level++;
					}
					break;
				
				case 90 :
					byte dialogType2 = packet.reader().readByte();
					if (dialogType2 == 0) {
						String msg2 = packet.reader().readUTF();
						Vector opts2 = new Vector();
						opts2.addElement(new MenuItem3(Strings3.yesLabel, 9, LandMapScreen.instance));
						opts2.addElement(new MenuItem3(Strings3.noLabel, 10, LandMapScreen.instance));
						opts2.addElement(Navigator.closeItem);
						Navigator.showDialog(msg2, opts2);
					} else {
						byte curr2 = packet.reader().readByte();
						int cost2 = packet.reader().readInt();
						byte type2 = packet.reader().readByte();
						// In this case and case 94 the currency mapping is the reverse of cases 80
						// and 81: value 1 charges balance index 0 and anything else index 2.
						if (curr2 == 1) {
							MidletContext.game.balances[0] -= cost2;
						} else {
							MidletContext.game.balances[2] -= cost2;
						}
						Navigator.showNotice(packet.reader().readUTF());
						((PlayerUnit) LandMapScreen.plots.elementAt(type2)).variant++;
						// Re-enters the land with the current static state so the plot whose
						// variant just rose is redrawn.
						LandMapScreen.getInstance().enterLand(LandMapScreen.ownerId, LandMapScreen.plots, LandMapScreen.plantings, LandMapScreen.extraRows, LandMapScreen.extraCols, LandMapScreen.landTier, LandMapScreen.ownerLevel);
					}
					break;
				
				case 91 :
					short stage;
					// A stage of -1 clears the tier and carries no second short; otherwise the
					// level is in minutes, so 3 becomes 180.
					if ((stage = packet.reader().readShort()) == -1) {
						LandMapScreen.landTier = 0;
					} else {
						short lvl = packet.reader().readShort();
						LandMapScreen.landTier = stage;
						LandMapScreen.ownerLevel = lvl * 60;
					}
					Navigator.refresh();
					break;
				
				case 92 :
					// No payload is read; the item comes from the current landTier, which is reset
					// to 0 once the reward is stored.
					ItemDefE def = Catalog2.findItem(LandMapScreen.landTier);
					SpriteFrame7 icon = LandMapScreen.findToolById(def.itemId);
					EntryRecord existing = LandMapScreen.findStoredItem(def.itemId);
					// A matching stored record gains one; otherwise a new record with count 1 is
					// added.
					if (existing != null) {
						existing.count++;
					} else {
						EntryRecord newStored = new EntryRecord();
						newStored.id = (short) def.itemId;
						newStored.count = 1;
						LandMapScreen.storedGoods.addElement(newStored);
					}
					Navigator.showGain(0, LandMapScreen.statusInfo.x, LandMapScreen.statusInfo.y, icon.frameId);
					LandMapScreen.landTier = 0;
					break;
				
				case 93 :
					byte resultcode = packet.reader().readByte();
					if (resultcode == 0) {
						String msg = packet.reader().readUTF();
						Navigator.showDialog(msg, 11, LandMapScreen.instance);
					} else {
						int cost = packet.reader().readInt();
						MidletContext.game.balances[2] -= cost;
						// On success the owner level countdown is cleared after charging balance
						// index 2.
						LandMapScreen.ownerLevel = 0;
					}
					break;
				
				case 94 :
					byte dialogType1 = packet.reader().readByte();
					if (dialogType1 == 0) {
						String msg1 = packet.reader().readUTF();
						Vector opts1 = new Vector();
						opts1.addElement(new MenuItem3(Strings3.yesLabel, 13, LandMapScreen.instance));
						opts1.addElement(new MenuItem3(Strings3.noLabel, 14, LandMapScreen.instance));
						opts1.addElement(Navigator.closeItem);
						Navigator.showDialog(msg1, opts1);
					} else {
						int payContext = packet.reader().readByte();
						int price1 = packet.reader().readInt();
						if (payContext == 1) {
							MidletContext.game.balances[0] -= price1;
						} else {
							MidletContext.game.balances[2] -= price1;
						}
						// An unused int sits between the price and the notice text.
						packet.reader().readInt();
						// Raising the land kind before enterLand makes the re-entered land use the
						// new kind.
						LandMapScreen.landKind++;
						Navigator.showNotice(packet.reader().readUTF());
						LandMapScreen.getInstance().enterLand(LandMapScreen.ownerId, LandMapScreen.plots, LandMapScreen.plantings, LandMapScreen.extraRows, LandMapScreen.extraCols, LandMapScreen.landTier, LandMapScreen.ownerLevel);
					}
					break;
			}
		} catch (Exception err) {
			// Decoding errors stop only the current case; fields already assigned keep their new
			// values.
			err.printStackTrace();
		}
	}
	
	/**
	 * True in every state except 24 and 53.
	 */
	private static boolean isNotInBattle() {
		if (GameState4.currentState != 24 && GameState4.currentState != 53) {
			return true;
		}
		return false;
	}
	
	/**
	 * Reads a short and a byte, then moisture, needsWater and two flags, in that order; old values
	 * feed showFloatingText before being overwritten so the shown change is old versus new.
	 */
	private static void updateUnit(PlayerUnit unit, Packet packet) throws IOException {
		short newLevel = packet.reader().readShort();
		LandMapScreen.showFloatingText(unit.growTime, newLevel, unit, null);
		unit.growTime = newLevel;
		// Elapsed is the new value times 60, e.g. 4 gives 240.
		unit.elapsed = unit.growTime * 60;
		byte duration = packet.reader().readByte();
		LandMapScreen.showFloatingText(unit.witherLevel, duration, unit, null);
		unit.witherLevel = duration;
		unit.moisture = packet.reader().readByte();
		unit.needsWater = packet.reader().readBoolean();
		boolean hasWorker = packet.reader().readBoolean();
		int product = -1;
		// An effect icon appears only when a flag goes from true to false; a cleared weeds flag
		// picks icon offset 0.
		if (!hasWorker && unit.hasWeeds) {
			product = 0;
		}

		unit.hasWeeds = hasWorker;
		hasWorker = packet.reader().readBoolean();
		// A cleared pests flag picks offset 9 times the scale, and since it is assigned second it
		// wins when both flags clear together.
		if (!hasWorker && unit.hasPests) {
			product = 9 * ButtonScreen.scale;
		}

		unit.hasPests = hasWorker;
		if (product >= 0) {
			// The icon is cut from wgIcon and placed 11 pixels right of the unit's tile origin.
			Navigator.showEffect(0, unit.tileX * GameState4.tileSize + 11, unit.tileY * GameState4.tileSize, GameUtils2.cropImage(0, product, 13 * ButtonScreen.scale, 9 * ButtonScreen.scale, LandMapScreen.wgIcon.image), -1);
		}
	}
	
	/**
	 * Reads an int age, a byte health, one skipped byte, pending, sick and two need flags,
	 * comparing old against new before storing them.
	 */
	private static void updateEntity(Monster2 entity, Packet packet) throws IOException {
		entity.age = packet.reader().readInt();
		byte state = packet.reader().readByte();
		LandMapScreen.showFloatingText(entity.health, state, null, entity);
		entity.health = state;
		packet.reader().readByte();
		entity.pending = packet.reader().readByte();
		entity.sick = packet.reader().readBoolean();
		boolean timeLeft = packet.reader().readBoolean();
		boolean fader = packet.reader().readBoolean();
		int product = -1;
		if (!timeLeft && entity.needs[0]) {
			product = 0;
		}

		// The second need wins over the first when both go from true to false, giving offset 13
		// times the scale.
		if (!fader && entity.needs[1]) {
			product = 13 * ButtonScreen.scale;
		}

		if (product >= 0) {
			Navigator.showEffect(0, entity.x, entity.y - entity.frameHeight, GameUtils2.cropImage(0, product, 9 * ButtonScreen.scale, 13 * ButtonScreen.scale, LandMapScreen.iBIcon.image), -1);
		}

		// The needs are stored only after the comparison above; updating them earlier would hide
		// every transition.
		entity.needs[0] = timeLeft;
		entity.needs[1] = fader;
	}
	
	/**
	 * Builds a full land snapshot: plots, then plantings, then size and status, then one variant
	 * byte per plot, then an optional tier tail, and hands it all to enterLand.
	 */
	private static void handleBulkUpdate(Packet packet) throws IOException {
		int combatLevel = packet.reader().readInt();
		Vector plots = new Vector();
		Vector plantings = new Vector();
		byte cols = 0;
		// A combat level of -1 carries no plot or planting data; cols stays 0, so the variant loop
		// below reads nothing.
		if (combatLevel != -1) {
			cols = packet.reader().readByte();
			for (int idx = 0; idx < cols; idx++) {
				PlayerUnit unit = new PlayerUnit();
				unit.cropId = packet.reader().readByte();
				// A crop id of -1 marks an empty plot with no detail bytes; it is still added so
				// plot indices stay aligned with the variant bytes.
				if (unit.cropId == -1) {
					plots.addElement(unit);
				} else {
					updateUnit(unit, packet);
					plots.addElement(unit);
				}
			}

			byte packer = packet.reader().readByte();
			// Leaving state 24 or changing level resets the three creature counters and empties
			// the current plantings, so new entities are built fresh.
			if (GameState4.currentState != 24 || MidletContext.game.currentLevel != combatLevel) {
				FlyingUnit.instanceCount = 0;
				FloatingCreature.instanceCount = 0;
				GroundAnimal.instanceCount = 0;
				LandMapScreen.plantings.removeAllElements();
			}

			for (int idx = 0; idx < packer; idx++) {
				Monster2 entity = null;
				byte entityId = packet.reader().readByte();
				int pLen = LandMapScreen.plantings.size();
				// reuse the existing plantings when the same land is refreshed
				if (GameState4.currentState == 24 && pLen != 0 && pLen == packer) {
					LandMapScreen.findPlantingById(idx);
					entity = (Monster2) LandMapScreen.plantings.elementAt(idx);
				} else {
					BuildingType buildingType = Catalog2.findBuildingType(entityId);
					if (entityId != -1) {
						// Categories 1 to 4 pick the entity class; any other category leaves
						// entity null.
						switch (buildingType.category) {
							case 1 :
								entity = new GroundAnimal(idx, entityId);
								break;
							case 2 :
								entity = new FlyingUnit(idx, entityId);
								break;
							case 3 :
								entity = new FloatingCreature(idx, entityId);
								break;
							case 4 :
								entity = new BuildingUnit(idx, entityId);
								break;
						}
					}
				}

				// Entries with id -1 or no entity are skipped without reading detail bytes.
				if (entityId != -1 && entity != null) {
					entity.typeId = entityId;
					updateEntity(entity, packet);
					plantings.addElement(entity);
				}
			}
		}

		byte width = packet.reader().readByte();
		byte height = packet.reader().readByte();
		// Status info is replaced with a fresh object before its fields are filled from the
		// packet.
		LandMapScreen.statusInfo = new MonsterEntity();
		LandMapScreen.statusInfo.level = (short) packet.reader().readShort();
		LandMapScreen.statusInfo.spriteId = packet.reader().readShort();
		LandMapScreen.statusInfo.imageId = packet.reader().readShort();
		LandMapScreen.statusInfo.bubbleCount = packet.reader().readShort();
		// Two shorts are read and discarded to reach the countdown field.
		packet.reader().readShort();
		packet.reader().readShort();
		// The countdown arrives in minutes; 2 becomes 120 seconds, timed from the current clock.
		LandMapScreen.statusInfo.respawnSeconds = packet.reader().readShort() * 60;
		LandMapScreen.statusInfo.lastTickMillis = System.currentTimeMillis();
		// One variant byte per plot, in the order the plots were read.
		for (int idx = 0; idx < cols; idx++) {
			PlayerUnit unit = (PlayerUnit) plots.elementAt(idx);
			unit.variant = packet.reader().readByte();
		}

		short landTier = 0;
		int ownerLevel = 0;
		// The tier and owner level are sent only when bytes remain; otherwise both stay 0, and a
		// level of 3 becomes 180.
		if (packet.reader().available() > 0) {
			landTier = packet.reader().readShort();
			ownerLevel = packet.reader().readShort() * 60;
		}

		LandMapScreen.getInstance().enterLand(combatLevel, plots, plantings, width, height, landTier, ownerLevel);
	}
	
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cpk");
	}
	
	public static void staticSuperCleaningRoutine() {
		// Drops the static reference to the shared instance.
		instance = null;
	}
	
	public static ServerMessageHandler2 instance;
}
