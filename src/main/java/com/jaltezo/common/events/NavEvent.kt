package com.jaltezo.common.events

/**
 * Base of the navigation events that view models post and screens carry out: [ActivityEvent]
 * starts an activity, [FragmentEvent] shows a fragment.
 */
open class NavEvent
