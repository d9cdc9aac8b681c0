// Stand-in for HookLib's coremod loader. It transforms no bytecode: it records each @Hook method of a
// container by target class (its first parameter's type) and method name, and the host stand-in calls
// them on exit.
package gloomyfolken.hooklib.minecraft

import gloomyfolken.hooklib.asm.Hook
import java.lang.reflect.Method

abstract class HookLoader {

    abstract fun registerHooks()

    fun registerHookContainer(className: String) {
        for (method in Class.forName(className).methods) if (method.isAnnotationPresent(Hook::class.java))
            hooks.getOrPut("${method.parameterTypes[0].name}.${method.name}") { ArrayList() } += method
    }

    companion object {
        val hooks = HashMap<String, MutableList<Method>>()
    }
}
