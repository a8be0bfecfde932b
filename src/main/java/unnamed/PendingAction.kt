package unnamed

/** What the account screen waits to have confirmed once a device row is chosen (the chosen device is held apart). */
enum class PendingAction { SignOutDevice }
