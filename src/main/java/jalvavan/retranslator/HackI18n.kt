/*
 * Decides on the client whether a localized string should be machine-translated. init gathers
 * English text from every resource domain's lang/en_US.lang into enUsMap, and until it runs both
 * lookups return the game's result unchanged. When the language is not en_US and the game's result
 * still equals the English text, the key counts as untranslated. Its translation then comes from
 * CacheHandler, or else from the configured service, whose answer is cached.
 */
package jalvavan.retranslator

import jalvavan.asjlib.mc
import net.minecraft.client.resources.IResource
import net.minecraft.util.ResourceLocation
import java.io.InputStreamReader
import java.util.IllegalFormatException

object HackI18n {

    val enUsMap = hashMapOf<String, String>()
    var initialized = false

    fun init() {
        initialized = true
        val domains = mc.func_110442_L().func_135055_a()

        domains.forEach { domain ->
            try {
                val manager = mc.func_110442_L()

                val resources = manager.func_135056_b(ResourceLocation(domain as String, "lang/en_US.lang"))

                resources.forEach {
                    it as IResource
                    try {
                        val stream = it.func_110527_b()
                        val lines = InputStreamReader(stream, Charsets.UTF_8).readLines()
                        CacheHandler.readLangFromLinesToMap(lines, enUsMap)
                    } catch (_: Throwable) {
                    }
                }
            } catch (_: Throwable) {
            }
        }
    }

    fun translateToLocal(key: String, result: String): String {
        if (!initialized) return result
        // For example, with ru_RU active and key item.foo.name whose English text is Foo, a result
        // of Foo means no Russian entry exists, so a translation is fetched.
        return if (getCurrentLanguage() != "en_US" && enUsMap[key] == result) {
            translate(key) ?: result
        } else
            result
    }

    fun translateToLocalFormatted(key: String, format: Array<Any>, result: String): String {
        if (!initialized) return result
        // Here the English template is first formatted with the same args: 'Level %d' with 3 gives
        // 'Level 3'. Only an exact match leads to translating the template, which is then
        // formatted.
        return if (getCurrentLanguage() == "en_US" || enUsMap[key]?.safeFormat(*format) != result)
            result
        else
            translate(key)?.safeFormat(*format) ?: result
    }

    private fun translate(key: String): String? =
        CacheHandler.get(key) ?: (enUsMap[key] ?: return key).let {
            RTConfigHandler.getTranslator().ts
                .translate(it)
                ?.apply {
                    CacheHandler.set(key, this)
                }
        }

    /**
     * Returns the unformatted text when the args do not fit the pattern.
     */
    private fun String.safeFormat(vararg args: Any): String {
        if (args.isEmpty()) {
            return this
        }
        return try {
            format(*args)
        } catch (_: IllegalFormatException) {
            this
        }
    }
}
