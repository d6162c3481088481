package com.zenvobex.library.common.config

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 本地保存的登录信息与应用状态
 *
 * Every value except hotline is read from and written to the default MMKV on each access, so it
 * survives a restart and clearMMKV wipes it. MMKV.initialize must have run first. The values are
 * delegated properties, so callers copy one into a local val before relying on a null check.
 */
object Constant {

    /**
     * 客服热线
     */
    const val hotline: String = "400-000-0000"

    /**
     * 登录凭证，为空表示未登录
     */
    var token: String? by MMKVString("token")

    var userId: String? by MMKVString("userId")

    /**
     * 网易云信登录token
     */
    var yxToken: String? by MMKVString("yxToken")

    /**
     * 腾讯IM签名
     */
    var tmUserSig: String? by MMKVString("tmUserSig")

    /**
     * 用户角色，"4"为律师
     */
    var roleType: String? by MMKVString("roleType")

    /**
     * 是否展示引导页，进入首页后置为false
     */
    var versionLoad: Boolean by MMKVBoolean("versionLoad", true)

    /**
     * 是否首次启动，同意协议后置为false
     */
    var firstLoad: Boolean by MMKVBoolean("firstLoad", true)

    /**
     * 搜索记录（json列表）
     */
    var findRecord: String? by MMKVString("findRecord")

    /**
     * 省市区数据（json）
     */
    var areaInfo: String? by MMKVString("areaInfo")

    /**
     * 服务状态
     */
    var serviceStatus: String? by MMKVString("serviceStatus")

    /**
     * Writing null removes the key.
     */
    private class MMKVString(private val key: String) : ReadWriteProperty<Any, String?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): String? =
            MMKV.defaultMMKV().decodeString(key)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
            MMKV.defaultMMKV().encode(key, value)
        }
    }

    /**
     * An unset key reads as defaultValue, so after clearAll it is back to its default.
     */
    private class MMKVBoolean(private val key: String, private val defaultValue: Boolean) :
        ReadWriteProperty<Any, Boolean> {
        override fun getValue(thisRef: Any, property: KProperty<*>): Boolean =
            MMKV.defaultMMKV().decodeBool(key, defaultValue)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
            MMKV.defaultMMKV().encode(key, value)
        }
    }
}
