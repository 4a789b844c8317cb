/*
 * Base for fragments backed by a view binding. A subclass supplies the binding in getViewBinding,
 * puts loading in onViewShow and puts listeners in onViewClick. Both hooks run from onViewCreated,
 * so they run again each time the view is rebuilt, e.g. when the fragment returns from the back
 * stack.
 */
package com.teldano.lib_base.Base

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson

/**
 * Inflates the fragment's view binding; each time the view is created, onViewShow and then onViewClick run.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    lateinit var binding: VB
    val gson = Gson()
    /**
     * lateinit and never assigned in this class, so a subclass must set sp and editor before
     * reading them, or the read throws.
     */
    lateinit var sp: SharedPreferences
    lateinit var editor: SharedPreferences.Editor

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun onViewShow()

    abstract fun onViewClick()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // getViewBinding must not attach to container: the fragment manager adds the returned root
        // to it itself.
        binding = getViewBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewShow()
        onViewClick()
    }
}
