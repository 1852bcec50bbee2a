package jp.pelvivio.gesu.common;

import jp.pelvivio.gesu.common.event.RingRingEvent;
import jp.pelvivio.gesu.common.receiver.RobotBookUtil;
import jp.pelvivio.gesu.domain.model.entity.realm.CheckCharaCounts;
import jp.pelvivio.gesu.domain.model.entity.realm.CheckReplies;
import jp.pelvivio.gesu.domain.model.entity.realm.CheckVoices;
import jp.pelvivio.gesu.infra.dao.orma.ScriptsDao;
import jp.pelvivio.gesu.infra.dao.realm.CheckCharaCountsDao;
import jp.pelvivio.gesu.infra.dao.realm.CheckRepliesDao;
import jp.pelvivio.gesu.infra.dao.realm.CheckVoicesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserEpisodeHistoriesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Catches up on robot steps whose time has passed while their Check* row is still there, i.e. the
 * booked RobotWorker run has not happened. Appearances and replies are booked again to run now
 * (cancelling the late booking, as AlarmVanishedReceiver does), so RobotWorker does the step; a due
 * call is announced with a RingRingEvent, which Tab and Talk answer with the telephone screen.
 */
public class RobotCheckUtil {

    private final CheckCharaCountsDao checkCharaCountsDao;
    private final CheckRepliesDao checkRepliesDao;
    private final CheckVoicesDao checkVoicesDao;

    /**
     * The story DAOs and ChatHistoryUtil are not kept: the steps run in RobotWorker, which opens
     * its own.
     */
    public RobotCheckUtil(ScriptsDao scriptsDao, UserStatesDao userStatesDao, UserEpisodeHistoriesDao userEpisodeHistoriesDao,
                          CheckCharaCountsDao checkCharaCountsDao, CheckRepliesDao checkRepliesDao, CheckVoicesDao checkVoicesDao,
                          ChatHistoryUtil chatHistoryUtil) {
        this.checkCharaCountsDao = checkCharaCountsDao;
        this.checkRepliesDao = checkRepliesDao;
        this.checkVoicesDao = checkVoicesDao;
    }

    /**
     * 出現時間を過ぎたキャラを今すぐ出現させる
     */
    public void checkChara() {
        for (CheckCharaCounts counts : checkCharaCountsDao.selectAwaitChara()) {
            Timber.w("Robot checkChara character_id %d", counts.character_id);
            RobotBookUtil.cancel(1, counts.character_id);
            RobotBookUtil.bookCharacter(counts.character_id, 0);
        }
    }

    /**
     * 返信時間を過ぎたキャラの返信を今すぐ行う
     */
    public void checkReply() {
        for (CheckReplies replies : checkRepliesDao.selectAwaitReplies()) {
            Timber.w("Robot checkReply character_id %d", replies.character_id);
            RobotBookUtil.cancel(2, replies.character_id);
            RobotBookUtil.bookRobotReply(replies.character_id, 0);
        }
    }

    /**
     * The earliest due call of the side being played.
     */
    public void checkTel() {
        ring(checkVoicesDao.selectAwaitVoice());
    }

    public void checkTel(int characterId) {
        ring(checkVoicesDao.selectAwaitVoice(characterId));
    }

    /**
     * The row stays until the call is answered or declined (TelephoneRepositoryImpl).
     */
    private void ring(CheckVoices voice) {
        if (voice == null) return;
        EventBus.getDefault().post(new RingRingEvent(voice.character_id, voice.voice_id));
    }
}
