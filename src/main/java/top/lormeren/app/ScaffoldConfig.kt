package top.lormeren.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import app.loader.LoaderStrategy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import handler.HttpHandler
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The network and app scaffold. App.onCreate calls getInstance(this) and configures it through the
 * returned Builder; everything else is built from that configuration on first use:
 * - the Gson (GsonBuilder + setGsonConfiguration),
 * - the default OkHttpClient (global HttpHandler, then setOkhttpConfiguration) and the default
 *   Retrofit on setBaseUrl (setRetrofitConfiguration, then a Gson converter),
 * - the Retrofits added under a domain key (addRetrofit), used by getRepositoryManager().obtainRetrofitService(key, ..),
 * - the app manager, which tracks the activities once getInstance has registered it.
 *
 * Java calls the members as statics (getApplication()), Kotlin also as properties (.application).
 */
object ScaffoldConfig {

    private var app: Application? = null
    private var builder: Builder? = null

    /** Retrofits added under a domain key ("login", "pay", "user"). */
    private val retrofitMap = HashMap<String, Retrofit>()
    private var defaultRetrofit: Retrofit? = null
    private var builtGson: Gson? = null

    /**
     * The configuration builder (always the same one). The application the context belongs to is
     * kept, and its activities are tracked from then on.
     */
    @JvmStatic
    @Synchronized
    fun getInstance(context: Context): Builder {
        val application = context.applicationContext as Application
        if (application !== app) {
            app = application
            application.registerActivityLifecycleCallbacks(getAppManager())
        }
        return builder ?: Builder().also { builder = it }
    }

    @JvmStatic
    fun getApplication(): Application =
        app ?: throw IllegalStateException("ScaffoldConfig.getInstance(context) has not been called")

    val application: Application
        @JvmName("application") get() = getApplication()

    @JvmStatic
    @Synchronized
    fun getGson(): Gson = builtGson ?: GsonBuilder().also { b ->
        builder?.gsonConfiguration?.invoke(getApplication(), b)
    }.create().also { builtGson = it }

    val gson: Gson
        @JvmName("gson") get() = getGson()

    @get:JvmName("repositoryManager")
    val repositoryManager = RepositoryManager()

    @JvmStatic
    fun getRepositoryManager(): RepositoryManager = repositoryManager

    @get:JvmName("appManager")
    val appManager = AppManager()

    @JvmStatic
    fun getAppManager(): AppManager = appManager

    /** The image loader strategy (app.loader.LoaderStrategyHolder): the app configures none. */
    @JvmStatic
    fun getLoaderStrategy(): LoaderStrategy? = null

    /** Adds the scaffold's own interceptor (the global HttpHandler) to [builder]. */
    @JvmStatic
    fun getOkHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        val config = this.builder
        builder.addInterceptor { chain ->
            val handler = config?.httpHandler
            val request = handler?.onHttpRequest(chain, chain.request()) ?: chain.request()
            if (config?.debug == true) {
                Log.d("ScaffoldConfig", "--> ${request.method} ${request.url}")
            }
            val response = chain.proceed(request)
            if (config?.debug == true) {
                Log.d("ScaffoldConfig", "<-- ${response.code} ${request.url}")
            }
            handler?.onHttpResponse(request.header("Domain-Name"), chain, response) ?: response
        }
        return builder
    }

    /** A new Retrofit on the base URL over [client], configured like the default one. */
    @JvmStatic
    fun getNewRetrofit(client: OkHttpClient): Retrofit {
        val config = builder ?: throw IllegalStateException("ScaffoldConfig.getInstance(context) has not been called")
        val retrofitBuilder = Retrofit.Builder().client(client)
        config.baseUrl?.let { retrofitBuilder.baseUrl(it) }
        config.retrofitConfiguration?.invoke(getApplication(), retrofitBuilder)
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(getGson()))
        return retrofitBuilder.build()
    }

    /** The default Retrofit, built on first use. */
    @JvmStatic
    @Synchronized
    fun getRetrofit(): Retrofit = defaultRetrofit ?: run {
        val clientBuilder = getOkHttpClientBuilder(OkHttpClient.Builder())
        builder?.okhttpConfiguration?.invoke(getApplication(), clientBuilder)
        getNewRetrofit(clientBuilder.build())
    }.also { defaultRetrofit = it }

    /** The Retrofit added under [domainKey], else the default one. */
    @Synchronized
    internal fun getRetrofit(domainKey: String): Retrofit = retrofitMap[domainKey] ?: getRetrofit()

    /** Drops what was built from an earlier configuration, so the next use sees the new one. */
    @Synchronized
    private fun reset() {
        defaultRetrofit = null
        builtGson = null
    }

    @Synchronized
    private fun addRetrofit(key: String, retrofit: Retrofit) {
        retrofitMap[key] = retrofit
    }

    class Builder internal constructor() {
        internal var okhttpConfiguration: ((Context, OkHttpClient.Builder) -> Unit)? = null
        internal var retrofitConfiguration: ((Context, Retrofit.Builder) -> Unit)? = null
        internal var gsonConfiguration: ((Context, GsonBuilder) -> Unit)? = null
        internal var httpHandler: HttpHandler? = null
        internal var baseUrl: String? = null
        internal var debug = false

        fun setOkhttpConfiguration(configuration: (Context, OkHttpClient.Builder) -> Unit): Builder {
            okhttpConfiguration = configuration
            reset()
            return this
        }

        fun setRetrofitConfiguration(configuration: (Context, Retrofit.Builder) -> Unit): Builder {
            retrofitConfiguration = configuration
            reset()
            return this
        }

        fun setGsonConfiguration(configuration: (Context, GsonBuilder) -> Unit): Builder {
            gsonConfiguration = configuration
            reset()
            return this
        }

        fun setGlobalHttpHandler(handler: HttpHandler): Builder {
            httpHandler = handler
            return this
        }

        fun setBaseUrl(url: String): Builder {
            baseUrl = url
            reset()
            return this
        }

        /** True logs each request and response code of the scaffold's clients. */
        fun debug(debug: Boolean): Builder {
            this.debug = debug
            return this
        }

        fun addRetrofit(key: String, retrofit: Retrofit): Builder {
            ScaffoldConfig.addRetrofit(key, retrofit)
            return this
        }
    }

    /** Retrofit services: on the default Retrofit, or on the one added under a domain key. */
    class RepositoryManager internal constructor() {
        fun <T> obtainRetrofitService(service: Class<T>): T = getRetrofit().create(service)

        fun <T> obtainRetrofitService(domainKey: String, service: Class<T>): T = getRetrofit(domainKey).create(service)
    }

    /** The app's activities, in the order they were created; the current one is the resumed one. */
    class AppManager internal constructor() : Application.ActivityLifecycleCallbacks {
        private val activities = ArrayList<Activity>()
        private var current: Activity? = null

        /** The resumed (foreground) activity, or null. */
        fun getCurrentActivity(): Activity? = current

        /** The most recently created activity still alive, or null. */
        fun getTopActivity(): Activity? = synchronized(activities) { activities.lastOrNull() }

        /** Whether an activity of [cls] is alive. */
        fun activityClassIsLive(cls: Class<*>): Boolean = findActivity(cls) != null

        /** The first live activity of [cls], or null. */
        fun findActivity(cls: Class<*>): Activity? = synchronized(activities) { activities.firstOrNull { it.javaClass == cls } }

        /** Exits the app: finishes every live activity. */
        fun appExit() {
            val all = synchronized(activities) { ArrayList(activities) }
            all.forEach { it.finish() }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            synchronized(activities) { activities.add(activity) }
        }

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {
            current = activity
        }

        override fun onActivityPaused(activity: Activity) {
            if (current === activity) current = null
        }

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            synchronized(activities) { activities.remove(activity) }
            if (current === activity) current = null
        }
    }
}
