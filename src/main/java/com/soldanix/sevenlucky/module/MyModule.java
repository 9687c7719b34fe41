/*
 * Tells Hilt how to build the two app-wide managers. Both are @Singleton in the
 * SingletonComponent, so each is created once and shared, and AdsManager receives that same
 * PreferenceManager instance.
 */
package com.soldanix.sevenlucky.module;

import android.content.Context;
import com.soldanix.sevenlucky.managers.AdsManager;
import com.soldanix.sevenlucky.managers.PreferenceManager;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;
import javax.inject.Singleton;

/** Provides the app-wide managers that MyApplication injects. */
@Module
@InstallIn(SingletonComponent.class)
public final class MyModule {
  /**
   * The provider methods are static, so Hilt never needs an instance and none can be made.
   */
  private MyModule() {}

  @Provides @Singleton
  static PreferenceManager providePreferenceManager(@ApplicationContext Context context) {
    // @ApplicationContext supplies the application's context rather than an activity's, so this
    // long-lived object never holds a screen.
    return new PreferenceManager(context);
  }

  @Provides @Singleton
  static AdsManager provideAdsManager(PreferenceManager prefs) {
    return new AdsManager(prefs);
  }
}
