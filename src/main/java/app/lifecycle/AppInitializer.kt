package app.lifecycle

import app.delegate.AppLifecycles

/** The application lifecycle callback GlobalConfiguration adds. */
class AppInitializer : AppLifecycles
