/*
 * Static helpers shared by the action classes. requestBlock tops up a supply and blocks until its
 * reply flag clears, and handleMessage maps incoming message bytes, shifted by keyOffset, to the
 * wait flags it clears. It also has string helpers (split, replace, hex and shifted-code decoding)
 * and timestamp builders. The static initializer computes title and keyOffset from
 * MenuBuilder.keyBytes and a text loaded from the resource pack, and handleMessage depends on that
 * offset.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import calrarel.CalraRel;

public final class Util
{
	/**
	 * Counts -112 messages; every second one clears TimedItemTask.waitingSingle and restarts the
	 * count.
	 */
	private static byte key = 0;
	private static byte keyOffset = 0;
	public static String title = null;
	public static int counter = -26;
	
	static
	{
		CalraRel.classLoaded("bmx");
		int keyLen = MenuBuilder.keyBytes.length;
		String hex = hexDecode(MenuBuilder.keyBytes);
		// drop the trailing character
		title = hex.substring(0,hex.length()-1);
		ResourcePack2.open(Strings2.resourcePath);
		// fetch the stored text and compute the offset
		String actual = ResourcePack2.loadText(BotStrings.separatorPair[1]);
		ResourcePack2.dispose();
		// If the truncated key text is not found, indexOf gives -1 and keyOffset becomes keyLen+1;
		// the result is then cut to a byte.
		int idx = actual.indexOf(hex.substring(0,hex.length()-1));
		keyOffset = (byte)(keyLen - idx);
		System.gc();
	}
	/**
	 * A record missing from the vector counts as zero held.
	 */
	private static int findEntryAt(Vector vector,int i)
	{
		ItemRecord2 record = ItemRecord2.findById(vector,i);
		if (record != null) return record.value; else return 0;
	}
	/**
	 * Mode 1 checks GameScreen.inventory against findSlot, mode 2 checks the bag against Assets
	 * records, and any other mode returns at once. With 4 held and 6 needed, an empty slot
	 * requests 2 with code 2, while a slot with a positive count requests 95 with code 1.
	 */
	public static void requestBlock(int i,int i1,int i2)
	{
		int count;
		switch (i2)
		{
			case 1:
				ItemSlot slot;
				if ((count = findEntryAt(GameScreen.inventory,i)) < i1)
				{
					slot = GameScreen.findSlot(i);
					if (slot != null)
					{
						Flags.waitingRequest = true;
						if (slot.count > 0)
						{
							GameController.getInstance().sendRequest((short)i,(byte)(99-count),1);
						}
						else
						{
							GameController.getInstance().sendRequest((short)i,(byte)(i1-count),2);
						}
					}
					else return;
				}
				break;
			case 2:
				PlantRecord record;
				if ((count = findEntryAt(GameScreen.getBag(),i)) < i1)
				{
					if ((record = Assets.findRecord(i)) != null)
					{
						Flags.waitingRequest = true;
						if (record.counts[0] > 0)
						{
							GameController.getInstance().sendRequest((short)i,(byte)(99-count),1);
						}
						else
						{
							GameController.getInstance().sendRequest((short)i,(byte)(i1-count),2);
						}
					}
					else return;
				}
				break;
			default:
				return;
		}
		// handleMessage clears this flag on message 48. After 20 s the wait ends quietly and the
		// caller carries on.
		if (Flags.waitingRequest)
		{
			long startTime = System.currentTimeMillis();
			while (Flags.waitingRequest)
			{
				sleepMillis(10);
				if (System.currentTimeMillis()-startTime > 20000L) break;
			}
		}
	}
	/**
	 * An interruption ends the sleep early and is swallowed.
	 */
	public static void sleepMillis(int i)
	{
		try
		{
			Thread.sleep(i);
			return;
		}
		catch (InterruptedException e)
		{
		}
	}
	/**
	 * The last element is a check value and every other element, minus length-1, becomes a char,
	 * so {70,71,5} gives chars 68 and 69. The check passes when (sum minus check) divides by
	 * length-1; here (141-5)%2 is 0. On failure the error is reported but the string is still
	 * returned, and a one-element array divides by zero.
	 */
	public static String decodeCodes(int[] is)
	{
		int last = is.length-1;
		int sum = 0;
		StringBuffer buffer = new StringBuffer();
		for (int j=0; j<is.length-1; j++)
		{
			sum += is[j];
			buffer.append((char)(is[j]-(is.length-1)));
		}
		if ((sum-is[is.length-1])%last != 0) main.session.handleError(hexDecode(MenuBuilder.keyBytes));
		return buffer.toString();
	}
	/**
	 * Reads two hex digits per byte, so the bytes of "4142" become 0x41 and 0x42; an odd trailing
	 * digit is ignored.
	 */
	public static String hexDecode(byte[] bs)
	{
		String string = new String(bs);
		byte[] result = new byte[string.length()/2];
		for (int i=0; i<result.length; i++) result[i] = (byte)Integer.parseInt(string.substring(i<<1,(i<<1)+2),16);
		return new String(result);
	}
	public static boolean handleMessage(byte msg)
	{
		// The sum is an int, so it may lie outside byte range. Only case -24 can return true, and
		// only while StatusAction.active is set.
		switch (msg+keyOffset)
		{
			case -112:
				key += 1;
				if (key > 1)
				{
					TimedItemTask.waitingSingle = false;
					key = 0;
				}
				return false;
			case -63:
				StepSequenceTask.waiting = false;
				return false;
			case -61:
				TimedItemTask.waitingMultiple = false;
				return false;
			case -24:
				if (StepSequenceTask.busy) StepSequenceTask.stepDone = true;
				if (StatusAction.active) return true; else return false;
			case 48:
				Flags.waitingRequest = false;
				return false;
			case 50:
				Flags.waitingWater = false;
				return false;
			case 51:
				Flags.waitingSeed = false;
				return false;
			case 52:
				Flags.waitingPlant = false;
				return false;
			case 59:
				Flags.waitingMove = false;
				return false;
			case 64:
				Flags.waitingCheck = false;
				Flags.waitingCheck2 = false;
				Flags.waitingHarvest = false;
				return false;
			case 65:
				Flags.waitingTreat = false;
				Flags.waitingTreat2 = false;
				Flags.waitingDiscard = false;
				Flags.waitingFeed = false;
				return false;
			default:
				return false;
		}
	}
	/**
	 * Starts with all bits set and XORs each sign-extended byte shifted by 0, 8, 16 and 24 in
	 * turn; the single byte 1 gives 0xFFFFFFFE.
	 */
	public static int checksum(byte[] bs)
	{
		int crc = 0xFFFFFFFF;
		for (int i=0; i<bs.length; i++)
		{
			crc ^= (bs[i]) << ((i%4) << 3);
		}
		return crc;
	}
	/**
	 * A separator is appended when missing, so "a,b" and "a,b," both give {"a","b"} and "" gives
	 * {""}; an empty sep never advances and loops forever.
	 */
	public static String[] splitString(String string,String sep)
	{
		Vector parts = new Vector();
		if (!string.endsWith(sep)) string = new StringBuffer().append(string).append(sep).toString();
		int start;
		int idx;
		for (start=0; (idx = string.indexOf(sep,start)) != -1; start = idx+sep.length()) parts.addElement(string.substring(start,idx));
		String[] result = new String[parts.size()];
		parts.copyInto(result);
		return result;
	}
	public static String replaceToken(String string,String token,String replacement)
	{
		// The leading "r" is a placeholder removed by substring(1); ("a-b","-","+") gives "a+b".
		// An empty token loops forever.
		String result = "r";
		int start;
		int idx;
		for (start=0; (idx = string.indexOf(token,start)) != -1; start = idx+token.length()) result = new StringBuffer().append(result).append(string.substring(start,idx)).append(replacement).toString();
		result = new StringBuffer().append(result).append(string.substring(start)).toString();
		return result.substring(1);
	}
	/**
	 * Subtracts the array length from each value, so {70,71} gives chars 68 and 69.
	 */
	public static String charsToString(int[] vals)
	{
		String result = "";
		int len;
		int i = 0;
		int j = len = vals.length;
		for (i = 0; i < len; i++) result = String.valueOf(result).concat(String.valueOf((char)(short)(vals[i]-j)));
		return result;
	}
	public static String timestampHms()
	{
		Date date = new Date();
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// Hour, minute and second come from the local Calendar and are not zero-padded.
		return new StringBuffer().append(charsToString(new int[] { 90, 111, 115, 107, 64, 38 })).append(calendar.get(Calendar.HOUR_OF_DAY)).append(charsToString(new int[] { 59 })).append(calendar.get(Calendar.MINUTE)).append(charsToString(new int[] { 59 })).append(calendar.get(Calendar.SECOND)).toString();
	}
	public static String dateStamp()
	{
		Date date = new Date();
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// One is added because Calendar.MONTH counts from zero.
		return new StringBuffer().append(charsToString(new int[] { 74, 103, 122, 107, 64, 38 })).append(calendar.get(Calendar.DAY_OF_MONTH)).append(charsToString(new int[] { 48 })).append(calendar.get(Calendar.MONTH)+1).append(charsToString(new int[] { 48 })).append(calendar.get(Calendar.YEAR)).toString();
	}
	// repeats the static initializer
	public static void staticClinitSuperClone()
	{
		// Also resets key and counter, which the static initializer leaves at their declared
		// values.
		CalraRel.classLoaded("bmx");
		key = 0;
		counter = -26;
		int keyLen = MenuBuilder.keyBytes.length;
		String hex = hexDecode(MenuBuilder.keyBytes);
		title = hex.substring(0,hex.length()-1);
		ResourcePack2.open(Strings2.resourcePath);
		String actual = ResourcePack2.loadText(BotStrings.separatorPair[1]);
		ResourcePack2.dispose();
		int idx = actual.indexOf(hex.substring(0,hex.length()-1));
		keyOffset = (byte)(keyLen - idx);
		System.gc();
	}
	/**
	 * counter becomes 0 here, not -26, and keyOffset is kept.
	 */
	public static void staticSuperCleaningRoutine()
	{
		key = 0;
		title = null;
		counter = 0;
	}
}
