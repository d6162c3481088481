/*
 * Holds one offline salon record as a serializable data class, with nullable strings and numeric
 * fields that default to zero. Fields declared with val are fixed at construction, while maxNum,
 * num, name, mobile, lastName and lastMobile are var and can be reassigned afterwards.
 */
package com.zenvobex.lawyer.entity

import java.io.Serializable

/**
 * 线下沙龙
 */
data class Salon(
        val id: String? = null,
        val pic: String? = null,
        val status: Int = 0,
        val title: String? = null,
        val price: Float = 0f,
        val stockNum: Int = 0,
        val salonTime: String? = null,
        val salonTimeHour: String? = null,
        val orgName: String? = null,
        val picWidth: Int = 0,
        val picHeight: Int = 0,
        val detail: String? = null,
        val reamk: String? = null,
        val joinStartTime: String? = null,
        val maxJoinNum: Int = 0,
        val address: String? = null,
        val isJoin: String? = null,
        val isAaviserUser: String? = null,
        var maxNum: Int = 0,
        var num: String? = null,
        var name: String? = null,
        var mobile: String? = null,
        var lastName: String? = null,
        var lastMobile: String? = null
) : Serializable {

    /**
     * Lists all 24 constructor properties in declaration order, with the reassignable fields
     * showing their current values.
     */
    override fun toString(): String {
        // Null strings print as the text null, so Salon() yields id=null, and price prints as 0.0.
        return "Salon(id=$id, pic=$pic, status=$status, title=$title, price=$price, stockNum=$stockNum, salonTime=$salonTime, salonTimeHour=$salonTimeHour, orgName=$orgName, picWidth=$picWidth, picHeight=$picHeight, detail=$detail, reamk=$reamk, joinStartTime=$joinStartTime, maxJoinNum=$maxJoinNum, address=$address, isJoin=$isJoin, isAaviserUser=$isAaviserUser, maxNum=$maxNum, num=$num, name=$name, mobile=$mobile, lastName=$lastName, lastMobile=$lastMobile)"
    }
}
