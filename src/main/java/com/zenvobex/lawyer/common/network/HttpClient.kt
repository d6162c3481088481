/*
 * Hilt module that builds the networking stack. It makes an OkHttp client with 30-second call,
 * connect and read timeouts and a header interceptor. A Retrofit built on that client parses
 * responses through a Gson-backed converter. It also supplies a shared coroutine context. Only the
 * coroutine context is scoped @Singleton; the client, Retrofit and Gson are built anew for each
 * injection.
 */
package com.zenvobex.lawyer.common.network

import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.zenvobex.library.common.network.convert.CustomConvertFactory
import com.zenvobex.library.common.network.interceptor.HeaderInterceptor
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object HttpClient {

    @Provides
    fun provideHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder
            .callTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(HeaderInterceptor())

        return builder.build()
    }

    @Provides
    fun provideRetrofit(client: OkHttpClient, gson: Gson): Retrofit {
        // Retrofit requires the base URL to end with '/' for relative endpoint paths. The setting
        // lawyer.api.url points runs and tests at a server on this machine.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("lawyer.api.url") ?: "https://api.service.example/")
            .client(client)
            .addConverterFactory(CustomConvertFactory(gson))
            .build()
    }

    @Provides
    @Singleton
    fun provideHttpCoroutineContext(): CoroutineContext {
        // Runs on the Default dispatcher and prints the stack trace of uncaught coroutine
        // exceptions, so they do not reach the thread's default handler.
        return Dispatchers.Default + CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }
    }

    @Provides
    fun provideGson(): Gson {
        return Gson()
    }
}
