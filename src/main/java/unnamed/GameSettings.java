/*
 * Applies server updates above 2000000000 to five static settings, each picked by a decoded update
 * name. For every such update it also reparses MenuLayout.layout, a list of newline-separated
 * "id|name" lines. If an entry with the same name has a different id, it saves the new layout to
 * Prefs, replaces it in memory and rebuilds the menu.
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
	 * Applies every update above 2000000000 and stores the changed layout entries.
	 */
	public static void applyUpdates(Vector elements) {
		int i = 0;
		while(i < elements.size()) {
			Update update;
			// Updates with a value of 2000000000 or less are skipped entirely, and so is the
			// layout check.
			if((update = (Update)elements.elementAt(i)).value > 2000000000) {
				// Each setting is assigned only when the name matches and the value differs. One
				// update can match more than one key if their decoded names are equal.
				if((update.name.equals(GameSettings.keyBeta)) && (Setting2.value != update.value)) {
					Setting2.value = update.value;
				}
				if((update.name.equals(GameSettings.keyEpsilon)) && (Setting.value != update.value)) {
					Setting.value = update.value;
				}
				if((update.name.equals(GameSettings.keyAlpha)) && (NetworkState.value != update.value)) {
					NetworkState.value = update.value;
				}
				if((update.name.equals(GameSettings.keyGamma)) && (AvatarAction.stepCount != update.value)) {
					AvatarAction.stepCount = update.value;
				}
				if((update.name.equals(GameSettings.keyDelta)) && (IndexAction3.selectedIndex != update.value)) {
					IndexAction3.selectedIndex = update.value;
				}
				// The layout is reparsed from the current string for each qualifying update, so it
				// picks up changes made by earlier updates in the same batch.
				if((MenuLayout.layout != null) && (MenuLayout.layout.length() > 0)) {
					String str = "";
					String[] strArray;
					Entry[] entries = new Entry[(strArray = StringUtils.split(MenuLayout.layout, "\n")).length];
					boolean changed = false;
					int j = 0;
					while(j < strArray.length) {
						String[] sArray = StringUtils.split(strArray[j], "|");
						// A line without "|" or with a non-numeric id throws here, and this ends
						// the whole update pass.
						entries[j] = new Entry(Integer.parseInt(sArray[0]), StringUtils.split(strArray[j], "|")[1]);
						if((entries[j].name.equals(update.name)) && (entries[j].id != update.value)) {
							entries[j].id = update.value;
							changed = true;
						}
						// Newlines go only between lines: entries 5/a and 7/b give "5|a\n7|b".
						str = new StringBuffer().append(str).append(entries[j].id).append("|").append(entries[j].name).toString();
						if(j < entries.length - 1) {
							str = new StringBuffer().append(str).append("\n").toString();
						}
						++j;
					}
					// Storage and the menu are touched only when at least one id actually changed.
					if(changed) {
						Prefs.write(Strings.settingKeys[0], str);
						MenuLayout.layout = str;
						MenuLayout.rebuild();
					}
				}
			}
			++i;
		}
	}
	static {
		calrarel.CalraRel.classLoaded("hw");
		// staticClinitSuperClone repeats these assignments, so calling it resets the five keys to
		// the same decoded values.
		GameSettings.keyAlpha = StringUtils.decodeChars(new int[]{123, 111, 118, 53, 106, 104, 124, 4});
		GameSettings.keyBeta = StringUtils.decodeChars(new int[]{116, 105, 113, 54, 106, 125, 119, 118, 0});
		GameSettings.keyEpsilon = StringUtils.decodeChars(new int[]{120, 124, 104, 128, 39, 122, 7896, 0});
		GameSettings.keyGamma = StringUtils.decodeChars(new int[]{128, 116, 123, 58, 119, 117, 121, 58, 116, 123, 109, 122, 2});
		GameSettings.keyDelta = TextDecoder.decode(new int[]{120, 124, 104, 128, 39, 122, 7896});
	}
	
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("hw");
		GameSettings.keyAlpha = StringUtils.decodeChars(new int[]{123, 111, 118, 53, 106, 104, 124, 4});
		GameSettings.keyBeta = StringUtils.decodeChars(new int[]{116, 105, 113, 54, 106, 125, 119, 118, 0});
		GameSettings.keyEpsilon = StringUtils.decodeChars(new int[]{120, 124, 104, 128, 39, 122, 7896, 0});
		GameSettings.keyGamma = StringUtils.decodeChars(new int[]{128, 116, 123, 58, 119, 117, 121, 58, 116, 123, 109, 122, 2});
		GameSettings.keyDelta = TextDecoder.decode(new int[]{120, 124, 104, 128, 39, 122, 7896});
	}
	
	public static void staticSuperCleaningRoutine() {}
}
