package unnamed

/** The state of the wallet picker list (ContentBuilder's default kind): loading, failed or loaded. */
interface PickerState

/** What the wallet picker list's rows call back. */
interface PickerCallbacks
