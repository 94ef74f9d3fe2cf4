/*
 * A NavEvent subclass with no fields, so only its type tells it apart from other events.
 */
package com.jaltezo.sdk.journey.common

import com.jaltezo.common.events.NavEvent

class ExitNavEvent : NavEvent()
