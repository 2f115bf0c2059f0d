/*
 * Dagger module that builds singleton networking objects. A call goes from Retrofit into the
 * OkHttpClient, whose header interceptor stamps each request with the app code and, when one is
 * stored in MMKV, the user token, then passes it on. Retrofit takes its base URL from the
 * Configurator and turns JSON into objects with Gson. The logging interceptor is set to BODY
 * level, but its message handler is empty, so nothing it produces is written out.
 */
package com.velredor.kotlin.eyepetizer.common.module

import com.velredor.kotlin.eyepetizer.common.ext.mmkv
import com.velredor.kotlin.eyepetizer.common.global.ConfigKeys
import com.velredor.kotlin.eyepetizer.common.global.Configurator
import com.velredor.kotlin.eyepetizer.common.global.Constant

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object AppModule {
    private val TAG = AppModule::class.java.simpleName

    @Singleton
    @Provides
    fun provideConfigurator(): Configurator {
        return Configurator()
    }

    @Singleton
    @Provides
    fun provideHttpLoggingInterceptor(configurator: Configurator): HttpLoggingInterceptor {
        // 日志输出被丢弃
        val httpLoggingInterceptor = HttpLoggingInterceptor { message ->
        }
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return httpLoggingInterceptor
    }

    @Singleton
    @Provides
    fun provideOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        headersInterceptor: Interceptor
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.run {
            addInterceptor(headersInterceptor)
        }

        return builder.build()
    }

    @Singleton
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient, configurator: Configurator): Retrofit {

        val builder = Retrofit.Builder()
        // The host must be in the Configurator before Retrofit is first injected, because a null
        // value throws NullPointerException here. Retrofit also rejects a base URL that does not
        // end in '/'.
        builder.baseUrl(configurator.getConfiguration(ConfigKeys.WEB_API_HOST)!!)

        return builder.client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }



    @Singleton
    @Provides
    fun provideHeadersInterceptor(): Interceptor {
        return Interceptor { chain ->
            val builder = chain.request().newBuilder()
            //添加请求头
            builder.addHeader(Constant.key_app_code, Constant.app_code)
            // The token is read from MMKV on every request, so saving or clearing it takes effect
            // without rebuilding the client. With no token stored, only the app-code header is
            // sent.
            val token = mmkv.getString(Constant.key_token, null)
            if(token!=null){
                builder.addHeader(Constant.key_header_token, token)
            }
            chain.proceed(builder.build())
        }
    }

}
