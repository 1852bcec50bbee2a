package jp.pelvivio.gesu.common.event;

/**
 * UpdateObserver
 * read
 * stamp
 * user
 */
public class UpdateObserverEvent {
    /**
     * Flags select which of stamp, read and user data to refresh; all default to false.
     */
    public boolean isStamp;
    public boolean isRead;
    public boolean isUser;
}
