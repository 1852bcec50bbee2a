// Replacement of the Orma runtime for this build: conditions on the rows a generated *_Deleter refers to.
package com.github.gfx.android.orma.rx;

import com.github.gfx.android.orma.Conditions;
import com.github.gfx.android.orma.OrmaConnection;

public abstract class RxDeleter<Model, D extends RxDeleter<Model, D>> extends Conditions<Model, D> {
    public RxDeleter(OrmaConnection conn) {
        super(conn);
    }

    public RxDeleter(Conditions<Model, ?> source) {
        super(source);
    }
}
