/*
 * Passes the argument to the manager's settings and returns what execute yields.
 */
package unnamed

internal suspend fun TunnelManager.DelayedTaskRunner(arg: Int) =
    settings.execute(arg)
