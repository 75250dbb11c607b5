// Small working replacement for DBFlow's DatabaseStatement: the binding calls the tables make.
package com.raizlabs.android.dbflow.structure.database;

public interface DatabaseStatement {
    void bindLong(int index, long value);

    void bindString(int index, String value);

    void bindNull(int index);
}
