// Stand-in for the NetEase NERtc SDK, which cannot load here: the surface a video canvas draws
// on. Nothing is drawn here.
package com.netease.lava.nertc.sdk.video

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView

class NERtcVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SurfaceView(context, attrs)
