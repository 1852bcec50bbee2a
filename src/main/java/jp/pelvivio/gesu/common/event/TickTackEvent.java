/*
 * Event subtype whose constructor only forwards the id to event_id.
 */
package jp.pelvivio.gesu.common.event;

public class TickTackEvent extends Event {
    public TickTackEvent(int eventId) { super(eventId); }
}
