// Small working replacement for DBFlow's Property.
package com.raizlabs.android.dbflow.sql.language.property;

public class Property<T> extends BaseProperty<T> {
    /** The table argument is not used. */
    public Property(Class<?> table, String columnName) {
        super(columnName);
    }
}
