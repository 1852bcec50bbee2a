/*
 * Screen-transition message built only through its static factories, since both constructors are
 * private. Each factory fixes event_id and fills only its own fields: createTab1 gives 1 with
 * character_id, createTab3 gives 2, createTab4 gives 3, createListenToAlarm gives 4 with
 * character_id and tel_stage, and createSetAlarm gives 5 with alarm_id. Any field a factory does
 * not set stays 0.
 */
package jp.pelvivio.gesu.common.event;

/**
 * 画面遷移のイベント
 */
public class FragmentTransitionEvent extends Event {

    public int character_id;
    public int tel_stage;
    public int alarm_id;

    private FragmentTransitionEvent(int eventId) { super(eventId); }
    private FragmentTransitionEvent(int eventId, int character_id, int tel_stage) {
        super(eventId);
        this.character_id = character_id;
        this.tel_stage = tel_stage;
    }

    public static FragmentTransitionEvent createTab1(int character_id) {
        FragmentTransitionEvent obj = new FragmentTransitionEvent(1);
        obj.character_id = character_id;
        return obj;
    }

    public static FragmentTransitionEvent createTab3() {
        return new FragmentTransitionEvent(2);
    }

    public static FragmentTransitionEvent createSetAlarm(int alarm_id) {
        FragmentTransitionEvent obj = new FragmentTransitionEvent(5);
        obj.alarm_id = alarm_id;
        return obj;
    }

    public static FragmentTransitionEvent createTab4() {
        return new FragmentTransitionEvent(3);
    }

    public static FragmentTransitionEvent createListenToAlarm(int character_id, int tel_stage) {
        return new FragmentTransitionEvent(4, character_id, tel_stage);
    }
}
