/*
 * DBFlow model adapter that stores NotificationItem objects in the NotificationItem table, with
 * columns id, packageName, body and title. Static properties name the columns for typed queries.
 * The bind methods copy fields into ContentValues or positional statement parameters, and
 * loadFromCursor copies a row back into a model. Values are bound by position, so the property
 * array, the insert SQL and the indices in bindToInsertStatement must keep the order id,
 * packageName, body, title. Here body comes before title, which is the reverse of the model
 * constructor's argument order.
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

public final class NotificationItem_Table extends ModelAdapter<NotificationItem> {
  /**
   * Primary Key id
   */
  public static final IntProperty id = new IntProperty(NotificationItem.class, "id");

  public static final Property<String> packageName = new Property<>(NotificationItem.class, "packageName");

  public static final Property<String> body = new Property<>(NotificationItem.class, "body");

  public static final Property<String> title = new Property<>(NotificationItem.class, "title");

  /**
   * Order matches the insert columns; getAllColumnProperties returns this shared array directly.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, packageName, body, title};

  public NotificationItem_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<NotificationItem> getModelClass() {
    return NotificationItem.class;
  }

  @Override
  public final String getTableName() {
    return "`NotificationItem`";
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    // Quotes a bare name first, so body and `body` both resolve; a name from another table throws
    // IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`packageName`": {
        return packageName;
      }
      case "`body`": {
        return body;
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
  public final void bindToInsertValues(ContentValues values, NotificationItem model) {
    // Only id is a primitive; the three text fields go in as SQL NULL when unset.
    values.put("id", model.id);
    values.put("packageName", model.packageName != null ? model.packageName : null);
    values.put("body", model.body != null ? model.body : null);
    values.put("title", model.title != null ? model.title : null);
  }

  @Override
  public final void bindToContentValues(ContentValues values, NotificationItem model) {
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, NotificationItem model, int start) {
    // Positions are 1-based plus start. For start 0 the order is id 1, packageName 2, body 3,
    // title 4, the same as the ? list in the insert query.
    statement.bindLong(1 + start, model.id);
    if (model.packageName != null) {
      statement.bindString(2 + start, model.packageName);
    } else {
      statement.bindNull(2 + start);
    }
    if (model.body != null) {
      statement.bindString(3 + start, model.body);
    } else {
      statement.bindNull(3 + start);
    }
    if (model.title != null) {
      statement.bindString(4 + start, model.title);
    } else {
      statement.bindNull(4 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, NotificationItem model) {
    // Uses offset 0, the layout of the standalone insert statement.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `NotificationItem`(`id`,`packageName`,`body`,`title`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `NotificationItem`(`id`,`packageName`,`body`,`title`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Every text column is nullable TEXT and only id is keyed; IF NOT EXISTS leaves any existing
    // table as it is.
    return "CREATE TABLE IF NOT EXISTS `NotificationItem`(`id` INTEGER,`packageName` TEXT,`body` TEXT,`title` TEXT, PRIMARY KEY(`id`));";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, NotificationItem model) {
    int index_id = cursor.getColumnIndex("id");
    // -1 means the cursor has no id column; that case and a NULL value both give id 0.
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.id = cursor.getInt(index_id);
    } else {
      model.id = 0;
    }

    int index_packageName = cursor.getColumnIndex("packageName");
    // Text fields that are absent from the cursor or NULL are set to null, overwriting whatever
    // the model held.
    if (index_packageName != -1 && !cursor.isNull(index_packageName)) {
      model.packageName = cursor.getString(index_packageName);
    } else {
      model.packageName = null;
    }

    int index_body = cursor.getColumnIndex("body");
    if (index_body != -1 && !cursor.isNull(index_body)) {
      model.body = cursor.getString(index_body);
    } else {
      model.body = null;
    }

    int index_title = cursor.getColumnIndex("title");
    if (index_title != -1 && !cursor.isNull(index_title)) {
      model.title = cursor.getString(index_title);
    } else {
      model.title = null;
    }
  }

  @Override
  public final boolean exists(NotificationItem model, DatabaseWrapper wrapper) {
    // Checks for a row with this id through a count query run on the passed wrapper.
    return SQLite.selectCountOf()
    .from(NotificationItem.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(NotificationItem model) {
    ConditionGroup clause = ConditionGroup.clause();
    // id is the sole key, so an item never saved still has id 0 and matches a row with id 0 if one
    // exists.
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final NotificationItem newInstance() {
    return new NotificationItem();
  }
}
