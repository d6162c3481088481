/*
 * Extends the JPush JCommonService without overriding or adding any members.
 */
package com.zenvobex.lawyer.jpush.service

import cn.jpush.android.service.JCommonService

class PushService : JCommonService() {}
