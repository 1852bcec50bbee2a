/*
 * Rebooks alarms and pending character appearances and replies after one of the five system
 * broadcasts; any other action does nothing. It reads UserAlarms, CheckCharaCounts and
 * CheckReplies from a Realm opened for the call, and calls the matching cancel before each new
 * booking. It collects one log line per character booking and writes them to Timber and
 * BugReporter at the end.
 */
package jp.pelvivio.gesu.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.realm.Realm;

import java.util.Locale;

import jp.pelvivio.gesu.common.BugReporter;
import jp.pelvivio.gesu.common.CharacterUtil;
import jp.pelvivio.gesu.common.DateTimeUtil;
import jp.pelvivio.gesu.domain.model.entity.realm.CheckCharaCounts;
import jp.pelvivio.gesu.domain.model.entity.realm.CheckReplies;
import jp.pelvivio.gesu.domain.model.entity.realm.UserAlarms;
import jp.pelvivio.gesu.infra.dao.realm.CheckCharaCountsDao;
import jp.pelvivio.gesu.infra.dao.realm.CheckRepliesDao;
import jp.pelvivio.gesu.infra.dao.realm.UserAlarmsDao;

import timber.log.Timber;

/**
 * ・デバイスが再起動したとき
 * ・アプリが更新されたとき
 * ・時刻設定を変更したとき
 * ・日付が変わったとき
 * ・タイムゾーンを変更したとき
 * 有効なアラームと、キャラ出現・キャラ返信の予約を再登録する.
 */
public class AlarmVanishedReceiver extends BroadcastReceiver {

    @Override public void onReceive(Context context, Intent intent) {
        boolean isVanished = false;
        String action = intent.getAction();

        // Every branch only sets isVanished; any other action leaves it false and skips all
        // rebooking.
        if (action.equals(Intent.ACTION_TIMEZONE_CHANGED)) {
            isVanished = true;

        } else if (action.equals(Intent.ACTION_TIME_CHANGED)) {
            isVanished = true;

        } else if (action.equals(Intent.ACTION_DATE_CHANGED)) {
            isVanished = true;

        } else if (action.equals(Intent.ACTION_BOOT_COMPLETED)) {
            isVanished = true;

        } else if (action.equals(Intent.ACTION_PACKAGE_REPLACED)) {
            isVanished = true;
        }

        if (isVanished) {
            BugReporter.saveLog(action + " きたよーーー");
            Realm realm = Realm.getDefaultInstance();
            try {
                UserAlarmsDao udao = new UserAlarmsDao(realm);
                CheckCharaCountsDao ccdao = new CheckCharaCountsDao(realm);
                CheckRepliesDao rdao = new CheckRepliesDao(realm);
                StringBuilder checkLog = new StringBuilder();

                // cancel followed by setAlarm recomputes each booking from the stored wakeup hour
                // and minute; snooze bookings are not rebooked here.
                for (UserAlarms userAlarm : udao.selectAllIsValid()) {
                    final int alarmId = userAlarm.realmGet$id();
                    AlarmBookUtil.cancel(context, alarmId);
                    AlarmBookUtil.setAlarm(context, userAlarm);
                }

                for (CheckCharaCounts checkCharaCount : ccdao.selectAll()) {
                    // Seconds from now until estimated_time. A time in the past gives a negative
                    // value.
                    int remainSec = (int) (checkCharaCount.realmGet$estimated_time() - DateTimeUtil.nowUnixTime());
                    // A zero or negative gap is booked 5 seconds out instead.
                    if (remainSec <= 0) remainSec = 5;

                    final int chId = checkCharaCount.realmGet$character_id();

                    // RobotBookUtil.cancel runs for this character id before the new booking, with
                    // 1 here and 2 in the reply loop below.
                    RobotBookUtil.cancel(1, chId);

                    // Example: an estimated_time 90 seconds ahead books in 90 seconds, and one 10
                    // seconds ago books in 5.
                    RobotBookUtil.bookCharacter(chId, remainSec);

                    // Locale.US keeps the %d numbers in ASCII digits whatever the device locale
                    // is.
                    checkLog.append(String.format(Locale.US, "キャラ出現時間再設定 %d秒後に[%s]:chara_id(%d)出現!\n",
                            remainSec, CharacterUtil.getCharaName(chId), chId));
                }

                // Replies are rebooked the same way as appearances, as robot replies.
                for (CheckReplies checkReply : rdao.selectAll()) {
                    int remainSec = (int) (checkReply.realmGet$estimated_time() - DateTimeUtil.nowUnixTime());
                    if (remainSec <= 0) remainSec = 5;

                    final int chId = checkReply.realmGet$character_id();

                    RobotBookUtil.cancel(2, chId);

                    RobotBookUtil.bookRobotReply(chId, remainSec);

                    checkLog.append(String.format(Locale.US, "キャラ返信時間再設定 %d秒後に[%s]:chara_id(%d)返信!\n",
                            remainSec, CharacterUtil.getCharaName(chId), chId));
                }

                // The log is written only when every rebooking ran without throwing; otherwise the
                // exception goes to saveCatchLog, and Realm is still closed.
                String s = checkLog.toString();
                Timber.i(s);
                BugReporter.saveLog(s);
            } catch (Exception e) {
                BugReporter.saveCatchLog(e);
            } finally {
                realm.close();
            }
        }   // end if
    }
}
