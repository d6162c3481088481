/*
 * Each call returns a new MutableLiveData of Boolean with no value set.
 */
package com.zenvobex.lawyer.vm

import androidx.lifecycle.MutableLiveData

object SaveLiveDataFactory: () -> MutableLiveData<Boolean> by {
    MutableLiveData()
}
