// Replacement of the Orma runtime for this build: builds a model for OrmaConnection.createModel to insert.
package com.github.gfx.android.orma;

public interface ModelFactory<Model> {
    Model call();
}
