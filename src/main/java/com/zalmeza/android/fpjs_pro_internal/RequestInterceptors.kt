package com.zalmeza.android.fpjs_pro_internal

/*
 * What an identification request does at each of its points (RequestDispatcher.sendRequests):
 * before the signals are read, once they are read, when the request has been sent to an endpoint,
 * and when its answer has come. ProcessRequestLambda records these times in the request's log entry
 * (a SignalSnapshot).
 */

fun interface PreparationInterceptor {
    fun invoke()
}

fun interface BeforeRequestInterceptor {
    fun invoke()
}

internal typealias AppendCallbackInterceptor = IntReceiver

internal typealias RecoveryInterceptor = TimestampSetter

internal typealias IndexedAppendCallback = IntArgAction

internal typealias IndexedRecoveryCallback = IntArgTask

/** The signals' reading starts. */
internal class ProcessRequestCallback1(private val log: SignalSnapshot) : PreparationInterceptor {
    override fun invoke() {
        log.minValue = TimeUtils.getCurrentTimeMillis()
    }
}

/** The signals are read. */
internal class ProcessRequestCallback2(private val log: SignalSnapshot) : BeforeRequestInterceptor {
    override fun invoke() {
        log.maxValue = TimeUtils.getCurrentTimeMillis()
    }
}

/** The request has been sent to the endpoint at [index]. */
internal class ProcessRequestCallback3(private val log: SignalSnapshot) : IntReceiver {
    override fun invoke(index: Int) {
        log.index = index
        log.upperBound = TimeUtils.getCurrentTimeMillis()
    }
}

/** The answer has come (its time is the entry's lower bound). */
internal typealias ProcessRequestCallback4 = TimestampSetter
