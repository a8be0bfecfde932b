// Stand-in for the activity library's ActivityResultLauncher of a permission request: launch hands the permission to the host that asks for it.
package unnamed

open class PermissionLauncher(@JvmField val onLaunch: (String) -> Unit) {
    open fun launch(permission: String) {
        onLaunch(permission)
    }
}
