/*
 * Dagger module that creates the AuthApi from the injected Retrofit once per singleton scope, so
 * every injection shares it.
 */
package com.velredor.kotlin.eyepetizer.dialy.module

import com.velredor.kotlin.eyepetizer.dialy.api.AuthApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object AuthServiceModule {
    @Provides
    @Singleton
    fun provideDailyService(retrofit: Retrofit): AuthApi {
        return retrofit.create(AuthApi::class.java)
    }
}
