// Stand-in for the net.minecraft.util classes of Minecraft 1.7.10 that the mod calls.
package net.minecraft.util

import gloomyfolken.hooklib.minecraft.HookLoader

class ResourceLocation(val domain: String, val path: String)

interface IChatComponent {
    fun func_150260_c(): String
}

class ChatComponentTranslation(private val key: String, private vararg val args: Any) : IChatComponent {
    override fun func_150260_c() = StatCollector.func_74837_a(key, *args)
}

/**
 * Gives the loaded lang table's text, or the key itself. In place of HookLib's injected call, each
 * result passes on exit through the hooks registered for the method, and their return is given.
 */
object StatCollector {

    val table = HashMap<String, String>()

    fun func_74838_a(key: String) = onExit("translateToLocal", key, table[key] ?: key)

    fun func_74837_a(key: String, vararg args: Any) =
        onExit("translateToLocalFormatted", key, args, (table[key] ?: key).format(*args))

    private fun onExit(method: String, vararg args: Any): String =
        HookLoader.hooks["${StatCollector::class.java.name}.$method"].orEmpty().fold(args.last() as String) { result, hook ->
            hook.invoke(null, null, *args.dropLast(1).toTypedArray(), result) as String
        }
}
