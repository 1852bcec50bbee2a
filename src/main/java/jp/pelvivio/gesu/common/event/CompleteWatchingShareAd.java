/*
 * Message object carrying a single public isSuccess flag given to its constructor.
 */
package jp.pelvivio.gesu.common.event;

/**
 * シェアオフ広告の動画BUS
 */
public class CompleteWatchingShareAd {

    public boolean isSuccess;

    public CompleteWatchingShareAd(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
