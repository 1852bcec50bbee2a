/*
 * Shows a chat history as a list with three row kinds: group-join notices, messages from the user
 * and messages from characters. getItemViewType sorts each entry into one of these kinds so that
 * the list recycles rows only within a kind. getView builds each kind differently. Join notices
 * are inflated fresh through data binding, while user and character rows reuse a suitable
 * convertView and are filled through their own setItem. Character rows also get the character
 * record from the presenter and the group flag.
 */
package jp.pelvivio.gesu.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import java.util.List;

import jp.pelvivio.gesu.MyApplication;
import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.common.BugReporter;
import jp.pelvivio.gesu.common.ChatHistoryUtil;
import jp.pelvivio.gesu.common.DateTimeUtil;
import jp.pelvivio.gesu.databinding.ActivityTalkGroupInRowBinding;
import jp.pelvivio.gesu.domain.model.vo.ChatHistory;
import jp.pelvivio.gesu.presentation.presenter.activity.TalkPresenter;
import jp.pelvivio.gesu.presentation.widget.TalkCharaRowLayout;
import jp.pelvivio.gesu.presentation.widget.TalkUserRowLayout;

public class TalkAdapter extends ArrayAdapter<ChatHistory> {

    private TalkPresenter talkPresenter;
    private List<ChatHistory> array_chat_history;
    private LayoutInflater inflater;
    private boolean isGroup;
    public static boolean is_read_computer;
    public static boolean can_animation;

    public TalkAdapter(TalkPresenter talkPresenter, List<ChatHistory> array_chat_history, boolean isGroup) {
        // The layout resource is 0 because getView inflates its own layouts.
        super(MyApplication.getAppContext(), 0, array_chat_history);
        this.talkPresenter = talkPresenter;
        this.array_chat_history = array_chat_history;
        this.isGroup = isGroup;
        this.inflater = (LayoutInflater) MyApplication.getAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return array_chat_history.size();
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        ChatHistory item = getItem(position);
        // is_group_in is checked first, so a join entry is type 0 even if is_user is set.
        // Otherwise, user messages are 1 and character messages are 2.
        return item.is_group_in ? 0 : item.is_user ? 1 : 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            ChatHistory item = getItem(position);

            // Only the final entry is flagged: with 5 entries, position 4 gives true.
            boolean isLastMessage = array_chat_history.size() == position + 1;

            // Join rows are not recycled; a new binding is inflated on every call, and the date is
            // shown as hours and minutes.
            if (item.is_group_in) {
                ActivityTalkGroupInRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_talk_group_in_row, parent, false);
                binding.groupInText.setText(ChatHistoryUtil.replaceUserName(item.word));
                binding.groupInTime.setText(DateTimeUtil.unixTimeToString(item.date, DateTimeUtil.TimeFormat.HHMM));
                return binding.getRoot();

            } else if (item.is_user) {

                TalkUserRowLayout userRowLayout;
                // A recycled view is reused only if it is already a user row; otherwise a new one
                // is inflated.
                if (convertView == null || !(convertView instanceof TalkUserRowLayout))
                    userRowLayout = (TalkUserRowLayout) inflater.inflate(R.layout.activity_talk_user_row, parent, false);
                else
                    userRowLayout = (TalkUserRowLayout) convertView;

                userRowLayout.setItem(item, isLastMessage);
                return userRowLayout;

            } else {
                TalkCharaRowLayout charaRowLayout;
                if (convertView == null || !(convertView instanceof LinearLayout))
                    charaRowLayout = (TalkCharaRowLayout) inflater.inflate(R.layout.activity_talk_chara_row, parent, false);
                else
                    charaRowLayout = (TalkCharaRowLayout) convertView;

                // The character is looked up from the presenter by the message's character_id.
                charaRowLayout.setItem(item, talkPresenter.getCharacter(item.character_id), isLastMessage, isGroup);
                return charaRowLayout;
            }
        } catch (Exception e) {
            // Any failure while binding is logged, and an empty view is returned in place of
            // the row.
            BugReporter.saveCatchLog(e);
            return new View(parent.getContext());
        }
    }

}
