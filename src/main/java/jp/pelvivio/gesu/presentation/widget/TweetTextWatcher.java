/*
 * Adapts TextWatcher so that subclasses implement a single callback. It receives the changed text
 * as a String, and the before and after hooks do nothing.
 */
package jp.pelvivio.gesu.presentation.widget;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class TweetTextWatcher implements TextWatcher {
    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The positions (start, before, count) are dropped, and only the full current text is
        // passed on.
        onTextChanged(s.toString());
    }

    public abstract void onTextChanged(String text);
}
