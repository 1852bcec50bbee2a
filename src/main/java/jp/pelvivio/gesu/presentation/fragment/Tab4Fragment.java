/*
 * Shows a grid of images: four fixed tiles decoded from app resources and up to eleven ad tiles
 * filled by setAd, with every click passed to Tab4Presenter.onClick. onAttach creates the
 * presenter. On first creation only, onCreateView binds the layout, gathers the eleven ad
 * ImageViews and their grids into parallel arrays, and waits for layout to learn the tile size.
 * setAd reuses that size, stored in width and height, to scale the ad images, and records each
 * grid's link URL in presenter.link_url for the presenter to use on click.
 */
package jp.pelvivio.gesu.presentation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.List;

import jp.pelvivio.gesu.MyApplication;
import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.common.ResourceUtil;
import jp.pelvivio.gesu.common.event.FragmentTransitionEvent;
import jp.pelvivio.gesu.databinding.FragmentTab4Binding;
import jp.pelvivio.gesu.domain.model.vo.RiajuTab4Ad;
import jp.pelvivio.gesu.presentation.presenter.fragment.Tab4Presenter;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class Tab4Fragment extends RxFragment implements View.OnClickListener {


    public View root_view;
    public Tab4Presenter presenter;

    public FragmentTab4Binding binding;

    /**
     * grids[i] pairs with img_views[i] by index; setAd depends on both arrays having the same
     * order and length.
     */
    public LinearLayout[] grids;
    /**
     * Side of a square tile in pixels, taken from imageGrid1's measured height; 0 until the first
     * layout pass runs.
     */
    private int width, height;

    public ImageView[] img_views;

    synchronized public static Tab4Fragment newInstance() {
        return new Tab4Fragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setHasOptionsMenu(true);
        presenter = new Tab4Presenter(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (root_view == null) {
            binding = FragmentTab4Binding.inflate(inflater, container, false);
            binding.setOnClickListener(this);

            // 初期化
            img_views = new ImageView[]{binding.imageGrid5, binding.imageGrid6, binding.imageGrid7,
                    binding.imageGrid8, binding.imageGrid9, binding.imageGrid10, binding.imageGrid11,
                    binding.imageGrid12, binding.imageGrid13, binding.imageGrid14, binding.imageGrid15};
            grids = new LinearLayout[]{binding.grid5, binding.grid6, binding.grid7, binding.grid8, binding.grid9,
                    binding.grid10, binding.grid11, binding.grid12, binding.grid13, binding.grid14, binding.grid15};


            root_view = binding.getRoot();


            //layoutが全て完了してから処理を行う
            ViewTreeObserver viewTreeObserver = binding.imageGrid1.getViewTreeObserver();
            // Views report size 0 before layout, so the four bitmaps are decoded only after the
            // view tree has been measured.
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The observer is fetched again because the one captured earlier may no longer
                    // be alive, and removing a listener from a dead observer throws.
                    ViewTreeObserver viewTreeObserver = binding.imageGrid1.getViewTreeObserver();
                    height = binding.imageGrid1.getHeight();
                    // Tiles are treated as squares: width copies height, so a 240-pixel-tall tile
                    // decodes at 240 x 240.
                    width = height;
                    // If layout reports height 0 the icons are skipped, and because the listener
                    // removes itself below, they are not retried for this view.
                    if (height != 0) {
                        //画像サイズによって動的にBitmapを変える
                        binding.imageGrid1.setImageBitmap(ResourceUtil.decodeSampledBitmapFromResource(R.drawable.tab4_line, width, height));
                        binding.imageGrid2.setImageBitmap(ResourceUtil.decodeSampledBitmapFromResource(R.drawable.tab4_twitter, width, height));
                        binding.imageGrid3.setImageBitmap(ResourceUtil.decodeSampledBitmapFromResource(R.drawable.tab4_facebook, width, height));
                        binding.imageGrid4.setImageBitmap(ResourceUtil.decodeSampledBitmapFromResource(R.drawable.tab4_stamp, width, height));
                    }
                    Timber.i("width=%d height=%d", width, height);
                    // Removed after the first callback so the decoding runs once rather than on
                    // every layout pass.
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                }
            });
        }

        presenter.onCreateView();

        return root_view;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    /**
     * 広告画像をグリッドに表示し、クリック時のリンク先URLを登録する
     *
     * @param mList
     */
    public void setAd(List<RiajuTab4Ad.OtherData.ArrayAdData> mList) {

        // index advances through img_views and grids in step with mList, so mList must hold at
        // most eleven entries; three ads, for example, fill imageGrid5 to imageGrid7 and leave the
        // rest unchanged.
        int index = 0;
        for (RiajuTab4Ad.OtherData.ArrayAdData ad_data : mList) {
            Timber.i(ad_data.image_url);
            // RGB_565 uses half the memory per pixel of ARGB_8888; the target size comes from the
            // layout callback, so setAd should run after that callback has set width and height.
            Glide.with(MyApplication.getAppContext()).asBitmap().load(ad_data.image_url)
                    .format(DecodeFormat
                            .PREFER_RGB_565)
                    .override(width, height)
                    .into(img_views[index]);

            //クリック時にURLが開けるようにする
            presenter.link_url.put(grids[index].getId(), ad_data.link_url);
            index++;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause is forwarded to the presenter; this fragment keeps no pause state of its own.
        presenter.onPause();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        // Fixed tiles and ad grids all arrive here; the presenter resolves ad targets through the
        // link_url entries that setAd stored.
        presenter.onClick(v);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.fragment_other, menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_setting) {
            EventBus.getDefault().post(FragmentTransitionEvent.createTab4());
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
