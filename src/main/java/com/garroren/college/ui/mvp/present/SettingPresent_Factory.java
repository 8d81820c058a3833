/*
 * Dagger factory for SettingPresent: each get() builds a new presenter from a SettingModel taken
 * from the provider, then hands it to the members injector.
 */
package com.garroren.college.ui.mvp.present;

import com.garroren.college.ui.mvp.model.SettingModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingPresent_Factory implements Factory<SettingPresent> {
  private final MembersInjector<SettingPresent> settingPresentMembersInjector;

  private final Provider<SettingModel> modelProvider;

  public SettingPresent_Factory(
      MembersInjector<SettingPresent> settingPresentMembersInjector,
      Provider<SettingModel> modelProvider) {
    // These null checks only run when the JVM has assertions enabled; otherwise a null argument is
    // stored as it is.
    assert settingPresentMembersInjector != null;
    this.settingPresentMembersInjector = settingPresentMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingPresent get() {
    return MembersInjectors.injectMembers(
        settingPresentMembersInjector, new SettingPresent(modelProvider.get()));
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<SettingPresent> create(
      MembersInjector<SettingPresent> settingPresentMembersInjector,
      Provider<SettingModel> modelProvider) {
    return new SettingPresent_Factory(settingPresentMembersInjector, modelProvider);
  }
}
