/*
 * Registers AuthViewModel through two modules: BindsModule adds it to a map of ViewModel keyed by
 * its fully qualified class name, and KeyModule adds that same name to a set of strings. Because
 * both use the identical string, each key in the set also names an entry in the map.
 */
package com.velredor.kotlin.eyepetizer.dialy.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthViewModel_HiltModules {
  private AuthViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.velredor.kotlin.eyepetizer.dialy.viewmodel.AuthViewModel")
    public abstract ViewModel binds(AuthViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      // The string must stay identical to the StringKey in BindsModule above, or the set entry and
      // the map key no longer match.
      return "com.velredor.kotlin.eyepetizer.dialy.viewmodel.AuthViewModel"; 
    }
  }
}
