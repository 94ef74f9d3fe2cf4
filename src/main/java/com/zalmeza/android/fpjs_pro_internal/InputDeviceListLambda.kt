package com.zalmeza.android.fpjs_pro_internal

/**
 * List of input devices, or an empty list if there are none.
 */
internal class InputDeviceListLambda(
    private val holder: InputManagerHolder
) : () -> InputDeviceList {
    override fun invoke(): InputDeviceList {
        return holder.inputManager!!.inputDeviceIds
            .map {
                val device = holder.inputManager.getInputDevice(it)!!
                InputDeviceInfo(vendorId = device.vendorId.toString(),
                    name = device.name
                )
            }
    }
}
