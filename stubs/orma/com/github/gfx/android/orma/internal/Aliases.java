// Replacement of the Orma runtime for this build: the table alias a Schema may be built with.
package com.github.gfx.android.orma.internal;

public class Aliases {
    public interface ColumnPath {
        String getAlias();
    }
}
