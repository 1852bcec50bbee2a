/*
 * Shows an ad image in a frameless dialog that covers part of the screen. Tapping the ad posts an
 * InterAdEvent carrying the link URL on the default EventBus, and the close action dismisses the
 * dialog. The bitmap is copied from the arguments in onCreate, shown in onCreateView, and recycled
 * in onDestroyView, so the field is only usable between those callbacks. The dialog window is
 * resized in onActivityCreated, after the dialog exists.
 */
package jp.pelvivio.gesu.presentation.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.common.event.InterAdEvent;
import jp.pelvivio.gesu.databinding.FragmentInterAdBinding;

import org.greenrobot.eventbus.EventBus;

public class AdInterFragment extends DialogFragment {

    private FragmentInterAdBinding binding;

    private static final String ARG_PARAM1 = "linkUrl";
    private static final String ARG_PARAM2 = "adBitmap";
    private String linkUrl;
    private Bitmap bitmap;

    /**
     * Both values go into the arguments bundle, with the bitmap as a Parcelable, so they can be
     * read back in onCreate when the fragment is recreated.
     */
    public static AdInterFragment getInstance(String linkUrl, Bitmap adBitmap) {
        AdInterFragment fragment = new AdInterFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, linkUrl);
        args.putParcelable(ARG_PARAM2, adBitmap);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            linkUrl = getArguments().getString(ARG_PARAM1);
            Bitmap adBitmap = getArguments().getParcelable(ARG_PARAM2);
            // A private copy is shown and recycled, so the argument bitmap stays usable when the
            // dialog is built again from the same arguments.
            bitmap = adBitmap != null ? adBitmap.copy(adBitmap.getConfig(), false) : null;
            // The bitmap is null when the argument is absent or when copy returns null for an
            // unsupported config, and the dialog then closes at once.
            if (bitmap == null) {
                dismiss();
            }
        }
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.ProfileDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inter_ad, container, false);
        binding.setActivity(this);
        // If onCreate dismissed because there was no bitmap, this receives null and the image view
        // stays empty.
        binding.interAdImage.setImageBitmap(bitmap);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();

        Window window = dialog.getWindow();
        WindowManager.LayoutParams param = window.getAttributes();
        DisplayMetrics metrics = getResources().getDisplayMetrics();

        // The window gets 76% of the screen width and 80% of its height, truncated, so a 1080 by
        // 1920 screen gives 820 by 1536 pixels.
        int dialogWidth = (int) (metrics.widthPixels * 0.76);
        int dialogHeight = (int) (metrics.heightPixels * 0.8);

        param.width = dialogWidth;
        param.height = dialogHeight;

        window.setAttributes(param);
    }

    public void onAdClick(View view) {
        // Opening the link is left to InterAdEvent subscribers, and the dialog stays open after
        // posting.
        EventBus.getDefault().post(new InterAdEvent(linkUrl));
    }

    public void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A failure while recycling is only printed, so view teardown always finishes.
        try {
            if (bitmap != null) {
                bitmap.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The reference is dropped so the recycled bitmap is not used again.
        bitmap = null;
    }
}
