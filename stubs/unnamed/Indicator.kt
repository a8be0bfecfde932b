// Stand-in: the Indication under the name a selectable element keeps it by (Indication).
package unnamed

typealias Indicator = Indication
