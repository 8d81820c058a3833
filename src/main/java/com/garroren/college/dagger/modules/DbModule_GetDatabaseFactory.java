/*
 * Exposes DbModule.getDatabase as a Dagger Factory. Each get() resolves a DaoSession from its
 * provider, asks the module for that session's SQLiteDatabase and throws a NullPointerException if
 * the result is null. The database returned is whatever the session was opened on, so it follows
 * the DaoMaster chain upstream.
 */
package com.garroren.college.dagger.modules;

import android.database.sqlite.SQLiteDatabase;

import com.garroren.college.db.dao.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_GetDatabaseFactory implements Factory<SQLiteDatabase> {
  private final DbModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public DbModule_GetDatabaseFactory(DbModule module, Provider<DaoSession> daoSessionProvider) {
    // The asserts only check anything when assertions are enabled; without them a null argument is
    // stored and only fails on get().
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public SQLiteDatabase get() {
    return Preconditions.checkNotNull(
        module.getDatabase(daoSessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SQLiteDatabase> create(
      DbModule module, Provider<DaoSession> daoSessionProvider) {
    return new DbModule_GetDatabaseFactory(module, daoSessionProvider);
  }
}
