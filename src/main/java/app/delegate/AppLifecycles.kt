package app.delegate

/** A callback on the application's own lifecycle, added by a ConfigModule (app.lifecycle.AppInitializer). */
interface AppLifecycles
