@file:JvmName("ComponentActivityKt")

package androidx.activity.compose

import androidx.activity.ComponentActivity
import unnamed.ComposeSetup

/**
 * Stand-in for androidx.activity.compose's setContent: hosts the same composition as
 * ComposeSetup.setContent; the content runs on each pass and reaches the composer through
 * ComposeSetup.currentComposer().
 */
fun ComponentActivity.setContent(content: () -> Unit) {
    ComposeSetup.setContent(this) { _, _ ->
        content()
        Unit
    }
}
