// Stand-in for the UI library's press gesture scope that an onPress handler runs in.
package unnamed

interface PressScope
