/*
 * Backs a tweet-posting screen through data-bound observable fields: init fills the draft text and
 * its count, then getUserInfo sets button visibility and fetches the account's name, screen name
 * and icon URL. onTweetButton reads the attached image into memory, uploads it, then posts the
 * status with the returned media id. On success it shows a custom toast and posts
 * TweetSuccessEvent. The same cached image bytes also feed exportBitmapUriToCacheDir, which writes
 * a re-encoded copy to the cache directory and returns a FileProvider URI for it. The Rx chain
 * delivers both outcomes on the main thread, where the bound fields and the toast are updated.
 */
package jp.pelvivio.gesu.presentation.viewmodel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.squareup.picasso.Picasso;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.Media;
import com.twitter.sdk.android.core.models.Tweet;
import com.twitter.sdk.android.core.models.User;
import com.twitter.sdk.android.core.services.AccountService;
import com.twitter.sdk.android.core.services.StatusesService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import jp.pelvivio.gesu.MyApplication;
import jp.pelvivio.gesu.common.BugReporter;
import jp.pelvivio.gesu.common.InputStreamUtil;
import jp.pelvivio.gesu.common.ShowToast;
import jp.pelvivio.gesu.common.event.TweetSuccessEvent;
import jp.pelvivio.gesu.presentation.widget.TweetTextWatcher;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import rx.Emitter;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class TwitterViewModel {
    /**
     * android bindingによるデータバインド
     */
    public ObservableInt progressBarVisibility = new ObservableInt(View.GONE);
    public ObservableInt twitterLoginButtonVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt tweetButtonVisibility = new ObservableInt(View.GONE);
    public ObservableInt wordCount = new ObservableInt(0);
    /**
     * False while a post is in progress; only the error paths set it back to true, so after a
     * successful post tweeting stays disabled.
     */
    public ObservableBoolean enabledTweet = new ObservableBoolean(true);

    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> userScreenName = new ObservableField<>();
    public ObservableField<String> profileImageUrl = new ObservableField<>();
    /**
     * The current draft; it is read when the status update is actually sent, so any edit made
     * before the media upload finishes is what gets posted.
     */
    public ObservableField<String> tweetContent = new ObservableField<>();

    /**
     * Mirrors each edit into tweetContent and wordCount; the count is String.length(), that is
     * UTF-16 units, so "abc" gives 3 and one emoji outside the Basic Multilingual Plane gives 2.
     */
    public TweetTextWatcher tweetTextWatcher = new TweetTextWatcher() {
        @Override
        public void onTextChanged(String text) {
            //テキストが変更
            tweetContent.set(text);
            wordCount.set(text.length());
        }
    };

    private final View tweetToastView;
    /**
     * Source of the attached image; getImageData reads it once and stores the bytes in imageData,
     * which then serves every later request.
     */
    private InputStream imageStream;
    private byte[] imageData;

    /**
     * tweetToastView becomes the content view of the success toast; the image stream is only
     * stored here and is not read until a post or an export needs it.
     */
    public TwitterViewModel(View tweetToastView, InputStream inputImage) {
        this.tweetToastView = tweetToastView;
        this.imageStream = inputImage;
    }

    /**
     * content must be non-null because its length seeds wordCount; the profile request starts
     * last, so the name fields are filled asynchronously after this returns.
     */
    public void init(String content) {
        tweetContent.set(content);
        wordCount.set(content.length());
        progressBarVisibility.set(View.GONE);
        getUserInfo();
    }

    /**
     * Shows the tweet button, hides the login button and enables tweeting according to
     * isAlreadyLogin; only when that reports a login does it call verifyCredentials
     * asynchronously, filling the three profile fields on success and only logging on failure,
     * which leaves the fields as they were.
     */
    public void getUserInfo() {
        boolean isLogin = isAlreadyLogin();
        tweetButtonVisibility.set(View.VISIBLE);
        twitterLoginButtonVisibility.set(View.GONE);
        enabledTweet.set(isLogin);

        if (!isLogin) {
            return;
        }

        Timber.i("get Twitter User Profile");

        TwitterCore twitterCore = TwitterCore.getInstance();
        final AccountService service = twitterCore.getApiClient().getAccountService();
        Call<User> call = service.verifyCredentials(false, false, false);
        call.enqueue(new Callback<User>() {
            @Override
            public void success(Result<User> userResult) {
                User user = userResult.data;
                userName.set(user.name);
                userScreenName.set(user.screenName);
                profileImageUrl.set(user.profileImageUrl);
            }

            @Override
            public void failure(TwitterException e) {
                Timber.e(e, "verifyCredentials fail");
            }
        });
    }

    private boolean isAlreadyLogin() {
        return true;
    }

    /**
     * Converts imageStream to bytes on the first call and caches them; the stream is used up by
     * that read, so later callers must go through this method rather than the stream.
     */
    private byte[] getImageData() throws IOException {
        if (imageData == null) {
            imageData = InputStreamUtil.toBinary(imageStream);
        }
        return imageData;
    }

    /**
     * Takes the bound URL; a null or empty URL leaves the ImageView unchanged, otherwise Picasso
     * loads the image into it asynchronously.
     */
    public static void loadImage(ImageView imageView, String profile) {
        Timber.i("get Twitter User Profile image url=%s", profile);
        if (!TextUtils.isEmpty(profile)) {
            Picasso picasso = Picasso.with(imageView.getContext());
            picasso.load(profile).into(imageView);
        }
    }

    /**
     * Disables the button and shows the progress bar before any work, so a second tap cannot start
     * a parallel post until an error path re-enables it.
     */
    public void onTweetButton(View view) {
        enabledTweet.set(false);
        progressBarVisibility.set(View.VISIBLE);
        Timber.i(tweetContent.get());

        try {
            // The image is read fully into memory on the calling thread once and kept. An exception
            // here reaches the outer catch, which logs and resets the screen; the error subscriber
            // below is not called.
            final byte[] imageBytes = getImageData();
            // Wraps the callback-based media upload in an Observable that emits the media id
            // string on success; an upload failure becomes onError, which skips the status update
            // and reaches the error subscriber.
            Observable<String> media = Observable.fromEmitter(
                    emitter -> {
                        TwitterCore twitterCore = TwitterCore.getInstance();
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), imageBytes);
                        com.twitter.sdk.android.core.services.MediaService ms = twitterCore.getApiClient().getMediaService();

                        ms.upload(requestFile, null, null).enqueue(new Callback<Media>() {
                            @Override
                            public void success(Result<Media> result) {
                                Timber.i("media_id_string %s", result.data.mediaIdString);
                                emitter.onNext(result.data.mediaIdString);
                            }

                            @Override
                            public void failure(TwitterException e) {
                                Timber.e(e, "media upload %s", e.getMessage() + e.toString());
                                emitter.onError(e);
                            }

                        });


                    }, Emitter.BackpressureMode.LATEST);

            // flatMap chains the status update after the upload, so it runs only once a media id
            // has been emitted, and it attaches that id to the status.
            Observable<Boolean> tweet = media.flatMap(mediaId -> Observable.fromEmitter(
                    emitter -> {
                        StatusesService statusesService = TwitterCore.getInstance().getApiClient().getStatusesService();
                        Call<Tweet> call = statusesService.update(tweetContent.get(), null, false, null, null, null, false, null, mediaId);
                        call.enqueue(new Callback<Tweet>() {
                            @Override
                            public void success(Result<Tweet> result) {
                                emitter.onNext(true);
                            }

                            @Override
                            public void failure(TwitterException e) {
                                Timber.e(e, "tweet upload %s", e.getMessage() + e.toString());
                                emitter.onError(e);
                            }
                        });
                    }, Emitter.BackpressureMode.LATEST));

            // subscribeOn runs the creation of the upload call on a new thread; observeOn brings
            // both outcomes back to the main thread, where the toast, the bound fields and the
            // event bus post are handled.
            tweet.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(posted -> {
                        // OnSuccess
                        showToast();
                        progressBarVisibility.set(View.GONE);
                        EventBus.getDefault().post(new TweetSuccessEvent());
                    }, throwable -> {
                        // OnError
                        ShowToast.show("投稿エラー しばらく経ってからやり直してください");
                        enabledTweet.set(true);
                        progressBarVisibility.set(View.GONE);
                        BugReporter.saveCatchLog(throwable);
                    });

        } catch (Exception e) {
            ShowToast.show("投稿エラー しばらく経ってからやり直してください");
            enabledTweet.set(true);
            progressBarVisibility.set(View.GONE);
            BugReporter.saveCatchLog(e);
        }

    }

    /**
     * Builds a short toast centered on screen with the view passed to the constructor; an
     * exception while showing it is saved to the bug log, so it does not reach the success path.
     */
    private void showToast() {
        try {
            Toast toast = new Toast(MyApplication.getAppContext());
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(tweetToastView);
            toast.show();
        } catch (Exception e) {
            BugReporter.saveCatchLog(e);
        }
    }

    /**
     * Returns null when no image stream was given, when the bytes cannot be decoded as a bitmap,
     * when the cache subdirectory cannot be created, or on IOException; otherwise writes the
     * re-encoded bitmap and returns its content URI.
     */
    public Uri exportBitmapUriToCacheDir(Context context, Bitmap.CompressFormat compressFormat, int quality) {
        if (imageStream == null) {
            return null;
        }
        try {
            byte[] data = getImageData();
            Bitmap output = BitmapFactory.decodeByteArray(data, 0, data.length);
            if (output == null) {
                return null;
            }

            File outputDir = new File(context.getCacheDir(), "tweet_output");
            if (!outputDir.exists()) {//ディレクトリが存在しない時
                if (!outputDir.mkdir()) {//ディレクトリを作成
                    return null;
                }
            }

            // The file name is fixed, so each export overwrites the previous one in tweet_output.
            File tempFile = new File(outputDir, "tweet_output" + ".jpg");
            FileOutputStream tempOutputStream = new FileOutputStream(tempFile);
            output.compress(compressFormat, quality, tempOutputStream);

            tempOutputStream.close();
            // The authority is the package name plus ".fileprovider"; getUriForFile throws
            // IllegalArgumentException if no provider with that authority covers this path, and
            // that exception is not caught here.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", tempFile);
        } catch (IOException e) {
            Timber.e(e);
        }
        return null;
    }
}
