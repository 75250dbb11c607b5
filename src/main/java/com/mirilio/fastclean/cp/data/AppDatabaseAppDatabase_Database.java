package com.mirilio.fastclean.cp.data;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.mirilio.fastclean.cp.vo.AppProcessInfo_Table;
import com.mirilio.fastclean.cp.vo.AppsListItem_Table;
import com.mirilio.fastclean.cp.vo.NotificationItem_Table;

/**
 * Generated definition of AppDatabase: registers the three table adapters, whose creation queries
 * build the tables when the database is first opened.
 */
public final class AppDatabaseAppDatabase_Database extends DatabaseDefinition {
  public AppDatabaseAppDatabase_Database(DatabaseHolder holder) {
    addModelAdapter(new AppProcessInfo_Table(holder, this), holder);
    addModelAdapter(new AppsListItem_Table(holder, this), holder);
    addModelAdapter(new NotificationItem_Table(holder, this), holder);
  }

  @Override
  public final String getDatabaseName() {
    return AppDatabase.NAME;
  }

  @Override
  public final int getDatabaseVersion() {
    return AppDatabase.VERSION;
  }
}
