package com.zenvobex.library.common.event

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.ConcurrentHashMap

/**
 * 事件总线：每种事件类型一条LiveData
 *
 * post works from any thread. On the main thread the event is delivered at once; from another
 * thread it goes through postValue, so several posts of one type before the main thread runs
 * arrive as the last one only. Every observer of the type gets each event. An observer does not
 * get events posted before it subscribed, while one that is inactive (its owner stopped) gets the
 * latest event when it becomes active again.
 */
object LiveDataBus {

    private val buses = ConcurrentHashMap<Class<*>, BusLiveData<Any>>()

    fun post(event: Any) {
        val bus = bus(event.javaClass)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            bus.value = event
        } else {
            bus.postValue(event)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> toObserve(clazz: Class<T>): LiveData<T> {
        return bus(clazz) as LiveData<T>
    }

    private fun bus(clazz: Class<*>): BusLiveData<Any> = buses.getOrPut(clazz) { BusLiveData() }

    /**
     * Counts the events set so far and hands each observer only those set after it subscribed.
     * The count is only touched on the main thread, where setValue and observe run.
     */
    private class BusLiveData<T> : MutableLiveData<T>() {

        private var count = 0

        private val foreverWrappers = HashMap<Observer<in T>, NewEventObserver>()

        override fun setValue(value: T?) {
            count++
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            super.observe(owner, NewEventObserver(observer, count))
        }

        override fun observeForever(observer: Observer<in T>) {
            super.observeForever(foreverWrappers.getOrPut(observer) { NewEventObserver(observer, count) })
        }

        override fun removeObserver(observer: Observer<in T>) {
            val wrapper: Observer<in T> = foreverWrappers.remove(observer) ?: observer
            super.removeObserver(wrapper)
        }

        /**
         * seen is the count already handed on; LiveData's replay of an older value is dropped.
         */
        private inner class NewEventObserver(
            private val observer: Observer<in T>,
            private var seen: Int
        ) : Observer<T> {
            override fun onChanged(value: T?) {
                if (seen < count) {
                    seen = count
                    observer.onChanged(value)
                }
            }
        }
    }
}
