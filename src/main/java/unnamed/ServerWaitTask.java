package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * ServerWaitTask — tải lại túi đồ rồi gửi yêu cầu cho mỗi vật phẩm có mã itemCode.
 *
 * - Đặt cờ chờ, yêu cầu máy chủ gửi lại dữ liệu, đợi tối đa 20 s.
 * - Lọc vật phẩm, gửi yêu cầu cho từng vật phẩm khớp mã.
 */
final class ServerWaitTask
        implements Command3, Runnable
{
    // ── Cờ trạng thái ─────────────────────────────────────────────────────
    /** true = đang chờ khi túi đồ chưa có */
    public static boolean waitingFirst  = false;

    /** true = đang chờ khi túi đồ đã có */
    public static boolean waitingSecond = false;

    // ── Thuộc tính của lớp ──────────────────────────────
    /** Loại tác vụ khởi tạo */
    private final int     taskKind;

    /** Mã vật phẩm cần tìm trong túi đồ */
    private       int     itemCode;

    // ══════════════════════════════════════════════════════════════════════
    //  Khởi tạo / đăng ký tác vụ
    // ══════════════════════════════════════════════════════════════════════

    /**
     * @param taskKind loại tác vụ: 1 → mã 2135, 2 → mã 2136
     */
    public ServerWaitTask(final int taskKind)
    {
        this.taskKind = taskKind;
    }

    /**
     * Bắt đầu tác vụ trên luồng phụ.
     * Không làm gì nếu taskKind không hợp lệ.
     */
    public final void execute2()
    {
        // ── Thiết lập mã vật phẩm theo loại ─────────────────
        switch (this.taskKind) {
            case 1:
                this.itemCode = 2135;
                break;
            case 2:
                itemCode = 2136;
                break;
            default:
                // taskKind không hợp lệ → không làm gì cả
                return;
        }

        new Thread(this).start();
    }

    public final void run()
    {
        if (main.MidletContext.items == null) {
            // ── Túi đồ chưa có ─────────────────────────────────
            waitingFirst = true;

            CommandQueue.getInstance().requestBag(main.MidletContext.player.lineCount);
            GameEngine.getInstance().refresh();

            final long firstTime = System.currentTimeMillis();
            while (waitingFirst) {
                GameUtils.sleep(500);

                if (System.currentTimeMillis() - firstTime >= 20000L) {
                    // Quá 20 s mà server chưa phản hồi
                    main.Navigator.showMessage(Texts.copyErrors[2]);
                    return;
                }
            }

        }
        else {
            // ── Túi đồ đã có ──────────────────────────────────
            waitingSecond = true;

            CommandQueue.getInstance().requestBag(main.MidletContext.player.lineCount);
            GameEngine.getInstance().refresh();

            final long secondTime = System.currentTimeMillis();
            while (waitingSecond) {
                GameUtils.sleep(200);

                if (System.currentTimeMillis() - secondTime >= 20000L) {
                    // Quá 20 s mà server chưa phản hồi
                    main.Navigator.showMessage(Texts.copyErrors[2]);
                    return;
                }
            }
        }

        Hud3.clearInfo();

        // ── Bỏ các vật phẩm loại 30 và 40 ─────────────────────────────────
        final Vector keepVec = new Vector();
        for (int i = 0; i < main.MidletContext.items.size(); ++i) {
            final EntryRecord item;
            final DrawableE    itemType;

            if ((itemType = Catalog2.find((item = (EntryRecord) main.MidletContext.items.elementAt(i)).id)) != null) {
                if (itemType.kind != 30 && itemType.kind != 40) {
                    keepVec.addElement(item);
                }
            }
        }

        // ── Gửi yêu cầu cho từng vật phẩm khớp mã ─────────────────────────
        for (int j = 0; j < keepVec.size(); ++j) {
            final EntryRecord item2;
            final DrawableE    itemType2;

            if ((itemType2 = Catalog2.find((item2 = (EntryRecord) keepVec.elementAt(j)).id)).id == itemCode) {

                CommandQueue.getInstance().useItem(itemCode, 1);

                // ── Giảm bộ đếm tương ứng ──────────────────────────────
                if (itemCode == 2135 && EventCounter.firstCount > 0) {
                    --EventCounter.firstCount;
                }
                if (itemCode == 2136 && EventCounter.secondCount > 0) {
                    --EventCounter.secondCount;
                }
                if (EventCounter.flagSeen) {
                    EventCounter.flagSeen = false;
                }

                // Nghỉ 50 ms giữa các yêu cầu
                GameUtils.sleep(50);
            }
        }
    }

    static {
        CalraRel.classLoaded("che");
        ServerWaitTask.waitingFirst = false;
        ServerWaitTask.waitingSecond = false;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("che");
        ServerWaitTask.waitingFirst = false;
        ServerWaitTask.waitingSecond = false;
    }

    public static void staticSuperCleaningRoutine() {
        ServerWaitTask.waitingFirst = false;
        ServerWaitTask.waitingSecond = false;
    }
}
