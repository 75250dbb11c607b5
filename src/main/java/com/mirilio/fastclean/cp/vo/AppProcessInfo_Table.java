/*
 * DBFlow model adapter that maps AppProcessInfo objects to the AppProcessInfo SQLite table, with
 * columns id, appName, packageName and locked. The static properties name the columns for typed
 * queries. The bind methods copy a model's fields into ContentValues or positional statement
 * parameters, and loadFromCursor copies a result row back into a model. Values are bound by
 * position, so the property array, the insert SQL and the binding indices must keep the columns in
 * the same order. A row is identified by id alone, which getPrimaryConditionClause and exists rely
 * on.
 */
package com.mirilio.fastclean.cp.vo;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class AppProcessInfo_Table extends ModelAdapter<AppProcessInfo> {
  /**
   * Primary Key id
   */
  public static final IntProperty id = new IntProperty(AppProcessInfo.class, "id");

  public static final Property<String> appName = new Property<>(AppProcessInfo.class, "appName");

  public static final Property<String> packageName = new Property<>(AppProcessInfo.class, "packageName");

  public static final IntProperty locked = new IntProperty(AppProcessInfo.class, "locked");

  /**
   * Listed in the same order as the insert columns; getAllColumnProperties hands out this shared
   * array itself.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, appName, packageName, locked};

  public AppProcessInfo_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AppProcessInfo> getModelClass() {
    return AppProcessInfo.class;
  }

  @Override
  public final String getTableName() {
    return "`AppProcessInfo`";
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    // Normalises the name to backtick form, so both appName and `appName` match the cases below;
    // any other name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`appName`": {
        return appName;
      }
      case "`packageName`": {
        return packageName;
      }
      case "`locked`": {
        return locked;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AppProcessInfo model) {
    // Keys are the bare column names. A null string is stored as SQL NULL, while id and locked are
    // always written, as 0 when unset.
    values.put("id", model.id);
    values.put("appName", model.appName != null ? model.appName : null);
    values.put("packageName", model.packageName != null ? model.packageName : null);
    values.put("locked", model.locked);
  }

  @Override
  public final void bindToContentValues(ContentValues values, AppProcessInfo model) {
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AppProcessInfo model, int start) {
    // Parameters are 1-based and shifted by start, so with start 0 id binds at 1 and locked at 4,
    // matching the ? order in the insert query.
    statement.bindLong(1 + start, model.id);
    if (model.appName != null) {
      statement.bindString(2 + start, model.appName);
    } else {
      statement.bindNull(2 + start);
    }
    if (model.packageName != null) {
      statement.bindString(3 + start, model.packageName);
    } else {
      statement.bindNull(3 + start);
    }
    statement.bindLong(4 + start, model.locked);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, AppProcessInfo model) {
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `AppProcessInfo`(`id`,`appName`,`packageName`,`locked`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `AppProcessInfo`(`id`,`appName`,`packageName`,`locked`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table untouched, so editing this schema does not change a
    // table that has already been created.
    return "CREATE TABLE IF NOT EXISTS `AppProcessInfo`(`id` INTEGER,`appName` TEXT,`packageName` TEXT,`locked` INTEGER, PRIMARY KEY(`id`));";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, AppProcessInfo model) {
    int index_id = cursor.getColumnIndex("id");
    // getColumnIndex gives -1 when the cursor lacks the column. An absent or NULL value falls back
    // to 0 or null, so a stored 0 and a missing value read the same.
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.id = cursor.getInt(index_id);
    } else {
      model.id = 0;
    }

    int index_appName = cursor.getColumnIndex("appName");
    if (index_appName != -1 && !cursor.isNull(index_appName)) {
      model.appName = cursor.getString(index_appName);
    } else {
      model.appName = null;
    }

    int index_packageName = cursor.getColumnIndex("packageName");
    if (index_packageName != -1 && !cursor.isNull(index_packageName)) {
      model.packageName = cursor.getString(index_packageName);
    } else {
      model.packageName = null;
    }

    int index_locked = cursor.getColumnIndex("locked");
    if (index_locked != -1 && !cursor.isNull(index_locked)) {
      model.locked = cursor.getInt(index_locked);
    } else {
      model.locked = 0;
    }
  }

  @Override
  public final boolean exists(AppProcessInfo model, DatabaseWrapper wrapper) {
    // Reports whether a row with the model's id is present by running a filtered count query on
    // the given wrapper.
    return SQLite.selectCountOf()
    .from(AppProcessInfo.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(AppProcessInfo model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Only id is matched, so with the int default an unsaved model matches the row whose id is 0.
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final AppProcessInfo newInstance() {
    return new AppProcessInfo();
  }
}
