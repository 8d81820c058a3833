/*
 * Dagger factory for BannerView: each get() builds a new view with a Context from the provider and
 * then lets the members injector fill its injected members.
 */
package com.garroren.college.widget.banner;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BannerView_Factory implements Factory<BannerView> {
  private final MembersInjector<BannerView> bannerViewMembersInjector;
  private final Provider<Context> contextProvider;

  public BannerView_Factory(
      MembersInjector<BannerView> bannerViewMembersInjector, Provider<Context> contextProvider) {  
    // These asserts run only when Java assertions are enabled.
    assert bannerViewMembersInjector != null;
    this.bannerViewMembersInjector = bannerViewMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public BannerView get() {  
    // The constructor, including layout inflation and binding, runs before member injection, so
    // injected members are not yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        bannerViewMembersInjector, new BannerView(contextProvider.get()));
  }

  public static Factory<BannerView> create(
      MembersInjector<BannerView> bannerViewMembersInjector, Provider<Context> contextProvider) {  
    // Same as calling the constructor; a new factory is made on each call.
    return new BannerView_Factory(bannerViewMembersInjector, contextProvider);
  }
}
