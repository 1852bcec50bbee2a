// Stand-in for the Zucks ad SDK's AdBanner (net.zucks, an ad service not served by any registry): a plain
// FrameLayout for layouts; with no ad network on this machine it has no ad to show and stays empty.
package net.zucks.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class AdBanner extends FrameLayout {

    public AdBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void load() {
        Log.i("Zucks", "AdBanner: no ad");
    }

    public void destroy() {
        removeAllViews();
    }
}
