// Stand-in for the rewarded-video ad network behind VideoAdUtil (the network is unknown and not
// available): play() "plays" the video at once and reports it watched; it has nothing to do on the
// lifecycle calls.
package videoad;

import android.app.Activity;
import android.util.Log;

public class RewardedVideo {
    public interface Listener {
        void onFinish(boolean watched);
    }

    private final Listener listener;

    public RewardedVideo(Activity activity, Listener listener) {
        this.listener = listener;
    }

    public void play() {
        Log.i("VideoAd", "video played to the end");
        listener.onFinish(true);
    }

    public void onStart() { }

    public void onResume() { }

    public void onPause() { }

    public void onStop() { }

    public void onDestroy() { }
}
