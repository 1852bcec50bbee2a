/*
 * Maps a 1-based character id to a display name, a kana family name and a profile Y offset, using
 * three parallel 16-entry arrays. It also reports whether an id is one of the female characters.
 * An id outside 1 to 16 throws `ArrayIndexOutOfBoundsException`.
 */
package jp.pelvivio.gesu.common;

import java.util.Arrays;

public class CharacterUtil {
	private static String[] chara_names = new String[]{"宮坂 幸次郎", "木崎 勇吾", "美浦 悠斗", "綾小路 薫", "浅沼 麟太郎", "武井 朋也", "佐伯 一馬", "江藤 真司", "相澤 萌", "五月 雛子", "雪村 佳代", "鹿島 悠里", "遠山 まき", "葛城 リリナ", "如月 美幸", "進藤 麻衣子"};
	private static String[] family_names = new String[]{"みやさか", "きざき", "みほ", "あやのこうじ", "あさぬま", "たけい", "さえき", "えとう", "あいざわ", "さつき", "ゆきむら", "かしま", "とおやま", "かつらぎ", "きさらぎ", "しんどう"};
	private static final int[] profileAdjustY = new int[]{70, 50, 90, 0, 70, 10, 70, 130, 100, 50, 160, 150, 110, 100, 130, 130};

	public static String getCharaName(int characterId) {
		// Id 1 reads index 0 and id 16 reads index 15; id 0 or 17 throws.
		return chara_names[(characterId - 1)];
	}

	public static String getFamilyName(int characterId) {
		return family_names[(characterId - 1)];
	}

	public static int getProfileAdjustY(int characterId) {
		return profileAdjustY[(characterId - 1)];
	}

	public static boolean isCharaWoman(int characterId) {
		// A new boxed list is built on each call, and `contains` compares the autoboxed id by
		// `Integer` equality, so ids 9 to 16 return true.
		return Arrays.asList(new Integer[]{9, 10, 11, 12, 13, 14, 15, 16}).contains(characterId);
	}
}
