package com.jaltezo.sdk.journey

/** The journey's title and description as the journey screen shows them. */
data class JourneyDetails(val title: String?, val description: String?)

/** Asks the screen to tick or untick a check box. */
data class CheckBoxEvent(val checked: Boolean)

/** Asks the screen to show the child of its view flipper at [index]. */
data class ViewFlipperEvent(val index: Int)
