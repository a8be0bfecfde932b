// Stand-in for a controller of a one-shot task: whether it completed (a state holding a Boolean) and the task to run.
package unnamed

class TaskController(@JvmField val completed: MutableStateImpl<Any?>, @JvmField var task: Runnable?)
