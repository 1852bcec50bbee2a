/*
 * Shows the talk list as a ListView backed by Tab1Adapter, which is built with Tab1Presenter. The
 * presenter is created in onAttach. The view is inflated once and reused on later onCreateView
 * calls, and a tap on a row passes that row's UserStates to the presenter. The settings menu item
 * posts an event asking for tab 4 rather than opening a screen itself.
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
import android.widget.AdapterView;
import android.widget.ListView;

import com.trello.rxlifecycle.components.support.RxFragment;

import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.common.event.FragmentTransitionEvent;
import jp.pelvivio.gesu.domain.model.entity.realm.UserStates;
import jp.pelvivio.gesu.presentation.adapter.Tab1Adapter;
import jp.pelvivio.gesu.presentation.presenter.fragment.Tab1Presenter;

import org.greenrobot.eventbus.EventBus;

/**
 * トーク一覧。The presenter must exist before onCreateView because the adapter reads its lists.
 */
public class Tab1Fragment extends RxFragment {

    /**
     * Kept across onDestroyView, so a returning fragment reuses the same view tree and adapter.
     */
    public View root_view;
    public Tab1Presenter presenter;

    public ListView listView;

    public Tab1Adapter adapter;

    synchronized public static Tab1Fragment newInstance() {
        return new Tab1Fragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setHasOptionsMenu(true);
        presenter = new Tab1Presenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates and wires the list; presenter.onCreateView below still runs
        // on every call.
        if (root_view == null) {
            root_view = inflater.inflate(R.layout.fragment_tab1, container, false);

            listView = (ListView) root_view.findViewById(R.id.list_view);
            adapter = new Tab1Adapter(getActivity(), presenter);
            listView.setAdapter(adapter);

            listView.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) ->
                    presenter.onClickListView((UserStates) listView.getItemAtPosition(position)));
        }
        presenter.onCreateView();

        return root_view;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is told the view is gone, but root_view is kept for the next onCreateView.
        presenter.onDestroyView();
    }
}
