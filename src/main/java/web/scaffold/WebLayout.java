package web.scaffold;

/**
 * A layout that DefaultWebCreator may be given to hold its WebView. DefaultWebCreator always builds its own
 * WebParentLayout, so no member of this type is used.
 */
public interface WebLayout {
}
