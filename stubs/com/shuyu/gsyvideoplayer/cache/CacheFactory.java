// Stand-in for GSYVideoPlayer's CacheFactory (com.shuyu.gsyvideoplayer), which cannot load here:
// the players need native libraries. It keeps the chosen cache class; none is ever created.
package com.shuyu.gsyvideoplayer.cache;

public class CacheFactory {

    private static Class<?> cacheManager;

    public static void setCacheManager(Class<?> manager) {
        cacheManager = manager;
    }
}
