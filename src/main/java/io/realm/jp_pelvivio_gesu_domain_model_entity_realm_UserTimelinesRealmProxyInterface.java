package io.realm;

/**
 * Accessors of UserTimelines, named as Realm's build step names them; a Realm proxy overrides them to
 * read and write stored data.
 */
public interface jp_pelvivio_gesu_domain_model_entity_realm_UserTimelinesRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int value);
    int realmGet$is_woman();
    void realmSet$is_woman(int value);
    int realmGet$episode();
    void realmSet$episode(int value);
    int realmGet$character_id();
    void realmSet$character_id(int value);
    int realmGet$has_image();
    void realmSet$has_image(int value);
    String realmGet$word();
    void realmSet$word(String value);
    int realmGet$chat_count();
    void realmSet$chat_count(int value);
    String realmGet$image_name();
    void realmSet$image_name(String value);
    long realmGet$date();
    void realmSet$date(long value);
    String realmGet$character_name();
    void realmSet$character_name(String value);
}
