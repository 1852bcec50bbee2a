// Stand-in for the Zucks ad SDK's AdInterstitial: an ad network with no ad to give. load() reports a
// load failure and show() a show failure to the listener, later on the main looper as a network would.
package net.zucks.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import net.zucks.listener.AdInterstitialListener;

public class AdInterstitial {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String frameId;
    private final AdInterstitialListener listener;

    public AdInterstitial(Context context, String frameId, AdInterstitialListener listener) {
        this.frameId = frameId;
        this.listener = listener;
    }

    public void load() {
        handler.post(() -> listener.onLoadFailure(new Exception("no ad for frame " + frameId)));
    }

    public void show() {
        handler.post(() -> listener.onShowFailure(new Exception("no ad loaded for frame " + frameId)));
    }

    public boolean isShowing() {
        return false;
    }

    public void dismiss() {
    }
}
