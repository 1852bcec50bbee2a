/*
 * Builds the talk gauge bitmap and plays the heart animations shown when a chat score changes.
 * getCurrentGauge draws a meter with createMeter, masks it to a shape drawable and then draws a
 * second drawable over it. startHeartAnime waits for the next layout of the chat list and finds
 * the body text of its last visible row. For a non-negative score it flies good hearts from that
 * text towards topHeartRect; for a negative score it plays one big bad heart and two small ones.
 * Each heart's motion is a chain of AnimationSets built by a set…Action method, added in order to
 * an AnimationItem and started on an ImageView from the arrays passed to the constructor.
 */
package jp.pelvivio.gesu.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import jp.pelvivio.gesu.R;

import timber.log.Timber;

/**
 * 加算ハートアニメクラス
 */
public class HeartAnimation {

    /**
     * Used only to load drawables in getDrawableResource.
     */
    private Context context;
    /**
     * Good-heart views, indexed from 0: createUpHeartAnime reads indices 0 to 4 when the added
     * score equals HEART_VERY_GOOD, otherwise only 0 and 1.
     */
    private ImageView[] array_img_heart_good;
    /**
     * Bad-heart views: index 0 is the big heart and indices 1 and 2 are the small ones, so at
     * least three are needed.
     */
    private ImageView[] array_img_heart_bad;
    /**
     * Target of the flying hearts: its centre x minus 10 and its top give the finish point, and
     * its bottom sets the pop-up height of the up animation.
     */
    private Rect topHeartRect;

    /**
     * Only an exact match raises the up animation from two hearts to five; any other non-negative
     * score still gets two.
     */
    private final int HEART_VERY_GOOD = 15; // 大きいハートアニメ表示
    /**
     * createMeter clamps scores to 0..135, and its full-bar check compares with the same value.
     */
    private final int MAX_SCORE = 135; // 最大スコア

    /**
     * Stores the references as given; the arrays and rect are read when an animation is built, not
     * here.
     */
    public HeartAnimation(Context context, ImageView[] array_img_heart_good, ImageView[] array_img_heart_bad, Rect topHeartRect)
    {
        this.context = context;
        this.array_img_heart_good = array_img_heart_good;
        this.array_img_heart_bad = array_img_heart_bad;
        this.topHeartRect = topHeartRect;
    }

    /**
     * ゲージ作成
     * @param score
     * @return Bitmap
     */
    public Bitmap getCurrentGauge(int score) {
        // The mask's alpha decides the gauge shape, and the second drawable's intrinsic size sets
        // the size of the whole bitmap.
        Drawable mask = getDrawableResource(R.drawable.talk_gauge_bg_mask);
        Drawable image = getDrawableResource(R.drawable.talk_gauge_transparent);

        // Mask and overlay share this rect, so the mask is stretched to the overlay's intrinsic
        // size.
        Rect rect = new Rect(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
        RectF rect_f = new RectF(rect);

        Bitmap b = createMeter(rect, score);
        Canvas c = new Canvas(b);
        Paint p1 = new Paint();
        // DST_IN keeps the meter's pixels only where the layer composited with this paint has
        // alpha, scaled by that alpha.
        p1.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        // count is the save level before both layers, so restoreToCount below pops both at once
        // and composites the mask layer onto the meter through p1.
        int count = c.saveLayer(rect_f, p1, Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG
                | Canvas.FULL_COLOR_LAYER_SAVE_FLAG | Canvas.CLIP_TO_LAYER_SAVE_FLAG);
        mask.setBounds(rect);
        mask.draw(c);

        Paint p2 = new Paint();
        c.saveLayer(rect_f, p2, Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG
                | Canvas.FULL_COLOR_LAYER_SAVE_FLAG | Canvas.CLIP_TO_LAYER_SAVE_FLAG);
        // After this the canvas draws straight into b again, so the overlay drawn next is not
        // masked.
        c.restoreToCount(count);

        image.setBounds(rect);
        image.draw(c);

        return b;
    }

    private Drawable getDrawableResource(int resId) {
        // VersionCheck.moreThanLollipop() picks Context.getDrawable when true, otherwise the
        // Resources.getDrawable call.
        if (VersionCheck.moreThanLollipop()) {
            return context.getDrawable(resId);
        }
        return context.getResources().getDrawable(resId);
    }

    private Bitmap createMeter(Rect rect, int score) {

        // Clamping keeps the bar inside the bitmap: negative scores draw like 0 and anything above
        // MAX_SCORE draws as full.
        if (score < 0) {
            score = 0;
        } else if (score > MAX_SCORE) {
            score = MAX_SCORE;
        }

        Bitmap b = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        // The grey background is the empty part of the meter; the red rect below fills from the
        // line down to the bottom.
        c.drawColor(Color.parseColor("#cccccc"));

        Paint p = new Paint();
        p.setColor(Color.parseColor("#ff4b55"));
        p.setAntiAlias(true);

        Paint lp = new Paint();
        lp.setColor(Color.parseColor("#511800"));
        lp.setStyle(Paint.Style.STROKE);
        lp.setStrokeWidth(3f);
        lp.setAntiAlias(true);

        // 描画サイズ
        int height = rect.height();

        // Y of the boundary line. It stays 0 for MAX_SCORE, so the line sits at the top and the
        // bar fills everything below y=2.
        int heart_height = 0;

        // 左右の白い隙間があるので、描画高さの1/12の隙間を足す
        int margin = height / 12;

        if (score != MAX_SCORE) {
            if (score == 0) {
                // 0点の時はバー高さを0として棒は表示しない
                heart_height = height;
            } else {
                double percent = (double) score / MAX_SCORE;
                // Example: height 120 gives margin 10, and score 67 gives bar_height
                // (int)(120*67/135) = 59 and heart_height 120 - (10 + 59) = 51. High scores can
                // make it negative: 134 gives 120 - (10 + 119) = -9, and drawing above y=0 is
                // clipped.
                int bar_height = (int)(height * (double) score / MAX_SCORE);
                heart_height = height - (margin + bar_height);
                Timber.i("Heart height = %d bar_height = %d パーセンテージ = %f height * パーセンテージ = %d", height,
                        heart_height, percent, bar_height);
            }
        }

        // 棒なし０点用のライン描画
        c.drawLine(0, heart_height, rect.width(), heart_height, lp);

        // Starting 2 px below the line leaves its 3 px stroke, centred on heart_height, uncovered
        // by the bar. At score 0 the rect starts below the bitmap and fills nothing.
        Rect bar = new Rect(0, heart_height + 2, rect.width(), rect.height());
        c.drawRect(bar, p);

        return b;
    }

    /**
     * ハートアニメーション開始
     * @param addHeartScore スコア
     * @param chatListView リストRef
     */
    public void startHeartAnime(final int addHeartScore, final ListView chatListView) {

        // The observer is captured so the listener can remove itself from this same instance.
        final ViewTreeObserver viewTreeObserver = chatListView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the body run only on the next global layout,
                // so one call plays one animation even though layouts repeat.
                viewTreeObserver.removeOnGlobalLayoutListener(this);

                // ChatActivityの幅または高さの小さい方の値
                int min_size;

                if (chatListView.getWidth() < chatListView.getHeight()) {
                    min_size = chatListView.getWidth();
                } else {
                    min_size = chatListView.getHeight();
                }

                // 何らかの理由で100以下になった場合は100にしておく
                if (min_size <= 100) {
                    // The floor keeps min_size - 100 in createUpHeartAnime from going negative, so
                    // the random x stays between 50 and min_size - 50.
                    min_size = 100;
                }

                // 最後に頭を出しているView
                int last_index = chatListView.getChildCount() - 1;
                // getChildAt returns null for an out-of-range index, so an empty list (index -1)
                // plays no animation.
                View last_child = chatListView.getChildAt(last_index);
                if (last_child != null) {
                    // 最後にチャットのテキストのRect取得
                    TextView body_text = (TextView) last_child.findViewById(R.id.talk_body);
                    Rect last_text_rect = new Rect();
                    // The text's visible rect in global coordinates gives the start point of every
                    // heart.
                    body_text.getGlobalVisibleRect(last_text_rect);

                    // アニメーション作成
                    if (addHeartScore >= 0) {
                        createUpHeartAnime(min_size, last_text_rect, addHeartScore);
                    } else {
                        createDownHeartAnime(last_text_rect);
                    }
                }
            }
        });
    }

    // 各ハートアニメの配列毎のタイミング遅延ミリ秒
    private long[] miniHeartDelayTime = {0, 100, 200, 300, 400};

    /**
     * ハートアップアニメーション作成
     * @param rect
     */
    private void createUpHeartAnime(int min_size, Rect rect, int addHeartScore) {

        // Hearts rise from the top centre of the last message and finish 10 px left of the
        // target's centre, on its top edge.
        int startX = rect.centerX();
        int startY = rect.top;
        int finishX = topHeartRect.centerX() - 10;
        int finishY = topHeartRect.top;
        // ポップアップの中間点 +の値だとChatActivityの中間よりも下
        int popUp = (rect.bottom - topHeartRect.bottom)/2;

        int loopCount = 2; //加算ハートループ回数

        if (addHeartScore == HEART_VERY_GOOD) { //最大加算点の場合
            loopCount = 5;
        }

        for (int i = 0; i < loopCount; i++) {
            // The random x lies in [50, min_size - 50); for example, min_size 400 gives 50 to 349.
            int heart_pos_x = (int)(Math.random()*(min_size-100) + 50);
            // Index i also picks the delay, so hearts start 100 ms apart: 0 and 100 ms for two
            // hearts, up to 400 ms for five.
            ImageView heart = array_img_heart_good[i];
            // Half the view's width goes in as offsetX and half its height as offsetY.
            AnimationItem item = setUpHeartAction(startX, startY, heart_pos_x, popUp, finishX, finishY, heart.getWidth()/2, heart.getHeight()/2, miniHeartDelayTime[i]);
            item.startAnime(heart);
            heart.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds four 1000 ms stages whose translate end points chain, each stage starting where the
     * previous one ends; changing one end point means changing the next start too. Only the first
     * stage carries the start delay. TranslateAnimation takes these values as pixel offsets from
     * the view's own layout position.
     */
    private AnimationItem setUpHeartAction(int startX, int startY, int popUpX, int popUpY, int finishX, int finishY,
                                           int offsetX, int offsetY, long delay) {
        AnimationItem item = new AnimationItem();

        //1th Animation
        AnimationSet set = new AnimationSet(true);
        AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
        set.addAnimation(alpha);
        // Stage 1 fades in and grows from 10% while moving left by offsetX and up by offsetY.
        ScaleAnimation scale = new ScaleAnimation(0.1f, 1.0f, 0.1f, 1.0f);
        set.addAnimation(scale);
        TranslateAnimation translate = new TranslateAnimation(startX - offsetX,
                startX - offsetX*2, startY, startY - offsetY);
        set.addAnimation(translate);
        // With fillAfter false, a stage's final transform is not held once it ends.
        set.setFillAfter(false);
        set.setDuration(1000);
        set.setStartOffset(delay);
        set.setInterpolator(new AccelerateInterpolator());
        item.addAnimeMap(set);

        //2th Animation
        set = new AnimationSet(true);
        translate = new TranslateAnimation(startX - offsetX*2,
                popUpX, startY - offsetY, popUpY);
        set.addAnimation(translate);
        set.setFillAfter(false);
        set.setDuration(1000);
        set.setInterpolator(new AccelerateInterpolator());
        item.addAnimeMap(set);

        //3th Animation
        set = new AnimationSet(true);
        translate = new TranslateAnimation(popUpX, finishX - offsetX,
                popUpY, finishY);
        set.addAnimation(translate);
        set.setFillAfter(false);
        set.setDuration(1000);
        set.setInterpolator(new DecelerateInterpolator());
        item.addAnimeMap(set);

        //4th Animation
        set = new AnimationSet(true);
        // Stage 4 fades out and shrinks to 10% while drifting right by offsetX and down by half of
        // offsetX.
        alpha = new AlphaAnimation(1.0f, 0f);
        set.addAnimation(alpha);
        scale = new ScaleAnimation(1.0f, 0.1f, 1.0f, 0.1f);
        set.addAnimation(scale);
        translate = new TranslateAnimation(finishX - offsetX,
                finishX, finishY, finishY + offsetX/2);
        set.addAnimation(translate);
        set.setFillAfter(false);
        set.setDuration(1000);
        set.setInterpolator(new DecelerateInterpolator());
        item.addAnimeMap(set);

        return item;
    }

    /**
     * ハートダウンアニメーション作成
     * @param rect
     */
    private void createDownHeartAnime(Rect rect) {

        int startX = rect.centerX();
        int startY = rect.top;
        int finishX = topHeartRect.centerX() -10;
        int finishY = topHeartRect.top;

        // ビックハートアニメ start
        ImageView bigHeart = array_img_heart_bad[0];
        long delay = 0;

        // Big-heart offsets are 1.5 times the half-size; for example, an 80×60 view gives 60 and
        // 45.
        AnimationItem item = setDownBigHeartAction(startX, startY,
                (int)(bigHeart.getWidth()*1.5/2), (int)(bigHeart.getHeight()*1.5/2), delay);
        item.startAnime(bigHeart);
        bigHeart.setVisibility(View.VISIBLE);
        // ビックハートアニメ end

        // 小ハート数
        int miniHeartNum = 2;

        // 小ハートアニメ start
        for (int i = 1; i <= miniHeartNum; i++) {
            // Index i reads miniHeartDelayTime[i], so the small hearts start at 500 and 600 ms.
            ImageView miniHeart = array_img_heart_bad[i];
            //ビックハートアニメの後に小ハート1, 2つめのアニメを動かしたいので+400
            item = setDownHeartAction(startX, startY, finishX, finishY,
                    miniHeart.getWidth()/2, miniHeart.getHeight()/2, 400 + miniHeartDelayTime[i]);
            item.startAnime(miniHeart);
            miniHeart.setVisibility(View.VISIBLE);
        }
        // 小ハートアニメ end
    }

    /**
     * Stage 1 grows the heart from 10% to 140% over 500 ms while moving it up and left by the
     * offsets. The six loop passes then keep it at that spot and pulse the scale, 200 ms per pass
     * and 1200 ms in all, ending at 150% with no fade.
     */
    private AnimationItem setDownBigHeartAction(int startX, int startY, int offsetX, int offsetY, long delay) {
        AnimationItem item = new AnimationItem();

        //1th Animation
        AnimationSet set = new AnimationSet(true);

        ScaleAnimation scale = new ScaleAnimation(0.1f, 1.4f, 0.1f, 1.4f);
        set.addAnimation(scale);
        TranslateAnimation translate = new TranslateAnimation(startX,
                startX - offsetX, startY, startY - offsetY);
        set.addAnimation(translate);
        set.setFillAfter(false);
        set.setDuration(500);
        set.setStartOffset(delay);
        set.setInterpolator(new AccelerateInterpolator());
        item.addAnimeMap(set);

        // Vibration Animation
        for(int i=0; i<6; i++ ) {
            //1th
            set = new AnimationSet(true);
            scale = new ScaleAnimation(1.5f, 1.4f, 1.5f, 1.4f);
            set.addAnimation(scale);
            // From equals to, so the vibration holds the stage-1 end point and only the scale
            // changes.
            translate = new TranslateAnimation(startX - offsetX, startX - offsetX, startY - offsetY, startY - offsetY);
            set.addAnimation(translate);
            set.setFillAfter(false);
            set.setDuration(50);
            set.setInterpolator(new AccelerateInterpolator());
            item.addAnimeMap(set);

            //2th
            set = new AnimationSet(true);
            scale = new ScaleAnimation(1.3f, 1.4f, 1.3f, 1.4f);
            set.addAnimation(scale);
            translate = new TranslateAnimation(startX - offsetX, startX - offsetX, startY - offsetY, startY - offsetY);
            set.addAnimation(translate);
            set.setFillAfter(false);
            set.setDuration(50);
            set.setInterpolator(new AccelerateInterpolator());
            item.addAnimeMap(set);

            //3th
            set = new AnimationSet(true);
            scale = new ScaleAnimation(1.4f, 1.5f, 1.4f, 1.5f);
            set.addAnimation(scale);
            translate = new TranslateAnimation(startX - offsetX, startX - offsetX, startY - offsetY, startY - offsetY);
            set.addAnimation(translate);
            set.setFillAfter(false);
            set.setDuration(100);
            set.setInterpolator(new DecelerateInterpolator());
            item.addAnimeMap(set);
        }

        return item;
    }

    /**
     * Small-heart path: a 300 ms fade-in and grow from the start, a 500 ms flight to the target
     * shifted left by offsetX, then a 500 ms fade-out and shrink. The end points chain as in
     * setUpHeartAction, and only the first stage is delayed.
     */
    private AnimationItem setDownHeartAction(int startX, int startY, int finishX, int finishY,
                                             int offsetX, int offsetY, long delay) {
        AnimationItem item = new AnimationItem();

        //1th Animation
        AnimationSet set = new AnimationSet(true);
        AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
        set.addAnimation(alpha);
        ScaleAnimation scale = new ScaleAnimation(0.1f, 1.0f, 0.1f, 1.0f);
        set.addAnimation(scale);
        TranslateAnimation translate = new TranslateAnimation(startX,
                startX - offsetX, startY, startY - offsetY);
        set.addAnimation(translate);
        set.setFillAfter(false);
        set.setDuration(300);
        set.setStartOffset(delay);
        set.setInterpolator(new AccelerateInterpolator());
        item.addAnimeMap(set);

        //2th Animation
        set = new AnimationSet(true);
        translate = new TranslateAnimation(startX - offsetX,
                finishX - offsetX, startY - offsetY, finishY);
        set.addAnimation(translate);
        set.setFillAfter(false);
        set.setDuration(500);
        set.setInterpolator(new AccelerateInterpolator());
        item.addAnimeMap(set);

        //3th Animation
        set = new AnimationSet(true);
        alpha = new AlphaAnimation(1.0f, 0f);
        set.addAnimation(alpha);
        scale = new ScaleAnimation(1.0f, 0.1f, 1.0f, 0.1f);
        set.addAnimation(scale);
        translate = new TranslateAnimation(finishX - offsetX,
                finishX, finishY, finishY + offsetX/2);
        set.addAnimation(translate);
        set.setFillAfter(false);
        set.setDuration(500);
        set.setInterpolator(new DecelerateInterpolator());
        item.addAnimeMap(set);

        return item;
    }
}
