/*
 * Holds one alarm as a Realm record: wake-up time, hour and minute, vibrate and snooze settings,
 * sound and voice numbers, one int per weekday plus a day_of_week string, and the character it
 * belongs to. Objects are made through the public empty constructor or through Builder. Builder's
 * constructor takes the sound number, voice number, character id and character name, and its
 * chained setters fill the rest before build() passes everything to the private constructor.
 * Neither is_valid nor canDelete can be set through Builder.
 */
package jp.pelvivio.gesu.domain.model.entity.realm;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

public class UserAlarms extends RealmObject {

    @Ignore
    public boolean canDelete;
    @PrimaryKey
    public int id;
    /**
     * Indexed, like wakeup_time and character_id, which speeds Realm queries that filter on these
     * fields at some cost to writes.
     */
    @Index
    public int is_valid;
    @Index
    public long wakeup_time;
    public int wakeup_hour;
    public int wakeup_minute;
    public int needs_vibrate;
    public int needs_snooze;
    public int sound_number;
    public int voice_number;
    public int mon;
    public int tue;
    public int wed;
    public int thu;
    public int fri;
    public int sat;
    public int sun;
    public String day_of_week;
    @Index
    public int character_id;
    public String character_name;

    /**
     * Realm needs a public no-argument constructor to create instances itself; this one leaves
     * every field at its Java default.
     */
    public UserAlarms() {
    }

    /**
     * Collects values in its own fields and copies them over in one step on build(); each setter
     * returns the same Builder so calls chain, e.g. new Builder(1, 2, 3,
     * name).wakeup_hour(7).wakeup_minute(30).build().
     */
    public static class Builder {

        /**
         * Defaults to 0, so alarms built without id() all carry the same primary key value 0.
         */
        private int id = 0;
        /**
         * Held as int although the entity field is long; the private constructor widens it, so
         * only values in int range can be passed here.
         */
        private int wakeup_time = 0;
        private int wakeup_hour = 0;
        private int wakeup_minute = 0;
        private int needs_vibrate = 0;
        private int needs_snooze = 0;
        private int mon = 0;
        private int tue = 0;
        private int wed = 0;
        private int thu = 0;
        private int fri = 0;
        private int sat = 0;
        private int sun = 0;
        /**
         * Defaults to the four-character string "null", not a null reference, so an unset value
         * fails a null check and compares equal to "null".
         */
        private String day_of_week = "null";
        // Required values, set through the constructor
        private int sound_number, voice_number, character_id;
        private String character_name;

        /**
         * Takes the four values that have no default in the builder; character_name is stored as
         * given, null included.
         */
        public Builder(int sound_number, int voice_number, int character_id, String character_name) {
            this.sound_number = sound_number;
            this.voice_number = voice_number;
            this.character_id = character_id;
            this.character_name = character_name;
        }

        public Builder id(int val) {
            id = val;
            return this;
        }

        public Builder wakeup_time(int val) {
            wakeup_time = val;
            return this;
        }

        public Builder wakeup_hour(int val) {
            wakeup_hour = val;
            return this;
        }

        public Builder wakeup_minute(int val) {
            wakeup_minute = val;
            return this;
        }

        public Builder needs_vibrate(int val) {
            needs_vibrate = val;
            return this;
        }

        public Builder needs_snooze(int val) {
            needs_snooze = val;
            return this;
        }

        public Builder mon(int val) {
            mon = val;
            return this;
        }

        public Builder tue(int val) {
            tue = val;
            return this;
        }

        public Builder wed(int val) {
            wed = val;
            return this;
        }

        public Builder thu(int val) {
            thu = val;
            return this;
        }

        public Builder fri(int val) {
            fri = val;
            return this;
        }

        public Builder sat(int val) {
            sat = val;
            return this;
        }

        public Builder sun(int val) {
            sun = val;
            return this;
        }

        public Builder day_of_week(String val) {
            day_of_week = val;
            return this;
        }

        /**
         * Each call makes a new, unmanaged object from the builder's current values, so one
         * builder can produce several alarms.
         */
        public UserAlarms build() {
            return new UserAlarms(this);
        }
    }

    /**
     * Copies every builder field; is_valid is not among them, so a built alarm keeps is_valid at 0
     * until it is set afterwards.
     */
    private UserAlarms(Builder builder) {
        id = builder.id;
        wakeup_time = builder.wakeup_time;
        wakeup_hour = builder.wakeup_hour;
        wakeup_minute = builder.wakeup_minute;
        needs_vibrate = builder.needs_vibrate;
        needs_snooze = builder.needs_snooze;
        sound_number = builder.sound_number;
        voice_number = builder.voice_number;
        mon = builder.mon;
        tue = builder.tue;
        wed = builder.wed;
        thu = builder.thu;
        fri = builder.fri;
        sat = builder.sat;
        sun = builder.sun;
        character_id = builder.character_id;
        character_name = builder.character_name;
        day_of_week = builder.day_of_week;
    }

    // Accessors as Realm's build step adds them: they read and write the fields directly, and a Realm
    // proxy subclass overrides them to reach stored data.
    public int realmGet$character_id() { return character_id; }
    public String realmGet$character_name() { return character_name; }
    public String realmGet$day_of_week() { return day_of_week; }
    public int realmGet$id() { return id; }
    public int realmGet$is_valid() { return is_valid; }
    public int realmGet$needs_snooze() { return needs_snooze; }
    public int realmGet$needs_vibrate() { return needs_vibrate; }
    public int realmGet$sound_number() { return sound_number; }
    public int realmGet$voice_number() { return voice_number; }
    public int realmGet$wakeup_hour() { return wakeup_hour; }
    public int realmGet$wakeup_minute() { return wakeup_minute; }
    public long realmGet$wakeup_time() { return wakeup_time; }
    public void realmSet$id(int id) { this.id = id; }
    public void realmSet$is_valid(int is_valid) { this.is_valid = is_valid; }
}
