/*
 * Registers DailySearchViewModel in two ways: BindsModule puts the instance into a map of
 * ViewModel keyed by its fully qualified class name, and KeyModule contributes the same name to a
 * set of strings. Since both strings are identical, each name in the set finds its matching entry
 * in the map.
 */
package com.velredor.kotlin.eyepetizer.dialy.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DailySearchViewModel_HiltModules {
  private DailySearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.velredor.kotlin.eyepetizer.dialy.viewmodel.DailySearchViewModel")
    public abstract ViewModel binds(DailySearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      // Must match the StringKey on binds above character for character, otherwise the key and the
      // map entry diverge.
      return "com.velredor.kotlin.eyepetizer.dialy.viewmodel.DailySearchViewModel"; 
    }
  }
}
