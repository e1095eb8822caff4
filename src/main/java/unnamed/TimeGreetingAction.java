package unnamed;

import java.util.Calendar;

import calrarel.CalraRel;

/**
 * TimeGreetingAction — hiện lời chào theo khung giờ.
 *
 */
final class TimeGreetingAction
implements Command3
{
    public final void execute2()
    {
        // ── Lấy giờ hiện tại ────────────────────────────────────────────────
        final Calendar calendar = Calendar.getInstance();

        // ── Xây dựng chuỗi message (chuẩn bị cho showMessage) ─────────────────
        final StringBuffer sb = new StringBuffer();
        sb.append(calendar.get(Calendar.HOUR_OF_DAY)).append(':');
        sb.append(calendar.get(Calendar.MINUTE)).append(':');
        sb.append(calendar.get(Calendar.SECOND)).append('\n');

        // ── Chọn lời chào theo khung giờ ────────────────────────────────────
        final int hour;
        if ((hour = calendar.get(Calendar.HOUR_OF_DAY)) < 5) {
            // 00:00–04:59
            sb.append(Texts.greetings[0]);
        } else if (hour < 9) {
            // 05:00–08:59
            sb.append(Texts.greetings[1]);
        } else if (hour < 13) {
            // 09:00–12:59
            sb.append(Texts.greetings[2]);
        } else if (hour < 17) {
            // 13:00–16:59
            sb.append(Texts.greetings[3]);
        } else if (hour < 22) {
            // 17:00–21:59
            sb.append(Texts.greetings[4]);
        } else {
            // 22:00–23:59
            sb.append(Texts.greetings[5]);
        }

        main.Navigator.showMessage(sb.toString());
    }

    static {
        CalraRel.classLoaded("chh");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("chh");
    }

    public static void staticSuperCleaningRoutine() {}
}
