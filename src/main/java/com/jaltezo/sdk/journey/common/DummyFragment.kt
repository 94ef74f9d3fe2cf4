/*
 * An internal Fragment subclass that adds no views, state or overrides of its own.
 */
package com.jaltezo.sdk.journey.common

import androidx.fragment.app.Fragment

internal class DummyFragment : Fragment()
