// Replacement of the Orma runtime for this build: what a generated OrmaDatabase exposes of itself.
package com.github.gfx.android.orma;

import java.util.List;

public interface DatabaseHandle {
    List<Schema<?>> getSchemas();

    OrmaConnection getConnection();
}
