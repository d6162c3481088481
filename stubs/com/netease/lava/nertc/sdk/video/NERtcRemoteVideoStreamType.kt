// Stand-in for the NetEase NERtc SDK, which cannot load here: remote stream qualities.
package com.netease.lava.nertc.sdk.video

enum class NERtcRemoteVideoStreamType {
    kNERtcRemoteVideoStreamTypeHigh,
    kNERtcRemoteVideoStreamTypeLow
}
