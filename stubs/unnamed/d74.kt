// Stand-in: the mutation priority under its obfuscated name (the MutatePriority enum, ScopeHolder).
package unnamed

typealias d74 = ScopeHolder
