// Stand-in for a box holding options (read for its value).
package unnamed

class OptionsBox(@JvmField var value: Any?)
