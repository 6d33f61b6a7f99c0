/*
 * Builds a thread that runs the given block and applies only the options that are passed. It also
 * keeps a url string set through setUrl.
 */
package app.threads

/**
 * 创建一个线程，start 为 true 时立即启动
 */
public object ThreadUtils {

    public fun createThread(
        start: Boolean = true,
        daemon: Boolean = false,
        contextClassLoader: ClassLoader? = null,
        name: String? = null,
        priority: Int = -1,
        block: () -> Unit
    ): Thread {
        val thread = object : Thread() {
            public override fun run() {
                block()
            }
        }

        if (daemon) thread.isDaemon = true
        // Only positive priorities are applied, so the default -1 keeps the inherited priority.
        // Values above Thread.MAX_PRIORITY make the setter throw.
        if (priority > 0) thread.priority = priority

        name?.let { thread.name = name }
        contextClassLoader?.let { thread.contextClassLoader = contextClassLoader }

        // When start is false, the caller gets an unstarted thread and must start it.
        if (start) thread.start()
        return thread
    }

    /** 反馈服务的地址，由 App 启动时设置 */
    @Volatile
    private var url: String? = null

    public fun setUrl(url: String) {
        this.url = url
    }

}
