/*
 * Parses bracketed script tokens such as `[reply]`, `[group:...]`, `[group_in:...]`,
 * `[voice:...]`, `[share:...]` and `[end:...]`, and builds `ChatHistory` entries from them. A
 * chat's history lives only as a Gson JSON list held by the caller. Each `createJsonFor...` method
 * parses that string, appends entries and serializes it again, and `getLastItem` parses it once
 * more per call. Group-talk tokens also book a robot read and reply through `RobotBookUtil` and
 * record the due time in `CheckRepliesDao`. The `can...` checks decide what may come next from the
 * last entry alone.
 */
package jp.pelvivio.gesu.common;

import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import jp.pelvivio.gesu.common.receiver.RobotBookUtil;
import jp.pelvivio.gesu.domain.model.vo.ChatHistory;
import jp.pelvivio.gesu.infra.dao.realm.CheckRepliesDao;
import jp.pelvivio.gesu.infra.pref.PrefUtil;

import rx.Observable;

import timber.log.Timber;

public class ChatHistoryUtil {
    private static final String SCRIPTS_KEY_USER_NAME = "[name]";
    private final String SCRIPTS_KEY_REPLY = "[reply]";
    private final String SCRIPTS_KEY_RESULT = "[result]";
    private final String SCRIPTS_KEY_GROUP_IN = "[group_in:";
    private final String SCRIPTS_KEY_GROUP = "[group:";
    private final String SCRIPTS_GROUP_IN_REGEX = "group_in:";
    /**
     * These indexes apply after the outer brackets are stripped and the token is split on `:`. In
     * `[group:3:120:hi]`, index 0 is `group`, 1 is the character `3`, 2 is the interval `120` and
     * 3 is the word `hi`. A word containing `:` would be cut at the first colon.
     */
    private final int SCRIPTS_GROUP_INDEX_CHARACTER = 1;
    private final int SCRIPTS_GROUP_INDEX_NEXT_INTERVAL = 2;
    private final int SCRIPTS_GROUP_INDEX_WORD = 3;
    private final String SCRIPTS_KEY_VOICE = "[voice:";
    private final String SCRIPTS_VOICE_REGEX = "[^0-9]";
    private final String SCRIPTS_KEY_SHARE = "[share:";
    private final int SCRIPTS_SHARE_INDEX_TEXT = 1;
    private final int SCRIPTS_SHARE_INDEX_RES_NAME = 2;
    private final String SCRIPTS_END_REGEX = "\\[end:|\\]";
    private final String SCRIPTS_KEY_END = "[end:";
    private final Gson gson = new Gson();
    /**
     * The TypeToken carries the generic element type, so Gson builds `ChatHistory` objects rather
     * than maps.
     */
    private final Type type = new TypeToken<List<ChatHistory>>() {
    }.getType();

    public static String replaceUserName(String text) {
        // Every `[name]` occurrence is replaced with the stored `user_name` preference.
        return text.replace(SCRIPTS_KEY_USER_NAME, PrefUtil.getString("user_name"));
    }

    public boolean isReply(String text) {
        return text.equals(SCRIPTS_KEY_REPLY);
    }

    public boolean isResult(String text) {
        return text.equals(SCRIPTS_KEY_RESULT);
    }

    public boolean isGroupIn(String text) {
        return text.contains(SCRIPTS_KEY_GROUP_IN);
    }

    public boolean isGroupTalk(String text) {
        return text.contains(SCRIPTS_KEY_GROUP);
    }

    String getGroupInWord(String text) {
        // `[group_in:hi]` loses every `group_in:` to become `[hi]`, and the substring then drops
        // the brackets to leave `hi`.
        String tmp = text.replaceAll(SCRIPTS_GROUP_IN_REGEX, "");
        return tmp.substring(1, tmp.length() - 1);
    }

    public int getGroupCharaID(String text) {
        String tmp = text.substring(1, text.length() - 1);
        String[] splits = tmp.split(":");
        return Integer.parseInt(splits[SCRIPTS_GROUP_INDEX_CHARACTER]);
    }

    private int getGroupNextInterval(String text) {
        String tmp = text.substring(1, text.length() - 1);
        String[] splits = tmp.split(":");
        return Integer.parseInt(splits[SCRIPTS_GROUP_INDEX_NEXT_INTERVAL]);
    }

    private String getGroupWord(String text) {
        String tmp = text.substring(1, text.length() - 1);
        String[] splits = tmp.split(":");
        return splits[SCRIPTS_GROUP_INDEX_WORD];
    }

    private String getSafeListWord(String text) {
        return isGroupTalk(text) ? getGroupWord(text) : text;
    }

    public Pair<ChatHistory, String> createReplyChatHistory(CheckRepliesDao dao, int roomId, int chatCount, String script) {
        // The booking uses the incoming room id; only afterwards does the entry move to the group
        // character's room. Swapping these steps would book the wrong room.
        if (isGroupTalk(script)) {
            int groupCharaID = getGroupCharaID(script);
            setGroupTalkBooking(dao, roomId, script);
            roomId = groupCharaID;
        }
        String replyText = getSafeListWord(script);
        ChatHistory replyChatHistory = ChatHistory.createRobotReply(chatCount, roomId, replyText);
        return new Pair<>(replyChatHistory, replyText);
    }

    public Tuple3<ChatHistory, ChatHistory, String> createGroupInChatHistories(CheckRepliesDao dao, int roomId, int chatCount, String groupIn, String replyScript) {
        // The group-in entry takes `chatCount` and the reply takes `chatCount + 1`. A plain reply
        // stays in `roomId` with the script text unchanged.
        ChatHistory groupInChatHistory = ChatHistory.createGroupIn(chatCount, roomId, getGroupInWord(groupIn));
        String replyText = replyScript;
        int replyRoomId = roomId;
        if (isGroupTalk(replyScript)) {
            replyRoomId = getGroupCharaID(replyScript);
            replyText = getSafeListWord(replyScript);
            setGroupTalkBooking(dao, roomId, replyScript);
        }
        ChatHistory groupTalkChatHistory = ChatHistory.createRobotReply(chatCount + 1, replyRoomId, replyText);
        return new Tuple3<>(groupInChatHistory, groupTalkChatHistory, replyText);
    }

    private void setGroupTalkBooking(CheckRepliesDao dao, int roomId, String text) {
        int groupNextInterval = getGroupNextInterval(text);
        Timber.i("RobotReceiver GroupTalk %s", text);
        // A zero or negative interval books nothing. For 120, the read is booked at 60 (interval
        // minus 60), the reply at 120, and a check is stored for now plus 120 seconds. For 30, the
        // read is booked at 50.
        if (groupNextInterval > 0) {
            if (groupNextInterval <= 60) {
                RobotBookUtil.bookRobotRead(roomId, 50);
            } else {
                RobotBookUtil.bookRobotRead(roomId, groupNextInterval - 60);
            }
            RobotBookUtil.bookRobotReply(roomId, groupNextInterval);
            dao.insert(roomId, DateTimeUtil.plusSeconds(groupNextInterval));
        }
    }

    public boolean isVoice(String text) {
        return text.contains(SCRIPTS_KEY_VOICE);
    }

    public int getVoiceId(String text) {
        // Every non-digit is removed, so `[voice:12]` gives 12. Digits anywhere else in the text
        // would be joined onto the id.
        String tmp = text.replaceAll(SCRIPTS_VOICE_REGEX, "");
        return Integer.parseInt(tmp);
    }

    public boolean isShare(String text) {
        return text.contains(SCRIPTS_KEY_SHARE);
    }

    public String getShareWord(String text) {
        // Same split as group tokens: `[share:text:res]` gives `text` at index 1 and `res` at
        // index 2.
        String tmp = text.substring(1, text.length() - 1);
        String[] splits = tmp.split(":");
        return splits[SCRIPTS_SHARE_INDEX_TEXT];
    }

    public String getShareResource(String text) {
        String tmp = text.substring(1, text.length() - 1);
        String[] splits = tmp.split(":");
        return splits[SCRIPTS_SHARE_INDEX_RES_NAME];
    }

    public boolean isEnd(String text) {
        return text.contains(SCRIPTS_KEY_END);
    }

    public String getEndWord(String text) {
        // The pattern deletes each `[end:` and each `]`, so `[end:bye]` becomes `bye`.
        return text.replaceAll(SCRIPTS_END_REGEX, "");
    }

    private String createChatHistoryJson(List<ChatHistory> chatHistories) {
        return gson.toJson(chatHistories);
    }

    private List<ChatHistory> createChatHistoryList(String histories) {
        return gson.fromJson(histories, type);
    }

    public List<ChatHistory> createChatHistoryForTalkList(String histories) {
        // Only entries with `is_chat` set are kept; the blocking `first()` returns the whole
        // filtered list.
        return Observable.from((List<ChatHistory>) gson.fromJson(histories, type))
                        .filter(item -> item.is_chat)
                        .toList()
                        .toBlocking()
                        .first();
    }

    public String createJsonForNewEpisode(ChatHistory gesuHistory) {
        List<ChatHistory> listTmp = new ArrayList<>();
        listTmp.add(gesuHistory);
        return gson.toJson(listTmp);
    }

    public String createJsonForNewEpisodeRobotGroupIn(ChatHistory groupIn, ChatHistory reply) {
        List<ChatHistory> listTmp = new ArrayList<>();
        listTmp.add(groupIn);
        listTmp.add(reply);
        return createChatHistoryJson(listTmp);
    }

    public String createJsonForUserReply(String historyJson, ChatHistory gesuHistory) {
        List<ChatHistory> list = createChatHistoryList(historyJson);
        list.add(gesuHistory);
        return createChatHistoryJson(list);
    }

    public String createJsonForRobotReply(String historyJson, ChatHistory gesuHistory) {
        List<ChatHistory> list = createChatHistoryList(historyJson);
        list.add(gesuHistory);
        return createChatHistoryJson(list);
    }

    public String createJsonForRobotGroupIn(String historyJson, ChatHistory groupIn, ChatHistory reply) {
        List<ChatHistory> list = createChatHistoryList(historyJson);
        list.add(groupIn);
        list.add(reply);
        return createChatHistoryJson(list);
    }

    public String createJsonForRobotStamp(int roomId, String historyJson) {
        List<ChatHistory> list = createChatHistoryList(historyJson);
        List<Integer> robotStampList =
                Observable.from(list)
                        .filter(item -> item.is_stamp && !item.is_user)
                        .map(item -> item.stamp_key)
                        .toList()
                        .toBlocking()
                        .first();
        // Robot stamp keys cycle from 1 to 5. No earlier robot stamp or a last key of 0 gives 1, 3
        // gives 4, and 5 wraps back to 1.
        int index = robotStampList.size() == 0 ? 0 : robotStampList.get(robotStampList.size() - 1);
        int use = index == 5 ? 1 : index + 1;
        // The stamp reuses the last entry's `chat_count` rather than adding one. An empty history
        // throws here.
        int chatCount = getLastItem(historyJson).chat_count;
        ChatHistory chatHistory = ChatHistory.createRobotStamp(chatCount, roomId, use);
        list.add(chatHistory);
        return createChatHistoryJson(list);
    }

    public String createJsonForUserStamp(int stamp_key, String historyJson) {
        List<ChatHistory> list = createChatHistoryList(historyJson);
        int chatCount = getLastItem(historyJson).chat_count;
        list.add(ChatHistory.createUserStamp(chatCount, stamp_key));
        return createChatHistoryJson(list);
    }

    public String createJsonForVoiceOrShare(String historyJson, ChatHistory gesuHistory) {
        List<ChatHistory> list = createChatHistoryList(historyJson);
        list.add(gesuHistory);
        return createChatHistoryJson(list);
    }

    public String createJsonForAllComplete(String historyJson, ChatHistory gesuHistory, ChatHistory resultHistory) {
        List<ChatHistory> list = createChatHistoryList(historyJson);
        list.add(gesuHistory);
        list.add(resultHistory);
        return createChatHistoryJson(list);
    }

    public int getNextChatCount(String historyJson) {
        return getLastItem(historyJson).chat_count + 1;
    }

    public ChatHistory getLastItem(String historyJson) {
        List<ChatHistory> list = createChatHistoryList(historyJson);
        // An empty list makes the index -1, which throws `IndexOutOfBoundsException`.
        return list.get(list.size() - 1);
    }

    public boolean canRobotReply(String historyJson) {
        ChatHistory chatHistory = getLastItem(historyJson);
        // The robot may reply after any user entry or any stamp, including its own stamp.
        return chatHistory.is_user || chatHistory.is_stamp;
    }

    public boolean canUseRobotStamp(String historyJson) {
        ChatHistory chatHistory = getLastItem(historyJson);
        // A robot stamp is allowed only right after a user stamp; a user stamp is allowed only
        // right after a user's non-stamp entry.
        return chatHistory.is_user && chatHistory.is_stamp;
    }

    public boolean canUseUserStamp(String historyJson) {
        ChatHistory chatHistory = getLastItem(historyJson);
        return chatHistory.is_user && !chatHistory.is_stamp;
    }
}
