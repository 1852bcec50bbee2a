/*
 * Builds one chat log entry, stamped with the current Unix time from DateTimeUtil when created,
 * for text, stamps, voice or share events and group joins. The six static factories fix each flag
 * combination through two private constructors; the public no-argument constructor sets nothing,
 * leaving every field at its Java default.
 */
package jp.pelvivio.gesu.domain.model.vo;

import jp.pelvivio.gesu.common.DateTimeUtil;

public class ChatHistory {

    // キャラに紐付かない履歴のcharacter_id
    private static final int NO_USE_CHARACTER_ID = -1;
    // スタンプを意味するwordとして
    private static final String NO_USE_STAMP_WORD = "IS_STAMP";
    // スタンプ無しの履歴に入れるstamp_key
    private static final int NO_USE_STAMP_KEY = -1;

    public int chat_count;
    public int character_id;
    public String word;
    public long date;
    public boolean is_chat;
    public boolean is_user;
    public boolean is_stamp;
    public boolean is_group_in;
    public int stamp_key;

    public ChatHistory() {
    }

    /**
     * Used only by createGroupIn: the one path that sets is_group_in true, and it always marks a
     * character-side chat entry with no stamp.
     */
    private ChatHistory(int chat_count, int character_id, String word) {
        this.chat_count = chat_count;
        this.character_id = character_id;
        this.word = word;
        this.date = DateTimeUtil.nowUnixTime();
        this.is_chat = true;
        this.is_user = false;
        this.is_stamp = false;
        this.is_group_in = true;
        this.stamp_key = NO_USE_STAMP_KEY;
    }

    private ChatHistory(int chat_count,
                        int character_id,
                        String word,
                        boolean is_user,
                        boolean is_chat,
                        int stamp_key) {
        this.chat_count = chat_count;
        this.character_id = character_id;
        this.word = word;
        this.date = DateTimeUtil.nowUnixTime();
        this.is_chat = is_chat;
        this.is_user = is_user;
        // is_stamp follows stamp_key: createUserStamp(3, 5) yields true, while every factory
        // passing NO_USE_STAMP_KEY yields false.
        this.is_stamp = stamp_key != NO_USE_STAMP_KEY;
        this.is_group_in = false;
        this.stamp_key = stamp_key;
    }

    public static ChatHistory createUserReply(int chat_count, String word) {
        return new ChatHistory(chat_count, NO_USE_CHARACTER_ID, word, true, true, NO_USE_STAMP_KEY);
    }

    public static ChatHistory createRobotReply(int chat_count, int character_id, String word) {
        return new ChatHistory(chat_count, character_id, word, false, true, NO_USE_STAMP_KEY);
    }

    public static ChatHistory createUserStamp(int chat_count, int stamp_key) {
        // Stamp entries store the fixed marker word in place of text, so stamp_key, not word,
        // identifies the stamp.
        return new ChatHistory(chat_count, NO_USE_CHARACTER_ID, NO_USE_STAMP_WORD, true, true, stamp_key);
    }

    public static ChatHistory createRobotStamp(int chat_count, int character_id, int stamp_key) {
        return new ChatHistory(chat_count, character_id, NO_USE_STAMP_WORD, false, true, stamp_key);
    }

    public static ChatHistory createVoiceOrShare(int chat_count, String word) {
        // The only factory with is_chat false; it is user-side with no character id.
        return new ChatHistory(chat_count, NO_USE_CHARACTER_ID, word, true, false, NO_USE_STAMP_KEY);
    }

    public static ChatHistory createGroupIn(int chat_count, int character_id, String word) {
        return new ChatHistory(chat_count, character_id, word);
    }

}
