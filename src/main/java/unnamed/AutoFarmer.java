/*
 * Runs an unattended farming loop on its own thread and, in multi-account mode, hands each
 * finished pass to the next stored account. An enabled instance's execute2 points
 * Strings3.serverUrl at sessionUrl and starts run(), while a disabled instance clears the shared
 * static running flag and restores the saved URL. Each pass brings the game to a known state and
 * tends every plot and planting on the land. Each request follows one pattern: set a Flags3 flag,
 * send the packet, then poll every 10 ms until another component clears the flag, reconnecting and
 * ending the thread after 30 s. launchNext stops the loop, picks the account at rotationIndex and
 * starts a ConnectionWatchdog2 login with it.
 */
package unnamed;

import java.util.Vector;

import calrarel.FakeDisplay;
import calrarel.CalraRel;

public final class AutoFarmer implements Command3, Runnable {

  static {
    // Registers the class with CalraRel under a fixed tag when it loads; staticClinitSuperClone
    // repeats the same call.
    CalraRel.classLoaded("ddv");
  }

  private final boolean enabled;

  /**
   * End time in ms of the last completed pass; 0 makes the next loop iteration start a pass at
   * once, because any real clock minus 0 exceeds the interval.
   */
  private static long lastRunTime = 0L;

  /**
   * Index into accounts for the current login; run() advances it after a pass and it is wrapped
   * back to 0 once it reaches the array length.
   */
  private static int rotationIndex = 0;

  /**
   * Built on demand by launchNext; null means the list has not been read yet, and reset() sets it
   * back to null so the list is read again.
   */
  private static StringPair3[] accounts = null;

  /**
   * Server URL captured when the class loads, written back into Strings3.serverUrl when farming is
   * switched off.
   */
  private static String savedUrl = Strings3.serverUrl;

  /**
   * Minutes between passes; run() compares against intervalMinutes * 60 * 1000 ms, so the default
   * 5 means 300000 ms.
   */
  public static int intervalMinutes = 5;

  public static boolean autoRelogin = false;

  public static boolean running = false;

  public static boolean multiAccount = false;

  /**
   * Must be non-null for a pass to run; run() also derives the land state from it and compares its
   * last 17 characters with GameUtils.configValue.
   */
  public static String sessionUrl;

  /**
   * Indexed modulo 3 in run(), so it needs at least three entries when it is non-null.
   */
  public static String[] messages;

  static {
    // A stored interval overrides the default; an unreadable one is deleted
    String intervalText;
    if ((intervalText = GameUtils2.loadString(Texts.intervalKeys[0])) != null) {
      try {
        intervalMinutes = Integer.parseInt(intervalText);
      } catch (NumberFormatException e) {
        Catalog2.deleteSetting(Texts.intervalKeys[0]);
      }
    }
  }

  /**
   * Land tier saved when the garden shop opens; it serves both as the 1-based index into
   * Catalog2.itemDefs and as the argument of sendUpgrade.
   */
  private short lastPage = 0;

  public AutoFarmer(boolean enabled) {
    this.enabled = enabled;
  }

  /**
   * Stopping only clears the flag, so run() leaves its loop at its next check of running rather
   * than at once.
   */
  public final void execute2() {
    if (!this.enabled) {
      running = false;
      lastRunTime = 0L;
      Strings3.serverUrl = savedUrl;
      FarmMenuBuilder.opened = false;
      ConnectionWatchdog2.running = false;
      MenuBuilder.showToggleMenu(false);
      return;
    }
    // A second enable while a loop is active does nothing, which keeps the thread count at one.
    if (running) {
      return;
    }

    Strings3.serverUrl = sessionUrl;

    FarmMenuBuilder.opened = true;

    MenuBuilder.showToggleMenu(true);

    (new Thread(this)).start();
  }

  /**
   * Sends action 1 for the building type at index when its first price is positive, and action 2
   * otherwise.
   */
  private static void useItem(int index) {
    BuildingType bt = (BuildingType)
        Catalog2.buildingTypes.elementAt(index);

    if (bt.prices[0] > 0) {
      PacketSender3.getInstance().sendBuildingAction(bt, 1);
    } else {
      PacketSender3.getInstance().sendBuildingAction(bt, 2);
    }
  }

  /**
   * Forces launchNext to read the account list again from the first account.
   */
  public static void reset() {
    rotationIndex = 0;
    accounts = null;
  }

  /**
   * Does nothing unless a farming loop is active; it stops that loop and then starts a fresh login
   * for the current account.
   */
  public static void launchNext() {
    if (!running) {
      return;
    }
    running = false;
    lastRunTime = 0L;
    FarmMenuBuilder.opened = false;

    // The stored text holds one account per line, and each line is split at "|" into its first two
    // parts as key and value.
    if (multiAccount && accounts == null) {
      String accountsText = GameUtils2.loadString(
          Texts.accountKeys[0]);

      if (accountsText != null && accountsText.length() > 0) {
        String[] lines = GameUtils.splitString(
            accountsText, "\n");

        accounts = new StringPair3[lines.length];

        for (int s = 0; s < accounts.length; s++) {
          String[] parts = GameUtils.splitString(
              lines[s], "|");

          accounts[s] = new StringPair3(
              parts[0], parts[1]);
        }
      }
    }

    // With multi-account off, or no stored list, a single account is taken from the login and
    // password fields of the Building instance.
    if (accounts == null) {
      accounts = new StringPair3[1];

      accounts[0] = new StringPair3(
          (Building.getInstance()).loginField.getText(),
          (Building.getInstance()).passwordField.getText());
    }

    // Brings the index back in range, for example after run() has moved past the last account.
    if (rotationIndex >= accounts.length) {
      rotationIndex = 0;
    }

    // Shows a splash screen and resets the session before the watchdog logs in with the selected
    // key and value.
    FakeDisplay.getDisplay(main.MidletContext.midlet).setCurrent(
        new SplashCanvas2());

    GameEngine.resetSession();

    ConnectionWatchdog2 connectionWatchdog = new ConnectionWatchdog2(
        accounts[rotationIndex].key,
        accounts[rotationIndex].value);

    connectionWatchdog.showAndStartTimer();
  }

  /**
   * Returns true at once if already in targetState; otherwise polls every 100 ms for up to 30 s
   * and returns false on timeout, which callers answer with a reconnect.
   */
  private static boolean waitForState(int targetState) {
    if (GameState4.state != targetState) {
      long waitStart = System.currentTimeMillis();

      do {
        GameUtils.sleep(100);

        if (GameState4.state == targetState) {
          return true;
        }
      } while (System.currentTimeMillis() - waitStart < 30000L);

      return false;
    }
    return true;
  }

  public final void run() {
    running = true;

    int messageIndex = 0;
    int messageTimer = 0;

    while (running) {
      if (messages != null) {
        int state = GameState4.state;

        // Counts loop iterations while in either of these two states and shows the next message
        // every 50 iterations, cycling through indices 0, 1 and 2.
        if (state == GameUtils.startValue + 50 ||
            state == GameUtils.startValue + 51) {
          messageTimer = messageTimer + 1;

          if (messageTimer >= 50) {
            MessageRotator.showMessage(
                messages[messageIndex]);

            messageIndex = messageIndex + 1;

            messageIndex = messageIndex % 3;

            messageTimer = 0;
          }
        }
      }

      // A pass starts only when the interval has elapsed since lastRunTime; a failed pass leaves
      // lastRunTime unchanged, so the next iteration tries again.
      if (System.currentTimeMillis() - lastRunTime >
          intervalMinutes * 60 * 1000) {
        // Once rotation has gone past the last account, the index is reset and a reconnect ends
        // this thread, so the next cycle begins with the first account.
        if (multiAccount &&
            accounts != null && accounts.length > 1 &&
            rotationIndex >= accounts.length) {
          rotationIndex = 0;

          NetMessageRouter.getInstance().reconnect();

          return;
        }

        // Any state other than -1 or startValue+50 is first left with command 8, which must reach
        // state -1 within 30 s.
        if (GameState4.state !=
            -1 &&
            GameState4.state !=
            GameUtils.startValue +
            50) {
          CommandQueue.getInstance().enqueue(8);

          if (!waitForState(-1)) {
            NetMessageRouter.getInstance().reconnect();

            return;
          }

          GameUtils.sleep(1000);
        }

        // From state -1, mode 7 is queued with command 10, and state 25 must follow within 30 s.
        if (GameState4.state == -1) {
          ModeHolder.getInstance().pendingMode = 7;

          CommandQueue.getInstance().enqueue(10);

          if (!waitForState(25)) {
            NetMessageRouter.getInstance().reconnect();

            return;
          }

          GameUtils.sleep(2000);
        }

        // In state startValue+51, the land is entered again from the values LandMapScreen already
        // holds.
        if (GameState4.state ==
            GameUtils.startValue + 51) {
          LandMapScreen.getInstance().enterLand(
              LandMapScreen.ownerId, LandMapScreen.plots, LandMapScreen.plantings,
              LandMapScreen.extraRows, LandMapScreen.extraCols, LandMapScreen.landTier,
              LandMapScreen.ownerLevel);
        }

        // Bounds the wait for the land state to 30 s; the same variable is later reused to time
        // the simulated key presses.
        long startTime = System.currentTimeMillis();

        while (true) {
          // A null sessionUrl skips the pass; the outer loop keeps polling and retries on the next
          // iteration.
          if (sessionUrl == null)
            break;

          GameUtils.sleep(100);

          // The expected land state is startValue plus the position of a fixed text inside
          // sessionUrl.
          int landIndex = sessionUrl.indexOf(StringTable3.getText1());

          if (GameState4.state == GameUtils.startValue + landIndex) {
            // The counts are taken once, so the loops below visit only entries present at this
            // moment.
            int ownerId = LandMapScreen.ownerId;
            int plotCount = LandMapScreen.plots.size();
            int flag = LandMapScreen.plantings.size();

            // A positive tier opens the garden shop; at owner level 0 or below, the upgrade is
            // sent only if every required item is in stock.
            if (LandMapScreen.landTier > 0) {
              LandMapScreen.getInstance().openGardenShop();

              this.lastPage = (short) LandMapScreen.landTier;

              if (LandMapScreen.ownerLevel <= 0) {
                LandMapScreen.getInstance().onKeyReleased(2);

                boolean hasResources = true;

                ItemDefE item = (ItemDefE)
                    Catalog2.itemDefs.elementAt(this.lastPage - 1);

                // Each required id must map to an entry whose count is at least the matching
                // amount; the first missing or short entry clears hasResources.
                int j = 0;

                while (true) {
                  if (j < item.itemIds.length) {
                    EntryRecord cartItem;

                    // Ids below 100 are looked up in the cart, the rest in storage
                    if (item.itemIds[j] < 100) {
                      cartItem = LandMapScreen.findCartItem(item.itemIds[j]);
                    } else {
                      cartItem = LandMapScreen.findStoredItem(item.itemIds[j]);
                    }

                    if (cartItem == null || cartItem.count < item.amounts[j]) {
                      hasResources = false;

                      break;
                    }  j = j + 1;

                    continue;
                  }
                  break;
                }
                if (hasResources) {
                  boolean upgraded = false;

                  long waitStart = System.currentTimeMillis();

                  // Waits up to 30 s for landTier to drop to 0 or below before sending the upgrade
                  // for the saved tier.
                  do {
                    GameUtils.sleep(10);

                    if (LandMapScreen.landTier <= 0) {
                      PacketSender3.getInstance().sendUpgrade(this.lastPage);

                      upgraded = true;

                      break;
                    }
                  } while (System.currentTimeMillis() - waitStart < 30000L);

                  if (!upgraded) {
                    NetMessageRouter.getInstance().reconnect();

                    return;
                  }
                }
              }

              Hud3.getInstance().dismiss();
            }

            if (LandMapScreen.statusInfo.bubbleCount > 0) {
              Network2.getInstance().syncPending();
            }

            // The tail of the session URL is checked against the configuration name below
            int m = sessionUrl.length() - 17;

            int q;

            // Each request below sets a flag and waits up to 30 s for it to be cleared
            for (q = 0; q < plotCount; q++) {
              PlayerUnit plot = (PlayerUnit)
                  LandMapScreen.plots.elementAt(q);

              // Plots below stage 6 that hold a crop are watered near ripeness. With growHours 4
              // the window is 210 < growTime < 255. Action 111 is repeated until moisture reaches
              // 100, which depends on the response handler updating the plot.
              if (plot.stage < 6 && plot.cropId != -1) {
                if ((Catalog2.getCrop(plot.cropId)).growHours * 60 - 30 < plot.growTime &&
                    plot.growTime <
                    (Catalog2.getCrop(plot.cropId)).growHours * 60 + 15 &&
                    plot.moisture < 100) {
                  while (plot.moisture < 100) {
                    Flags3.fertilizePending = true;

                    PacketSender3.getInstance().sendAction(ownerId, q, 111);

                    PacketSender3.getInstance().sendConsume((short) 111,
                        (byte) 1, 1);

                    long waitStart = System.currentTimeMillis();

                    while (Flags3.fertilizePending) {
                      GameUtils.sleep(10);

                      if (System.currentTimeMillis() -
                          waitStart >=
                          30000L) {
                        Flags3.fertilizePending = false;

                        NetMessageRouter.getInstance().reconnect();

                        return;
                      }
                    }
                  }
                }

                // A stage 5 plot is harvested, its tile is reset and cleared, and the same crop is
                // planted again. The tile array is row-major: with mapWidth 20, tileX 3 and tileY
                // 2 the index is 43.
                if (plot.stage == 5) {
                  int newCrop = plot.cropId;

                  GameUtils.processDelayedRequest(newCrop, plotCount, 2);

                  Flags3.harvestPending = true;

                  PacketSender3.getInstance().sendHarvest(ownerId, q);

                  long waitStart = System.currentTimeMillis();

                  while (Flags3.harvestPending) {
                    GameUtils.sleep(10);

                    if (System.currentTimeMillis() - waitStart >=
                        30000L) {
                      Flags3.harvestPending = false;

                      NetMessageRouter.getInstance().reconnect();

                      return;
                    }
                  }

                  if (plot.variant == 2) {
                    plot.tileCode = 120;
                  } else {
                    plot.tileCode = 34;
                  }

                  GameState4.tiles[plot.tileY * GameState4.mapWidth + plot.tileX] = (short) plot.tileCode;

                  if (plot.cropId != -1) {
                    PacketSender3.getInstance().sendClearPlot(ownerId, q, -1);
                  }

                  plot.cropId = -1;

                  Flags3.plantPending = true;

                  PacketSender3.getInstance().sendPlant(ownerId, q, (short) newCrop);

                  waitStart = System.currentTimeMillis();

                  while (Flags3.plantPending) {
                    GameUtils.sleep(10);

                    if (System.currentTimeMillis() - waitStart >=
                        30000L) {
                      Flags3.plantPending = false;

                      NetMessageRouter.getInstance().reconnect();

                      return;
                    }
                  }

                  plot.hasWeeds = false;

                  plot.hasPests = false;
                }

                // A tile other than 37 or 123 is set to the variant's one of these codes before
                // action 100 is sent.
                if (plot.tileCode != 37 && plot.tileCode != 123) {
                  if (plot.variant == 2) {
                    plot.tileCode = 123;
                  } else {
                    plot.tileCode = 37;
                  }

                  plot.needsWater = false;

                  GameState4.tiles[plot.tileY * GameState4.mapWidth + plot.tileX] = (short) plot.tileCode;

                  Flags3.waterPending = true;

                  PacketSender3.getInstance().sendAction(ownerId, q, 100);

                  long waitStart = System.currentTimeMillis();

                  while (Flags3.waterPending) {
                    GameUtils.sleep(10);

                    if (System.currentTimeMillis() - waitStart >=
                        30000L) {
                      Flags3.waterPending = false;

                      NetMessageRouter.getInstance().reconnect();

                      return;
                    }
                  }
                }

                if (plot.hasWeeds) {
                  GameUtils.processDelayedRequest(123, plotCount, 1);

                  Flags3.weedPending = true;

                  PacketSender3.getInstance().sendAction(ownerId, q, 123);

                  long waitStart = System.currentTimeMillis();

                  while (Flags3.weedPending) {
                    GameUtils.sleep(10);

                    if (System.currentTimeMillis() - waitStart >=
                        30000L) {
                      Flags3.weedPending = false;

                      NetMessageRouter.getInstance().reconnect();

                      return;
                    }
                  }
                }

                if (plot.hasPests) {
                  GameUtils.processDelayedRequest(124, plotCount, 1);

                  Flags3.pestPending = true;

                  PacketSender3.getInstance().sendAction(ownerId, q, 124);

                  long waitStart = System.currentTimeMillis();

                  while (Flags3.pestPending) {
                    GameUtils.sleep(10);

                    if (System.currentTimeMillis() - waitStart >=
                        30000L) {
                      Flags3.pestPending = false;

                      NetMessageRouter.getInstance().reconnect();

                      return;
                    }
                  }
                }
              }
            }

            // q now counts type 50 plantings queued for sale, and c, d and r count types 52, 54
            // and 56; each count later drives that many useItem calls.
            q = 0;
            int c = 0;
            int d = 0;
            int r = 0;

            Vector pending = new Vector();

            // Recomputed on every pass; when the comparison fails, the outer loop ends once this
            // pass completes.
            running = sessionUrl.substring(m).equals(GameUtils.configValue);

            for (m = 0; m < flag; m++) {
              Monster2 planting = (Monster2)
                  LandMapScreen.plantings.elementAt(m);

              // A planting within 15 minutes of maturity, or past it, gets action 122 repeatedly
              // until its health reaches 100.
              if (planting.age > Catalog2.getAnimal(planting.typeId).matureHours * 60 - 15 &&
                  planting.health < 100) {
                while (planting.health < 100) {
                  Flags3.feedPending = true;

                  PacketSender3.getInstance().sendAction(ownerId, planting.lineCount, 122);

                  PacketSender3.getInstance().sendConsume((short) 122, (byte) 1, 1);

                  long waitStart = System.currentTimeMillis();

                  while (Flags3.feedPending) {
                    GameUtils.sleep(10);

                    if (System.currentTimeMillis() - waitStart >=
                        30000L) {
                      Flags3.feedPending = false;

                      NetMessageRouter.getInstance().reconnect();

                      return;
                    }
                  }
                }
              }

              // Types 52 and 54 past maturity are queued for sale right away.
              if ((planting.typeId == 52 ||
                  planting.typeId == 54) &&
                  planting.age >
                      Catalog2.getAnimal(planting.typeId).matureHours *
                          60) {
                pending.addElement(planting);

                if (planting.typeId == 52) {
                  c++;
                }

                if (planting.typeId == 54) {
                  d++;
                }
              }

              if (planting.sick) {
                int action;

                // Each sick type maps to its own care action; unlisted types are skipped.
                if (planting.typeId == 50) {
                  action = 117;
                } else if (planting.typeId == 51) {
                  action = 118;
                } else if (planting.typeId == 52) {
                  action = 118;
                } else if (planting.typeId == 53) {
                  action = 119;
                } else if (planting.typeId == 54) {
                  action = 116;
                } else if (planting.typeId == 55) {
                  action = 118;
                } else if (planting.typeId == 56) {
                  action = 117;
                } else {
                  action = -1;
                }

                if (action != -1) {
                  GameUtils.processDelayedRequest(action, flag * 3, 1);

                  Flags3.carePending = true;

                  PacketSender3.getInstance().sendAction(ownerId, planting.lineCount, action);

                  long waitStart = System.currentTimeMillis();

                  while (Flags3.carePending) {
                    GameUtils.sleep(10);

                    if (System.currentTimeMillis() -
                        waitStart >=
                        30000L) {
                      Flags3.carePending = false;

                      NetMessageRouter.getInstance().reconnect();

                      return;
                    }
                  }
                }
              }

              if (planting.needs[0]) {
                GameUtils.processDelayedRequest(121, flag, 1);

                Flags3.curePending = true;

                PacketSender3.getInstance().sendAction(ownerId, planting.lineCount, 121);

                long waitStart = System.currentTimeMillis();

                while (Flags3.curePending) {
                  GameUtils.sleep(10);

                  if (System.currentTimeMillis() - waitStart >=
                      30000L) {
                    Flags3.curePending = false;

                    NetMessageRouter.getInstance().reconnect();

                    return;
                  }
                }
              }

              if (planting.needs[1]) {
                GameUtils.processDelayedRequest(120, flag, 1);

                Flags3.cleanPending = true;

                PacketSender3.getInstance().sendAction(ownerId, planting.lineCount, 120);

                long waitStart = System.currentTimeMillis();

                while (Flags3.cleanPending) {
                  GameUtils.sleep(10);

                  if (System.currentTimeMillis() -
                      waitStart >=
                      30000L) {
                    Flags3.cleanPending = false;

                    NetMessageRouter.getInstance().reconnect();

                    return;
                  }
                }
              }
            }

            for (m = 0; m < flag; m++) {
              Monster2 planting = (Monster2)
                  LandMapScreen.plantings.elementAt(m);

              // Clears pending before collecting. Types 50 and 56 are also queued for sale when
              // 10080 - age < 360 + intervalMinutes; with an interval of 5 that means an age above
              // 9715.
              if (planting.pending > 0 &&
                  (planting.typeId == 50 || planting.typeId == 51 ||
                      planting.typeId == 55 ||
                      planting.typeId == 56)) {
                planting.pending = 0;

                if (planting.typeId == 51 ||
                    planting.typeId == 55) {
                  PacketSender3.getInstance().sendCollect(ownerId, planting.lineCount);

                  LandMapScreen.collectYield(-50);
                }

                if (planting.typeId == 50 ||
                    planting.typeId == 56) {
                  PacketSender3.getInstance().sendCollect(ownerId, planting.lineCount);

                  LandMapScreen.collectYield(-51);

                  if (10080 - planting.age < 360 + intervalMinutes) {
                    pending.addElement(planting);

                    if (planting.typeId == 50) {
                      q++;
                    }

                    if (planting.typeId == 56) {
                      r++;
                    }
                  }
                }
              }
            }

            // Sells the queued plantings one at a time, waiting for each to be confirmed before
            // sending the next.
            if (!pending.isEmpty()) {
              for (m = 0; m < pending.size(); m++) {
                Monster2 planting = (Monster2)
                    pending.elementAt(m);

                Flags3.sellPending = true;

                PacketSender3.getInstance().sendSell(ownerId, (byte) planting.lineCount);

                long waitStart = System.currentTimeMillis();

                while (Flags3.sellPending) {
                  GameUtils.sleep(10);

                  if (System.currentTimeMillis() - waitStart >=
                      30000L) {
                    Flags3.sellPending = false;

                    NetMessageRouter.getInstance().reconnect();

                    return;
                  }
                }
              }
            }

            GameUtils.sleep(1000);

            // After leaving edit mode, state 25 must appear within 30 s before items are used and
            // the pass is finished.
            LandMapScreen.getInstance().endEditing();

            long waitStart = System.currentTimeMillis();

            while (true) {
              GameUtils.sleep(100);

              if (GameState4.state == 25) {
                // Uses one item per counted sale: index 2 for type 52, 4 for 54, 0 for 50 and 6
                // for 56, 50 ms apart.
                if (c > 0 || d > 0 || q > 0 || r > 0) {
                  int u;

                  if (c > 0) {
                    for (u = 0; u < c; u++) {
                      useItem(2);

                      GameUtils.sleep(50);
                    }

                  }

                  if (d > 0) {
                    for (u = 0; u < d; u++) {
                      useItem(4);

                      GameUtils.sleep(50);
                    }

                  }

                  if (q > 0) {
                    for (u = 0; u < q; u++) {
                      useItem(0);

                      GameUtils.sleep(50);
                    }

                  }

                  if (r > 0) {
                    for (u = 0; u < r; u++) {
                      useItem(6);

                      GameUtils.sleep(50);
                    }

                  }
                }

                // While accounts remain, a reconnect hands over to the next one. After the last
                // account nothing happens here, and the check at the start of the next pass resets
                // the index.
                if (multiAccount) {
                  if (accounts == null) {
                    GameUtils.sleep(1000);

                    NetMessageRouter.getInstance().reconnect();

                    return;
                  }

                  if (accounts.length > 1) {
                    rotationIndex++;

                    if (rotationIndex < accounts.length) {
                      GameUtils.sleep(1000);

                      NetMessageRouter.getInstance().reconnect();

                      return;
                    }
                  }
                }

                // Logs out with command 8, then logs in again with command 9 and mode 5. It then
                // waits for state 11, opens screen 6 and waits for state 6 before holding keys.
                if (autoRelogin) {
                  GameUtils.sleep(1000);

                  CommandQueue.getInstance().enqueue(8);

                  if (!waitForState(-1)) {
                    NetMessageRouter.getInstance().reconnect();

                    return;
                  }

                  GameUtils.sleep(1000);

                  if (GameState4.state == -1) {
                    ModeHolder.getInstance().pendingMode = 5;

                    CommandQueue.getInstance().enqueue(9);

                    waitStart = System.currentTimeMillis();

                    while (true) {
                      GameUtils.sleep(100);

                      if (GameState4.state == 11) {
                        GameUtils.sleep(2000);

                        Network2.getInstance().openScreen(6, -1);

                        waitStart = System.currentTimeMillis();

                        while (true) {
                          if (GameState4.state == 6) {
                            if (!OptionFlags.active) {
                              OptionFlags.active = true;
                            }

                            // Hold key 6 for 2.5 s, then key 8 until 3.5 s have passed
                            startTime = System.currentTimeMillis();

                            while (System.currentTimeMillis() -
                                startTime < 2500L) {
                              main.Navigator.keysDown[6] = true;

                              GameUtils.sleep(50);
                            }

                            main.Navigator.keysDown[6] = false;

                            while (System.currentTimeMillis() -
                                startTime < 3500L) {
                              main.Navigator.keysDown[8] = true;

                              GameUtils.sleep(50);
                            }

                            main.Navigator.keysDown[8] = false;

                            break;
                          }

                          if (System.currentTimeMillis() -
                              waitStart >=
                              30000L) {
                            NetMessageRouter.getInstance().reconnect();

                            return;
                          }
                        }

                        break;
                      }

                      if (System.currentTimeMillis() -
                          waitStart >=
                          30000L) {
                        NetMessageRouter.getInstance().reconnect();

                        return;
                      }
                    }
                  }
                }

                // Recorded only after a complete pass, so the interval is measured from the end of
                // one pass to the start of the next.
                lastRunTime = System.currentTimeMillis();

                break;
              }
              if (System.currentTimeMillis() -
                  waitStart >=
                  30000L) {
                NetMessageRouter.getInstance().reconnect();

                return;
              }
            }
            break;
          }
          if (System.currentTimeMillis() - startTime >=
              30000L) {
            NetMessageRouter.getInstance().reconnect();

            return;
          }
        }
      }
      GameUtils.sleep(100);
    }
  }

  /**
   * Restores the defaults set at class load, captures the current server URL again and reloads the
   * stored interval; sessionUrl and messages keep their values.
   */
  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("ddv");
    lastRunTime = 0L;
    rotationIndex = 0;
    accounts = null;
    savedUrl = Strings3.serverUrl;
    intervalMinutes = 5;
    autoRelogin = false;
    running = false;
    multiAccount = false;
    String intervalText;
    if ((intervalText = GameUtils2.loadString(Texts.intervalKeys[0])) != null) {
      try {
        intervalMinutes = Integer.parseInt(intervalText);
        return;
      } catch (NumberFormatException e) {
        Catalog2.deleteSetting(Texts.intervalKeys[0]);
        return;
      }
    }
  }

  /**
   * Unlike staticClinitSuperClone, this sets intervalMinutes to 0 and also nulls sessionUrl and
   * messages.
   */
  public static void staticSuperCleaningRoutine() {
    lastRunTime = 0L;
    rotationIndex = 0;
    accounts = null;
    intervalMinutes = 0;
    autoRelogin = false;
    running = false;
    multiAccount = false;
    sessionUrl = null;
    messages = null;
  }
}
