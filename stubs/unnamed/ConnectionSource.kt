// Stand-in for the lifecycle library's LifecycleStartStopEffectScope: the receiver a start/stop effect's body is built with, tied to the lifecycle it watches.
package unnamed

interface ConnectionSource
