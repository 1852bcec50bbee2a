/*
 * Binds the timeline list, one row per UserTimelines. A row is either an ad, marked by id -11111,
 * or a character post with an icon, a name, text, a formatted date and an optional card image.
 * Each newly inflated row's binding is also kept in a list. Binding runs inside a catch of both
 * Exception and OutOfMemoryError, so a failed decode is logged and the row is still returned.
 */
package jp.pelvivio.gesu.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.common.BugReporter;
import jp.pelvivio.gesu.common.DateTimeUtil;
import jp.pelvivio.gesu.common.ResourceUtil;
import jp.pelvivio.gesu.databinding.FragmentTab2RowBinding;
import jp.pelvivio.gesu.domain.model.entity.orma.Characters;
import jp.pelvivio.gesu.domain.model.entity.realm.UserTimelines;

public class Tab2Adapter extends ArrayAdapter<UserTimelines> {

    private LayoutInflater inflater;
    private List<UserTimelines> timeline_list;
    private Map<Integer, Characters> chara_map;
    private int thumb_width, thumb_height;

    public Tab2Adapter(Context context, List<UserTimelines> timeline_list, Map<Integer, Characters> chara_map) {
        super(context, R.layout.fragment_tab2_row, timeline_list);
        this.timeline_list = timeline_list;
        this.chara_map = chara_map;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Square thumbnail, one phonebook row height across.
        thumb_width = (int)context.getResources().getDimension(R.dimen.phonebook_row_height);
        thumb_height = thumb_width;
    }

    @Override
    public int getCount() {
        return timeline_list.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row;
        if (convertView == null) {
            // Assigned to the shared field. Each new binding also joins bindings, which is never
            // trimmed, so that list holds one entry per inflated row.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab2_row, parent, false);
            bindings.add(binding);
            row = binding.getRoot();
            row.setTag(binding);
        } else {
            row = convertView;
            binding = (FragmentTab2RowBinding) row.getTag();
        }
        UserTimelines userTimelines = getItem(position);

        try {
            // id -11111 marks an ad row
            if (userTimelines.realmGet$id() == -11111) {
                // Ad rows take their icon, name and body from ad_name and ad_body, and blank the
                // date.
                binding.timelineThumb.setImageBitmap(ResourceUtil.decodeSampledBitmapFromResource(
                        ResourceUtil.getAdIcon(userTimelines.ad_name), thumb_width, thumb_height));
                binding.charaName.setText(userTimelines.ad_name);
                binding.cardMessage.setText(userTimelines.ad_body);
                binding.date.setText("");
                // Both cardImage and adImage visibility are set in each branch, so recycled rows
                // switch cleanly between ad and post.
                binding.cardImage.setVisibility(View.GONE);
                binding.adImage.setVisibility(View.VISIBLE);
            } else {
                binding.adImage.setVisibility(View.GONE);
                binding.timelineThumb.setImageBitmap(ResourceUtil.decodeSampledBitmapFromResource(
                        ResourceUtil.getResId(chara_map.get(userTimelines.realmGet$character_id()).img_icon), thumb_width, thumb_height));
                binding.charaName.setText(userTimelines.realmGet$character_name());
                binding.cardMessage.setText(userTimelines.realmGet$word());
                // The date uses the YYYYMMDDHHMM_SLASH format from DateTimeUtil.
                binding.date.setText(DateTimeUtil.unixTimeToString(userTimelines.realmGet$date(), DateTimeUtil.TimeFormat.YYYYMMDDHHMM_SLASH));

                // A has_image of 0 hides the card; any other value decodes image_name as a bundled
                // RGB_565 image.
                if (userTimelines.realmGet$has_image() == 0) {
                    binding.cardImage.setVisibility(View.GONE);
                } else {
                    binding.cardImage.setVisibility(View.VISIBLE);
                    binding.cardImage.setImageBitmap(ResourceUtil.decodeRGB565BitmapFromResource(ResourceUtil.getResId(userTimelines.realmGet$image_name())));
                }
            }
        } catch (OutOfMemoryError | Exception e) {
            // The error is printed and saved through BugReporter instead of propagating, so the
            // row is returned with whatever was bound before the failure.
            e.printStackTrace();
            BugReporter.saveCatchLog(e);
        }
        return row;
    }

    /**
     * Holds only the last bound row's binding.
     */
    private FragmentTab2RowBinding binding;

    /**
     * Every inflated row's binding, all of which destroy() reaches.
     */
    private final List<FragmentTab2RowBinding> bindings = new ArrayList<>();

    /**
     * Calls destroy on the adImage of each tracked row, skipping any null adImage. The bindings
     * stay in the list afterwards.
     */
    public void destroy() {
        for (FragmentTab2RowBinding b : bindings) {
            if (b.adImage != null) b.adImage.destroy();
        }
    }
}
