/*
 * An IntentService with an injected OrmaDatabase field whose onHandleIntent does nothing with the
 * intents it receives.
 */
package jp.pelvivio.gesu.common.receiver;

import android.app.IntentService;
import android.content.Intent;

import javax.inject.Inject;

import jp.pelvivio.gesu.domain.model.entity.orma.OrmaDatabase;

public class RobotIntentService extends IntentService {
  @Inject OrmaDatabase ormaDatabase;

  public RobotIntentService() {
    super("RobotIntentService");
  }

  @Override
  protected void onHandleIntent(Intent intent) {
  }
}
