/*
 * Provides CourseGroupPresent objects to Dagger. get() asks the provider for an ApiService, passes
 * it to the presenter's constructor, and then runs the members injector on the new presenter.
 * create builds a factory around one injector and one provider, and both stay fixed for that
 * factory.
 */
package com.garroren.college.ui.mvp.present.course;

import com.garroren.college.http.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CourseGroupPresent_Factory implements Factory<CourseGroupPresent> {
  private final MembersInjector<CourseGroupPresent> courseGroupPresentMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  public CourseGroupPresent_Factory(
      MembersInjector<CourseGroupPresent> courseGroupPresentMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    // Checked only when assertions are enabled; otherwise a null is stored and fails at the first
    // get().
    assert courseGroupPresentMembersInjector != null;
    this.courseGroupPresentMembersInjector = courseGroupPresentMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CourseGroupPresent get() {
    // A new presenter and a new provider lookup on each call; there is no reuse across calls.
    return MembersInjectors.injectMembers(
        courseGroupPresentMembersInjector, new CourseGroupPresent(apiServiceProvider.get()));
  }

  public static Factory<CourseGroupPresent> create(
      MembersInjector<CourseGroupPresent> courseGroupPresentMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new CourseGroupPresent_Factory(courseGroupPresentMembersInjector, apiServiceProvider);
  }
}
