/*
 * Exposes the module's providerRetrofit method as a Dagger Factory so the graph can build a
 * Retrofit on demand. Each get() pulls an OkHttpClient, a call adapter factory and a converter
 * factory from their providers, in that order, and passes them to the module. It then rejects a
 * null result. The class holds no cached instance, so whether the Retrofit is reused depends on
 * how the graph wraps this factory.
 */
package com.garroren.college.dagger.modules;

import com.garroren.college.http.calladapter.RxJavaCallAdapterFactory;
import com.garroren.college.http.coverfactory.GsonConverterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiServicesModules_ProviderRetrofitFactory implements Factory<Retrofit> {
  private final ApiServicesModules module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<RxJavaCallAdapterFactory> callFactoryProvider;

  private final Provider<GsonConverterFactory> converFactoryProvider;

  public ApiServicesModules_ProviderRetrofitFactory(ApiServicesModules module,
      Provider<OkHttpClient> clientProvider,
      Provider<RxJavaCallAdapterFactory> callFactoryProvider,
      Provider<GsonConverterFactory> converFactoryProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // here and fails with a NullPointerException at the first get().
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert callFactoryProvider != null;
    this.callFactoryProvider = callFactoryProvider;
    assert converFactoryProvider != null;
    this.converFactoryProvider = converFactoryProvider;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.providerRetrofit(
            clientProvider.get(), callFactoryProvider.get(), converFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      ApiServicesModules module,
      Provider<OkHttpClient> clientProvider,
      Provider<RxJavaCallAdapterFactory> callFactoryProvider,
      Provider<GsonConverterFactory> converFactoryProvider) {
    return new ApiServicesModules_ProviderRetrofitFactory(
        module, clientProvider, callFactoryProvider, converFactoryProvider);
  }
}
