package jp.pelvivio.gesu.common.event;

/**
 * トークのアニメーション終わった
 */
public class AnimationFinishEvent {
}
