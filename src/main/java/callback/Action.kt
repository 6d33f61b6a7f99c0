package callback

/**
 * A click action (View.setDebounceClickListener in com.welmero.tmap.utils.ClickDebounce runs it).
 */
fun interface Action {
    fun invoke()
}
