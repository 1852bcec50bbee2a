/*
 * Holds one timeline row: the id and content columns, plus the transient chara_name and isAd
 * fields, which Java serialization skips. Equality and hashing use only character_id, episode and
 * chat_count.
 */
package jp.pelvivio.gesu.domain.model.entity.orma;

public class Timelines {

	public int id;

	public int character_id;

	public int episode;

	public int chat_count;

	public String image_name;

	public String word;

	public int has_image;

	public transient String chara_name;

	public transient boolean isAd;

	public Timelines() {
		isAd = false;
	}

	@Override
	public int hashCode() {
		// Concatenates the three ints as text and hashes that string; for example, 1, 2 and 3 give
		// "123".
		return ("" + this.character_id + this.episode + this.chat_count).hashCode();
	}

	// Builds an ad entry with fixed placeholder ids.
	private Timelines(String chara_name, String word) {
		isAd = true;
		this.chara_name = chara_name;
		this.word = word;
		this.character_id = 11111;
		this.chat_count = 11111;
	}

	@Override
	public boolean equals(Object obj) {
		Timelines t = (Timelines) obj;
		return ("" + t.character_id + t.episode + t.chat_count).equals("" + character_id + episode + chat_count);
	}
}
