/*
 * Builds the fragment-level graph, supplying presenters, models, adapters and empty-list views to
 * fragments and dialog fragments. It draws the ApiService from an ApplicationComponent passed to
 * its Builder. build() defaults the FragmentModules, demands the ApplicationComponent and calls
 * the private constructor, whose initialize() creates the providers in dependency order and then
 * the members injectors that take them. Each inject method hands its argument to the matching
 * injector, which fills the object's fields from those providers. Five module-provided presenters
 * and the context are cached per component instance, while the search models and their presenters,
 * the history adapter and EmptyListView come from uncached factories.
 */
package com.garroren.college.dagger.components;

import android.content.Context;

import com.garroren.college.dagger.modules.FragmentModules;
import com.garroren.college.dagger.modules.FragmentModules_ProvideContextFactory;
import com.garroren.college.dagger.modules.FragmentModules_ProvideHomeFragmentPresentFactory;
import com.garroren.college.dagger.modules.FragmentModules_ProvideMyFragmentPresentFactory;
import com.garroren.college.dagger.modules.FragmentModules_ProvideSearchFragmentPresentFactory;
import com.garroren.college.dagger.modules.FragmentModules_ProvideSquareFragmentPresentFactory;
import com.garroren.college.dagger.modules.FragmentModules_ProvideTAskFragmentPresentFactory;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.ui.adapter.SearchHisAdapter;
import com.garroren.college.ui.adapter.SearchHisAdapter_Factory;
import com.garroren.college.ui.fragment.HomeFragment;
import com.garroren.college.ui.fragment.HomeFragment_MembersInjector;
import com.garroren.college.ui.fragment.MyFragment;
import com.garroren.college.ui.fragment.MyFragment_MembersInjector;
import com.garroren.college.ui.fragment.SquareFragment;
import com.garroren.college.ui.fragment.SquareFragment_MembersInjector;
import com.garroren.college.ui.fragment.TastFragment;
import com.garroren.college.ui.fragment.TastFragment_MembersInjector;
import com.garroren.college.ui.fragment.searchstudy.SearchAllFragment;
import com.garroren.college.ui.fragment.searchstudy.SearchAllFragment_MembersInjector;
import com.garroren.college.ui.mvp.model.SearchFeedModel;
import com.garroren.college.ui.mvp.model.SearchFeedModel_Factory;
import com.garroren.college.ui.mvp.model.SearchHistoryFeedModel;
import com.garroren.college.ui.mvp.model.SearchHistoryFeedModel_Factory;
import com.garroren.college.ui.mvp.model.SearchStudyModel;
import com.garroren.college.ui.mvp.model.SearchStudyModel_Factory;
import com.garroren.college.ui.mvp.model.study_circle.SearchAllModel;
import com.garroren.college.ui.mvp.model.study_circle.SearchAllModel_Factory;
import com.garroren.college.ui.mvp.present.SearchHistoryPresent;
import com.garroren.college.ui.mvp.present.SearchHistoryPresent_Factory;
import com.garroren.college.ui.mvp.present.fragment.HomeFragmentPresent;
import com.garroren.college.ui.mvp.present.fragment.MyFragmentPresent;
import com.garroren.college.ui.mvp.present.fragment.SearchAllFragmentPresent;
import com.garroren.college.ui.mvp.present.fragment.SearchAllFragmentPresent_Factory;
import com.garroren.college.ui.mvp.present.fragment.SearchContentPresent;
import com.garroren.college.ui.mvp.present.fragment.SearchContentPresent_Factory;
import com.garroren.college.ui.mvp.present.fragment.SearchFragmentPresent;
import com.garroren.college.ui.mvp.present.fragment.SearchStudyFragmentPresent;
import com.garroren.college.ui.mvp.present.fragment.SearchStudyFragmentPresent_Factory;
import com.garroren.college.ui.mvp.present.fragment.SquareFragmentPresent;
import com.garroren.college.ui.mvp.present.fragment.TaskFragmentPresent;
import com.garroren.college.widget.dialog.SearchContentFragment;
import com.garroren.college.widget.dialog.SearchContentFragment_MembersInjector;
import com.garroren.college.widget.dialog.SearchFragmentDialog;
import com.garroren.college.widget.dialog.SearchFragmentDialog_MembersInjector;
import com.garroren.college.widget.dialog.SearchHistoryFragment;
import com.garroren.college.widget.dialog.SearchHistoryFragment_MembersInjector;
import com.garroren.college.widget.dialog.SearchStudyFragmentDialog;
import com.garroren.college.widget.dialog.SearchStudyFragmentDialog_MembersInjector;
import com.garroren.college.widget.emptyview.EmptyListView;
import com.garroren.college.widget.emptyview.EmptyListView_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  private Provider<HomeFragmentPresent> provideHomeFragmentPresentProvider;

  private Provider<ApiService> getApiserviceProvider;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private Provider<SquareFragmentPresent> provideSquareFragmentPresentProvider;

  private MembersInjector<SquareFragment> squareFragmentMembersInjector;

  private Provider<SearchFragmentPresent> provideSearchFragmentPresentProvider;

  private MembersInjector<SearchFragmentDialog> searchFragmentDialogMembersInjector;

  private Provider<Context> provideContextProvider;
  
  private Provider<SearchStudyModel> searchStudyModelProvider;
  
  private Provider<SearchStudyFragmentPresent> searchStudyFragmentPresentProvider;

  private MembersInjector<SearchStudyFragmentDialog> searchStudyFragmentDialogMembersInjector;

  private Provider<MyFragmentPresent> provideMyFragmentPresentProvider;

  private MembersInjector<MyFragment> myFragmentMembersInjector;

  private Provider<TaskFragmentPresent> provideTAskFragmentPresentProvider;

  private MembersInjector<TastFragment> tastFragmentMembersInjector;

  private Provider<SearchHisAdapter> searchHisAdapterProvider;

  private Provider<SearchHistoryFeedModel> searchHistoryFeedModelProvider;

  private Provider<SearchHistoryPresent> searchHistoryPresentProvider;

  private MembersInjector<SearchHistoryFragment> searchHistoryFragmentMembersInjector;

  private Provider<SearchFeedModel> searchFeedModelProvider;

  private Provider<SearchContentPresent> searchContentPresentProvider;

  private Provider<EmptyListView> emptyListViewProvider;

  private MembersInjector<SearchContentFragment> searchContentFragmentMembersInjector;

  private Provider<SearchAllModel> searchAllModelProvider;

  private Provider<SearchAllFragmentPresent> searchAllFragmentPresentProvider;

  private MembersInjector<SearchAllFragment> searchAllFragmentMembersInjector;

  private DaggerFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // This Factory does not hold an ApiService itself; it asks the application component on every
    // get(). Because that component caches its ApiService, all fragments see one shared instance.
    // A null result fails at once with a NullPointerException carrying the message below, so it
    // never reaches a presenter.
    this.getApiserviceProvider = new Factory<ApiService>() {
      // The component is copied into a final field when initialize() runs, so later changes to the
      // Builder do not affect this component.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ApiService get() {
        return Preconditions.checkNotNull(
            applicationComponent.getApiservice(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // DoubleCheck caches the HomeFragment presenter, so every HomeFragment injected through one
    // component instance receives the same presenter object. The Square, Search, My and Task
    // presenters below follow the same rule.
    this.provideHomeFragmentPresentProvider =
        DoubleCheck.provider(
            FragmentModules_ProvideHomeFragmentPresentFactory.create(
                builder.fragmentModules, getApiserviceProvider));

    // The injector keeps the provider, not a presenter, so the presenter is first created when
    // inject(HomeFragment) runs, not when the component is built.
    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(provideHomeFragmentPresentProvider);

    this.provideSquareFragmentPresentProvider =
        DoubleCheck.provider(
            FragmentModules_ProvideSquareFragmentPresentFactory.create(
                builder.fragmentModules, getApiserviceProvider));

    this.squareFragmentMembersInjector =
        SquareFragment_MembersInjector.create(provideSquareFragmentPresentProvider);

    this.provideSearchFragmentPresentProvider =
        DoubleCheck.provider(
            FragmentModules_ProvideSearchFragmentPresentFactory.create(
                builder.fragmentModules, getApiserviceProvider));

    this.searchFragmentDialogMembersInjector =
        SearchFragmentDialog_MembersInjector.create(provideSearchFragmentPresentProvider);

    // The context provider must be assigned before the model, adapter and empty-view factories
    // below, because each of them receives this field's value when it is created. It is cached, so
    // they all share one Context.
    this.provideContextProvider =
        DoubleCheck.provider(
            FragmentModules_ProvideContextFactory.create(builder.fragmentModules));

    // This provider is not wrapped in DoubleCheck, so the component does not cache the model; each
    // get() goes back to the factory. The no-op injector means nothing beyond the constructor runs
    // on the new model.
    this.searchStudyModelProvider =
        SearchStudyModel_Factory.create(
            MembersInjectors.<SearchStudyModel>noOp(),
            provideContextProvider,
            getApiserviceProvider);

    // Each presenter obtained here pulls its model from the uncached provider above, so every
    // SearchStudyFragmentDialog injection asks the factories again instead of reusing an earlier
    // presenter.
    this.searchStudyFragmentPresentProvider =
        SearchStudyFragmentPresent_Factory.create(
            MembersInjectors.<SearchStudyFragmentPresent>noOp(), searchStudyModelProvider);

    this.searchStudyFragmentDialogMembersInjector =
        SearchStudyFragmentDialog_MembersInjector.create(searchStudyFragmentPresentProvider);

    this.provideMyFragmentPresentProvider =
        DoubleCheck.provider(
            FragmentModules_ProvideMyFragmentPresentFactory.create(
                builder.fragmentModules, getApiserviceProvider));

    this.myFragmentMembersInjector =
        MyFragment_MembersInjector.create(provideMyFragmentPresentProvider);

    this.provideTAskFragmentPresentProvider =
        DoubleCheck.provider(
            FragmentModules_ProvideTAskFragmentPresentFactory.create(
                builder.fragmentModules, getApiserviceProvider));

    this.tastFragmentMembersInjector =
        TastFragment_MembersInjector.create(provideTAskFragmentPresentProvider);

    this.searchHisAdapterProvider =
        SearchHisAdapter_Factory.create(
            MembersInjectors.<SearchHisAdapter>noOp(), provideContextProvider);

    this.searchHistoryFeedModelProvider =
        SearchHistoryFeedModel_Factory.create(
            MembersInjectors.<SearchHistoryFeedModel>noOp(),
            provideContextProvider,
            getApiserviceProvider);

    this.searchHistoryPresentProvider =
        SearchHistoryPresent_Factory.create(
            MembersInjectors.<SearchHistoryPresent>noOp(), searchHistoryFeedModelProvider);

    // SearchHistoryFragment receives two values, the history adapter and the history presenter.
    // Both come from uncached factories and are fetched anew on each injection.
    this.searchHistoryFragmentMembersInjector =
        SearchHistoryFragment_MembersInjector.create(
            searchHisAdapterProvider, searchHistoryPresentProvider);

    this.searchFeedModelProvider =
        SearchFeedModel_Factory.create(
            MembersInjectors.<SearchFeedModel>noOp(), provideContextProvider, getApiserviceProvider);

    this.searchContentPresentProvider =
        SearchContentPresent_Factory.create(
            MembersInjectors.<SearchContentPresent>noOp(), searchFeedModelProvider);

    // The SearchContentFragment and SearchAllFragment injectors share this provider. Because it is
    // uncached, each injection gets its view from the factory rather than one shared instance.
    this.emptyListViewProvider =
        EmptyListView_Factory.create(MembersInjectors.<EmptyListView>noOp(), provideContextProvider);

    // This injector is assigned after the content presenter and empty-view providers because it
    // takes their current values; placing it earlier would give it null providers.
    this.searchContentFragmentMembersInjector =
        SearchContentFragment_MembersInjector.create(
            searchContentPresentProvider, emptyListViewProvider);

    this.searchAllModelProvider =
        SearchAllModel_Factory.create(
            MembersInjectors.<SearchAllModel>noOp(), provideContextProvider, getApiserviceProvider);

    this.searchAllFragmentPresentProvider =
        SearchAllFragmentPresent_Factory.create(
            MembersInjectors.<SearchAllFragmentPresent>noOp(), searchAllModelProvider);

    this.searchAllFragmentMembersInjector =
        SearchAllFragment_MembersInjector.create(
            searchAllFragmentPresentProvider, emptyListViewProvider);
  }

  /**
   * Overloads are picked at compile time by the argument's declared type, so the caller's variable
   * must have the concrete fragment type to reach the matching injector.
   */
  @Override
  public void inject(HomeFragment baseFragment) {
    homeFragmentMembersInjector.injectMembers(baseFragment);
  }

  @Override
  public void inject(SquareFragment baseFragment) {
    squareFragmentMembersInjector.injectMembers(baseFragment);
  }

  @Override
  public void inject(SearchFragmentDialog searchFragmentDialog) {
    searchFragmentDialogMembersInjector.injectMembers(searchFragmentDialog);
  }

  @Override
  public void inject(SearchStudyFragmentDialog baseFragment) {
    searchStudyFragmentDialogMembersInjector.injectMembers(baseFragment);
  }

  @Override
  public void inject(MyFragment baseFragment) {
    myFragmentMembersInjector.injectMembers(baseFragment);
  }

  @Override
  public void inject(TastFragment baseFragment) {
    tastFragmentMembersInjector.injectMembers(baseFragment);
  }

  @Override
  public void inject(SearchHistoryFragment baseFragment) {
    searchHistoryFragmentMembersInjector.injectMembers(baseFragment);
  }

  @Override
  public void inject(SearchContentFragment baseFragment) {
    searchContentFragmentMembersInjector.injectMembers(baseFragment);
  }

  @Override
  public void inject(SearchAllFragment baseFragment) {
    searchAllFragmentMembersInjector.injectMembers(baseFragment);
  }

  public static final class Builder {
    private FragmentModules fragmentModules;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * fragmentModules defaults to a new FragmentModules. applicationComponent has no default, and
     * build() throws IllegalStateException without it, because the ApiService factory reads from
     * it.
     */
    public FragmentComponent build() {
      if (fragmentModules == null) {
        this.fragmentModules = new FragmentModules();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /**
     * Null is rejected by checkNotNull with a NullPointerException, and calling a setter again
     * replaces the earlier value.
     */
    public Builder fragmentModules(FragmentModules fragmentModules) {
      this.fragmentModules = Preconditions.checkNotNull(fragmentModules);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
