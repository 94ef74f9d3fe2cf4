// Stand-ins: the pipeline and its items that core.Pipelines names core.Pipeline and core.PipelineItem (outside
// code that isn't in the tree or served under these names); the first commit calls none of their members.
package core

class Pipeline

class PipelineItem
