package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.Error
import com.zalmeza.android.fpjs_pro.ZalmeZaProResponse

/**
 * Records a finished request in the agent's event log: the log entry with the visitor and request
 * ids of the answer (or the request id that the failure carries).
 */
internal class ActivityReportTask(
    private val result: Outcome<ZalmeZaProResponse, Error>,
    private val logEntry: SignalSnapshot,
    private val agent: FingerprintAgent,
) : () -> Unit {
    override fun invoke() {
        when (result) {
            is ValueWrapper -> {
                logEntry.firstValue = result.value.visitorId
                logEntry.secondValue = result.value.requestId
            }
            is ObjectWrapper2 -> logEntry.secondValue = result.value.requestId
        }
        agent.logger.addItem(logEntry)
    }
}
