/*
 * Dagger module that creates the DiscoverApi from the injected Retrofit instance; @Singleton makes
 * the component hand out one shared instance.
 */
package com.velredor.kotlin.eyepetizer.loans.module

import com.velredor.kotlin.eyepetizer.loans.api.DiscoverApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object DiscoverServiceModule {
    @Provides
    @Singleton
    fun provideDiscoverService(retrofit: Retrofit): DiscoverApi {
        return retrofit.create(DiscoverApi::class.java)
    }
}
