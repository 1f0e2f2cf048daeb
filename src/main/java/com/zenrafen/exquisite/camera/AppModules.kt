/*
 * Declares the Koin modules that build the app's dependency graph. appModule includes all the
 * other modules, so loading it alone registers every definition. Most entries are singles, created
 * lazily on first request and then shared. The view models are the exception: each owner gets its
 * own instance.
 */
package com.zenrafen.exquisite.camera

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import ads.AdBanner
import ads.impl.AdBannerImpl
import ads.AdService
import ads.impl.AdServiceImpl
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.VideoFrameDecoder
import com.zenrafen.exquisite.camera.filemanager.helper.FileItemFetcher
import com.zenrafen.exquisite.camera.amap.LocationManager
import com.zenrafen.exquisite.camera.filemanager.model.FileItem
import com.zenrafen.exquisite.camera.filemanager.repository.FileRepositoryImpl
import com.zenrafen.exquisite.camera.filemanager.repository.RepositoryHolder
import com.zenrafen.exquisite.camera.repository.repositoryModule
import com.zenrafen.exquisite.camera.repository.datastore.DataStoreApi
import com.zenrafen.exquisite.camera.repository.datastore.DeviceIdDataSource
import com.zenrafen.exquisite.camera.steganography.AdapterManager
import com.zenrafen.exquisite.camera.steganography.WatermarkManager
import com.zenrafen.exquisite.camera.ui.album.AlbumViewModel
import com.zenrafen.exquisite.camera.ui.album.EditModeViewModel
import com.zenrafen.exquisite.camera.ui.camera.CameraManager
import com.zenrafen.exquisite.camera.ui.camera.CameraViewModel
import com.zenrafen.exquisite.camera.ui.camera.MainViewModel
import com.zenrafen.exquisite.camera.ui.location.LocationViewModel
import com.zenrafen.exquisite.camera.ui.settings.SettingViewModel
import com.zenrafen.exquisite.camera.ui.user.FeedbackViewModel
import com.zenrafen.exquisite.camera.ui.water.WaterMarkManager
import config.ChannelConfig
import kotlinx.coroutines.CoroutineScope
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.scope.Scope
import org.koin.dsl.module
import org.koin.core.module.dsl.viewModel
import params.ApiParams
import v4.AppConfig

val coroutineScopeModule = module {
    // The process lifecycle scope stays active for the whole process, so coroutines launched from
    // this shared scope outlive any single screen.
    single<CoroutineScope> {
        ProcessLifecycleOwner.get().lifecycleScope
    }
}

val coilModule = module {
    single<ImageLoader> {
        // Coil reuses the graph's OkHttpClient, so image requests get the same interceptors as API
        // calls.
        val client = get<OkHttpClient>()
        // The bare get() resolves the Android context that the Koin application must supply.
        ImageLoader.Builder(get())
            .callFactory(client)
            .components {
                add(GifDecoder.Factory())
                add(VideoFrameDecoder.Factory())
                //单独支持FileItem
                add(FileItemFetcher.Factory(), FileItem::class.java)
            }
            .respectCacheHeaders(false)
            .bitmapFactoryMaxParallelism(10)
            .build()
    }
}

val adModule = module {
    single<AdService> { AdServiceImpl(get()) }
    single<AdBanner> { AdBannerImpl(get()) }
}

val fileModule = module {
    single<RepositoryHolder> { FileRepositoryImpl(get()) }
}

/**
 * This requires the bound DataStoreApi to also be a DeviceIdDataSource; otherwise the cast throws
 * ClassCastException at call time.
 */
suspend fun Scope.loadDeviceId(): String {
    return (get<DataStoreApi>() as DeviceIdDataSource).getDeviceId()
}

val interceptorModule = module {
    single<Interceptor> {
        // The interceptor receives the Koin scope itself rather than resolved values, so it can
        // look up dependencies when it runs.
        CommonParamsInterceptor(this)
    }
    single { ApiParams() }
}

val viewModelModule = module {
    // These definitions take no injected arguments.
    viewModel { CameraViewModel() }
    viewModel { MainViewModel() }
    viewModel { SettingViewModel() }
    viewModel { FeedbackViewModel() }
    viewModel { AlbumViewModel() }
    viewModel { EditModeViewModel() }
    viewModel { LocationViewModel() }
}

// Declared last: the included modules must already be initialized
val appModule = module {
    single { AdInitial() }
    // Each getProperty call without a default throws if that Koin property has not been set before
    // AppConfig is first resolved.
    single { AppConfig(get(), getProperty("umengKey"), getProperty("appId"), getProperty("splashAdID"), getProperty("nativeAdID"), getProperty("interstitialAdID"), getProperty("rewardAdID")) }
    single { ChannelConfig() }
    single { AppInitial() }
    single { CameraManager(get()) }
    single { WatermarkManager(get()) }
    single { LocationManager(get()) }
    single { WaterMarkManager(get()) }
    single { AdapterManager() }
    // Including the modules here means one modules(appModule) call at startup brings in the
    // coroutine scope, image loader, ads, files, interceptor, repositories and view models.
    includes(
        coroutineScopeModule,
        coilModule,
        adModule,
        fileModule,
        interceptorModule,
        repositoryModule,
        viewModelModule
    )
}
