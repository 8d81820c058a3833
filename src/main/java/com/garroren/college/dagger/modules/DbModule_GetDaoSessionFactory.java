/*
 * Exposes DbModule.getDaoSession as a Dagger Factory. Each get() resolves a DaoMaster from its
 * provider and asks the module for a session. If the module returns null, it throws a
 * NullPointerException carrying the message below. The module calls newSession on every request,
 * so whether callers share one session depends on the scoping wrapped around this factory.
 */
package com.garroren.college.dagger.modules;

import com.garroren.college.db.dao.DaoMaster;
import com.garroren.college.db.dao.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_GetDaoSessionFactory implements Factory<DaoSession> {
  private final DbModule module;

  private final Provider<DaoMaster> daoMasterProvider;

  public DbModule_GetDaoSessionFactory(DbModule module, Provider<DaoMaster> daoMasterProvider) {
    assert module != null;
    this.module = module;
    assert daoMasterProvider != null;
    this.daoMasterProvider = daoMasterProvider;
  }

  @Override
  public DaoSession get() {
    return Preconditions.checkNotNull(
        module.getDaoSession(daoMasterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DaoSession> create(
      DbModule module, Provider<DaoMaster> daoMasterProvider) {
    return new DbModule_GetDaoSessionFactory(module, daoMasterProvider);
  }
}
