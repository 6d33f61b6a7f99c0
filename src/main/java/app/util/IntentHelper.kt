/*
 * Builds Intents whose extras come from key/value pairs and starts activities with them.
 * createIntent calls putExtras, which picks an Intent.putExtra overload from each value's runtime
 * type; both startActivity overloads end in createIntent.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * 用键值对构造 Intent 并启动 Activity，例如：
 *
 *     IntentHelper.startActivity(context, MyActivity::class.java, arrayOf("MY_INT" to 1))
 */

object IntentHelper {
    fun createIntent(context: Context?, clazz: Class<*>, params: Array<Pair<String, Any?>>): Intent {
        val intent = Intent(context, clazz)
        // An empty array adds no extras.
        if (params.isNotEmpty()) putExtras(intent, params)

        return intent
    }

    fun putExtras(intent: Intent, params: Array<Pair<String, Any?>>) {
        for (param in params) {
            // Branches are tried top to bottom, so a value matching several types uses the first
            // match; a value matching none throws Exception naming the key and class.
            when (val value = param.second) {
                // Casting null to Serializable? selects one putExtra overload, storing the key
                // with a null value.
                null -> intent.putExtra(param.first, null as Serializable?)
                is Int -> intent.putExtra(param.first, value)
                is Long -> intent.putExtra(param.first, value)
                is CharSequence -> intent.putExtra(param.first, value)
                is String -> intent.putExtra(param.first, value)
                is Float -> intent.putExtra(param.first, value)
                is Double -> intent.putExtra(param.first, value)
                is Char -> intent.putExtra(param.first, value)
                is Short -> intent.putExtra(param.first, value)
                is Boolean -> intent.putExtra(param.first, value)
                is Serializable -> intent.putExtra(param.first, value)
                is Bundle -> intent.putExtra(param.first, value)
                is Parcelable -> intent.putExtra(param.first, value)
                is Array<*> -> when {
                    value.isArrayOf<CharSequence>() -> intent.putExtra(param.first, value)
                    value.isArrayOf<String>() -> intent.putExtra(param.first, value)
                    value.isArrayOf<Parcelable>() -> intent.putExtra(param.first, value)
                    else -> throw Exception("Intent extra ${param.first} has wrong type ${value.javaClass.name}")
                }
                is IntArray -> intent.putExtra(param.first, value)
                is LongArray -> intent.putExtra(param.first, value)
                is FloatArray -> intent.putExtra(param.first, value)
                is DoubleArray -> intent.putExtra(param.first, value)
                is CharArray -> intent.putExtra(param.first, value)
                is ShortArray -> intent.putExtra(param.first, value)
                is BooleanArray -> intent.putExtra(param.first, value)
                else -> throw Exception("Intent extra ${param.first} has wrong type ${value.javaClass.name}")
            }
        }
    }

    /**
     * With a null context nothing is started and nothing throws.
     */
    fun startActivity(context: Context?, activity: Class<*>, params: Array<Pair<String, Any?>>) {
        context?.startActivity(createIntent(context, activity, params))
    }

    /**
     * Both overloads take the same array type on the JVM, so the vararg one needs its own JVM name
     * to avoid a signature clash.
     */
    @JvmName("startActivityWithExtras")
    fun startActivity(context: Context?, activity: Class<*>, vararg params: Pair<String, Any?>) {
        // Spreads the varargs into a new array and delegates to the array overload.
        startActivity(context, activity, arrayOf(*params))
    }
}
