package jp.pelvivio.gesu.common;

import android.os.Handler;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts the same event on the EventBus every interval from startTickTack until stopTickTack. The
 * first post comes one interval after the start.
 */
public class TimerBoy {

    private final Object event;
    private final int interval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tickTack = new Runnable() {
        @Override
        public void run() {
            EventBus.getDefault().post(event);
            handler.postDelayed(this, interval);
        }
    };

    /**
     * @param interval ミリ秒
     */
    public TimerBoy(Object event, int interval) {
        this.event = event;
        this.interval = interval;
    }

    /**
     * A second start restarts the count instead of running two timers.
     */
    public void startTickTack() {
        handler.removeCallbacks(tickTack);
        handler.postDelayed(tickTack, interval);
    }

    public void stopTickTack() {
        handler.removeCallbacks(tickTack);
    }
}
