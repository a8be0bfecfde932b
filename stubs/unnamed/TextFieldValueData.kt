// Stand-in for a text field's value as its change callback gets it: the annotated text and the selection (packed), plain data.
package unnamed

class TextFieldValueData(@JvmField val annotatedText: StyledText, @JvmField val selection: Long)
