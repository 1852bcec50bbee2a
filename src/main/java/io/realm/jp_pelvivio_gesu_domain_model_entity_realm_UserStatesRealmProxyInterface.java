/*
 * Declares fifteen getter and setter pairs over one stored UserStates record, one pair per field.
 * Eleven fields are int, update_date is long, and character_name, family_name and list_word are
 * String.
 */
package io.realm;

/**
 * Accessors of UserStates, named as Realm's build step names them; a Realm proxy overrides them to
 * read and write stored data.
 */
public interface jp_pelvivio_gesu_domain_model_entity_realm_UserStatesRealmProxyInterface {
    /**
     * The getter and setter of a pair share the field name after the dollar sign and the same
     * type.
     */
    int realmGet$id();
    void realmSet$id(int value);
    int realmGet$character_id();
    void realmSet$character_id(int value);
    int realmGet$is_woman();
    void realmSet$is_woman(int value);
    int realmGet$episode();
    void realmSet$episode(int value);
    int realmGet$is_complete();
    void realmSet$is_complete(int value);
    int realmGet$is_bad_end();
    void realmSet$is_bad_end(int value);
    int realmGet$is_need_tel();
    void realmSet$is_need_tel(int value);
    int realmGet$is_final_end();
    void realmSet$is_final_end(int value);
    int realmGet$has_new_talk();
    void realmSet$has_new_talk(int value);
    int realmGet$has_new_chapter();
    void realmSet$has_new_chapter(int value);
    int realmGet$tel_stage();
    void realmSet$tel_stage(int value);
    long realmGet$update_date();
    void realmSet$update_date(long value);
    /**
     * The String fields are reference types, so unlike the int and long ones they can hold null.
     */
    String realmGet$character_name();
    void realmSet$character_name(String value);
    String realmGet$family_name();
    void realmSet$family_name(String value);
    String realmGet$list_word();
    void realmSet$list_word(String value);
}
