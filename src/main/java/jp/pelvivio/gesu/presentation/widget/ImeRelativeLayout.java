/*
 * Infers keyboard opening and closing from the gap between the last laid-out height and each new
 * measured height, and reports it to an IKeyboardListener. The largest shrink seen counts as the
 * full keyboard, and a smaller shrink counts as the suggestion bar. Events are posted to the
 * view's handler, so the listener runs after the measure pass, on the UI thread.
 */
package jp.pelvivio.gesu.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * IMEの開閉検知用レイアウト
 */
public class ImeRelativeLayout extends RelativeLayout {
    private IKeyboardListener keyboardListener;

    /**
     * Largest shrink recorded as the keyboard and as the suggestion bar; both start at 0 and are
     * never lowered.
     */
    private int imeHeight = 0;
    private int estimateHeight = 0;

    public ImeRelativeLayout(Context context) {
        super(context);
    }

    public ImeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setKeyboardListener(IKeyboardListener listener) {
        keyboardListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Height 0 means there has been no layout yet, so there is no earlier size to compare.
        if (getHeight() == 0) {
            //初回onMeasureはスルー
            return;
        }

        final int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        final int height = getHeight();

        // Example: laid out at 1800 and measured at 1000 gives 800, at least imeHeight 0, so
        // imeHeight becomes 800 and OPEN_IME is sent; a later drop from 1000 to 900 gives 100,
        // below 800, so estimateHeight becomes 100.
        if (height > heightSize) {
            //ime開く
            int keyboardHeight = height - heightSize;
            if (imeHeight <= keyboardHeight) {//imeが開いている時はestimateは0
                imeHeight = keyboardHeight;
                postEvent(OPEN_IME);
            } else if (estimateHeight <= keyboardHeight) {
                estimateHeight = keyboardHeight;
                postEvent(OPEN_ESTIMATE);
            }

        } else if (height < heightSize) {
            //ime閉じる
            int keyboardHeight = heightSize - height;
            // Growing from 900 back to 1800 gives 900, at least 800, so CLOSE_IME is sent; growing
            // by 100 to 899 sends CLOSE_ESTIMATE. Equal heights send nothing.
            if (keyboardHeight >= imeHeight) {
                postEvent(CLOSE_IME);
            } else if (keyboardHeight >= estimateHeight) {
                postEvent(CLOSE_ESTIMATE);
            }
        }
    }

    private final int OPEN_IME = 1;
    private final int OPEN_ESTIMATE = 2;
    private final int CLOSE_IME = 3;
    private final int CLOSE_ESTIMATE = 4;

    /**
     * Needs the view attached, since getHandler() is null otherwise, and a listener set, because
     * it is called without a null check.
     */
    private void postEvent(int type) {
        getHandler().post(() -> {
            switch (type) {
                case OPEN_IME:
                    keyboardListener.openIme();
                    break;
                case OPEN_ESTIMATE:
                    keyboardListener.openEstimate();
                    break;
                case CLOSE_IME:
                    keyboardListener.closeIme();
                    break;
                case CLOSE_ESTIMATE:
                    keyboardListener.closeEstimate();
                    break;
            }
        });
    }

    public interface IKeyboardListener {
        /**
         * imeが開いた時
         */
        void openIme();

        /**
         * imeの予測が開いた時
         */
        void openEstimate();

        /**
         * imeが閉じた時
         */
        void closeIme();

        /**
         * imeの予測が閉じた時
         */
        void closeEstimate();
    }
}
