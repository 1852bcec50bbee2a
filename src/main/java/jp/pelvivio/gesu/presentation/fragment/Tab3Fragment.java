/*
 * Shows the alarm list through a data-bound layout and, on each resume, shows or hides an
 * empty-state panel and a tutorial hint. onAttach creates a Tab3Presenter, and onCreateView builds
 * a Tab3Adapter from the presenter's list on the first creation only, reusing root_view later. The
 * binding takes this fragment as its click listener, so the fab, the empty panel and the
 * voice-release area all reach onClick. Options-menu selection is handed entirely to the
 * presenter, and its result is returned.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.databinding.FragmentTab3Binding;
import jp.pelvivio.gesu.infra.pref.PrefUtil;
import jp.pelvivio.gesu.presentation.adapter.Tab3Adapter;
import jp.pelvivio.gesu.presentation.presenter.fragment.Tab3Presenter;

import timber.log.Timber;

public class Tab3Fragment extends Fragment implements View.OnClickListener {


// ビューを保持するために必要
    public View root_view;
    /**
     * Kept together with root_view; onResume reads it, so it must be set by the first
     * onCreateView.
     */
    public FragmentTab3Binding binding;

    public Tab3Adapter adapter;

    public Tab3Presenter presenter;

    synchronized public static Tab3Fragment newInstance() {
        return new Tab3Fragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setHasOptionsMenu(true);
        presenter = new Tab3Presenter(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //ビューを保持するために必要
        if (root_view == null) {


            binding = FragmentTab3Binding.inflate(inflater, container, false);
            // 初期化
            adapter = new Tab3Adapter(((AppCompatActivity) getActivity()).getSupportActionBar().getThemedContext(), this, presenter.getList());
            binding.alarmListView.setAdapter(adapter);

            // Links the fab to the alarm list so it can react to the list's scrolling.
            binding.fab.attachToListView(binding.alarmListView);

            // The layout's click bindings call this listener, which routes to onClick by view id.
            binding.setOnClickListener(this);

            root_view = binding.getRoot();

        }


        presenter.onCreateView();

        return root_view;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();

        // Checked on every resume, so the empty panel follows the presenter's current state, not
        // the state when the view was built.
        if (presenter.canUseAlarm()) {
            binding.rootTab3Nothing.setVisibility(View.GONE);
        } else {
            binding.rootTab3Nothing.setVisibility(View.VISIBLE);
        }



        // The hint stays visible until the "alarm_tutorial" preference is true; this fragment only
        // reads that flag and never sets it.
        if (!PrefUtil.getBool("alarm_tutorial")) {
            //チュートリアル表示
            binding.addTutorial.setVisibility(View.VISIBLE);
        } else {
            binding.addTutorial.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.fab:
                presenter.onNewAlarm();
                break;
            case R.id.root_tab3_nothing:
                // The empty panel has a listener so that it takes the tap; the tap is only logged.
                Timber.i("Do Nothing");
                break;
            case R.id.root_voice_release:
                // The tag lookup keeps repeated taps from opening a second copy of the dialog.
                if (getFragmentManager().findFragmentByTag("HowToReleaseVoice") == null) {
                    HowToReleaseVoiceDialogFragment fragment = new HowToReleaseVoiceDialogFragment();
                    fragment.show(getFragmentManager(), "HowToReleaseVoice");
                }
                break;

        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_alarm, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Whether the item counts as handled is decided by the presenter, including for items this
        // menu did not add.
        return presenter.onOptionsItemSelected(item);
    }
}
