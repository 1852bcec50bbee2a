/*
 * Shows a list of UserStates items with sticky section headers and forwards lifecycle calls and
 * row clicks to a Tab0Presenter. onAttach creates the presenter before onCreateView, which builds
 * the adapter from the presenter's getList and getCharacterList, so that order is required. The
 * inflated view is kept in root_view and reused when the view is created again, while
 * presenter.onCreateView runs on every creation. The settings menu item posts a transition event
 * on the default EventBus instead of navigating itself.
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

import com.trello.rxlifecycle.components.support.RxFragment;

import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.common.event.FragmentTransitionEvent;
import jp.pelvivio.gesu.domain.model.entity.realm.UserStates;
import jp.pelvivio.gesu.presentation.adapter.Tab0Adapter;
import jp.pelvivio.gesu.presentation.presenter.fragment.Tab0Presenter;

import org.greenrobot.eventbus.EventBus;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class Tab0Fragment extends RxFragment {


    public View root_view;
    public Tab0Presenter presenter;

    public StickyListHeadersListView listView;

    public Tab0Adapter adapter;

    synchronized public static Tab0Fragment newInstance() {
        return new Tab0Fragment();
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
        // Without this, onCreateOptionsMenu is never called and the settings item never appears.
        setHasOptionsMenu(true);

        // A new presenter is made on every attach; onCreateView reads its lists, so it must exist
        // first.
        presenter = new Tab0Presenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // root_view is a field that outlives onDestroyView, so returning to this tab reattaches
        // the same view, adapter and click listener instead of inflating again.
        if (root_view == null) {
            root_view = inflater.inflate(R.layout.fragment_tab0, container, false);

            listView = (StickyListHeadersListView) root_view.findViewById(R.id.list_view);

            adapter = new Tab0Adapter(getActivity().getApplicationContext(), presenter.getList(), presenter.getCharacterList());
            listView.setAdapter(adapter);
            listView.setDrawingListUnderStickyHeader(true);
            listView.setAreHeadersSticky(true);

            listView.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
                // Each row is cast to UserStates, so the adapter must only return UserStates items
                // or this throws ClassCastException.
                presenter.onClickListView((UserStates) listView.getItemAtPosition(position));
            });
        }
        // Runs on every view creation, including when the cached view is reused.
        presenter.onCreateView();

        return root_view;
    }
    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.fragment_other, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_setting) {
            // Returning true marks the settings item as handled; any other item falls through to
            // the superclass.
            EventBus.getDefault().post(FragmentTransitionEvent.createTab4());
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();

        presenter.onDestroyView();
    }


}
