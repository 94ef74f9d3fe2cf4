package kotlinx.coroutines.flow

import kotlinx.coroutines.channels.ChannelResult

internal class ChannelResultCollector<T>(
    private val downStream: FlowCollector<T>,
) {
    // Forwards a received value downstream; returns false once the channel is closed.
    suspend operator fun invoke(it: ChannelResult<T>): Boolean {
        when {
            it.isSuccess -> downStream.emit(it.getOrThrow())
            it.isClosed -> return false
        }
        return true
    }
}
