// Replacement of Realm for this build: sort direction of queries and results.
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
