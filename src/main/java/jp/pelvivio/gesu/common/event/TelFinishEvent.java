package jp.pelvivio.gesu.common.event;

/**
 * 通知
 * 着信画面が終わった
 */
public class TelFinishEvent {
}
