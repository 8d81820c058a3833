/*
 * Builds FeedbackPresent instances for dependency injection. get asks the model provider for a
 * FeedbackModel, constructs a new presenter with it, and runs the members injector on it, so every
 * call returns a new presenter. create is a static shortcut to the constructor.
 */
package com.garroren.college.ui.mvp.present;

import com.garroren.college.ui.mvp.model.FeedbackModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FeedbackPresent_Factory implements Factory<FeedbackPresent> {
  private final MembersInjector<FeedbackPresent> feedbackPresentMembersInjector;

  private final Provider<FeedbackModel> modelProvider;

  public FeedbackPresent_Factory(
      MembersInjector<FeedbackPresent> feedbackPresentMembersInjector,
      Provider<FeedbackModel> modelProvider) {
    // These null checks run only when Java assertions are enabled.
    assert feedbackPresentMembersInjector != null;
    this.feedbackPresentMembersInjector = feedbackPresentMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FeedbackPresent get() {
    return MembersInjectors.injectMembers(
        feedbackPresentMembersInjector, new FeedbackPresent(modelProvider.get()));
  }

  public static Factory<FeedbackPresent> create(
      MembersInjector<FeedbackPresent> feedbackPresentMembersInjector,
      Provider<FeedbackModel> modelProvider) {
    return new FeedbackPresent_Factory(feedbackPresentMembersInjector, modelProvider);
  }
}
