// Replacement of the Orma runtime for this build: conditions on a table that another table's rows refer to.
package com.github.gfx.android.orma;

public abstract class AssociationCondition<Model, C extends AssociationCondition<Model, C>> extends Conditions<Model, C> {
    public AssociationCondition(OrmaConnection conn) {
        super(conn);
    }

    public AssociationCondition(Conditions<Model, ?> source) {
        super(source);
    }
}
