package jp.pelvivio.gesu.usecase.activity;

import android.content.Context;
import android.content.Intent;
import android.view.animation.TranslateAnimation;

import java.util.List;

import jp.pelvivio.gesu.domain.model.entity.orma.Characters;
import jp.pelvivio.gesu.domain.model.entity.orma.Replies;
import jp.pelvivio.gesu.domain.model.vo.ChatHistory;

/**
 * Operations used by the talk screen. The markers below group inserts, updates and the queries
 * used during a conversation.
 */
public interface TalkUseCase {

    void init(int episode);
    void retryEpisode();
    List<Replies> selectReplies();
    List<ChatHistory> selectChatHistory();
    String selectBadEndTitle();
    String selectGoodEndTitle();
    Characters getCharacter(int chara_id);
    int selectAllCharaCount();

    String selectSNSContext();
    Intent getLineIntent(Context context, String comment);
    int getShareResID();

    boolean isPerfectComplete(int switchEnding);
    boolean isComplete();

    //----insert---
    void insertCheckReply(int chara_id);
    void insertCheckVoice(int chara_id);
    void insertTimeline(String comment);

    //----update---
    void setUserReplyDone();
    void updateUserReply(int replyIndex, String body);
    void updateUserStampReply(int replyIndex);
    /**
     * Unlike updateUserReply, this one takes no reply index. The bad-end flag is passed in by the
     * caller.
     */
    void updateUserFinalReply(boolean isBadEnd, String body);
    void updateBadEnd();

    //---now talking---
    void updateHasNoNewTalk();

    int getEpisode();
    int getScore();
    boolean isBadEnd();

    boolean isNextShare();
    boolean canPostTimeline();
    boolean canUseStamp();
    boolean canReply();
    boolean hasCheckVoice();
    boolean isNextTel();
    int getVoiceId();
    int getStampKey(int i);
    boolean hasGroupChat();

    void removeAllChangeListener();
    void removeChangeListenerForRandomVoice();
    void reportComplete();

    void afterShare();
    TranslateAnimation getCloseAnimation(float h);
}
