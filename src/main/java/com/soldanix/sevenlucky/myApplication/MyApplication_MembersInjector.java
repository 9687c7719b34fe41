/*
 * Fills the preferenceManager and adsManager fields of a MyApplication from two providers.
 * injectMembers asks each provider for a value, preference manager first, and passes it to a
 * static setter that assigns the field directly. The static setters can also be called alone with
 * ready values.
 */
package com.soldanix.sevenlucky.myApplication;

import com.soldanix.sevenlucky.managers.AdsManager;
import com.soldanix.sevenlucky.managers.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AdsManager> adsManagerProvider;

  public MyApplication_MembersInjector(Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AdsManager> adsManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.adsManagerProvider = adsManagerProvider;
  }

  public static MembersInjector<MyApplication> create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AdsManager> adsManagerProvider) {
    return new MyApplication_MembersInjector(preferenceManagerProvider, adsManagerProvider);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    // get() is called once per field on each injection, so each call stores whatever the provider
    // returns at that moment.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectAdsManager(instance, adsManagerProvider.get());
  }

  public static void injectPreferenceManager(MyApplication instance,
      PreferenceManager preferenceManager) {
    // Assigns the field from another class, so it cannot be private in MyApplication.
    instance.preferenceManager = preferenceManager;
  }

  public static void injectAdsManager(MyApplication instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }
}
