/*
 * Inflates a data binding through the supplied factory, makes this dialog its lifecycle owner and
 * runs the initialize hook, then drops it in onDestroyView, so binding throws outside that span.
 * touchCount counts clicks on registered views and restarts at zero on each start.
 */
package com.jaltezo.sdk.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

open class BaseDialogFragment<Binding : ViewDataBinding>(private val inflateMethod: (LayoutInflater, ViewGroup?, Boolean) -> Binding) :
    DialogFragment() {

    private var _binding: Binding? = null
    val binding: Binding
        get() = _binding!!

    var touchCount: Int = 0
    fun initTouchCounter(view: View?) {
        // Replaces any click listener the view already had.
        view?.setOnClickListener { touchCount++ }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = inflateMethod.invoke(inflater, container, false)
        binding.lifecycleOwner = this
        binding.initialize()
        return binding.root
    }

    open fun Binding.initialize() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        touchCount = 0
    }

}
