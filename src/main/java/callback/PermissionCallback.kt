package callback

/** A choice in the privacy and permission dialogs (app.permission.PermissionDialogs), told without arguments. */
fun interface PermissionCallback {
    fun onResult()
}
