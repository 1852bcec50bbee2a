/*
 * Message carrying the character_id passed to its constructor as id.
 */
package jp.pelvivio.gesu.common.event;

/**
 * トークのキャラアイコンをクリックする通知イベント
 */
public class TalkIconClickEvent {
    public int character_id;

    public TalkIconClickEvent(int id) {
        character_id = id;
    }
}
