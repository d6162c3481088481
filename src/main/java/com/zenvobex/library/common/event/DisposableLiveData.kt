/*
 * Makes a MutableLiveData that delivers each set or posted value at most once. Both setters raise
 * a shared atomic flag. Each observer passed to observe is wrapped so it forwards a change only
 * after it clears that flag.
 */
package com.zenvobex.library.common.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 只消费一次的LiveData：每次setValue/postValue之后，数据只分发一次，
 * 注册Observer时不会收到已经消费过的旧数据。
 */
class DisposableLiveData<T> : MutableLiveData<T>() {
    private val used = AtomicBoolean(false)

    public override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, object : Observer<T> {
            override fun onChanged(it: T?) {
                // With several observers, only the first wrapper to run clears the flag and
                // forwards the value, so the others skip it.
                if (used.compareAndSet(true, false)) {//检验比较原子操作，第一个参数为期望值，第二个参数为新值
                    observer.onChanged(it)
                }
            }
        })
    }

    override fun setValue(value: T?) {
        used.set(true)
        super.setValue(value)
    }

    override fun postValue(value: T?) {
        used.set(true)
        super.postValue(value)
    }
}
