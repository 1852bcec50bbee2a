/*
 * Binds one chat-history entry to a row that shows either a stamp image or a text bubble, plus
 * read markers and time labels. The three constructors load the row's two animations, and
 * onFinishInflate looks up the child views, so setItem works only after inflation. setItem reads
 * two static flags on TalkAdapter: is_read_computer decides the read markers on the latest row,
 * and can_animation decides whether that row animates. setItem clears can_animation after every
 * call, so a row animates at most once each time the adapter sets the flag again.
 */
package jp.pelvivio.gesu.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.common.DateTimeUtil;
import jp.pelvivio.gesu.domain.model.vo.ChatHistory;
import jp.pelvivio.gesu.presentation.adapter.TalkAdapter;

public class TalkUserRowLayout extends FrameLayout {

    RelativeLayout root_stamp;
    RelativeLayout root_talk;
    TextView already_read;
    TextView already_read2;
    TextView talk_time;
    TextView talk_time2;
    ImageView stamp;
    TextView talk_body;

    public TalkUserRowLayout(Context context) {
        super(context);
        // Each constructor loads both animations so that setItem can use them however the view was
        // created.
        userRowAnim = AnimationUtils.loadAnimation(context, R.anim.user_row_view_alpha_anim);
        stampAnim = AnimationUtils.loadAnimation(context, R.anim.stamp_anim);
    }

    public TalkUserRowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        userRowAnim = AnimationUtils.loadAnimation(context, R.anim.user_row_view_alpha_anim);
        stampAnim = AnimationUtils.loadAnimation(context, R.anim.stamp_anim);
    }

    public TalkUserRowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        userRowAnim = AnimationUtils.loadAnimation(context, R.anim.user_row_view_alpha_anim);
        stampAnim = AnimationUtils.loadAnimation(context, R.anim.stamp_anim);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // These lookups fill the fields that setItem uses. Until inflation has finished they stay
        // null, and setItem would throw.
        root_stamp = (RelativeLayout) findViewById(R.id.root_stamp);
        root_talk = (RelativeLayout) findViewById(R.id.root_talk);
        already_read = (TextView) findViewById(R.id.already_read);
        already_read2 = (TextView) findViewById(R.id.already_read2);
        talk_time = (TextView) findViewById(R.id.talk_time);
        talk_time2 = (TextView) findViewById(R.id.talk_time2);
        stamp = (ImageView) findViewById(R.id.stamp);
        talk_body = (TextView) findViewById(R.id.talk_body);
    }

    /**
     * Stamp keys count from 1, so key k picks index k - 1. For example, key 3 picks user_stamp03.
     * A key of 0, or any key above 8, is out of range and throws.
     */
    int[] user_stamps = new int[] {
            R.drawable.user_stamp01,
            R.drawable.user_stamp02,
            R.drawable.user_stamp03,
            R.drawable.user_stamp04,
            R.drawable.user_stamp05,
            R.drawable.user_stamp06,
            R.drawable.user_stamp07,
            R.drawable.user_stamp08,
    };

    Animation userRowAnim;
    Animation stampAnim;

    public void setItem(ChatHistory item, boolean isLatest) {

        if (isLatest) {
            // On the latest row the markers follow TalkAdapter.is_read_computer. INVISIBLE keeps
            // the space they take in the layout.
            int v = TalkAdapter.is_read_computer ? View.VISIBLE : View.INVISIBLE;
            already_read.setVisibility(v);
            already_read2.setVisibility(v);
        } else {
            // Older rows always show both markers.
            already_read.setVisibility(View.VISIBLE);
            already_read2.setVisibility(View.VISIBLE);
        }
        // Both time labels get the same formatted date; which one is seen depends on the layout.
        talk_time.setText(DateTimeUtil.getTalkDate(item.date));
        talk_time2.setText(DateTimeUtil.getTalkDate(item.date));
        if (item.is_stamp) {
            int stampResId = user_stamps[item.stamp_key - 1];
            stamp.setImageResource(stampResId);
            // The row shows only one of its two roots. The other is set to GONE so it takes no
            // space.
            root_stamp.setVisibility(View.VISIBLE);
            root_talk.setVisibility(View.GONE);
            // Only the latest row animates, and only while the adapter allows it.
            if (TalkAdapter.can_animation && isLatest) {
                this.startAnimation(stampAnim);
            }

        } else {
            root_stamp.setVisibility(View.GONE);
            root_talk.setVisibility(View.VISIBLE);
            talk_body.setText(item.word);
            if (TalkAdapter.can_animation && isLatest) {
                this.startAnimation(userRowAnim);
            }
        }

        // The flag is reset on every bind, in both branches and whether or not an animation
        // started. Rows bound later do not replay the animation until the adapter sets the flag to
        // true again.
        TalkAdapter.can_animation = false;
    }

}
