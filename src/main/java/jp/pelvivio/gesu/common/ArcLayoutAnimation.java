/*
 * Animates the items of an ArcLayout so they fly out from a center view and fly back into it.
 * showMenu offsets each child onto the center and plays all the children together back to their
 * layout positions, with two full spins and an overshoot over 400 ms. hideMenu plays the reverse
 * with an anticipate curve, then makes the menu container invisible, and each item's translation
 * is reset when its own animation ends. The offsets are read from current sizes and positions, so
 * the views must already be laid out.
 */
package jp.pelvivio.gesu.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;

import com.ogaclejapan.arclayout.ArcLayout;

import java.util.ArrayList;
import java.util.List;

public class ArcLayoutAnimation {

  private ArcLayoutAnimation() {
  }

  public static void showMenu(View centerView, ArcLayout arcLayout) {
    List<Animator> animList = new ArrayList<>();

    int count = arcLayout.getChildCount();
    for (int i = 0; i < count; i++) {
      Animator animator = createShowItemAnimator(arcLayout.getChildAt(i), centerView);
      animList.add(animator);
    }

    AnimatorSet animSet = new AnimatorSet();
    // A duration set on the AnimatorSet overrides the duration of every child animator.
    animSet.setDuration(400);
    animSet.setInterpolator(new OvershootInterpolator());
    animSet.playTogether(animList);
    animSet.start();
  }

  public static void hideMenu(final View menuLayout, View centerView, ArcLayout arcLayout) {
    List<Animator> animList = new ArrayList<>();
    // Children are collected in reverse, but playTogether starts them all at the same moment.
    for (int i = arcLayout.getChildCount() - 1; i >= 0; i--) {
      Animator animator = createHideItemAnimator(arcLayout.getChildAt(i), centerView);
      animList.add(animator);
    }

    AnimatorSet animSet = new AnimatorSet();
    animSet.setDuration(400);
    animSet.setInterpolator(new AnticipateInterpolator());
    animSet.playTogether(animList);
    animSet.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Runs once every item has reached the center, hiding the whole menu.
        menuLayout.setVisibility(View.INVISIBLE);
      }
    });
    animSet.start();
  }

  private static Animator createShowItemAnimator(final View item, View centerView) {

    // dx is the horizontal midpoint of centerView minus the item's x, and dy is the difference
    // between their top edges. For example, a width of 200 and an item x of 60 give dx = 40. getX
    // includes any translation already applied to the item.
    float dx = (centerView.getWidth() / 2.0f) - (item.getX());
    float dy = centerView.getY() - item.getY();

    // The start state is applied before the animator starts, so no frame shows the item at its
    // final position first.
    item.setRotation(0f);
    item.setTranslationX(dx);
    item.setTranslationY(dy);

    // Rotation from 0 to 720 is two full turns while the item slides from the center back to its
    // layout position.
    return ObjectAnimator.ofPropertyValuesHolder(
        item,
        AnimatorUtils.rotation(0f, 720f),
        AnimatorUtils.translationX(dx, 0f),
        AnimatorUtils.translationY(dy, 0f)
    );
  }

  private static Animator createHideItemAnimator(final View item, View centerView) {
    final float dx = (centerView.getWidth() / 2.0f) - (item.getX());
    final float dy = centerView.getY() - item.getY();

    Animator anim = ObjectAnimator.ofPropertyValuesHolder(
        item,
        AnimatorUtils.rotation(720f, 0f),
        AnimatorUtils.translationX(0f, dx),
        AnimatorUtils.translationY(0f, dy)
    );

    // Clearing the translation returns the hidden item to its layout position, so the next
    // showMenu reads getX without a leftover offset.
    anim.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        item.setTranslationX(0f);
        item.setTranslationY(0f);
      }
    });

    return anim;
  }

  /**
   * ObjectAnimator looks up the View setter by property name, so these strings must match
   * setRotation, setTranslationX and the other setters.
   */
  private static class AnimatorUtils {
    public static final String ROTATION = "rotation";
    public static final String TRANSLATION_X = "translationX";
    public static final String TRANSLATION_Y = "translationY";
    public static final String SCALE_X = "scaleX";
    public static final String SCALE_Y = "scaleY";

    public static PropertyValuesHolder rotation(float... values) {
      return PropertyValuesHolder.ofFloat(ROTATION, values);
    }

    public static PropertyValuesHolder translationX(float... values) {
      return PropertyValuesHolder.ofFloat(TRANSLATION_X, values);
    }

    public static PropertyValuesHolder translationY(float... values) {
      return PropertyValuesHolder.ofFloat(TRANSLATION_Y, values);
    }

    public static PropertyValuesHolder scaleX(float... values) {
      return PropertyValuesHolder.ofFloat(SCALE_X, values);
    }

    public static PropertyValuesHolder scaleY(float... values) {
      return PropertyValuesHolder.ofFloat(SCALE_Y, values);
    }
  }
}
