/*
 * Binds one character chat entry to a list row: the character name only when is_top_chat is set,
 * the character's icon, the time, and either a stamp image or the message text. A static flag on
 * TalkAdapter allows an entry animation only for the last chat, and every bind clears it, so at
 * most one row animates each time the flag is set. Tapping the icon posts a TalkIconClickEvent
 * with the entry's character id.
 */
package jp.pelvivio.gesu.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.common.ChatHistoryUtil;
import jp.pelvivio.gesu.common.DateTimeUtil;
import jp.pelvivio.gesu.common.ResourceUtil;
import jp.pelvivio.gesu.common.event.TalkIconClickEvent;
import jp.pelvivio.gesu.domain.model.entity.orma.Characters;
import jp.pelvivio.gesu.domain.model.vo.ChatHistory;
import jp.pelvivio.gesu.infra.pref.PrefUtil;
import jp.pelvivio.gesu.presentation.adapter.TalkAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * チャットの吹き出し1行分を描画するリストセル
 */
public class TalkCharaRowLayout extends LinearLayout {
    RelativeLayout root_stamp;
    RelativeLayout root_talk;
    TextView chara_name;
    TextView chara_name2;
    TextView talk_time;
    TextView talk_time2;
    TextView talk_body;
    ImageView stamp;
    ImageView talk_thumb;

    /**
     * Stamp images are indexed by stamp_key minus one, so keys 1 to 5 are valid; the
     * is_chara_woman preference chooses between the two sets.
     */
    int man_stamps[] = {
            R.drawable.men_chara_stamp1,
            R.drawable.men_chara_stamp2,
            R.drawable.men_chara_stamp3,
            R.drawable.men_chara_stamp4,
            R.drawable.men_chara_stamp5
    };
    int women_stamps[] = {
            R.drawable.women_chara_stamp1,
            R.drawable.women_chara_stamp2,
            R.drawable.women_chara_stamp3,
            R.drawable.women_chara_stamp4,
            R.drawable.women_chara_stamp5
    };

    /**
     * Each constructor loads both animations, so every inflation path has them before setItem
     * runs.
     */
    Animation charaRowAnim;
    Animation stampAnim;

    public TalkCharaRowLayout(Context context) {
        super(context);
        charaRowAnim = AnimationUtils.loadAnimation(context, R.anim.chara_row_view_anim);
        stampAnim = AnimationUtils.loadAnimation(context, R.anim.stamp_anim);
    }

    public TalkCharaRowLayout(Context context, AttributeSet attrSet) {
        super(context, attrSet);
        charaRowAnim = AnimationUtils.loadAnimation(context, R.anim.chara_row_view_anim);
        stampAnim = AnimationUtils.loadAnimation(context, R.anim.stamp_anim);
    }

    public TalkCharaRowLayout(Context context, AttributeSet attrSet, int defStyleAttr) {
        super(context, attrSet, defStyleAttr);
        charaRowAnim = AnimationUtils.loadAnimation(context, R.anim.chara_row_view_anim);
        stampAnim = AnimationUtils.loadAnimation(context, R.anim.stamp_anim);
    }

    /**
     * Child views are looked up once after inflation; setItem depends on them, so the row layout
     * must contain all these ids.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        root_stamp = findViewById(R.id.root_stamp);
        root_talk = findViewById(R.id.root_talk);
        chara_name = findViewById(R.id.chara_name);
        chara_name2 = findViewById(R.id.chara_name2);
        talk_time = findViewById(R.id.talk_time);
        talk_time2 = findViewById(R.id.talk_time2);
        talk_body = findViewById(R.id.talk_body);
        stamp = findViewById(R.id.stamp);
        talk_thumb = findViewById(R.id.talk_thumb);
    }

    /**
     * Rows are reused, so each branch sets the visibility of both the stamp and text containers;
     * names are written only when shown, which leaves hidden text stale otherwise.
     */
    public void setItem(ChatHistory chat, Characters chara, boolean is_last_chat, boolean is_top_chat) {
        //先頭のチャットではキャラ名表示する、それ以外は表示しない
        chara_name.setVisibility(is_top_chat ? VISIBLE : GONE);
        chara_name2.setVisibility(is_top_chat ? VISIBLE : GONE);
        if (is_top_chat) {
            chara_name.setText(chara.name);
            chara_name2.setText(chara.name);
        }
        talk_thumb.setImageResource(ResourceUtil.getResId(chara.img_icon));
        talk_time.setText(DateTimeUtil.getTalkDate(chat.date));
        talk_time2.setText(DateTimeUtil.getTalkDate(chat.date));

        if (chat.is_stamp) {
            //スタンプ表示
            int stamp_res_id;
            if (PrefUtil.getBool("is_chara_woman")) {
                // Example: stamp_key 3 selects women_chara_stamp3 at index 2; a key of 0 or above
                // 5 throws ArrayIndexOutOfBoundsException.
                stamp_res_id = women_stamps[chat.stamp_key - 1];
            } else {
                stamp_res_id = man_stamps[chat.stamp_key - 1];
            }
            stamp.setImageResource(stamp_res_id);
            root_stamp.setVisibility(VISIBLE);
            root_talk.setVisibility(GONE);
            if (TalkAdapter.can_animation && is_last_chat) {
                startAnimation(stampAnim);
            }
        } else {
            root_stamp.setVisibility(GONE);
            root_talk.setVisibility(VISIBLE);
            talk_body.setText(ChatHistoryUtil.replaceUserName(chat.word));
            if (TalkAdapter.can_animation && is_last_chat) {
                startAnimation(charaRowAnim);
            }
        }

        // Cleared after every bind, animated or not, so later binds stay still until the adapter
        // sets the flag again.
        TalkAdapter.can_animation = false;

        // A new listener is set on each bind, so a reused row reports the current entry's
        // character.
        talk_thumb.setOnClickListener(v -> EventBus.getDefault().post(new TalkIconClickEvent(chat.character_id)));
    }
}
