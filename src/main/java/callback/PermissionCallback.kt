package callback

/** A button of the privacy dialogs (app.permission.PermissionDialogs): agree or the final cancel. */
fun interface PermissionCallback {
    fun onResult()
}
