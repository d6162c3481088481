/*
 * Provides a fragment property that builds a ViewBinding on first read and caches it until the
 * view lifecycle reaches ON_DESTROY, so each recreated view gets a fresh binding.
 */
package com.zenvobex.lawyer.common.base

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentBindingDelegate<VB : ViewBinding> constructor(private val clazz: Class<VB>) :
    ReadOnlyProperty<Fragment, VB> {
    private var binding: VB? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        if (binding == null) {
            // Calls the binding class's static bind(View) by reflection; requireView throws if the
            // property is read before the view exists.
            binding = clazz.getMethod("bind", View::class.java).invoke(null, thisRef.requireView()) as VB
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroyView() {
                    binding = null
                }
            })
        }
        return binding!!
    }
}
