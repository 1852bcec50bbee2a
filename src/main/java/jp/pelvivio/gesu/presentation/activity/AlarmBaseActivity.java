/*
 * Common base for the two alarm screens: it holds a presenter field and requires a setTimeView
 * that shows a time string.
 */
package jp.pelvivio.gesu.presentation.activity;

import androidx.appcompat.app.AppCompatActivity;

import jp.pelvivio.gesu.presentation.presenter.activity.AlarmPresenter;

abstract public class AlarmBaseActivity extends AppCompatActivity {
    public AlarmPresenter presenter;

    abstract public void setTimeView(String time);
}
