/*
 * Supplies an AuthApi built from a Retrofit by delegating to the singleton
 * AuthServiceModule.INSTANCE. get asks the Retrofit provider for a value on every call and passes
 * it on, while create wraps a provider and the static provideDailyService lets callers skip the
 * factory object.
 */
package com.velredor.kotlin.eyepetizer.dialy.module;

import com.velredor.kotlin.eyepetizer.dialy.api.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthServiceModule_ProvideDailyServiceFactory implements Factory<AuthApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AuthServiceModule_ProvideDailyServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    return provideDailyService(retrofitProvider.get());
  }

  public static AuthServiceModule_ProvideDailyServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AuthServiceModule_ProvideDailyServiceFactory(retrofitProvider);
  }

  public static AuthApi provideDailyService(Retrofit retrofit) {
    // A null result from the module method makes checkNotNullFromProvides throw rather than hand
    // null to dependents.
    return Preconditions.checkNotNullFromProvides(AuthServiceModule.INSTANCE.provideDailyService(retrofit));
  }
}
