/*
 * Stores one indexed row per id as a Realm object, and can also build an ad row that exists only
 * in memory. createForAd and the two-argument constructor set the fixed id -11111 and fill the
 * @Ignore ad_name and ad_body. Equality and hash depend on id alone, so every ad row built this
 * way equals every other. Each accessor reads or writes its public field directly.
 */
package jp.pelvivio.gesu.domain.model.entity.realm;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.jp_pelvivio_gesu_domain_model_entity_realm_UserTimelinesRealmProxyInterface;

public class UserTimelines extends RealmObject
        implements jp_pelvivio_gesu_domain_model_entity_realm_UserTimelinesRealmProxyInterface {

	/**
	 * Realm needs this public no-arg constructor. When the instance is a generated proxy, it
	 * injects the object context first.
	 */
	public UserTimelines() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	/**
	 * Compares id only, so two ad rows with different names still count as equal.
	 */
	@Override
	public boolean equals(Object o) {
		return ((UserTimelines) o).realmGet$id() == this.realmGet$id();
	}

	@Override
	public int hashCode() {
		return realmGet$id();
	}

	/**
	 * Injects the proxy context the same way as the no-arg constructor, then sets the id through
	 * its Realm setter.
	 */
	public UserTimelines(String ad_name, String ad_body) {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		//広告行を示す固定ID
		realmSet$id(-11111);
		// ad_name and ad_body are @Ignore, so they live only in memory.
		this.ad_name = ad_name;
		this.ad_body = ad_body;

	}

	/**
	 * Delegates to the two-argument constructor and adds no other logic.
	 */
	public static UserTimelines createForAd(String ad_name, String ad_body) {
		return new UserTimelines(ad_name, ad_body);
	}

	@Ignore
	public String ad_name;
	@Ignore
	public String ad_body;

	/**
	 * Primary key. It is -11111 for ad rows and is set by callers for every other row.
	 */
	@PrimaryKey
	public int id;
	@Index
	public int is_woman;//男キャラ 0(ユーザー1)
    @Index
	public int episode;
    @Index
	public int character_id;
	public int has_image;
	public String word;
	/**
	 * chat_count is indexed alongside is_woman, episode and character_id.
	 */
	@Index
	public int chat_count;
	public String image_name;
	public long date;
	public String character_name;


    /**
     * Plain field getters. realmGet$id also backs equals and hashCode.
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
    public int realmGet$chat_count() {
        return chat_count;
    }

    @Override
    public long realmGet$date() {
        return date;
    }

    @Override
    public int realmGet$episode() {
        return episode;
    }

    @Override
    public int realmGet$has_image() {
        return has_image;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$image_name() {
        return image_name;
    }

    @Override
    public int realmGet$is_woman() {
        return is_woman;
    }

    @Override
    public String realmGet$word() {
        return word;
    }

    @Override
    public void realmSet$character_id(int character_id) {
        this.character_id = character_id;
    }

    @Override
    public void realmSet$character_name(String character_name) {
        this.character_name = character_name;
    }

    @Override
    public void realmSet$chat_count(int chat_count) {
        this.chat_count = chat_count;
    }

    @Override
    public void realmSet$date(long date) {
        this.date = date;
    }

    @Override
    public void realmSet$episode(int episode) {
        this.episode = episode;
    }

    @Override
    public void realmSet$has_image(int has_image) {
        this.has_image = has_image;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$image_name(String image_name) {
        this.image_name = image_name;
    }

    @Override
    public void realmSet$is_woman(int is_woman) {
        this.is_woman = is_woman;
    }

    @Override
    public void realmSet$word(String word) {
        this.word = word;
    }


}
