package jp.pelvivio.gesu.common.event;

/**
 * BadgeUpdate
 */
public class UpdateBadgeEvent {

}
