/*
 * Supplies the five main tabs of a pager: a new Tab0 to Tab4 fragment per position, and a custom
 * tab view per position for a PagerSlidingTabStrip. Tabs 1 and 3 show a numeric badge taken from
 * the preference keys "unread_count" and "alarm_release_count" when that count is positive. The
 * counts are read only when a tab view is built, so a changed count shows only after the tab views
 * are built again.
 */
package jp.pelvivio.gesu.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.astuetz.PagerSlidingTabStrip;

import jp.pelvivio.gesu.MyApplication;
import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.infra.pref.PrefUtil;
import jp.pelvivio.gesu.presentation.fragment.Tab0Fragment;
import jp.pelvivio.gesu.presentation.fragment.Tab1Fragment;
import jp.pelvivio.gesu.presentation.fragment.Tab2Fragment;
import jp.pelvivio.gesu.presentation.fragment.Tab3Fragment;
import jp.pelvivio.gesu.presentation.fragment.Tab4Fragment;

public class MyPagerAdapter extends FragmentPagerAdapter implements PagerSlidingTabStrip.CustomTabProvider {

    public MyPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return Tab0Fragment.newInstance();
            case 1:
                return Tab1Fragment.newInstance();
            case 2:
                return Tab2Fragment.newInstance();
            case 3:
                return Tab3Fragment.newInstance();
            // Any position past 3 yields Tab4Fragment, so the count of 5 keeps positions 0 to 4
            // mapped one to one.
            default:
                return Tab4Fragment.newInstance();
        }
    }

    /**
     * Selection changes need no tab view update; both callbacks are empty.
     */
    @Override
    public void tabSelected(View tab) {

    }

    @Override
    public void tabUnselected(View tab) {

    }

    @Override
    public View getCustomTabView(ViewGroup parent, int position) {
        // Views are inflated from the application context rather than from the parent's context.
        LayoutInflater inflater = LayoutInflater.from(MyApplication.getAppContext());
        switch (position) {
            case 0:
                return inflater.inflate(R.layout.tab_0, parent, false);
            case 1:
                int unread_count = PrefUtil.getInt("unread_count");
                // A zero or negative count leaves new_talk as the layout defines it.
                if(unread_count > 0 ) {
                    View tab_view = inflater.inflate(R.layout.tab_1, parent, false);
                    TextView new_talk = (TextView) tab_view.findViewById(R.id.new_talk);
                    new_talk.setText(String.valueOf(unread_count));
                    new_talk.setVisibility(View.VISIBLE);
                    return tab_view;
                } else {
                    return inflater.inflate(R.layout.tab_1, parent, false);
                }

            case 2:
                return inflater.inflate(R.layout.tab_2, parent, false);
            case 3:
                int release_count = PrefUtil.getInt("alarm_release_count");
                if(release_count > 0 ) {
                    View tab_view = inflater.inflate(R.layout.tab_3, parent, false);
                    // The tab_3 layout reuses the new_talk id for its badge.
                    TextView new_talk = (TextView) tab_view.findViewById(R.id.new_talk);
                    new_talk.setText(String.valueOf(release_count));
                    new_talk.setVisibility(View.VISIBLE);
                    return tab_view;
                } else {
                    return inflater.inflate(R.layout.tab_3, parent, false);
                }
            case 4:
            default:
                return inflater.inflate(R.layout.tab_4, parent, false);
        }
    }

    @Override
    public int getCount() {
        // Must match the cases handled in getItem and getCustomTabView.
        return 5;
    }
}
