/*
 * Base message carrying an integer event_id; the no-argument constructor leaves it 0.
 */
package jp.pelvivio.gesu.common.event;

/**
 * Bus
 */
public class Event {

    public int event_id;

    public Event() { }

    public Event(int id) {
        event_id = id;
    }
}
