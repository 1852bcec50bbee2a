// Replacement of the Orma runtime for this build: the builder's numbered migration steps. The database's version is
// the highest step number; a file at a lower version gets the steps above its version, in order.
package com.github.gfx.android.orma.migration;

import android.database.sqlite.SQLiteDatabase;

import java.util.TreeMap;

public class ManualStepMigration {
    private final TreeMap<Integer, ChangeStep> steps = new TreeMap<>();

    public interface ChangeStep {
        void change(Helper helper);
    }

    public static class Helper {
        final SQLiteDatabase db;

        Helper(SQLiteDatabase db) {
            this.db = db;
        }

        public void renameColumn(String table, String from, String to) {
            db.execSQL("ALTER TABLE `" + table + "` RENAME COLUMN `" + from + "` TO `" + to + "`");
        }
    }

    public void addStep(int version, ChangeStep step) {
        steps.put(version, step);
    }

    public int getVersion() {
        return steps.isEmpty() ? 1 : Math.max(1, steps.lastKey());
    }

    public void migrate(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (ChangeStep step : steps.subMap(oldVersion, false, newVersion, true).values()) {
            step.change(new Helper(db));
        }
    }
}
