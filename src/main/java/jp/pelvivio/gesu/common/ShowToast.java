package jp.pelvivio.gesu.common;

import android.widget.Toast;

import jp.pelvivio.gesu.MyApplication;

public class ShowToast {

    /**
     * Short toast on the application context; call it on the main thread.
     */
    public static void show(String text) {
        Toast.makeText(MyApplication.getAppContext(), text, Toast.LENGTH_SHORT).show();
    }
}
