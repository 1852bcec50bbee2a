package jp.pelvivio.gesu.common.receiver;

import android.app.IntentService;
import android.content.Intent;

public class RobotIntentService extends IntentService {

  /**
   * The name passed to super names the IntentService worker thread.
   */
  public RobotIntentService() {
    super("RobotIntentService");
  }

  @Override
  protected void onHandleIntent(Intent intent) {
  }
}
