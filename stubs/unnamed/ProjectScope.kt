// Stand-in for the scope that carries the wallet project's id (a state read for its value).
package unnamed

class ProjectScope(@JvmField val projectId: State)
