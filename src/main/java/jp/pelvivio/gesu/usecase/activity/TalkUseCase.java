/*
 * Contract for the talk screen. It covers loading a character's conversation, replies and history,
 * and checking completion and endings. It also covers sharing and timeline posting, inserting
 * delayed checks, recording the user's replies and stamps, and reading the current conversation
 * state. Each update method maps to one kind of user action.
 */
package jp.pelvivio.gesu.usecase.activity;

import android.content.Context;
import android.content.Intent;
import android.view.animation.TranslateAnimation;

import java.util.List;

import jp.pelvivio.gesu.domain.model.entity.orma.Characters;
import jp.pelvivio.gesu.domain.model.entity.orma.Replies;
import jp.pelvivio.gesu.domain.model.vo.ChatHistory;

public interface TalkUseCase {

    /**
     * Apart from getCharacter, this is the only member that takes a character id.
     */
    void init(int characterId);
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

    boolean isPerfectComplete(int totalScore);
    boolean isComplete();

    //----insert---
    void insertCheckReply(int delaySeconds);
    /**
     * Like insertCheckReply, this takes a delay in seconds.
     */
    void insertCheckVoice(int delaySeconds);
    void insertTimeline(String comment);

    //----update---
    void setUserReplyDone();
    void updateUserReply(int addScore, String replyText);
    /**
     * A stamp reply records only its key, with no score or text.
     */
    void updateUserStampReply(int stampKey);
    /**
     * Unlike updateUserReply, this one takes no score. The perfect-complete flag is passed in by
     * the caller.
     */
    void updateUserFinalReply(boolean isPerfectComplete, String body);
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
    /**
     * The index argument is passed to the implementation as it is.
     */
    int getStampKey(int i);
    boolean hasGroupChat();

    void removeAllChangeListener();
    void removeChangeListenerForRandomVoice();
    void reportComplete();

    void afterShare();
    /**
     * Builds the closing animation from a vertical distance given by the caller.
     */
    TranslateAnimation getCloseAnimation(float distanceY);
}
