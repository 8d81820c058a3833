/*
 * Builds StudyCircleSettingModel instances for Dagger. Each get() constructs a new model from the
 * Context and ApiService its two providers currently supply. It then passes the model to the
 * members injector, so field injection runs before the model is returned. Nothing is cached, so
 * each call yields a separate instance.
 */
package com.garroren.college.ui.mvp.model.study_circle;

import android.content.Context;

import com.garroren.college.http.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StudyCircleSettingModel_Factory implements Factory<StudyCircleSettingModel> {
  /**
   * Applied to every model right after construction, before it is handed out.
   */
  private final MembersInjector<StudyCircleSettingModel> studyCircleSettingModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  public StudyCircleSettingModel_Factory(
      MembersInjector<StudyCircleSettingModel> studyCircleSettingModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    // These asserts only fire when the JVM runs with assertions enabled; otherwise a null is
    // stored and get() fails later when it calls that provider.
    assert studyCircleSettingModelMembersInjector != null;
    this.studyCircleSettingModelMembersInjector = studyCircleSettingModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public StudyCircleSettingModel get() {
    return MembersInjectors.injectMembers(
        studyCircleSettingModelMembersInjector,
        new StudyCircleSettingModel(contextProvider.get(), apiServiceProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor but returns the Factory interface.
   */
  public static Factory<StudyCircleSettingModel> create(
      MembersInjector<StudyCircleSettingModel> studyCircleSettingModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    return new StudyCircleSettingModel_Factory(
        studyCircleSettingModelMembersInjector, contextProvider, apiServiceProvider);
  }
}
