package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import calrarel.CalraRel;

/**
 * Replays keys from a record store. Record 1 holds comma-separated "key:seconds" pairs and record
 * 2 holds the poll delay in ms.
 */
final class RecordSchedulerTask implements Command3, Runnable {
	private TimedKey[] schedule; // Danh sách thời gian và phím
	private int index; // chỉ số hiện tại trong danh sách
	private int delayMs; // Khoảng thời gian giữa mỗi phím
	private long lastSwitchTime; // Thời điểm đã chuyển phím lần cuối
	private boolean enabled;
	public static boolean running;

	static {
		CalraRel.classLoaded("dcp");
		running = false;
	}

	public RecordSchedulerTask(boolean enabled) {
		this.index = 0;
		this.lastSwitchTime = 0L;
		this.enabled = enabled;
	}

	private void resetState() {
		this.enabled = false;
		running = false;
		HotkeyCanvas.modeActive = false;
	}

	public final void execute2() {
		if (!this.enabled) {
			running = false;
			main.Navigator.showMessage(Texts.miscTexts[19]);
			return;
		} else if (running) {
			return;
		}
		try {
			RecordStore recordStore;

			// Fewer than 3 records counts as no data: state is reset, the store is deleted and a
			// message is shown.
			if ((recordStore = CalraRel.openRecordStore(Texts.miscTexts[16], false, "dcp")) == null || recordStore.getNumRecords() < 3) {
				this.resetState();
				if (recordStore != null) {
					recordStore.closeRecordStore();
					CalraRel.deleteRecordStore(Texts.miscTexts[16], "dcp");
				}
				main.Navigator.showMessage(Texts.miscTexts[21]);
				return;
			}

			// Đọc dữ liệu từ RMS
			String timesStr = new String(recordStore.getRecord(1)); // Chuỗi thời gian
			String delayStr = new String(recordStore.getRecord(2)); // Giá trị delay

			// Phân tách chuỗi thời gian thành danh sách TimedKey
			String[] items = GameUtils.splitString(timesStr, ",");
			this.schedule = new TimedKey[items.length];
			// "0:10,1:20" presses key 0 after 10 s and key 1 20 s later.
			for (int i = 0; i < this.schedule.length; i++) { // cut kiểu 0:10,1:20,2:20,3:20
				String item;
				if ((item = items[i]).indexOf(":") == -1) {
					this.resetState();
					main.Navigator.showMessage(Texts.miscTexts[20]);
					recordStore.closeRecordStore();
					return;
				}
				final String[] parts = GameUtils.splitString(item, ":"); // cut lan 2 lấy dc 0 va 10
				final int key = Integer.parseInt(parts[0]);
				// Stored in seconds, so 20 becomes 20000 ms.
				final long timestamp = Long.parseLong(parts[1]) * 1000; // chuyển đổi thời gian giây > mili giây
				this.schedule[i] = new TimedKey(key, timestamp);
			}

			// "-50" still polls every 50 ms.
			this.delayMs = Math.abs(Integer.parseInt(delayStr)); // chỉ giữ số dương
			recordStore.closeRecordStore();
		} catch (NumberFormatException numberFormatException) {
			this.resetState();
			main.Navigator.showMessage(Texts.miscTexts[21]);
			return;
		} catch (RecordStoreException recordStoreException) {
			this.resetState();
			main.Navigator.showMessage(Texts.miscTexts[22]);
			return;
		}
		new Thread(this).start();
	}

	public final void run() {
		running = true;
		main.Navigator.showStatus(Texts.miscTexts[23]);
		while (running) {
			// lastSwitchTime starts at 0, so the first key fires on the first pass. Each later
			// wait counts from the previous press.
			if (System.currentTimeMillis() - this.lastSwitchTime >= this.schedule[this.index].timestamp) {
				main.Navigator.canvas.onKeyPressed(this.schedule[this.index].key);
				main.Navigator.canvas.onKeyReleased(this.schedule[this.index].key);
				this.lastSwitchTime = System.currentTimeMillis();
				// The index wraps, so the schedule repeats until running is cleared.
				++this.index;
				index %= schedule.length;
			}
			GameUtils.sleep(this.delayMs);
		}
	}

	public static void staticClinitSuperClone() {
		calrarel.CalraRel.classLoaded("dcp");
		RecordSchedulerTask.running = false;
	}

	public static void staticSuperCleaningRoutine() {
		RecordSchedulerTask.running = false;
	}
}
