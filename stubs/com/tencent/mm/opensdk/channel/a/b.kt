// Stand-in for the WeChat OpenSDK's message checksum (com.tencent.mm.opensdk.channel.a.b), whose
// class in the SDK (6.8.34) cannot load here: its bytecode (class version 51) has no stack map
// frames, and this JVM's verifier refuses it. Same sum as the SDK's: the MD5, in lower-case hex,
// of characters 1..8 of content + sdkVersion + appPackage + "mMcShCsTr".
package com.tencent.mm.opensdk.channel.a

import java.security.MessageDigest

object b {
    @JvmStatic
    fun a(content: String?, sdkVersion: Int, appPackage: String?): ByteArray {
        val text = (content.orEmpty() + sdkVersion + appPackage + "mMcShCsTr").substring(1, 9)
        return MessageDigest.getInstance("MD5").digest(text.toByteArray())
            .joinToString("") { "%02x".format(it) }.toByteArray()
    }
}
