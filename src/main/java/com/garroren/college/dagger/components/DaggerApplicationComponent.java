/*
 * Builds the app-wide object graph: a scheduler, a database stack and a Retrofit-based HTTP stack,
 * each held in a caching provider so that one instance is shared for the life of this component.
 * The static builder() returns a Builder whose build() fills in default modules, requires an
 * AppModules, and passes itself to the private constructor. That constructor calls initialize() to
 * wire the providers together. The four getters then read from those providers, creating each
 * object lazily on its first call, while the two inject methods leave their arguments untouched.
 */
package com.garroren.college.dagger.components;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.garroren.college.dagger.modules.ApiServicesModules;
import com.garroren.college.dagger.modules.ApiServicesModules_ProvideApiServiceFactory;
import com.garroren.college.dagger.modules.ApiServicesModules_ProvideExecuteSchedulerFactory;
import com.garroren.college.dagger.modules.ApiServicesModules_ProvideGsonConverFactoryFactory;
import com.garroren.college.dagger.modules.ApiServicesModules_ProvideOkHttpClientFactory;
import com.garroren.college.dagger.modules.ApiServicesModules_ProvideRxJavaCallFactoryFactory;
import com.garroren.college.dagger.modules.ApiServicesModules_ProviderRetrofitFactory;
import com.garroren.college.dagger.modules.AppModules;
import com.garroren.college.dagger.modules.AppModules_ProvideContextFactory;
import com.garroren.college.dagger.modules.DbModule;
import com.garroren.college.dagger.modules.DbModule_GetDaoMasterFactory;
import com.garroren.college.dagger.modules.DbModule_GetDaoSessionFactory;
import com.garroren.college.dagger.modules.DbModule_GetDatabaseFactory;
import com.garroren.college.db.dao.DaoMaster;
import com.garroren.college.db.dao.DaoSession;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.http.calladapter.RxJavaCallAdapterFactory;
import com.garroren.college.http.coverfactory.GsonConverterFactory;
import com.garroren.college.service.WorkExecutor_Factory;
import com.garroren.college.ui.mvp.base.BaseActivity;
import com.garroren.college.ui.mvp.base.BaseFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import rx.Scheduler;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Every provider field is assigned once in initialize() and wrapped with DoubleCheck, so the
   * first get() creates the object and every later call returns that same instance.
   */
  private Provider<Scheduler> provideExecuteSchedulerProvider;

  private Provider<Context> provideContextProvider;

  private Provider<DaoMaster> getDaoMasterProvider;

  private Provider<DaoSession> getDaoSessionProvider;

  private Provider<SQLiteDatabase> getDatabaseProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<RxJavaCallAdapterFactory> provideRxJavaCallFactoryProvider;

  private Provider<GsonConverterFactory> provideGsonConverFactoryProvider;

  private Provider<Retrofit> providerRetrofitProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private DaggerApplicationComponent(Builder builder) {
    // The assert runs only when assertions are enabled; build() always passes its own non-null
    // builder here.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each factory receives the provider fields as they stand at
   * that moment. The context provider is set before the DaoMaster provider, which comes before
   * DaoSession and then SQLiteDatabase. The OkHttp, call adapter and converter providers come
   * before Retrofit, which comes before ApiService. Moving a line above its inputs would pass null
   * into a factory.
   */
  private void initialize(final Builder builder) {
    this.provideExecuteSchedulerProvider =
        DoubleCheck.provider(
            ApiServicesModules_ProvideExecuteSchedulerFactory.create(
                builder.apiServicesModules, WorkExecutor_Factory.create()));

    this.provideContextProvider =
        DoubleCheck.provider(AppModules_ProvideContextFactory.create(builder.appModules));

    this.getDaoMasterProvider =
        DoubleCheck.provider(
            DbModule_GetDaoMasterFactory.create(builder.dbModule, provideContextProvider));

    this.getDaoSessionProvider =
        DoubleCheck.provider(
            DbModule_GetDaoSessionFactory.create(builder.dbModule, getDaoMasterProvider));

    // The database is obtained through the DaoSession provider, so the first getDatabase() call
    // also creates the context, DaoMaster and DaoSession if they do not exist yet.
    this.getDatabaseProvider =
        DoubleCheck.provider(
            DbModule_GetDatabaseFactory.create(builder.dbModule, getDaoSessionProvider));

    this.provideOkHttpClientProvider =
        DoubleCheck.provider(ApiServicesModules_ProvideOkHttpClientFactory.create(builder.apiServicesModules));

    this.provideRxJavaCallFactoryProvider =
        DoubleCheck.provider(ApiServicesModules_ProvideRxJavaCallFactoryFactory.create(builder.apiServicesModules));

    this.provideGsonConverFactoryProvider =
        DoubleCheck.provider(ApiServicesModules_ProvideGsonConverFactoryFactory.create(builder.apiServicesModules));

    // Retrofit combines the cached OkHttp client, call adapter factory and Gson converter factory.
    // Because all of them are cached, repeated getApiservice() calls reuse one Retrofit and one
    // client.
    this.providerRetrofitProvider =
        DoubleCheck.provider(ApiServicesModules_ProviderRetrofitFactory.create(builder.apiServicesModules,
                provideOkHttpClientProvider,
                provideRxJavaCallFactoryProvider,
                provideGsonConverFactoryProvider));

    this.provideApiServiceProvider =
        DoubleCheck.provider(ApiServicesModules_ProvideApiServiceFactory.create(builder.apiServicesModules,
                providerRetrofitProvider));

  }

  /**
   * The no-op injector sets nothing on the activity, so this call only satisfies the interface;
   * the same holds for the fragment overload below.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    MembersInjectors.<BaseActivity>noOp().injectMembers(baseActivity);
  }

  @Override
  public void inject(BaseFragment baseFragment) {
    MembersInjectors.<BaseFragment>noOp().injectMembers(baseFragment);
  }

  @Override
  public Scheduler getScheduler() {
    return provideExecuteSchedulerProvider.get();
  }

  @Override
  public SQLiteDatabase getDatabase() {
    return getDatabaseProvider.get();
  }

  @Override
  public DaoSession getDaoSession() {
    return getDaoSessionProvider.get();
  }

  @Override
  public ApiService getApiservice() {
    return provideApiServiceProvider.get();
  }

  public static final class Builder {
    private ApiServicesModules apiServicesModules;

    private AppModules appModules;

    private DbModule dbModule;

    private Builder() {}

    /**
     * A missing ApiServicesModules or DbModule is created with its no-argument constructor.
     * AppModules has no default, so build() throws IllegalStateException naming that class when it
     * was not supplied.
     */
    public ApplicationComponent build() {
      if (apiServicesModules == null) {
        this.apiServicesModules = new ApiServicesModules();
      }
      if (appModules == null) {
        throw new IllegalStateException(AppModules.class.getCanonicalName() + " must be set");
      }
      if (dbModule == null) {
        this.dbModule = new DbModule();
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Each setter rejects null through checkNotNull, which throws NullPointerException. Calling a
     * setter again replaces the module stored earlier.
     */
    public Builder apiServicesModules(ApiServicesModules apiServicesModules) {
      this.apiServicesModules = Preconditions.checkNotNull(apiServicesModules);
      return this;
    }

    public Builder appModules(AppModules appModules) {
      this.appModules = Preconditions.checkNotNull(appModules);
      return this;
    }

    public Builder dbModule(DbModule dbModule) {
      this.dbModule = Preconditions.checkNotNull(dbModule);
      return this;
    }
  }
}
