// Stand-in for the Tencent IM SDK (V2TIM), which cannot load here: an image message. The image
// list stays empty until the message is sent; then it holds the picture itself, its URL being the
// local path.
package com.tencent.imsdk.v2

class V2TIMImageElem(val path: String?) {
    var imageList: List<V2TIMImage> = emptyList()
        internal set

    class V2TIMImage(val url: String?, val width: Int, val height: Int)
}
