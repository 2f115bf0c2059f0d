/*
 * Hilt module that supplies LoginApi for injection, created from the Retrofit instance that the
 * singleton graph provides.
 */
package com.velredor.kotlin.eyepetizer.module

import com.velredor.kotlin.eyepetizer.api.LoginApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
object LoginServiceModule {

    /**
     * Singleton scope means each injection point receives the same LoginApi instance.
     */
    @Provides
    @Singleton
    fun provideLoginService(retrofit: Retrofit): LoginApi {
        return retrofit.create(LoginApi::class.java)
    }
}
