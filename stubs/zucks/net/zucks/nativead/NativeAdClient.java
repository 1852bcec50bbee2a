// Stand-in for the Zucks ad SDK's NativeAdClient: an ad network with no ad to give; load() answers
// onNotExistAd on the main looper, so the app keeps its own default ad.
package net.zucks.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class NativeAdClient {
    private final String frameId;
    private final NativeAdListener listener;

    public NativeAdClient(Context context, String frameId, NativeAdListener listener) {
        this.frameId = frameId;
        this.listener = listener;
    }

    public void load() {
        Log.i("Zucks", "NativeAdClient " + frameId + ": no ad");
        new Handler(Looper.getMainLooper()).post(listener::onNotExistAd);
    }
}
