package core

import android.content.Context

class StateSources @JvmOverloads constructor(
    context: Context,
    receiver: SourceDispatcher,
    val primaryFlagSource: StateSource<Boolean> = PrimaryFlagSource(context.applicationContext, receiver),
    val stateMonitor: StateMonitor = StateMonitor(context.applicationContext, receiver),
    val stateSource: StateSource<SourceState> =
        StateSourceFactory.create(context.applicationContext, receiver),
    val secondaryFlagSource: StateSource<Boolean> = SecondaryFlagSource(context.applicationContext, receiver)
)
