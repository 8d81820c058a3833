/*
 * Dagger factory for SettingModel. It stores the members injector and the providers for Context
 * and ApiService. On each get() it constructs a fresh model from the current provider values and
 * then applies member injection before returning it. The static create method returns a new
 * factory over the same three arguments.
 */
package com.garroren.college.ui.mvp.model;

import android.content.Context;

import com.garroren.college.http.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingModel_Factory implements Factory<SettingModel> {
  private final MembersInjector<SettingModel> settingModelMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<ApiService> apiServiceProvider;

  public SettingModel_Factory(
      MembersInjector<SettingModel> settingModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    // The asserts are only active with assertions enabled. Without them, a null here surfaces as
    // an exception on the first get().
    assert settingModelMembersInjector != null;
    this.settingModelMembersInjector = settingModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SettingModel get() {
    // The model is not cached here, so each call yields a separate SettingModel.
    return MembersInjectors.injectMembers(
        settingModelMembersInjector,
        new SettingModel(contextProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<SettingModel> create(
      MembersInjector<SettingModel> settingModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    return new SettingModel_Factory(
        settingModelMembersInjector, contextProvider, apiServiceProvider);
  }
}
