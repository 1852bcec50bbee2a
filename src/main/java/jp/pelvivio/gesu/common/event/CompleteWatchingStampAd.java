/*
 * Message object carrying a single public isSuccess flag given to its constructor.
 */
package jp.pelvivio.gesu.common.event;

/**
 * スタンプ広告の動画BUS
 */
public class CompleteWatchingStampAd {

    public boolean isSuccess;

    public CompleteWatchingStampAd(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
