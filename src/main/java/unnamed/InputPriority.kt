package unnamed

/** The scroll priority (compose's MutatePriority) under the name DataStoreCollector gives it. */
typealias InputPriority = ScopeHolder
