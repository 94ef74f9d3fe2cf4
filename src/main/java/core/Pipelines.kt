@file:JvmName("Pipelines")

package core

// Returns the given pipeline unchanged; the items are not used.
fun List<PipelineItem>.withItems(pipe: Pipeline): Pipeline {
    return pipe
}
