// Replacement of the Orma runtime for this build: conditions on one table from which a generated *_Relation starts
// its selector, updater and deleter.
package com.github.gfx.android.orma.rx;

import com.github.gfx.android.orma.Conditions;
import com.github.gfx.android.orma.OrmaConnection;

public abstract class RxRelation<Model, R extends RxRelation<Model, R>> extends Conditions<Model, R> {
    public RxRelation(OrmaConnection conn) {
        super(conn);
    }

    public RxRelation(Conditions<Model, ?> source) {
        super(source);
    }

    public abstract RxSelector<Model, ?> selector();

    public abstract RxUpdater<Model, ?> updater();

    public abstract RxDeleter<Model, ?> deleter();

    public abstract Model upsertWithoutTransaction(Model model);
}
