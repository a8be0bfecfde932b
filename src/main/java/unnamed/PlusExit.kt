package unnamed

/** A TV pick that needs Plus: the Plus offer opens for [tier] (why it was asked for). */
class PlusExit(@JvmField val tier: NavAction) : LastExit
