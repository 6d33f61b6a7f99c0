package app.util

import java.lang.reflect.AccessibleObject
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier

/**
 * 反射工具（jOOR 式）：on(类名/类/对象) 之后 create(参数) 构造实例、field(名) 读字段、set(名, 值) 写字段、call(名, 参数) 调方法，
 * get() 取出包着的值。用于按类名加载可能不存在的模块。找不到或调用失败时抛出异常。
 */
class ReflectAdLoader private constructor(private val type: Class<*>, private val value: Any?) {

    companion object {
        @JvmStatic
        fun on(className: String): ReflectAdLoader = on(Class.forName(className))

        @JvmStatic
        fun on(type: Class<*>): ReflectAdLoader = ReflectAdLoader(type, type)

        @JvmStatic
        fun on(value: Any?): ReflectAdLoader =
            if (value is Class<*>) on(value) else ReflectAdLoader(value?.javaClass ?: Any::class.java, value)

        private fun wrapperOf(type: Class<*>): Class<*> = when (type) {
            Integer.TYPE -> Integer::class.java
            java.lang.Long.TYPE -> java.lang.Long::class.java
            java.lang.Boolean.TYPE -> java.lang.Boolean::class.java
            java.lang.Float.TYPE -> java.lang.Float::class.java
            java.lang.Double.TYPE -> java.lang.Double::class.java
            java.lang.Short.TYPE -> java.lang.Short::class.java
            java.lang.Byte.TYPE -> java.lang.Byte::class.java
            Character.TYPE -> Character::class.java
            else -> type
        }

        private fun matches(params: Array<Class<*>>, args: Array<out Any?>): Boolean {
            if (params.size != args.size) return false
            return params.indices.all { i ->
                val arg = args[i]
                if (arg == null) !params[i].isPrimitive else wrapperOf(params[i]).isInstance(arg)
            }
        }

        private fun <T : AccessibleObject> accessible(member: T): T {
            member.isAccessible = true
            return member
        }
    }

    /** 包着的是类时为静态访问 */
    private val isClass: Boolean get() = value === type

    /** 用与 args 相符的构造方法创建实例 */
    fun create(vararg args: Any?): ReflectAdLoader {
        val constructor = type.declaredConstructors.firstOrNull { matches(it.parameterTypes, args) }
            ?: throw NoSuchMethodException("${type.name}.<init>")
        return on(accessible(constructor).newInstance(*args))
    }

    /** 读取字段（沿父类查找），返回包着字段值的对象 */
    fun field(name: String): ReflectAdLoader {
        val field = findField(name)
        val target = if (Modifier.isStatic(field.modifiers)) null else value
        return on(field.get(target))
    }

    /** 给字段（沿父类查找）赋值，返回自身 */
    fun set(name: String, fieldValue: Any?): ReflectAdLoader {
        val field = findField(name)
        val target = if (Modifier.isStatic(field.modifiers)) null else value
        field.set(target, fieldValue)
        return this
    }

    /** 调用与名称、参数相符的方法（沿父类查找），返回包着返回值的对象 */
    fun call(name: String, vararg args: Any?): ReflectAdLoader {
        val method = findMethod(name, args)
        val target = if (Modifier.isStatic(method.modifiers) || isClass) null else value
        return on(method.invoke(target, *args))
    }

    /** 包着的值 */
    fun get(): Any? = value

    private fun findField(name: String): Field {
        var current: Class<*>? = type
        while (current != null) {
            current.declaredFields.firstOrNull { it.name == name }?.let { return accessible(it) }
            current = current.superclass
        }
        throw NoSuchFieldException("${type.name}.$name")
    }

    private fun findMethod(name: String, args: Array<out Any?>): Method {
        var current: Class<*>? = type
        while (current != null) {
            current.declaredMethods.firstOrNull { it.name == name && matches(it.parameterTypes, args) }
                ?.let { return accessible(it) }
            current = current.superclass
        }
        throw NoSuchMethodException("${type.name}.$name")
    }
}
