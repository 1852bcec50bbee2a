/*
 * Message object holding one linkUrl string, stored exactly as passed in.
 */
package jp.pelvivio.gesu.common.event;

/**
 * 全画面広告のBUS
 */
public class InterAdEvent {

    public String linkUrl;

    public InterAdEvent(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
