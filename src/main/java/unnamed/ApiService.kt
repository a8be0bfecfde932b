package unnamed

/** A backend client that API calls go through. */
interface ApiService
