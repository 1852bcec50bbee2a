package jp.pelvivio.gesu.common.event;

/**
 * ツイート成功を通知
 */
public class TweetSuccessEvent {
}
