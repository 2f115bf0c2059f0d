/*
 * Builds a DailySearchViewModel from an AuthApi supplied by the provider. get fetches the AuthApi
 * on every call and passes it through newInstance, so each call yields a fresh view model; create
 * only wraps the provider, and newInstance can be called directly when an AuthApi is already
 * available.
 */
package com.velredor.kotlin.eyepetizer.dialy.viewmodel;

import com.velredor.kotlin.eyepetizer.dialy.api.AuthApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DailySearchViewModel_Factory implements Factory<DailySearchViewModel> {
  private final Provider<AuthApi> mAuthApiProvider;

  public DailySearchViewModel_Factory(Provider<AuthApi> mAuthApiProvider) {
    this.mAuthApiProvider = mAuthApiProvider;
  }

  @Override
  public DailySearchViewModel get() {
    return newInstance(mAuthApiProvider.get());
  }

  public static DailySearchViewModel_Factory create(Provider<AuthApi> mAuthApiProvider) {
    return new DailySearchViewModel_Factory(mAuthApiProvider);
  }

  public static DailySearchViewModel newInstance(AuthApi mAuthApi) {
    return new DailySearchViewModel(mAuthApi);
  }
}
