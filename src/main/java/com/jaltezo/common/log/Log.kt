package com.jaltezo.common.log

// Tracing is a no-op.
inline fun TraceLog(tag: String, message: String) {
}
