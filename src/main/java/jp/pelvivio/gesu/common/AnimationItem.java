/*
 * Plays a sequence of Animations one after another on a single View, in the order they were added.
 * Each added animation gets this object as its listener, startAnime plays the first one, and every
 * onAnimationEnd starts the next. After the last one ends, the view is set to GONE, an
 * AnimationFinishEvent is posted on the default EventBus and the map is released, so an instance
 * runs one sequence only.
 */
package jp.pelvivio.gesu.common;

import android.view.View;
import android.view.animation.Animation;

import java.util.HashMap;

import jp.pelvivio.gesu.common.event.AnimationFinishEvent;

import org.greenrobot.eventbus.EventBus;

public class AnimationItem implements Animation.AnimationListener {

  // アニメーションと実行順を保持するためのマップ
  //Keyにアニメーションの実行順を設定する
  private HashMap<Integer, Animation> animeMap = new HashMap<>();

  // 現在実行中のアニメーション(Key)
  private int currentKey;

  // アニメーション発生元のView
  private View view;

  public Animation getAnimeMap(int key) {
    return animeMap.get(key);
  }

  public void addAnimeMap(Animation setanimation) {
    // The key equals the current size, so keys run 0, 1, 2 in insertion order.
    int key = getAnimeMapSize();
    animeMap.put(key, setanimation);
    setanimation.setAnimationListener(this);
  }

  public int getAnimeMapSize() {
    return animeMap.size();
  }

  /**
   * アニメーション処理の開始.
   *
   * @param view アニメーションさせるView
   */
  public void startAnime(View view) {

    //Viewの保持
    this.view = view;

    //Keyを0(登録したアニメーションの最初)にする
    currentKey = 0;

    int max = getAnimeMapSize();
    // With an empty map nothing starts, and no finish event is ever posted.
    if (currentKey < max) {
      Animation animation = getAnimeMap(currentKey);
      currentKey++;

      //アニメーションの開始時にViewを見えるようにする
      view.setVisibility(View.VISIBLE);

      //開始
      view.startAnimation(animation);
    }
  }

  /**
   * 次に登録されたアニメーション処理を呼び出すメソッド(アニメーションループ中はループ).
   *
   * @return true:アニメーション処理の再開 false:停止
   */

  public boolean nextAnime() {
    int max = getAnimeMapSize();
    // currentKey already points at the next index. With three animations: start plays 0, and the
    // key becomes 1; the ends play 1 and 2, and the key becomes 3; the third end finds 3 is not
    // less than 3 and returns false.
    if (currentKey < max) {
      Animation anime = getAnimeMap(currentKey);

      currentKey++;

      //アニメーションの開始時にViewを見えるようにする
      view.setVisibility(View.VISIBLE);

      //開始
      view.startAnimation(anime);
      return true;
    } else {
      return false;
    }
  }

  @Override
  public void onAnimationStart(Animation animation) {
  }

  @Override
  public void onAnimationEnd(Animation animation) {

    boolean loopStatus = nextAnime();
    if (!loopStatus) {
      //もしループが停止するときは全部終わったときなのでViewを見えなくする
      view.setVisibility(View.GONE);

      EventBus.getDefault().post(new AnimationFinishEvent());
      releaseMemory();
    }
  }

  private void releaseMemory() {
    animeMap.clear();
    animeMap = null;
    view = null;
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
  }

}
