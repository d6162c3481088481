/*
 * Deletes an address, clears addressId if it pointed at that address, then posts -1 to
 * addressStatusLiveData.
 */
package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect

internal suspend fun OrderViewModel.deleteAddress(id: String) {
    model.deleteAddress(id).handleFailure()
        .collect {
            if (addressId == id) {
                addressId = null
            }
            addressStatusLiveData.postValue(-1)
        }
}
