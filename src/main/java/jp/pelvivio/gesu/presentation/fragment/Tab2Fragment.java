/*
 * Shows a card list with a footer and passes lifecycle calls and footer clicks to a Tab2Presenter.
 * onAttach creates the presenter. On the first creation only, onCreateView builds a Tab2Adapter
 * from the presenter's lists and keeps the view in root_view for reuse. The footer button and the
 * footer root both route to onClick, which hands the clicked view to presenter.onClickFooter. The
 * adapter is destroyed in onDestroy rather than onDestroyView because the cached view and adapter
 * outlive a single view creation.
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
import android.widget.ListView;

import com.trello.rxlifecycle.components.support.RxFragment;

import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.common.event.FragmentTransitionEvent;
import jp.pelvivio.gesu.presentation.adapter.Tab2Adapter;
import jp.pelvivio.gesu.presentation.presenter.fragment.Tab2Presenter;

import org.greenrobot.eventbus.EventBus;

public class Tab2Fragment extends RxFragment implements View.OnClickListener {


    public View root_view;
    public Tab2Presenter presenter;

    public ListView card_listView;

    public Tab2Adapter adapter;

    public View footer;

    synchronized public static Tab2Fragment newInstance() {
        return new Tab2Fragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setHasOptionsMenu(true);
        presenter = new Tab2Presenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (root_view == null) {
            root_view = inflater.inflate(R.layout.fragment_tab2, container, false);

            // Inflated without a parent; it joins the hierarchy only through addFooterView below.
            footer = inflater.inflate(R.layout.listview_footer, null);

            // The button and the footer root share one listener, so presenter.onClickFooter has to
            // tell them apart by the view it receives.
            footer.findViewById(R.id.footer_btn).setOnClickListener(this);
            footer.findViewById(R.id.footer_root).setOnClickListener(this);

            card_listView = (ListView) root_view.findViewById(R.id.googlecards_listview);
            // The footer is added before setAdapter; older platform versions reject addFooterView
            // once an adapter is set.
            card_listView.addFooterView(footer);
            adapter = new Tab2Adapter(getActivity().getApplicationContext(), presenter.getList(), presenter.getCharacterList());
            card_listView.setAdapter(adapter);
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


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adapter stays null if onCreateView never ran, for example when the fragment is destroyed
        // before its view is built.
        if (adapter != null) {
            adapter.destroy();

        }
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
    public void onClick(View v) {
        // Every footer click goes to the presenter unchanged, with no filtering by id here.
        presenter.onClickFooter(v);
    }
}
