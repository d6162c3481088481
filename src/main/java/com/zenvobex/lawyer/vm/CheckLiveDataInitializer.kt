/*
 * Returns a new androidx MutableLiveData of CheckResult, which holds no value until one is set.
 */
package com.zenvobex.lawyer.vm

import androidx.lifecycle.MutableLiveData

import com.zenvobex.lawyer.entity.CheckResult

internal object CheckLiveDataInitializer : Function0<MutableLiveData<CheckResult>> {
    override fun invoke(): MutableLiveData<CheckResult> = MutableLiveData()
}
