package com.jaltezo.common.events

/**
 * Navigation event that asks the screen to pop the current fragment off its back stack.
 */
class PopUpEvent : NavEvent()
