/*
 * Requests an IM consult for a direction and posts each result to chatLiveData.
 */
package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect

suspend fun ServiceViewModel.fetchIMConsult(directionId: Int) {
    // consultWay is always "7"; directionId goes as its decimal string, so 12 becomes "12".
    val params = hashMapOf(
        "consultWay" to "7",
        "consultDirection" to directionId.toString()
    )
    model.getIMConsult(params).handleFailure().collect {
        chatLiveData.postValue(it)
    }
}
