// Stand-in: the Indication under the name a selectable element keeps it by (nu2).
package unnamed

typealias Indicator = nu2
