/*
 * Supplies SCSGroupMemberPresent instances to Dagger. Each get() call builds a new presenter
 * around a model taken from modelProvider, then runs the members injector on it before returning
 * it.
 */
package com.garroren.college.ui.mvp.present.study_circle;

import com.garroren.college.ui.mvp.model.study_circle.SCSGroupMemberModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SCSGroupMemberPresent_Factory implements Factory<SCSGroupMemberPresent> {
  private final MembersInjector<SCSGroupMemberPresent> sCSGroupMemberPresentMembersInjector;

  private final Provider<SCSGroupMemberModel> modelProvider;

  public SCSGroupMemberPresent_Factory(
      MembersInjector<SCSGroupMemberPresent> sCSGroupMemberPresentMembersInjector,
      Provider<SCSGroupMemberModel> modelProvider) {
    // These asserts only run when Java assertions are enabled; otherwise null arguments are stored
    // without a check.
    assert sCSGroupMemberPresentMembersInjector != null;
    this.sCSGroupMemberPresentMembersInjector = sCSGroupMemberPresentMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SCSGroupMemberPresent get() {
    return MembersInjectors.injectMembers(
        sCSGroupMemberPresentMembersInjector, new SCSGroupMemberPresent(modelProvider.get()));
  }

  /**
   * Static entry point that does the same as calling the constructor with these two arguments.
   */
  public static Factory<SCSGroupMemberPresent> create(
      MembersInjector<SCSGroupMemberPresent> sCSGroupMemberPresentMembersInjector,
      Provider<SCSGroupMemberModel> modelProvider) {
    return new SCSGroupMemberPresent_Factory(sCSGroupMemberPresentMembersInjector, modelProvider);
  }
}
