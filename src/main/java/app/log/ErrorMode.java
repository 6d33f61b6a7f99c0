/*
 * Two error-handling modes: discard on error, or recover from it.
 */
package app.log;

public enum ErrorMode {
    OnErrorDiscard,
    OnErrorRecover
}
