// Replacement of the Orma runtime for this build: the settings a generated OrmaDatabase.Builder hands to its
// connection (file name, manual migration steps).
package com.github.gfx.android.orma;

import android.content.Context;

import com.github.gfx.android.orma.migration.ManualStepMigration;

@SuppressWarnings("unchecked")
public abstract class OrmaDatabaseBuilderBase<T extends OrmaDatabaseBuilderBase<T>> {
    final Context context;
    String name;
    final ManualStepMigration migration = new ManualStepMigration();

    public OrmaDatabaseBuilderBase(Context context) {
        this.context = context;
    }

    public T name(String name) {
        this.name = name;
        return (T) this;
    }

    public T migrationStep(int version, ManualStepMigration.ChangeStep step) {
        migration.addStep(version, step);
        return (T) this;
    }

    protected abstract String getSchemaHash();

    protected T fillDefaults() {
        if (name == null) {
            name = context.getPackageName() + ".orma.db";
        }
        return (T) this;
    }
}
