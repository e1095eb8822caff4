package unnamed;

import java.util.Enumeration;

import calrarel.CalraRel;

public final class MessageFilter {
    public static int firstCount;
    public static int prefixCount;
    public static int retryCount;
    public static int spareCount;
    private static boolean awaitingConfirm;

    static {
        CalraRel.classLoaded("bwg");
        firstCount = 0;
        prefixCount = 0;
        retryCount = 0;
        spareCount = 0;
        awaitingConfirm = false;
    }

    // Returns true when the incoming message is consumed and should not be shown.
    public static boolean filterMessage(final String msg) {
        if (Stage.state == 24) {
            if ((BatchRunner.running || FieldMenuBuilder.menuBuilt || ShopMenuBuilder.menuBuilt) && msg.equals(TextCatalog.getTwelfthText())) {
                return true;
            }
            final boolean configLoad = msg.equals(TextCatalog.getSixteenthText());
            final boolean formLoad = msg.equals(TextCatalog.getFifteenthText());
            if (configLoad || formLoad) {
                if (configLoad) {
                    Flags.firstPending = false;
                }
                if (formLoad) {
                    Flags.secondPending = false;
                }
                return true;
            }
        }

        if (Stage.state == 23 && BotRunner.running) {
            if (msg.indexOf(TextCatalog.getSeventeenthText()) != -1 || msg.indexOf(TextCatalog.getEighteenthText()) != -1 || msg.indexOf(TextCatalog.getNineteenthText()) != -1) {
                return true;
            }
            if (msg.indexOf(TextCatalog.getTwentiethText()) != -1 || msg.indexOf(TextCatalog.getTwentyFirstText()) != -1 || msg.indexOf(TextCatalog.getTwentySecondText()) != -1 || msg.indexOf(TextCatalog.getTwentyThirdText()) != -1) {
                BotRunner.running = false;
                return false;
            }
        }
        if (RemoteValueLoader.running && (Stage.state == 14 || Stage.state == 15 || Stage.state == 16)) {
            if (msg.equals(TextCatalog.getThirteenthText())) {
                Economy.getInstance().grant(448, 1);
                awaitingConfirm = true;
                return true;
            }
            if (awaitingConfirm && msg.equals(TextCatalog.getTwelfthText())) {
                awaitingConfirm = false;
                retryCount++;
                FarmScene.getInstance().closeSession(main.app.player.id);
                FarmScene.getInstance().onAction(0, 0);
                return true;
            }
            if (msg.length() > 10) {
                if (msg.substring(0, 11).equals(TextCatalog.getFourteenthText())) {
                    prefixCount++;
                    if (RemoteValueLoader.active && !RemoteValueLoader.pendingValues.isEmpty()) {
                        final Enumeration keys = RemoteValueLoader.pendingValues.keys();
                        while (keys.hasMoreElements()) {
                            final Integer valueId = (Integer) keys.nextElement();
                            if (RemoteValueLoader.valueCache.containsKey(valueId)) {
                                RemoteValueLoader.pendingValues.remove(valueId);
                            }
                        }
                        if (!RemoteValueLoader.pendingValues.isEmpty()) {
                            final ReportSender reportSender = new ReportSender();
                            reportSender.start();
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    public static void onLevelUp(final int userId, final int level) {
        if (userId == main.app.player.id && level > 0) {
            PageScreen.getInstance().onAction(0, 0);
            if (!RemoteValueLoader.running) {
                main.game.showMessage(UiStrings.levelMessages[2]);
            } else {
                Hud.getInstance().trigger(9, (byte) 0, 1);
            }
        }
    }

    public static boolean handleItemUpdate(final FarmScene farmScene, final PlantSession session, final int newTicks, final short spawnItemId) {
        if (session != null && spawnItemId == -1) {
            if (session.plant.stage != 2 && session.plant.stage != 13) {
                Controller.sessions.removeElement(session);
            } else {
                session.ticks = newTicks;
                session.dirty = true;
                session.advance(0);
                if (session.plant.ownerId == main.app.player.id) {
                    farmScene.onAction(1, 0);
                }
            }
            return true;
        }
        return false;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bwg");
        firstCount = 0;
        prefixCount = 0;
        retryCount = 0;
        spareCount = 0;
        awaitingConfirm = false;
    }

    public static void staticSuperCleaningRoutine() {
        firstCount = 0;
        prefixCount = 0;
        retryCount = 0;
        spareCount = 0;
        awaitingConfirm = false;
    }
}
