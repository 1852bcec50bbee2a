/*
 * Schedules delayed robot actions for a character through WorkManager. Each public book method
 * puts a receiver id (1 to 5) and the character id into Intent extras. booking turns those extras
 * into input data for RobotWorker, delayed until the target time. Each request is tagged with a
 * code built from the two ids, and cancel rebuilds that code from the same pair to cancel the
 * work.
 */
package jp.pelvivio.gesu.common.receiver;

import android.content.Intent;
import android.os.Build;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import jp.pelvivio.gesu.MyApplication;
import jp.pelvivio.gesu.common.DateTimeUtil;
import jp.pelvivio.gesu.common.worker.RobotWorker;

import timber.log.Timber;

public class RobotBookUtil {
  /**
   * Joins the two ids as decimal text and parses the result: receiverId 2 and characterId 15 give
   * "215", so 215. A joined string beyond int range, or one with a minus sign, makes parseInt
   * throw NumberFormatException.
   */
  private static int createRequestCode(int receiverId, int characterId) {
    return Integer.parseInt("" + receiverId + characterId);
  }

  /**
   * meeキャラからの話しかけ予約をする。
   *
   * @param characterId 予約対象キャラのID
   * @param afterSeconds 後何秒後よ
   */
  public static void bookCharacter(int characterId, int afterSeconds) {

    Intent intent = new Intent(MyApplication.getAppContext(), RobotReceiver.class);
    intent.putExtra("receiver_id", 1);
    intent.putExtra("character_id", characterId);
    // Receiver id 1 must also be passed to cancel to find this booking.
    booking(createRequestCode(1, characterId), DateTimeUtil.plusSeconds(afterSeconds), intent);
  }

  /**
   * あなたが話したことを、ロボットが聞くを予約する
   *
   * @param characterId 予約対象キャラのID
   * @param afterSeconds 予約登録する時間
   */
  public static void bookRobotRead(int characterId, int afterSeconds) {

    Intent intent = new Intent(MyApplication.getAppContext(), RobotReceiver.class);
    intent.putExtra("receiver_id", 3);
    intent.putExtra("character_id", characterId);
    booking(createRequestCode(3, characterId), DateTimeUtil.plusSeconds(afterSeconds), intent);
  }

  /**
   * 話しかける予約をする。
   * 現在日時を起点とした、afterSeconds秒後の時間をキーにした予約
   *
   * @param characterId 予約対象キャラのID
   * @param afterSeconds あと何秒したら予約登録する時間
   */
  public static void bookRobotReply(int characterId, int afterSeconds) {

    Intent intent = new Intent(MyApplication.getAppContext(), RobotReceiver.class);
    intent.putExtra("receiver_id", 2);
    intent.putExtra("character_id", characterId);
    booking(createRequestCode(2, characterId), DateTimeUtil.plusSeconds(afterSeconds), intent);
  }

  public static void bookRobotStampReply(int characterId, int afterSeconds) {
    Intent intent = new Intent(MyApplication.getAppContext(), RobotReceiver.class);
    intent.putExtra("receiver_id", 4);
    intent.putExtra("character_id", characterId);
    booking(createRequestCode(4, characterId), DateTimeUtil.plusSeconds(afterSeconds), intent);
  }

  /**
   * 呼び出し予約をする。
   * 現在日時を起点とした、afterSeconds秒後の時間をキーにした予約
   *
   * @param characterId 予約対象キャラのID
   * @param afterSeconds あと何秒したら予約登録する時間
   */
  public static void bookRobotTel(int characterId, int afterSeconds) {
    Timber.i("Robot bookRobotTel 予定時刻 %d  %s", DateTimeUtil.plusSeconds(afterSeconds), DateTimeUtil.unixTimeToString(DateTimeUtil.plusSeconds(afterSeconds), DateTimeUtil.TimeFormat.YYYYMMDDHHMMSS_JP));

    Intent intent = new Intent(MyApplication.getAppContext(), RobotReceiver.class);
    intent.putExtra("receiver_id", 5);
    intent.putExtra("character_id", characterId);
    booking(createRequestCode(5, characterId), DateTimeUtil.plusSeconds(afterSeconds), intent);
  }

  private static void booking(int requestCode, long bookTime, Intent intent) {


    Timber.i("Robot 予定時刻 %d  %s", bookTime, DateTimeUtil.unixTimeToString(bookTime, DateTimeUtil.TimeFormat.YYYYMMDDHHMMSS_JP));

    // 予約時刻とシステム時刻の差分、つまり待ち時間
    long initialDelay = bookTime * 1000 - new Date().getTime();

    //Intent to data

    Map<String, Object> data = new HashMap<String, Object>();
    String key;
    // WorkManager takes Data rather than an Intent, so every extra is copied into a map; here the
    // extras are only the two int ids.
    for (int i = 0, keys = intent.getExtras().keySet().toArray().length; i < keys; i++) {
      key = intent.getExtras().keySet().toArray()[i].toString();
      data.put(key, intent.getExtras().get(key));
    }
    Data data2 = new Data.Builder().putAll(data).build();

    // With every constraint off, the work waits only on its delay.
    Constraints.Builder builder = new Constraints.Builder()
            .setRequiresBatteryNotLow(false)
            .setRequiresCharging(false)
            .setRequiresStorageNotLow(false);

    // setRequiresDeviceIdle is only available from API 23, hence the SDK check.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      builder.setRequiresDeviceIdle(false);
    }

    // The request code, as text, is the tag that cancel uses to find this work.
    OneTimeWorkRequest request = new OneTimeWorkRequest
            .Builder(RobotWorker.class)
            .setInputData(data2)
            .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
            .setConstraints(builder.build())
            .addTag(String.valueOf(requestCode))
            .build();


    // enqueue adds a new request and does not replace earlier ones with the same tag.
    WorkManager.getInstance(MyApplication.getAppContext()).enqueue(request);
  }


  /**
   * Cancels all work tagged with this pair's code; for example, (5, 7) cancels work tagged "57".
   */
  public static void cancel(int receiverId, int characterId) {
    int requestCode = createRequestCode(receiverId, characterId);
    WorkManager.getInstance(MyApplication.getAppContext()).cancelAllWorkByTag(String.valueOf(requestCode));
  }
}
