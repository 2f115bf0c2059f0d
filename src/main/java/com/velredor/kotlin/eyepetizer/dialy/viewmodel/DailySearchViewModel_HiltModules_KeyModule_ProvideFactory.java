/*
 * Exposes the DailySearchViewModel key string as a Factory. create always returns one shared
 * factory kept in a nested holder class, and both get and provide return the string from
 * DailySearchViewModel_HiltModules.KeyModule after a null check.
 */
package com.velredor.kotlin.eyepetizer.dialy.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DailySearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DailySearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DailySearchViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialized on first access to INSTANCE, and the JVM runs that
  // initialization once, so every create call returns the same object.
  private static final class InstanceHolder {
    private static final DailySearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DailySearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
