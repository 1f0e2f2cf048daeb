/*
 * Declares the Koin dependency graph for the camera data layer: networking, a Room cache database
 * with its DAOs, data-store sources and three repository singletons. A request for ApiService
 * resolves Retrofit, which resolves OkHttpClient, which builds from an OkHttpClient.Builder that
 * gathers every Interceptor bound in Koin. The Koin property "host" must be set before Retrofit is
 * first resolved.
 */
package com.zenrafen.exquisite.camera.repository

import android.util.Log
import androidx.room.Room
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zenrafen.exquisite.camera.repository.datastore.DataStoreApi
import com.zenrafen.exquisite.camera.repository.datastore.DataStoreListener
import com.zenrafen.exquisite.camera.repository.datastore.DeviceIdDataSource
import com.zenrafen.exquisite.camera.repository.datastore.SettingDataStoreImpl
import com.zenrafen.exquisite.camera.repository.db.CacheDatabase
import com.zenrafen.exquisite.camera.repository.network.ResultFlowTransformer
import com.zenrafen.exquisite.camera.repository.network.api.ApiService
import com.zenrafen.exquisite.camera.repository.network.converter.WaterGsonConverterFactory
import com.zenrafen.exquisite.camera.repository.repo.input.InputRepository
import com.zenrafen.exquisite.camera.repository.repo.input.InputRepositoryImpl
import com.zenrafen.exquisite.camera.repository.repo.location.LocationRepository
import com.zenrafen.exquisite.camera.repository.repo.location.LocationRepositoryImpl
import com.zenrafen.exquisite.camera.repository.repo.water.WaterRepository
import com.zenrafen.exquisite.camera.repository.repo.water.WaterRepositoryImpl
import device.DeviceInfoProvider
import java.util.concurrent.TimeUnit
import logging.Logger
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.module
import retrofit2.Retrofit

val networkModule = module {
    // One shared Gson instance, passed to WaterGsonConverterFactory; lenient mode accepts loosely
    // formed JSON, and dates use the pattern yyyy-MM-dd HH:mm:ss.
    single<Gson> {
        GsonBuilder()
            .disableInnerClassSerialization()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .setLenient()
            .create()
    }
    single { ResultFlowTransformer() }
    single { get<Retrofit>().create(ApiService::class.java) }
    // This is a factory, so each resolution yields a fresh builder, but the client held by the
    // single Retrofit is built only once.
    factory {
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .connectionPool(ConnectionPool(10, 5, TimeUnit.MINUTES))
            .apply {
                // getAll returns an empty list when no Interceptor is bound, which leaves only the
                // logging interceptor.
                val interceptors = getAll<Interceptor>()
                interceptors.forEach {
                    addInterceptor(it)
                }
                addNetworkInterceptor(HttpLoggingInterceptor().apply {
                    // Level NONE makes this interceptor log nothing, so raising the level is the
                    // way to see traffic.
                    level = HttpLoggingInterceptor.Level.NONE
                })
            }
    }
    factory { get<OkHttpClient.Builder>().build() }
    single {
        // getProperty throws when "host" was never supplied to Koin, so the app must provide it at
        // startup.
        val host = getProperty<String>("host")
        Logger.log(Log.DEBUG, null, "Network Retrofit base url is $host")
        Retrofit.Builder()
            .baseUrl(host)
            .client(get())
            .addConverterFactory(WaterGsonConverterFactory(get(), getPropertyOrNull<String>("requestKey")))
            .build()
    }
}

val databaseModule = module {
    single {
        Room.databaseBuilder(get(), CacheDatabase::class.java, "cameraguru")
            .fallbackToDestructiveMigration()
            .build()
    }
}
val daoModule = module {
    single { get<CacheDatabase>().locationDao }
    single { get<CacheDatabase>().waterDao }
    single { get<CacheDatabase>().inputHistoryDao }
}

val datastoreModule = module {
    single<DataStoreApi> { DeviceIdDataSource(get()) }
    single<DataStoreListener> { SettingDataStoreImpl(get()) }
    single { DeviceInfoProvider() }
}

val repositoryModule = module {
    single<LocationRepository> { LocationRepositoryImpl() }
    single<WaterRepository> { WaterRepositoryImpl() }
    single<InputRepository> { InputRepositoryImpl() }

    // Loading repositoryModule also loads these four modules, so starting Koin with it alone wires
    // the whole graph.
    includes(networkModule, databaseModule, daoModule, datastoreModule)
}
