/*
 * Builds the tweet screen from an intent that carries the text and an optional character id. It
 * resolves the image stream to attach and hands both to TwitterViewModel, which the layout binds
 * to. A tap handled by onTweet goes to the view model together with the tweet button, and a
 * TweetSuccessEvent from the default EventBus then closes the screen.
 */
package jp.pelvivio.gesu.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;

import javax.inject.Inject;

import jp.pelvivio.gesu.MyApplication;
import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.common.ActivityTransitionUtils;
import jp.pelvivio.gesu.common.ResourceUtil;
import jp.pelvivio.gesu.common.event.TweetSuccessEvent;
import jp.pelvivio.gesu.databinding.ActivityTwitterBinding;
import jp.pelvivio.gesu.infra.dao.orma.CharactersDao;
import jp.pelvivio.gesu.presentation.viewmodel.TwitterViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ツイート画面。Posts the text with the character's share image (other_share without a character)
 * and returns RESULT_OK once the tweet is sent.
 */
public class TwitterActivity extends AppCompatActivity {
    private static final String KEY_CHARACTER_ID = "character_id";
    private static final String KEY_TEXT = "text";

    @Inject
    CharactersDao charactersDao;

    private ActivityTwitterBinding binding;
    private TwitterViewModel viewModel;

    public static Intent createIntent(Context context) {
        // Passes -1 as the character id, which onCreate treats as no character, together with a
        // fixed share text.
        return createIntent(context, -1, "【ゲス充】ゲス恋？リア充？理性崩壊…！禁断のチャット型恋愛ゲームアプリ #ゲス充\nhttps://app.example/");
    }

    public static Intent createIntent(Context context, int character_id, String text) {
        return new Intent(context, TwitterActivity.class)
                .putExtra(KEY_CHARACTER_ID, character_id)
                .putExtra(KEY_TEXT, text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before charactersDao is read below, or the field is still null when a character
        // id is given.
        MyApplication.appComponent.inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_twitter);
        ButterKnife.bind(this);

        // getResId gives 0 for an unknown name; the generic share image is used then.
        int character_id = getIntent().getIntExtra(KEY_CHARACTER_ID, -1);
        // Example: id -1 skips the lookup and leaves resId 0, while any other id looks up that
        // character's img_share name.
        int resId = character_id == -1 ? 0 : ResourceUtil.getResId(charactersDao.selectCharacter(character_id).img_share);
        TextView toastView = new TextView(this);
        toastView.setText("ツイートしました");
        // The view model receives an open stream of the chosen raw resource and a view that holds
        // the confirmation text.
        viewModel = new TwitterViewModel(toastView, getResources().openRawResource(resId != 0 ? resId : R.drawable.other_share));
        binding.setViewModel(viewModel);
        viewModel.init(getIntent().getStringExtra(KEY_TEXT));

        // Stays subscribed until onDestroy unregisters it; dropping that call would leave the
        // finished activity registered on the shared bus.
        EventBus.getDefault().register(this);
    }

    public void onTweet() {
        viewModel.onTweetButton(binding.tweetButton);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTweetSuccessEvent(TweetSuccessEvent event) {
        setResult(RESULT_OK);
        finish();
        ActivityTransitionUtils.verticalBackSlide(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
