/*
 * Returns a new androidx MutableLiveData of CheckFile, which holds no value until one is set.
 */
package com.zenvobex.lawyer.vm

import androidx.lifecycle.MutableLiveData

import com.zenvobex.lawyer.entity.CheckFile

internal object FileCheckLiveDataInitializer : Function0<MutableLiveData<CheckFile>> {
    override fun invoke(): MutableLiveData<CheckFile> = MutableLiveData()
}
