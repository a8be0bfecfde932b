// Names that files of the wallet area use for things standing in this tree under another name.
package unnamed

/** The saveable-state registry a remembered saveable value is registered with (UpdateHolderAction's owner). */
typealias HolderOwner = SaveableRegistry
