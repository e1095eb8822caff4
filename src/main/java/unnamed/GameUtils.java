/*
 * Shared helpers: a stock top-up that blocks until a reply, a dispatcher that maps reply codes to
 * pending flags, string helpers for splitting, replacing and decoding char and hex data, and time
 * and date text. The static initializer decodes MenuBuilder.encodedBytes into configValue. It also
 * sets dispatchOffset from where that text occurs in a text resource. dispatchFlag adds this
 * offset to every reply code, so the initializer must have run before replies are dispatched.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import calrarel.CalraRel;

public final class GameUtils {
    private static byte counter;
    private static byte dispatchOffset;
    public static String configValue;
    public static int startValue;

    /**
     * Returns the count of the record with this id, or 0 when there is none.
     */
    private static int findEntryValue(Vector vector, int index) {
        EntryRecord item;
        if ((item = EntryRecord.findById(vector, index)) != null) {
            return item.count;
        }
        return 0;
    }

    /**
     * Kind 1 checks farm tools, kind 2 the inventory, and any other kind returns at once. When
     * stock is below amount and the item is known, it asks for 99-available (mode 1, when frame
     * width or first price is positive) or amount-available (mode 2); amount 10 with 4 on hand
     * asks for 95 or 6.
     */
    public static void processDelayedRequest(int code, int amount, int kind) {
        switch (kind) {
            case 1:
                int available;
                if ((available = GameUtils.findEntryValue(LandMapScreen.farmTools, code)) < amount) {
                    SpriteFrame7 frame;
                    // An unknown item returns before the flag is set, so no wait happens.
                    if ((frame = LandMapScreen.findToolById(code)) == null) return;

                    Flags3.requestPending = true;
                    if (frame.width > 0) {
                        PacketSender3.getInstance().sendConsume((short) code, (byte) (99 - available), 1);
                    } else {
                        PacketSender3.getInstance().sendConsume((short) code, (byte) (amount - available), 2);
                    }
                }
                break;
            case 2:
                if ((available = GameUtils.findEntryValue(LandMapScreen.getInventory(), code)) < amount) {
                    CropType entry;
                    if ((entry = Catalog2.findCrop(code)) == null) return;

                    Flags3.requestPending = true;
                    if (entry.prices[0] > 0) {
                        PacketSender3.getInstance().sendConsume((short) code, (byte) (99 - available), 1);
                    } else {
                        PacketSender3.getInstance().sendConsume((short) code, (byte) (amount - available), 2);
                    }
                }
                break;
            default:
                return;
        }

        // Waits for a reply (dispatchFlag code 48 clears the flag), but gives up silently after 20
        // seconds.
        if (Flags3.requestPending) {
            long currentTimeMillis = System.currentTimeMillis();
            while (Flags3.requestPending) {
                GameUtils.sleep(10);
                if (System.currentTimeMillis() - currentTimeMillis > 20000) {
                    break;
                }
            }
        }
    }

    /**
     * Interruption is ignored, so the sleep may end early.
     */
    public static void sleep(int millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException ignore) {
        }
    }

    // The last value is a checksum over the others.
    public static String decodeChars(int[] ints) {
        // Each of the first n-1 values minus n-1 gives one char; with {70, 71, 1}, last is 2, the
        // chars are 68 and 69, and 141-1 is divisible by 2. A one-value array divides by zero.
        int last = ints.length - 1;
        int sum = 0;
        StringBuffer buffer = new StringBuffer();

        for (int i = 0; i < last; i++) {
            sum += ints[i];
            buffer.append((char) (ints[i] - last));
        }

        // If the sum check fails, the app aborts with the text decoded from encodedBytes.
        if ((sum - ints[last]) % last != 0) {
            main.MidletContext.abort(hexToString(MenuBuilder.encodedBytes));
        }

        return buffer.toString();
    }

    /**
     * Each pair of hex digits becomes one byte, and a trailing odd digit is ignored; "4142" gives
     * bytes 0x41 and 0x42, both converted with the platform charset.
     */
    public static String hexToString(byte[] bytes) {
        String s;
        byte[] decoded = new byte[(s = new String(bytes)).length() / 2];

        for (int i = 0; i < decoded.length; i++) {
            decoded[i] = (byte) Integer.parseInt(s.substring(i << 1, (i << 1) + 2), 16);
        }

        return new String(decoded);
    }

    // Clears the wait flag that belongs to a reply code.
    public static boolean dispatchFlag(byte b)
    {
        // The reply byte plus dispatchOffset selects which wait flag to clear; codes 64 and 65
        // clear several at once. Only code -24 can return true, and only while AutoFarmer runs.
        switch (b + dispatchOffset) {
            case -112:
                // waitingFirst is cleared only on every second reply of this code.
                if (++counter > 1) {
                    ServerWaitTask.waitingFirst = false;
                    counter = 0;
                }
                break;
            case -63:
                StepRunner.waitingAck = false;
                break;
            case -61:
                ServerWaitTask.waitingSecond = false;
                break;
            case -24:
                if (StepRunner.running) {
                    StepRunner.aborted = true;
                }
                if (AutoFarmer.running) {
                    return true;
                }
                break;
            case 48:
                Flags3.requestPending = false;
                break;
            case 50:
                Flags3.waterPending = false;
                break;
            case 51:
                Flags3.harvestPending = false;
                break;
            case 52:
                Flags3.selectPending = false;
                break;
            case 59:
                Flags3.sellPending = Flags3.waitingReply = false;
                break;
            case 64:
                Flags3.plantPending = Flags3.fertilizePending = false;
                Flags3.weedPending = Flags3.pestPending = false;
                Flags3.turnPending = Flags3.orderPending = false;
                break;
            case 65:
                Flags3.feedPending = false;
                Flags3.carePending = false;
                Flags3.curePending = Flags3.cleanPending = false;
                Flags3.busy = Flags3.waiting = false;
                break;
        }
        return false;
    }

    public static int checksum(byte[] bytes) {
        // Starts with all bits set and XORs byte i into lane i%4 (shift 0, 8, 16, 24); bytes are
        // sign-extended first, so a negative byte also flips higher bits. One byte 0x01 gives
        // 0xFFFFFFFE.
        int crc = 0xffffffff;

        for (int i = 0; i < bytes.length; i++) {
            crc ^= bytes[i] << ((i % 4) << 3);
        }

        return crc;
    }

    public static String[] splitString(String text, String separator) {
        Vector parts = new Vector();
        // Adding a final separator lets the loop collect the last piece without yielding an empty
        // trailing piece; "a,,b" gives "a", "" and "b".
        if (!text.endsWith(separator)) {
            text = new StringBuffer().append(text).append(separator).toString();
        }

        int start = 0;
        int index;
        while ((index = text.indexOf(separator, start)) != -1) {
            parts.addElement(text.substring(start, index));
            start = index + separator.length();
        }

        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }

    public static String replaceAll(String source, String target, String replacement) {
        int pos = 0;
        // The one-char seed is stripped by substring(1) at the end; replaceAll("a-b-c", "-", "+")
        // gives "a+b+c".
        String result = "r";

        for (int index = 0; (index = source.indexOf(target, pos)) != -1; pos = index + target.length()) {
            result = new StringBuffer().append(result).append(source.substring(pos, index)).append(replacement).toString();
        }

        String joined;
        return (joined = new StringBuffer().append(result).append(source.substring(pos)).toString()).substring(1);
    }

    /**
     * Subtracts the array length from each value, e.g. 3 from each of three values, as decodeChars
     * does but without a checksum.
     */
    public static String charsFromInts(int[] ints) {
        String s = "";
        int i = 0;
        int length = ints.length;

        for (int j = 0; j < length; j++) {
            s = new StringBuffer().append(s).append((char) (ints[j] - length)).toString();
        }

        return s;
    }

    /**
     * Joins Calendar fields 11, 12 and 13 (hour of day, minute, second) with decoded separators
     * after a decoded label; numbers are not zero-padded.
     */
    public static String currentTimeString() {
        Date date = new Date();
        Calendar instance;
        (instance = Calendar.getInstance()).setTime(date);
        String s;
        return s = new StringBuffer()
                .append(charsFromInts(new int[]{90, 111, 115, 107, 64, 38}))
                .append(instance.get(11))
                .append(charsFromInts(new int[]{59}))
                .append(instance.get(12))
                .append(charsFromInts(new int[]{59}))
                .append(instance.get(13)).toString();
    }

    /**
     * Uses Calendar fields 5, 2 and 1 (day, month, year); month is zero-based, hence the +1.
     */
    public static String currentDateString() {
        Date date = new Date();
        Calendar instance;
        (instance = Calendar.getInstance()).setTime(date);
        String s;
        return s = new StringBuffer()
                .append(charsFromInts(new int[]{74, 103, 122, 107, 64, 38}))
                .append(instance.get(5))
                .append(charsFromInts(new int[]{48}))
                .append(instance.get(2) + 1)
                .append(charsFromInts(new int[]{48}))
                .append(instance.get(1)).toString();
    }

    static {
        CalraRel.classLoaded("cdy");
        counter = 0;
        startValue = -26;
        int length = MenuBuilder.encodedBytes.length;
        String decoded;
        // configValue drops the last char of the decoded text.
        configValue = (decoded = GameUtils.hexToString(MenuBuilder.encodedBytes)).substring(0, decoded.length() - 1);
        ResourcePack2.open(Strings3.resourcePack);
        String archiveText = ResourcePack2.loadText(Texts.urlTexts[1]);
        ResourcePack2.dispose();
        // The offset is the encoded byte length minus where the trimmed text starts in the
        // resource text, cut to 8 bits; if it is not found, indexOf gives -1 and the offset is
        // length+1.
        dispatchOffset = (byte) (length - archiveText.indexOf(decoded.substring(0, decoded.length() - 1)));
        System.gc();
    }

    /**
     * Repeats the static initializer, including reading the resource.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cdy");
        counter = 0;
        startValue = -26;
        int length = MenuBuilder.encodedBytes.length;
        String decoded;
        configValue = (decoded = GameUtils.hexToString(MenuBuilder.encodedBytes)).substring(0, decoded.length() - 1);
        ResourcePack2.open(Strings3.resourcePack);
        String archiveText = ResourcePack2.loadText(Texts.urlTexts[1]);
        ResourcePack2.dispose();
        dispatchOffset = (byte) (length - archiveText.indexOf(decoded.substring(0, decoded.length() - 1)));
        System.gc();
    }

    /**
     * Resets counter, configValue and startValue but keeps dispatchOffset.
     */
    public static void staticSuperCleaningRoutine() {
        counter = 0;
        configValue = null;
        startValue = 0;
    }
}
