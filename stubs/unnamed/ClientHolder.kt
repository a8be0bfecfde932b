// Stand-in for a holder of the HTTP client a service call runs on.
package unnamed

interface ClientHolder {
    val client: Any?
}
