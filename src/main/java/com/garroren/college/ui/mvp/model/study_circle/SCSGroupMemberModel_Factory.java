/*
 * Creates SCSGroupMemberModel objects. get() pulls a Context and an ApiService from the providers,
 * passes them to the public constructor, and then lets the members injector process the result
 * before handing it back. create() just calls the constructor. Every get() call produces a
 * separate model.
 */
package com.garroren.college.ui.mvp.model.study_circle;

import android.content.Context;

import com.garroren.college.http.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SCSGroupMemberModel_Factory
    implements Factory<SCSGroupMemberModel> {
  private final MembersInjector<SCSGroupMemberModel>
      sCSGroupMemberModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  public SCSGroupMemberModel_Factory(
      MembersInjector<SCSGroupMemberModel>
          sCSGroupMemberModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    // These checks take effect only with Java assertions enabled. Otherwise a null argument is
    // stored and surfaces as a failure when get() uses it.
    assert sCSGroupMemberModelMembersInjector != null;
    this.sCSGroupMemberModelMembersInjector =
        sCSGroupMemberModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SCSGroupMemberModel get() {
    return MembersInjectors.injectMembers(
        sCSGroupMemberModelMembersInjector,
        new SCSGroupMemberModel(
            contextProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<SCSGroupMemberModel> create(
      MembersInjector<SCSGroupMemberModel>
          sCSGroupMemberModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    return new SCSGroupMemberModel_Factory(
        sCSGroupMemberModelMembersInjector, contextProvider, apiServiceProvider);
  }
}
