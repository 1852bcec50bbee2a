// Replacement of the Orma runtime for this build: registry of the schema of each model class.
package com.github.gfx.android.orma.internal;

import com.github.gfx.android.orma.Schema;

import java.util.HashMap;
import java.util.Map;

public class Schemas {
    private static final Map<Class<?>, Schema<?>> SCHEMAS = new HashMap<>();

    public static synchronized <S extends Schema<?>> S register(S schema) {
        SCHEMAS.put(schema.getModelClass(), schema);
        return schema;
    }
}
