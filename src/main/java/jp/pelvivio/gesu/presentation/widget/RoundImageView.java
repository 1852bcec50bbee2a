/*
 * Clips the image to the shape of a mask drawable read from the view's RoundImageView style
 * attributes. The mask is drawn into an offscreen layer, then the image is drawn in a second layer
 * composited with SRC_ATOP, so only the pixels where the mask has coverage remain.
 */
package jp.pelvivio.gesu.presentation.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import jp.pelvivio.gesu.R;

/**
 * 画像を角丸にするImageView
 */
public class RoundImageView extends AppCompatImageView {
    Drawable maskDrawable;
    Rect rectBounds;
    RectF rectBoundsF;
    Paint copyPaint = new Paint();
    Paint maskPaint;

    public RoundImageView(Context context) {
        this(context, null);
    }

    /**
     * The one-argument constructor also comes here, with null attributes; the mask is the
     * styleable's first attribute and is null when not set.
     */
    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint = new Paint();
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        maskDrawable = array.getDrawable(0);
        array.recycle();
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        maskPaint = new Paint();
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        maskDrawable = array.getDrawable(0);
        array.recycle();
    }

    /**
     * The bounds are created only here, so onDraw depends on a size change having happened first.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        //描画レイヤーの範囲
        rectBounds = new Rect(0, 0, w, h);
        rectBoundsF = new RectF(rectBounds);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // cnt marks the state before both layers, so restoreToCount pops the image layer and then
        // the mask layer, compositing the result onto the canvas.
        int cnt = canvas.saveLayer(rectBoundsF, copyPaint, Canvas.ALL_SAVE_FLAG);
        // Without a mask the first layer stays transparent, and SRC_ATOP then keeps none of the
        // image.
        if(maskDrawable != null) {
            maskDrawable.setBounds(rectBounds);
            maskDrawable.draw(canvas);
        }
        canvas.saveLayer(rectBoundsF, maskPaint, Canvas.ALL_SAVE_FLAG);
        super.onDraw(canvas);
        canvas.restoreToCount(cnt);
    }
}
