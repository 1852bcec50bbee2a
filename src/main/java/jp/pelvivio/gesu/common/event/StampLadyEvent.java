/*
 * Message carrying one isRemove flag; toString returns only "true" or "false".
 */
package jp.pelvivio.gesu.common.event;

/**
 * スタンプレディに追加する
 */
public class StampLadyEvent {

    public boolean isRemove;

    public StampLadyEvent(boolean isRemove) {
        this.isRemove = isRemove;
    }

    @Override
    public String toString() {
        return String.valueOf(this.isRemove);
    }
}
