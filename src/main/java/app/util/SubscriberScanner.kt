/*
 * Decides whether an object has an EventBus subscriber method by walking its class hierarchy
 * upward and returning true at the first @Subscribe method taking exactly one parameter. The walk
 * stops at the first class whose name has a platform prefix, so those superclasses are never
 * scanned.
 */
package app.util

import org.greenrobot.eventbus.Subscribe

object SubscriberScanner {

    fun hasSubscriberMethods(subscriber: Any): Boolean {
        var correctErrorHandling = false
        var clazz: Class<*>? = subscriber.javaClass
        while (clazz != null && !isPlatformClassName(clazz.name) && !correctErrorHandling) {

            val allMethods = try {
                clazz.declaredMethods
            } catch (th: Throwable) {
                // Fall back to public methods; superclasses are not scanned after this
                correctErrorHandling = true
                try {
                    clazz.methods
                } catch (th2: Throwable) {
                    // The flag is already set, so the loop check fails next and the method returns
                    // false.
                    continue
                }

            }
            val numMethods = allMethods.size
            for (j in 0 until numMethods) {
                val method =  allMethods[j]
                val parameterTypes = method.parameterTypes
                val methodSkipByAnnotations = !method.isAnnotationPresent(Subscribe::class.java)
                val methodSkipByParameterTypes = { parameterTypes.size != 1 }
                if (methodSkipByAnnotations || methodSkipByParameterTypes()) {
                    continue
                }
                return true
            }
            clazz = clazz.superclass
        }
        return false
    }

    /**
     * Prefixes include the dot, so "androidx.core.Foo" matches but "javaxyz.Foo" does not.
     */
    fun isPlatformClassName(name: String): Boolean {
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.")
    }
}
