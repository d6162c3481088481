// Stand-in for GSYVideoPlayer's exo2 cache manager (tv.danmaku.ijk.media.exo2), which cannot load
// here: it needs ExoPlayer. Only its class is named, as the cache choice.
package tv.danmaku.ijk.media.exo2;

public class ExoPlayerCacheManager {
}
