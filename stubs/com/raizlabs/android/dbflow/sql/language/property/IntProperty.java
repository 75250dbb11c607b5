// Small working replacement for DBFlow's IntProperty.
package com.raizlabs.android.dbflow.sql.language.property;

public class IntProperty extends Property<Integer> {
    public IntProperty(Class<?> table, String columnName) {
        super(table, columnName);
    }
}
