/*
 * Builds an AuthViewModel by passing an AuthApi from the provider to its constructor. Each get
 * call queries the provider again and creates a new view model; create wraps a provider, and
 * newInstance constructs directly from an AuthApi already in hand.
 */
package com.velredor.kotlin.eyepetizer.dialy.viewmodel;

import com.velredor.kotlin.eyepetizer.dialy.api.AuthApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<AuthApi> mAuthApiProvider;

  public AuthViewModel_Factory(Provider<AuthApi> mAuthApiProvider) {
    this.mAuthApiProvider = mAuthApiProvider;
  }

  @Override
  public AuthViewModel get() {
    return newInstance(mAuthApiProvider.get());
  }

  public static AuthViewModel_Factory create(Provider<AuthApi> mAuthApiProvider) {
    return new AuthViewModel_Factory(mAuthApiProvider);
  }

  public static AuthViewModel newInstance(AuthApi mAuthApi) {
    return new AuthViewModel(mAuthApi);
  }
}
