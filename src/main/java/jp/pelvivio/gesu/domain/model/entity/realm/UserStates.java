/*
 * Holds one character's stored progress as a Realm object, and also builds rows for a character
 * list that exist only in memory. The persisted fields are the indexed character_id, is_woman and
 * episode, several int status values, update_date, and name strings, all keyed by id. The @Ignore
 * fields are never stored: TYPE_ID tells list row kinds apart, and isDefaultAd, link_url, img_url,
 * title and body carry ad content. The static factories fill these fields through the two private
 * constructors: getUser sets TYPE_ID 1, while getForIndex and the fixed and Riaju ad builders set
 * TYPE_ID 2. Equality and hash depend on character_id alone.
 */
package jp.pelvivio.gesu.domain.model.entity.realm;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.jp_pelvivio_gesu_domain_model_entity_realm_UserStatesRealmProxyInterface;

import jp.pelvivio.gesu.common.ResourceUtil;
import jp.pelvivio.gesu.domain.model.vo.RiajuAd;
import jp.pelvivio.gesu.domain.model.vo.ThirdPartyAd;

public class UserStates extends RealmObject
        implements jp_pelvivio_gesu_domain_model_entity_realm_UserStatesRealmProxyInterface {

	/**
	 * Realm needs this public no-arg constructor. When the instance is a generated proxy, it
	 * injects the object context before any field is used.
	 */
	public UserStates() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	/**
	 * Compares character_id only, so id and every ad field are ignored. For example, getUser() and
	 * getForIndex(100) are equal because both carry character_id 100.
	 */
	@Override
	public boolean equals(Object o) {
		return ((UserStates)o).realmGet$character_id() == this.realmGet$character_id();
	}

	/**
	 * Returns character_id, which matches equals: rows that compare equal always give the same
	 * hash.
	 */
	@Override
	public int hashCode() {
		return realmGet$character_id();
	}

	@Override
	public String toString() {
		String nl = System.getProperty("line.separator");
		return "id = " + realmGet$id() + nl
		+ "character_id = " + realmGet$character_id() + nl
		+ "is_woman = " + realmGet$is_woman() + nl
		+ "episode = " + realmGet$episode() + nl
		+ "is_complete = " + realmGet$is_complete() + nl
		+ "is_bad_end = " + realmGet$is_bad_end() + nl
		+ "is_need_tel = " + realmGet$is_need_tel() + nl
		+ "is_final_end = " + realmGet$is_final_end() + nl
		+ "has_new_talk = " + realmGet$has_new_talk() + nl
		+ "has_new_chapter = " + realmGet$has_new_chapter() + nl
		+ "tel_stage = " + realmGet$tel_stage() + nl
		+ "update_date = " + realmGet$update_date() + nl
		+ "character_name = " + realmGet$character_name() + nl
		+ "family_name = " + realmGet$family_name() + nl
		+ "list_word = " + realmGet$list_word() + nl;
	}

	/**
	 * Builds an ad row with isDefaultAd false and TYPE_ID from typeId. ad must be non-null.
	 */
	public static UserStates getAD(int typeId, int character_id, ThirdPartyAd ad) {
        // The ad's text goes into body, and the other three strings keep their names.
        return new UserStates(false, typeId, character_id, ad.link_url, ad.img_url, ad.title, ad.text);
    }
    /**
     * Row with TYPE_ID 1 and character_id 100. isDefaultAd is false and every other field keeps
     * its Java default.
     */
    public static UserStates getUser() {
        return new UserStates(1, 100);
    }
    /**
     * Row with TYPE_ID 2; the given characterId goes into character_id.
     */
    public static UserStates getForIndex(int characterId) {
        return new UserStates(2, characterId);
    }
    /**
     * Fixed default ad with isDefaultAd true, TYPE_ID 2 and character_id 3. img_url is empty, and
     * title and body are the same string.
     */
    public static UserStates getDefaultAD() {
        return new UserStates(true, 2, 3,
                "market://details?id=jp.pelvivio.hanayome",
                "", "約束された花嫁にキスを", "約束された花嫁にキスを");
    }
    /**
     * Characters 100, 200 and 300 get fixed ad rows that keep that character_id. Any other value
     * falls to the default branch, which ignores the argument. For example, getDefaultAD(250)
     * returns character_id 400 with empty link and image.
     */
    public static UserStates getDefaultAD(int characterId) {

	    switch(characterId){
            case 100:
                return new UserStates(true, 2, 100,
                        "market://details?id=jp.pelvivio.hanayome",
                        "", "ゆりか", "…誰か、助けて…。。");
            case 200:
                return new UserStates(true, 2, 200,
                        "market://details?id=jp.pelvivio.hanayome",
                        "", "花嫁",  "家に決められた結婚。好きになれない許嫁。");
            case 300:
                return new UserStates(true, 2, 300,
                        "market://details?id=jp.pelvivio.hanayome",
                        "", "許嫁",  "最後まで【完全無料】で遊べちゃう【恋愛×イケメン×放置育成】乙女ゲーム！");
            default:
                // The name is read first so that the body is looked up for that same name.
                String adName = ResourceUtil.getMovieAdName();
                return new UserStates(true, 2, 400, "", "", adName, ResourceUtil.getMovieAdBody(adName));
        }
    }
    /**
     * Builds a non-default ad with TYPE_ID 2 and character_id 300 from model.data.ad_data, so
     * model and data must be non-null. data.name becomes title and data.title becomes body.
     */
    public static UserStates getRiajuAD(RiajuAd model) {
        RiajuAd.Data.AdData data = model.data.ad_data;
        return new UserStates(false, 2, 300,
                data.link_url,
                data.image_url, data.name,  data.title);
    }



    /**
     * Sets only TYPE_ID and character_id, the latter through its setter. isDefaultAd stays false
     * and all other fields keep their defaults.
     */
    private UserStates(int typeId, int character_id) {
        this.TYPE_ID = typeId;
        realmSet$character_id(character_id);
    }
    /**
     * Sets every field the ad rows use. character_id goes through its Realm setter and the others
     * are assigned directly.
     */
    private UserStates(boolean isDefaultAd, int typeId, int character_id, String link_url, String img_url, String title, String body) {
        this.TYPE_ID = typeId;
        this.isDefaultAd = isDefaultAd;
        realmSet$character_id(character_id);
        this.link_url = link_url;
        this.img_url = img_url;
        this.title = title;
        this.body = body;
    }

	//キャラクター1ページ作成用（リスト）
    @Ignore
	public int TYPE_ID;

    /**
     * True only for rows from the two getDefaultAD methods. getAD, getRiajuAD, getUser and
     * getForIndex leave it false.
     */
    @Ignore
    public boolean isDefaultAd;


    //キャラクター1ページ作成用（リスト）※通常レコード
    @Index
	public int character_id;
    /**
     * is_woman and episode are indexed like character_id, so Realm keeps an index for queries on
     * them.
     */
    @Index
	public int is_woman;//女キャラだったか
    @Index
	public int episode;
	/**
	 * These status values are stored as ints, and toString prints their raw numbers.
	 */
	public int is_complete;
	public int is_bad_end;
	public int is_need_tel;
	public int is_final_end;
    public int has_new_talk;//最終トーク更新されたらtrue
    public int has_new_chapter;//最終編更新されたらtrue
    public int tel_stage;
    public long update_date;
	public String character_name;
    public String family_name;
    public String list_word;


    //キャラクター1ページ作成用（リスト）※外部広告レコード
    @Ignore
    public String link_url;
    /**
     * Like link_url, title and body, this is set only by the seven-argument constructor and is
     * empty in every fixed default ad.
     */
    @Ignore
    public String img_url;
    @Ignore
    public String title;
    @Ignore
    public String body;


    /**
     * Each realmGet$ and realmSet$ method reads or writes its public field directly. toString,
     * equals and the constructors go through these methods rather than the fields.
     */
    @Override
    public int realmGet$character_id() {
        return character_id;
    }

    @Override
    public String realmGet$character_name() {
        return character_name;
    }

    @Override
    public int realmGet$episode() {
        return episode;
    }

    @Override
    public String realmGet$family_name() {
        return family_name;
    }

    @Override
    public int realmGet$has_new_chapter() {
        return has_new_chapter;
    }

    @Override
    public int realmGet$has_new_talk() {
        return has_new_talk;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$is_bad_end() {
        return is_bad_end;
    }

    @Override
    public int realmGet$is_complete() {
        return is_complete;
    }

    @Override
    public int realmGet$is_final_end() {
        return is_final_end;
    }

    @Override
    public int realmGet$is_need_tel() {
        return is_need_tel;
    }

    @Override
    public int realmGet$is_woman() {
        return is_woman;
    }

    @Override
    public String realmGet$list_word() {
        return list_word;
    }

    @Override
    public int realmGet$tel_stage() {
        return tel_stage;
    }

    @Override
    public long realmGet$update_date() {
        return update_date;
    }

    /**
     * Both private constructors set character_id through this setter.
     */
    @Override
    public void realmSet$character_id(int character_id) {
        this.character_id = character_id;
    }

    @Override
    public void realmSet$character_name(String character_name) {
        this.character_name = character_name;
    }

    @Override
    public void realmSet$episode(int episode) {
        this.episode = episode;
    }

    @Override
    public void realmSet$family_name(String family_name) {
        this.family_name = family_name;
    }

    @Override
    public void realmSet$has_new_chapter(int has_new_chapter) {
        this.has_new_chapter = has_new_chapter;
    }

    @Override
    public void realmSet$has_new_talk(int has_new_talk) {
        this.has_new_talk = has_new_talk;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$is_bad_end(int is_bad_end) {
        this.is_bad_end = is_bad_end;
    }

    @Override
    public void realmSet$is_complete(int is_complete) {
        this.is_complete = is_complete;
    }

    @Override
    public void realmSet$is_final_end(int is_final_end) {
        this.is_final_end = is_final_end;
    }

    @Override
    public void realmSet$is_need_tel(int is_need_tel) {
        this.is_need_tel = is_need_tel;
    }

    @Override
    public void realmSet$is_woman(int is_woman) {
        this.is_woman = is_woman;
    }

    @Override
    public void realmSet$list_word(String list_word) {
        this.list_word = list_word;
    }

    @Override
    public void realmSet$tel_stage(int tel_stage) {
        this.tel_stage = tel_stage;
    }

    @Override
    public void realmSet$update_date(long update_date) {
        this.update_date = update_date;
    }

    /**
     * No factory here sets id, so rows they build keep id 0.
     */
    @PrimaryKey
    public int id;



}
