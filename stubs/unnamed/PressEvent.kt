// Stand-in for the UI library's press interaction family (PressInteraction): a press's start, release or cancel.
package unnamed

interface PressEvent : UiInteraction
