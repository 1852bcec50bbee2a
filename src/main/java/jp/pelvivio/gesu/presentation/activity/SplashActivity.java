/*
 * Shows a downsampled splash image and, through SplashPresenter, moves on once the needed read
 * permissions are granted. nextActivity picks the path by API level. On 33 and above it requests
 * READ_MEDIA_IMAGES and READ_MEDIA_AUDIO itself and handles the result under REQUEST_PERMISSION.
 * Where VersionCheck.moreThanMarshmallow holds, it delegates to
 * SplashActivityPermissionsDispatcher, and otherwise it transitions at once. Denials end in a
 * dialog pointing to app settings, or in finish.
 */
package jp.pelvivio.gesu.presentation.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.common.ResourceUtil;
import jp.pelvivio.gesu.common.VersionCheck;
import jp.pelvivio.gesu.presentation.presenter.activity.SplashPresenter;

import permissions.dispatcher.PermissionRequest;

public class SplashActivity extends AppCompatActivity {
    /**
     * Kept separate from the dispatcher's request code 0, so the API 33+ branch only handles its
     * own requests.
     */
    static final int REQUEST_PERMISSION = 5001;
    public final static String KEY_IS_NOTIFICATION = "a";
    public final static String KEY_CHARACTER_ID = "b";
    public final static String KEY_DIALOG_TEXT = "c";

    private SplashPresenter presenter;

    public SplashActivity() { super(); }

    public static Intent createIntent(Context context) {
        return new Intent(context, SplashActivity.class);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On API 33 and above, results are handled here. Below 33, every request code is routed to
        // the dispatcher.
        if (Build.VERSION.SDK_INT >= 33) {
            // 33以上
            if (requestCode == REQUEST_PERMISSION) {
                // Keeps the last non-granted result. For example, grants {GRANTED, DENIED} leave
                // DENIED, so showDialog runs. An empty result array also leads to showDialog
                // through the length check.
                int deniedResult = 0;
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        deniedResult = result;
                    }
                }
                if (grantResults.length > 0 && deniedResult == PackageManager.PERMISSION_GRANTED) {
                    transitionNextActivity();
                } else {
                    showDialog();
                }
            }
        } else {
            // 32以下
            SplashActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        presenter = new SplashPresenter(this);
        presenter.onCreate();
    }

    @Override
    protected void onResume() {
        super.onResume();

        ImageView imageView = findViewById(R.id.splash_image);
        // The bitmap is decoded again, sampled to about 1080x1548, on every resume.
        Bitmap bitmap = ResourceUtil.decodeSampledBitmapFromResource(R.drawable.splash, 1080, 1548);
        imageView.setImageBitmap(bitmap);
    }

    public void nextActivity() {
        if (Build.VERSION.SDK_INT >= 33) {
            // Both permissions are required. If either is missing, both are requested together.
            boolean readImagesPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
            boolean readAudioPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED;

            if (!readImagesPermission || !readAudioPermission) {
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{ Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO },
                        REQUEST_PERMISSION
                );
            } else {
                transitionNextActivity();
            }
        } else if (VersionCheck.moreThanMarshmallow()) {
            SplashActivityPermissionsDispatcher.transitionNextActivityWithPermissionCheck(this);
        } else {
            transitionNextActivity();
        }
    }

    public void transitionNextActivity() {
        presenter.transitionNextActivity();
    }

    /**
     * Called by the dispatcher when the user declines the rationale, or when permission is denied
     * while a rationale could still be shown.
     */
    void deniedAction() {
        finish();
    }

    /**
     * Not cancelable, so the user must pick a button. proceed re-requests the permissions, and
     * cancel leads to deniedAction.
     */
    void showRational(PermissionRequest request) {
        // メッセージ
        String message = getString(R.string.explanation);
        // ダイアログ生成
        new AlertDialog.Builder(this).setMessage(message)
                .setCancelable(false)
                // 許可ボタン
                .setPositiveButton(R.string.button_allow, (dialog, which) -> {
                    // このダイアログに対する応答を通知
                    // (これをすると、requestPermissions() が発行される)
                    request.proceed();
                })
                // 拒否ボタン
                .setNegativeButton(R.string.button_deny, (dialog, which) -> {
                    // このダイアログに対する応答を通知
                    // (これをすると、deniedAction() が呼ばれる)
                    request.cancel();
                })
                .show();
    }

    /**
     * Reached when denial comes with no rationale allowed, and the permission can then only be
     * granted in settings.
     */
    void showNeverAsk() {
        showDialog();
    }

    /**
     * Shared by the API 33+ denial path and showNeverAsk. Both buttons finish the activity, and
     * the positive one first opens this package's app details screen.
     */
    private void showDialog() {
        new AlertDialog.Builder(this).setTitle(getString(R.string.permission_title))
                .setMessage(getString(R.string.how_to_allow))
                .setCancelable(false)
                .setPositiveButton("設定画面へ", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                    finish();
                })
                .setNegativeButton("今はしない", (dialog, which) -> finish()).show();
    }

}
