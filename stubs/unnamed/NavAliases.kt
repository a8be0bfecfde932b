// Stand-in: a navigation back stack entry under the name a navigate callback casts to (see ResolutionContext).
package unnamed

typealias BackStackEntry = ResolutionContext
