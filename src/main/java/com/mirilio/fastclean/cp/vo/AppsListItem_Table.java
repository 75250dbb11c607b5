/*
 * DBFlow model adapter that persists AppsListItem objects in the AppsListItem table, with columns
 * id, packageName, applicationName, cacheSize and title. Static properties name the columns for
 * typed queries. The bind methods write a model's fields into ContentValues or positional
 * statement parameters, and loadFromCursor fills a model from a result row. Binding is by
 * position, so the property array, the insert SQL and the indices in bindToInsertStatement must
 * list the five columns in the same order. A row is identified by id alone.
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
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class AppsListItem_Table extends ModelAdapter<AppsListItem> {
  /**
   * Primary Key id
   */
  public static final IntProperty id = new IntProperty(AppsListItem.class, "id");

  public static final Property<String> packageName = new Property<>(AppsListItem.class, "packageName");

  public static final Property<String> applicationName = new Property<>(AppsListItem.class, "applicationName");

  public static final LongProperty cacheSize = new LongProperty(AppsListItem.class, "cacheSize");

  public static final Property<String> title = new Property<>(AppsListItem.class, "title");

  /**
   * Same order as the insert column list; callers receive this array itself.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, packageName, applicationName, cacheSize, title};

  public AppsListItem_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AppsListItem> getModelClass() {
    return AppsListItem.class;
  }

  @Override
  public final String getTableName() {
    return "`AppsListItem`";
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    // Accepts a column name with or without backticks; for example, cacheSize and `cacheSize` both
    // give the cacheSize property. Unknown names throw IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`packageName`": {
        return packageName;
      }
      case "`applicationName`": {
        return applicationName;
      }
      case "`cacheSize`": {
        return cacheSize;
      }
      case "`title`": {
        return title;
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
  public final void bindToInsertValues(ContentValues values, AppsListItem model) {
    // Columns are keyed by bare name. Null strings become SQL NULL, while id and cacheSize, being
    // primitives, are always written.
    values.put("id", model.id);
    values.put("packageName", model.packageName != null ? model.packageName : null);
    values.put("applicationName", model.applicationName != null ? model.applicationName : null);
    values.put("cacheSize", model.cacheSize);
    values.put("title", model.title != null ? model.title : null);
  }

  @Override
  public final void bindToContentValues(ContentValues values, AppsListItem model) {
    // Updates and inserts share one mapping, so every column, including id, is written.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AppsListItem model, int start) {
    // The index is 1-based plus start: with start 0, id goes to 1 and title to 5; with start 2
    // they shift to 3 and 7.
    statement.bindLong(1 + start, model.id);
    if (model.packageName != null) {
      statement.bindString(2 + start, model.packageName);
    } else {
      statement.bindNull(2 + start);
    }
    if (model.applicationName != null) {
      statement.bindString(3 + start, model.applicationName);
    } else {
      statement.bindNull(3 + start);
    }
    statement.bindLong(4 + start, model.cacheSize);
    if (model.title != null) {
      statement.bindString(5 + start, model.title);
    } else {
      statement.bindNull(5 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, AppsListItem model) {
    // Binds from parameter 1, which is the layout of the insert query.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `AppsListItem`(`id`,`packageName`,`applicationName`,`cacheSize`,`title`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `AppsListItem`(`id`,`packageName`,`applicationName`,`cacheSize`,`title`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // cacheSize is stored as INTEGER, which holds the 64-bit long. Because of IF NOT EXISTS,
    // schema edits here do not alter an existing table.
    return "CREATE TABLE IF NOT EXISTS `AppsListItem`(`id` INTEGER,`packageName` TEXT,`applicationName` TEXT,`cacheSize` INTEGER,`title` TEXT, PRIMARY KEY(`id`));";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, AppsListItem model) {
    int index_id = cursor.getColumnIndex("id");
    // A column missing from the cursor (-1) or holding NULL resets the field to 0, 0L or null, so
    // the model never keeps a value it had before the call.
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.id = cursor.getInt(index_id);
    } else {
      model.id = 0;
    }

    int index_packageName = cursor.getColumnIndex("packageName");
    if (index_packageName != -1 && !cursor.isNull(index_packageName)) {
      model.packageName = cursor.getString(index_packageName);
    } else {
      model.packageName = null;
    }

    int index_applicationName = cursor.getColumnIndex("applicationName");
    if (index_applicationName != -1 && !cursor.isNull(index_applicationName)) {
      model.applicationName = cursor.getString(index_applicationName);
    } else {
      model.applicationName = null;
    }

    int index_cacheSize = cursor.getColumnIndex("cacheSize");
    if (index_cacheSize != -1 && !cursor.isNull(index_cacheSize)) {
      model.cacheSize = cursor.getLong(index_cacheSize);
    } else {
      model.cacheSize = 0L;
    }

    int index_title = cursor.getColumnIndex("title");
    if (index_title != -1 && !cursor.isNull(index_title)) {
      model.title = cursor.getString(index_title);
    } else {
      model.title = null;
    }
  }

  @Override
  public final boolean exists(AppsListItem model, DatabaseWrapper wrapper) {
    // True when a count query filtered on the model's id finds data in the given database.
    return SQLite.selectCountOf()
    .from(AppsListItem.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(AppsListItem model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Matching uses id only, so two items with different names but the same id count as the same
    // row.
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final AppsListItem newInstance() {
    // Creates the empty instance that loadFromCursor then fills, using AppsListItem's no-argument
    // constructor.
    return new AppsListItem();
  }
}
