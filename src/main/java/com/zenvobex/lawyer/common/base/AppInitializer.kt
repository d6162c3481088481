/*
 * Runs one-time, process-wide setup through AndroidX App Startup. It installs a global Coil image
 * loader that can decode animated images and initialises Umeng. It also registers the default
 * settings and header that every SmartRefreshLayout picks up, and selects the ExoPlayer core,
 * ExoPlayer cache and TextureView rendering for GSYVideoPlayer. It declares no dependencies, so it
 * needs no other initializer to run first.
 */
package com.zenvobex.lawyer.common.base

import android.content.Context
import android.os.Build
import androidx.startup.Initializer
import coil.Coil
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.umeng.commonsdk.UMConfigure
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager

class AppInitializer: Initializer<Unit> {
    override fun create(context: Context) {
        Coil.setImageLoader(
            ImageLoader.Builder(context)
                .componentRegistry {
                    // From API 28 (P) the platform ImageDecoder handles animated images; older
                    // devices fall back to Coil's GifDecoder.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        add(ImageDecoderDecoder(context))
                    } else {
                        add(GifDecoder())
                    }
                }
                .crossfade(true)
                .build()
        )

        // Umeng is initialised with the phone device type.
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "", UMConfigure.DEVICE_TYPE_PHONE, "")

        // Each SmartRefreshLayout gets a 1000 ms rebound, a header height of 60, refresh enabled
        // and over-scroll bounce by default.
        SmartRefreshLayout.setDefaultRefreshInitializer { _: Context?, layout: RefreshLayout ->
            //全局设置（优先级最低）
            layout.setReboundDuration(1000)
                .setHeaderHeight(60f)
                .setEnableRefresh(true)
                .setEnableOverScrollBounce(true)
        }

        // Every layout without its own header gets a ClassicsHeader whose time and title text are
        // both size 14.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { c: Context, _: RefreshLayout? ->
            return@setDefaultRefreshHeaderCreator ClassicsHeader(c).setTextSizeTime(14f).setTextSizeTitle(14f)
        }
        //exo2内核模式
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        //exo缓存模式
        CacheFactory.setCacheManager(ExoPlayerCacheManager::class.java)
        //TextureView模式渲染
        GSYVideoType.setRenderType(GSYVideoType.TEXTURE)
        //默认显示比例
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
    }

    /**
     * An empty list means App Startup schedules this initializer without waiting on any other.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
