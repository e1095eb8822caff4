/*
 * Copies values from server updates into static fields of other classes, and into the saved
 * "code|label" records held by ScoreRecordAction. Only updates whose lineCount is above 2000000000
 * are used. Each update's label is compared with five keys, and the field for each matching key
 * takes its lineCount. The update is then applied to the saved records, which are rewritten and
 * reparsed if any entry changed. The static initializer sets the keys; staticClinitSuperClone sets
 * them again.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * Applies server-sent value updates to the game settings.
 */
public final class GameSettings {
	
	/**
	 * Name of the update that sets NetworkState.value.
	 */
	private static String keyAlpha;
	
	/**
	 * Name of the update that sets Setting2.value.
	 */
	private static String keyBeta;
	
	/**
	 * Name of the update that sets Setting.value.
	 */
	public static String keyEpsilon;
	
	/**
	 * Name of the update that sets AvatarAction.stepCount.
	 */
	private static String keyGamma;
	
	/**
	 * Name of the update that sets IndexAction3.selectedIndex.
	 */
	private static String keyDelta;

	/**
	 * The value of keyBeta (V1 Setting2.value, V4 Restarter.configValue: the auto farm's); no
	 * built class reads it, and V5 dropped it.
	 */
	public static int farmValue;
	
	/**
	 * Applies every update above 2000000000 and stores the changed layout entries.
	 */
	public static void applyUpdates(Vector elements) {
		int i = 0;
		while(i < elements.size()) {
			Avatar update;
			// Each element must be an Avatar, or the cast throws; for example 2000000001 is
			// applied but 2000000000 is skipped.
			if((update = (Avatar)elements.elementAt(i)).lineCount > 2000000000) {
				// Each key is tested on its own, so a label that equals two keys sets both fields;
				// the inequality check skips writing a value the field already holds.
				if((update.label.equals(GameSettings.keyBeta)) && (GameSettings.farmValue != update.lineCount)) {
					GameSettings.farmValue = update.lineCount;
				}
				if((update.label.equals(GameSettings.keyEpsilon)) && (StepRunner.channel != update.lineCount)) {
					StepRunner.channel = update.lineCount;
				}
				if((update.label.equals(GameSettings.keyAlpha)) && (MessageFilter3.playerId != update.lineCount)) {
					MessageFilter3.playerId = update.lineCount;
				}
				if((update.label.equals(GameSettings.keyGamma)) && (MessageSpamTask.selectedOption != update.lineCount)) {
					MessageSpamTask.selectedOption = update.lineCount;
				}
				if((update.label.equals(GameSettings.keyDelta)) && (IndexAction3.selectedIndex != update.lineCount)) {
					IndexAction3.selectedIndex = update.lineCount;
				}
				// Runs for every qualifying update, even one that matched no key, so a label found
				// only in the records still updates them.
				if((ScoreRecordAction.savedRecords != null) && (ScoreRecordAction.savedRecords.length() > 0)) {
					String str = "";
					String[] strArray;
					// One entry per newline-separated line; for example "5|abc\n7|xyz" gives two
					// entries.
					LabeledCode[] entries = new LabeledCode[(strArray = GameUtils.splitString(ScoreRecordAction.savedRecords, "\n")).length];
					boolean changed = false;
					int j = 0;
					while(j < strArray.length) {
						String[] sArray = GameUtils.splitString(strArray[j], "|");
						// Integer.parseInt throws NumberFormatException if the text before "|" is
						// not a number.
						entries[j] = new LabeledCode(Integer.parseInt(sArray[0]), GameUtils.splitString(strArray[j], "|")[1]);
						if((entries[j].label.equals(update.label)) && (entries[j].code != update.lineCount)) {
							entries[j].code = update.lineCount;
							changed = true;
						}
						// Builds the text again without a trailing newline; an update ("xyz",
						// 2000000005) turns the example into "5|abc\n2000000005|xyz".
						str = new StringBuffer().append(str).append(entries[j].code).append("|").append(entries[j].label).toString();
						if(j < entries.length - 1) {
							str = new StringBuffer().append(str).append("\n").toString();
						}
						++j;
					}
					// The text is saved and reparsed only when some code changed.
					if(changed) {
						GameUtils2.saveString(Texts.scoreTexts[0], str);
						ScoreRecordAction.savedRecords = str;
						// Runs after savedRecords holds the new text.
						ScoreRecordAction.parseRecords();
					}
				}
			}
			++i;
		}
	}
	static {
		calrarel.CalraRel.classLoaded("hw");
		GameSettings.keyAlpha = GameUtils.decodeChars(new int[]{123, 111, 118, 53, 106, 104, 124, 4});
		GameSettings.keyBeta = GameUtils.decodeChars(new int[]{116, 105, 113, 54, 106, 125, 119, 118, 0});
		GameSettings.keyEpsilon = GameUtils.decodeChars(new int[]{120, 124, 104, 128, 39, 122, 7896, 0});
		GameSettings.keyGamma = GameUtils.decodeChars(new int[]{128, 116, 123, 58, 119, 117, 121, 58, 116, 123, 109, 122, 2});
		GameSettings.keyDelta = StringTable2.decode(new int[]{120, 124, 104, 128, 39, 122, 7896});
	}
	
	/**
	 * Repeats the static initializer's steps, resetting all five keys.
	 */
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("hw");
		GameSettings.keyAlpha = GameUtils.decodeChars(new int[]{123, 111, 118, 53, 106, 104, 124, 4});
		GameSettings.keyBeta = GameUtils.decodeChars(new int[]{116, 105, 113, 54, 106, 125, 119, 118, 0});
		GameSettings.keyEpsilon = GameUtils.decodeChars(new int[]{120, 124, 104, 128, 39, 122, 7896, 0});
		GameSettings.keyGamma = GameUtils.decodeChars(new int[]{128, 116, 123, 58, 119, 117, 121, 58, 116, 123, 109, 122, 2});
		GameSettings.keyDelta = StringTable2.decode(new int[]{120, 124, 104, 128, 39, 122, 7896});
	}
	
	/**
	 * Has an empty body and changes no state.
	 */
	public static void staticSuperCleaningRoutine() {}
}
