package delegate

import android.app.Application
import android.content.pm.PackageManager
import app.config.ConfigModule

/**
 * Builds App's delegate: the start-up steps (s5.AppInitializer) are the classes the manifest names in
 * meta-data whose value is "AppInitializer", in manifest order; each gets attachBaseContext at once.
 * The configuration modules (app.config.ConfigModule) are those whose value is "ConfigModule".
 */
object AppInitializer {
    private const val VALUE = "AppInitializer"
    private const val MODULE = "ConfigModule"

    @JvmStatic
    fun create(application: Application): AppDelegate {
        val initializers = ArrayList<s5.AppInitializer>()
        val modules = ArrayList<ConfigModule>()
        val info = application.packageManager.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
        info.metaData?.let { metaData ->
            for (key in metaData.keySet()) {
                if (VALUE == metaData.getString(key)) {
                    initializers.add(Class.forName(key).getDeclaredConstructor().newInstance() as s5.AppInitializer)
                } else if (MODULE == metaData.getString(key)) {
                    modules.add(Class.forName(key).getDeclaredConstructor().newInstance() as ConfigModule)
                }
            }
        }
        for (initializer in initializers) initializer.attachBaseContext(application)
        return AppDelegate(initializers, modules)
    }
}
