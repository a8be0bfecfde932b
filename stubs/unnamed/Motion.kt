package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.ui.graphics.Color

/** Stand-in for the UI library's motion tokens: the spring a colour animates with (the stand-in's animations snap to their target). */
object Motion {
    @JvmField
    val spec: AnimationSpec<Color> = spring()
}
