/*
 * Binds the talk list: one row per UserStates from Tab1Presenter, each either a character
 * conversation or an ad, chosen by TYPE_ID. Character rows show an icon, a name, the last line
 * with the user name substituted, a date, and a marker for a new chapter or new talk. Ad rows show
 * an icon picked by ad id, a title, a body, the current time, and an ad or movie stamp. Row taps
 * go through a per-row BindingHolder to presenter.onClickListView with the item at the holder's
 * current position. The presenter's list and character map are read once, at construction.
 */
package jp.pelvivio.gesu.presentation.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;

import java.util.List;
import java.util.Map;

import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.common.ChatHistoryUtil;
import jp.pelvivio.gesu.common.DateTimeUtil;
import jp.pelvivio.gesu.common.ResourceUtil;
import jp.pelvivio.gesu.databinding.FragmentTab1RowBinding;
import jp.pelvivio.gesu.domain.model.entity.orma.Characters;
import jp.pelvivio.gesu.domain.model.entity.realm.UserStates;
import jp.pelvivio.gesu.presentation.presenter.fragment.Tab1Presenter;

public class Tab1Adapter extends ArrayAdapter<UserStates> {

    private LayoutInflater inflater;
    private List<UserStates> talk_list;
    private Map<Integer, Characters> chara_map;
    private Context context;
    private Tab1Presenter presenter;
    private int thumb_width, thumb_height;

    public Tab1Adapter(Context context, Tab1Presenter presenter) {
        // The same presenter list backs both ArrayAdapter and getCount.
        super(context, R.layout.fragment_tab1_row, presenter.getList());
        this.context = context;
        this.presenter = presenter;
        talk_list = presenter.getList();
        chara_map = presenter.getCharacterList();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Thumbnails are square, one phonebook row height across.
        thumb_width = (int)context.getResources().getDimension(R.dimen.phonebook_row_height);
        thumb_height = thumb_width;
    }

    @Override
    public int getCount() {
        return talk_list.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BindingHolder holder;
        View row;
        if (convertView == null) {
            // The holder records the list word's text size from the layout at inflation, before
            // any bind changes it.
            holder = new BindingHolder(DataBindingUtil.inflate(inflater, R.layout.fragment_tab1_row, parent, false));
            row = holder.binding.getRoot();
            row.setTag(holder);
        } else {
            row = convertView;
            holder = (BindingHolder) row.getTag();
        }

        UserStates userstates = getItem(position);

        // Updated on every bind, so a recycled row's click reports the item now shown rather than
        // the one it was inflated for.
        holder.position = position;
        holder.binding.talklistRoot.setOnClickListener(holder);

        // Cancels a pending Glide load from a recycled row, so it can't replace the bitmap set
        // below.
        Glide.with(context).clear(holder.binding.talkThumb);
        // TYPE_ID: 0 = character, 1 = user, 2 = ad
        switch(userstates.TYPE_ID) {
            case 0:
                holder.binding.talkThumb.setImageBitmap(ResourceUtil.decodeSampledBitmapFromResource(
                        ResourceUtil.getResId(chara_map.get(userstates.realmGet$character_id()).img_icon),
                        thumb_width, thumb_height));
                holder.binding.characterName.setText(userstates.realmGet$character_name());
                holder.binding.listWord.setText(ChatHistoryUtil.replaceUserName(userstates.realmGet$list_word()));
                // Restores the original size first, since a completed conversation changes it and
                // a recycled row would otherwise keep that size.
                holder.binding.listWord.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.listWordSize);
                // Completed conversations (is_final_end 1) switch to the all_complete text size
                // and the completion date format.
                if(userstates.realmGet$is_final_end() == 1) {
                    holder.binding.listWord.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.all_complete));
                    holder.binding.updateDate.setText(DateTimeUtil.getAllCompleteDate(userstates.realmGet$update_date()));
                } else {
                    // Dates in the current year use getTab1Date; older dates use getBadEndDate.
                    holder.binding.updateDate.setText(DateTimeUtil.isThisYear(userstates.realmGet$update_date()) ?
                            DateTimeUtil.getTab1Date(userstates.realmGet$update_date()) : DateTimeUtil.getBadEndDate(userstates.realmGet$update_date()));
                }
                boolean is_new_chapter_released = userstates.realmGet$has_new_chapter() == 1;
                boolean has_new_talk = userstates.realmGet$has_new_talk() == 1;

                // A new chapter takes precedence: with both flags set the chapter image shows, and
                // with neither flag set the marker is hidden.
                holder.binding.newMarker.setImageResource(is_new_chapter_released ? R.drawable.list_new_chapter : R.drawable.list_new_talk);
                holder.binding.newMarker.setVisibility(!is_new_chapter_released && !has_new_talk ? View.GONE : View.VISIBLE);
                break;
            case 1:

                break;
            case 2:
                if(userstates.isDefaultAd) {
                    // Default ads with id 400 pick an icon by title; other default ads pick a
                    // bundled image by id.
                    if(userstates.realmGet$character_id() == 400) {
                        holder.binding.talkThumb.setImageBitmap(ResourceUtil.decodeSampledBitmapFromResource(
                                ResourceUtil.getAdIcon(userstates.title), thumb_width, thumb_height));
                    } else {
                        holder.binding.talkThumb.setImageBitmap(ResourceUtil.decodeSampledBitmapFromResource(
                                ResourceUtil.getTab1DefaultAd(userstates.realmGet$character_id()), thumb_width, thumb_height));
                    }
                } else {
                    // For non-default ads, ids 200 and 300 load img_url through Glide with the
                    // steady placeholder, id 100 uses the icon for its title, and any other id
                    // keeps the cleared thumbnail.
                    switch (userstates.realmGet$character_id()) {
                        case 200:
                            Glide.with(context)
                                    .asBitmap()
                                    .load(userstates.img_url)
                                    .placeholder(R.drawable.ad_default_steady)
                                    .error(R.drawable.ad_default_steady)
                                    .format(DecodeFormat.PREFER_RGB_565)
                                    .override(thumb_width, thumb_height)
                                    .centerCrop()
                                    .into(holder.binding.talkThumb);
                            break;
                        case 300:
                            Glide.with(context)
                                    .asBitmap()
                                    .load(userstates.img_url)
                                    .placeholder(R.drawable.ad_default_steady)
                                    .error(R.drawable.ad_default_steady)
                                    .format(DecodeFormat.PREFER_RGB_565)
                                    .override(thumb_width, thumb_height)
                                    .centerCrop()
                                    .into(holder.binding.talkThumb);
                            break;
                        case 100:
                            holder.binding.talkThumb.setImageBitmap(ResourceUtil.decodeSampledBitmapFromResource(
                                    ResourceUtil.getAdIcon(userstates.title), thumb_width, thumb_height));
                            break;
                        default:
                            break;
                    }
                }
                holder.binding.characterName.setText(userstates.title);
                holder.binding.listWord.setText(userstates.body);
                holder.binding.listWord.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.listWordSize);
                // Ad rows always show the current time, formatted the same way as talk dates.
                holder.binding.updateDate.setText(DateTimeUtil.getTab1Date(DateTimeUtil.nowUnixTime()));
                holder.binding.newMarker.setVisibility(View.VISIBLE);
                // The marker is always visible for ads: the movie stamp for id 400 and the ad
                // stamp otherwise.
                holder.binding.newMarker.setImageResource(userstates.realmGet$character_id() == 400 ? R.drawable.stamp_movie : R.drawable.list_ad);
                break;
            default:
                break;
        }
        return row;
    }

    /**
     * An inner class, so onClick can reach the enclosing adapter's getItem and presenter. It
     * serves as both the view tag and the click listener for its row.
     */
    private class BindingHolder implements View.OnClickListener {
        public FragmentTab1RowBinding binding;
        public int position;
        public float listWordSize;
        BindingHolder(FragmentTab1RowBinding binding) { this.binding = binding; this.listWordSize = binding.listWord.getTextSize(); }

        @Override public void onClick(View v) {
            UserStates userStates = getItem(position);
            presenter.onClickListView(userStates);
        }
    }
}
