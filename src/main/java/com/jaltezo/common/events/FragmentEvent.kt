/*
 * Describes navigation to a Fragment class, with optional arguments and a tag that defaults to the
 * class's simple name; buildFragment creates the instance.
 */
package com.jaltezo.common.events

import android.os.Bundle

import androidx.fragment.app.Fragment

class FragmentEvent(
    val clazz: Class<*>,
    val bundle: Bundle?,
    val tag: String = clazz.simpleName
) : NavEvent() {

    fun buildFragment(): Fragment {
        // The class needs a public no-argument constructor, or getConstructor throws
        // NoSuchMethodException; a class that isn't a Fragment fails the cast.
        val newInstance = clazz.getConstructor().newInstance() as Fragment
        bundle?.let { newInstance.arguments = it }
        return newInstance
    }
}
