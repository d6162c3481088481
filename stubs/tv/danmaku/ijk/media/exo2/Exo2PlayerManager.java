// Stand-in for GSYVideoPlayer's exo2 player manager (tv.danmaku.ijk.media.exo2), which cannot load
// here: it needs ExoPlayer and a video surface. Only its class is named, as the player choice.
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}
