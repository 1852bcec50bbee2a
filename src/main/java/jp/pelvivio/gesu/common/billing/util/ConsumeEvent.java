/*
 * Carries the points granted by one consumed purchase to EventBus subscribers.
 */
package jp.pelvivio.gesu.common.billing.util;

/**
 * 消費処理後にポイント情報を取得するためイベントとして処理を行う
 */
public class ConsumeEvent {

    public int point;

    public ConsumeEvent(int point) {
        this.point = point;
    }
}
