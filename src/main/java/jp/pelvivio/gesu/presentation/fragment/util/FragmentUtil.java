/*
 * Drives fragment screen changes. A static map links each Tag to a Fragment class. replace and add
 * first look for a fragment under the tag's name and build one from the registered class only if
 * none exists, then commit a transaction with an optional custom animation and back-stack entry. A
 * tag must be registered before replace or add can create its fragment, and the map is shared by
 * every caller for the life of the process. add also hides the fragment tagged MAIN, so the new
 * fragment is shown over it instead of replacing it.
 */
package jp.pelvivio.gesu.presentation.fragment.util;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.HashMap;
import java.util.Map;

import jp.pelvivio.gesu.R;

/**
 * <PRE>
 * NOTE:画面遷移を担うユーティリティ
 * </PRE>
 */
public class FragmentUtil {

    @SuppressLint("UseSparseArrays")
    private static Map<Tag, Class> fragmentClasses = new HashMap<>();

    public enum Animation {NON, HORIZONTAL, VERTICAL, FADE}

    /**
     * NOTE:Fragmentを管理するためのタグ定義
     */
    public enum Tag {
        MAIN, REPEAT, SOUND, VOICE;
    }

    private FragmentUtil() {
    }

    /**
     * Fragment登録処理
     *
     * @param tag      タグ名
     * @param clazz    対象
     */
    public static void register(@NonNull Tag tag, @NonNull Class clazz) {
        fragmentClasses.put(tag, clazz);
    }

    /**
     * Fragment取得処理
     *
     * @param tag タグ名
     */
    public static Class get(@NonNull Tag tag) {
        return fragmentClasses.get(tag);
    }

    /**
     * replace処理
     *
     * @param transactor fragmentManager
     * @param container  container
     * @param tag        タグ名
     * @param args       引数
     */
    public static void replace(@NonNull FragmentManager transactor,
                               @IdRes int container,
                               @NonNull Tag tag,
                               Bundle args,
                               Animation anim) {
        replace(transactor, container, tag, args, anim, true);
    }

    /**
     * replace処理
     *
     * @param transactor fragmentManager
     * @param container  container
     * @param tag        タグ名
     * @param args       引数
     */
    public static void replace(@NonNull FragmentManager transactor,
                               @IdRes int container,
                               @NonNull Tag tag,
                               Bundle args,
                               Animation anim,
                               boolean needBack) {

        // The enum name, e.g. "MAIN", is the tag used both to find the fragment and to attach it.
        final String tagName = String.valueOf(tag);
        Fragment instance = transactor.findFragmentByTag(tagName);
        // A fragment already held under this tag is reused as it is, so args only reach newly
        // built instances.
        if (instance == null) {
            try {
                instance = (Fragment) get(tag).newInstance();
                instance.setArguments(args);
            } catch (final Exception e) {
                // Any failure to build the fragment ends the call without a transaction. An
                // unregistered tag makes get return null, so calling newInstance throws
                // NullPointerException. A class without an accessible no-argument constructor also
                // throws, and both are caught here.
                return;
            }
        }

        // If the fragment is already attached under this tag, nothing is committed.
        if (instance.isAdded()) {
            return;
        }
        final FragmentTransaction transaction = transactor.beginTransaction();
        setAnimation(transaction, anim);
        transaction.replace(container, instance, tagName);
        // With needBack false the change is not put on the back stack, so Back does not undo it;
        // the five-argument overload always passes true.
        if (needBack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /**
     * add処理
     *
     * @param transactor fragmentManager
     * @param container  container
     * @param tag        タグ名
     * @param args       引数
     */
    public static void add(@NonNull FragmentManager transactor,
                           @IdRes int container,
                           @NonNull Tag tag,
                           Bundle args,
                           Animation anim) {
        final String tagName = String.valueOf(tag);
        Fragment instance = transactor.findFragmentByTag(tagName);
        if (instance == null) {
            try {
                instance = (Fragment) get(tag).newInstance();
                instance.setArguments(args);
            } catch (final Exception e) {
                return;
            }
        }

        if (instance.isAdded()) {
            return;
        }
        final FragmentTransaction transaction = transactor.beginTransaction();
        setAnimation(transaction, anim);
        transaction.add(container, instance, tagName);
        transaction.addToBackStack(null);
        // Looks up the main screen with the same name format as tagName, so it is only found if it
        // was attached under Tag.MAIN.
        transaction.hide(transactor.findFragmentByTag(Tag.MAIN.toString()));
        transaction.commit();
    }

    /**
     * アニメーション
     *
     * @param transaction トランザクション
     * @param anim        enum
     */
    public static void setAnimation(FragmentTransaction transaction, Animation anim) {
        int enter, exit, popEnter, popExit;
        // The arguments go in the order enter, exit, popEnter, popExit, and the pop pair plays
        // when the back-stack entry is popped. NON falls to default and leaves the transaction
        // untouched.
        switch (anim) {
            case HORIZONTAL:
                enter = R.anim.horizontal_activity_open_enter;
                exit = R.anim.horizontal_fragment_open_exit;
                popEnter = R.anim.horizontal_activity_close_enter;
                popExit = R.anim.horizontal_activity_close_exit;
                break;
            case VERTICAL:
                enter = R.anim.vertical_activity_open_enter;
                exit = R.anim.idle;
                popEnter = R.anim.idle;
                popExit = R.anim.vertical_activity_close_exit;
                break;
            case FADE:
                enter = R.anim.splash_close_enter;
                exit = R.anim.splash_close_exit;
                popEnter = R.anim.idle;
                popExit = R.anim.idle;
                break;
            default:
                return;
        }
        if (anim != Animation.NON) {
            transaction.setCustomAnimations(enter, exit, popEnter, popExit);
        }
    }
}
