// Stand-in for the per-call options a request is built with (handed on to the request builder).
package unnamed

interface CallOptions
