package jp.pelvivio.gesu.common.ad;

import android.app.Activity;

import jp.pelvivio.gesu.common.event.CompleteWatchingShareAd;
import jp.pelvivio.gesu.common.event.CompleteWatchingStampAd;

import org.greenrobot.eventbus.EventBus;

import videoad.RewardedVideo;

/**
 * Rewarded video, set up by the tab screen and followed through its lifecycle. The outcome goes on
 * the EventBus: CompleteWatchingStampAd for the stamp lady, CompleteWatchingShareAd for the share
 * gate.
 */
public class VideoAdUtil {

    private static RewardedVideo video;
    private static boolean isStamp;

    public static void init(Activity activity) {
        video = new RewardedVideo(activity, watched -> EventBus.getDefault().post(
                isStamp ? new CompleteWatchingStampAd(watched) : new CompleteWatchingShareAd(watched)));
    }

    /**
     * @param isStamp true: スタンプレディの動画, false: シェアの代わりの動画
     */
    public static void startVideo(boolean isStamp) {
        VideoAdUtil.isStamp = isStamp;
        if (video == null) {
            // 未初期化なら失敗として通知
            EventBus.getDefault().post(isStamp ? new CompleteWatchingStampAd(false) : new CompleteWatchingShareAd(false));
            return;
        }
        video.play();
    }

    public static void onStart() {
        if (video != null) video.onStart();
    }

    public static void onResume() {
        if (video != null) video.onResume();
    }

    public static void onPause() {
        if (video != null) video.onPause();
    }

    public static void onStop() {
        if (video != null) video.onStop();
    }

    public static void onDestroy() {
        if (video != null) video.onDestroy();
        video = null;
    }
}
