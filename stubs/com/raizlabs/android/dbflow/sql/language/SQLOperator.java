// Small working replacement for DBFlow's SQLOperator: a WHERE condition.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLOperator {
    /** Returns this condition's SQL, adding its values to args in placeholder order. */
    String toSql(List<Object> args);
}
