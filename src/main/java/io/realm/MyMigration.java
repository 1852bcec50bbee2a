/*
 * Upgrades the stored Realm schema step by step. A version-1 database gets its timeline image
 * field renamed and a new gender flag on CheckVoices, then falls into the version-2 step, which
 * adds a final-ending flag to UserStates. Each step also fills its new column for the existing
 * rows, so stored data matches the new schema.
 */
package io.realm;

import jp.pelvivio.gesu.common.CharacterUtil;

/**
 * Realm マイグレーション処理
 */
public class MyMigration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        System.out.println("Migrate Realm old=" + oldVersion + " new=" + newVersion);

        RealmSchema schema = realm.getSchema();

        // バージョン1 => バージョン2
        if (oldVersion == 1) {
            System.out.println("oldVersion1 Migrate Realm start");
            // ---------------------
            // UserTimeline：場面状態
            // ・画像パスのカラム名を変更(img_path→image_name)
            // ---------------------
            schema.get("UserTimelines").renameField("img_path", "image_name");

            // ---------------------
            // CheckVoice：音声再生確認
            // ・性別カラムを追加 (0=男, 1=女)
            // ---------------------
            schema.get("CheckVoices").addField("is_woman", int.class, FieldAttribute.INDEXED);
            // Every existing CheckVoices row is visited so that is_woman is derived from its
            // character_id rather than left at the column default.
            RealmResults<DynamicRealmObject> checkCharacters = realm.where("CheckVoices").findAll();
            for (DynamicRealmObject obj : checkCharacters) {
                // キャラクターIDから女性かチェック
                int isWoman = CharacterUtil.isCharaWoman(obj.getInt("character_id"))? 1 : 0;
                obj.set("is_woman", isWoman);
            }

            // oldVersion becomes 2 here, so the version-2 block below runs in the same migration.
            oldVersion += 1;
        }

        // バージョン2 => バージョン3
        if (oldVersion == 2) {
            // ---------------------
            // UserState：スクリプト値
            // ・最終話終了フラグカラムを追加
            // ---------------------
            System.out.println("oldVersion2 Migrate Realm start");
            // REQUIRED makes the column non-nullable, so the loop below writes either 0 or 1 into
            // it for each row.
            schema.get("UserStates").addField("is_final_end", int.class, FieldAttribute.REQUIRED);

            RealmResults<DynamicRealmObject> states = realm.where("UserStates").findAll();

            for (DynamicRealmObject obj : states) {
                // 最終話終了フラグを設定しなおす
                int currentEpisode = obj.getInt("episode");
                String currentListWord = obj.getString("list_word");

                // ************************************************************
                // エピソード2の文言についている「続く」を特別に確認する
                // ************************************************************

                /**
                 * エピソード2のときに文言に「続報を待て！」が含まれていれば
                 * ファイナルエピソードエンドと見做す
                 */
                if (currentEpisode == 2 && currentListWord.contains("エピソード３へ続く！？続報を待て！")) {
                    obj.set("is_final_end", 1);        // 最終話終了にしておく
                } else {
                    obj.set("is_final_end", 0);
                }
            }
        }
    }
}
