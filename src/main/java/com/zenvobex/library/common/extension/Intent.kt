package com.zenvobex.library.common.extension

import android.content.Intent
import android.net.Uri

/**
 * Intent flags and common intents. The flag helpers add to the receiver and return it, so they can
 * be chained or called for their effect alone.
 */

/**
 * 栈中只保留一个：已有的实例及其上方的页面关闭，目标页面带着新的参数重新创建
 * (the screens read their extras when created and handle no onNewIntent)
 */
fun Intent.single(): Intent = addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

fun Intent.singleTop(): Intent = addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

/**
 * Needed when starting from a context that is not an Activity.
 */
fun Intent.newTask(): Intent = addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

fun Intent.clearTop(): Intent = addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

/**
 * Only takes effect together with newTask.
 */
fun Intent.clearTask(): Intent = addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

/**
 * 用浏览器打开链接
 */
fun String.browser(): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(this))

/**
 * 打开拨号页面并填好号码，不直接拨出
 */
fun dial(phone: String): Intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
