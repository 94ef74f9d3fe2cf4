/*
 * Maps the telephony manager's phone type code to a PhoneType object: 0 to NoneType, 1 to GsmType,
 * 2 to CdmaType and 3 to SipType. Any other code throws.
 */
package com.zalmeza.android.fpjs_pro_internal

class PhoneTypeResolver(val holder: BatteryCollector) : () -> PhoneType? {
    override fun invoke(): PhoneType {
        val pt = holder.telephonyManager!!.phoneType
        return if (pt != 0) {
            if (pt != 1) {
                if (pt != 2) {
                    if (pt != 3) {
                        throw Exception()
                    }
                    SipType
                } else {
                    CdmaType
                }
            } else {
                GsmType
            }
        } else {
            NoneType
        }
    }
}
