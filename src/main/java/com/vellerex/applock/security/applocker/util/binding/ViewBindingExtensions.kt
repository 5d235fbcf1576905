/*
 * A property delegate that inflates a fragment's data-binding layout the first time it is read. It
 * hands back that same binding until the fragment's view lifecycle owner becomes null; the next
 * read after that inflates a new one.
 */
@file:JvmName("ViewBindingExtensions")

package com.vellerex.applock.security.applocker.util.binding

import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** A fragment's binding of the given layout, inflated on first use for each view. */
fun <T : ViewDataBinding> viewBinding(@LayoutRes layoutRes: Int) = ViewBindingProperty<T>(layoutRes)

class ViewBindingProperty<T : ViewDataBinding>(@LayoutRes private val layoutRes: Int) :
    ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        // No parent and no attach: the fragment returns the root from onCreateView and the
        // framework attaches it.
        val inflated: T = DataBindingUtil.inflate(
            LayoutInflater.from(thisRef.requireContext()), layoutRes, null, false
        )
        binding = inflated
        // The next view gets a new binding once this one is destroyed.
        thisRef.viewLifecycleOwnerLiveData.observe(thisRef, Observer { owner ->
            if (owner == null && binding === inflated) binding = null
        })
        return inflated
    }
}
