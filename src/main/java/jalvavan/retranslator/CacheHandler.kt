/*
 * Keeps translated strings per language, both in memory and in a ReTranslatorCache/<language>.lang
 * file of key=value lines. Lookups try the current language's map first and then scan its file,
 * copying any hit into the map. Writes update the map and append a line to the file. When the
 * object initializes, the map for the language active at that moment is filled from its file.
 */
package jalvavan.retranslator

import java.io.File

object CacheHandler {

    /**
     * The outer key is a language code; the inner map holds cached key-to-translation pairs.
     */
    private val cacheMaps = HashMap<String, HashMap<String, String>>()

    init {
        val lines = cacheFile.readLines()
        val cacheMap = cacheMaps.computeIfAbsent(getCurrentLanguage()) { hashMapOf() }
        readLangFromLinesToMap(lines, cacheMap)
    }

    val cacheFile: File
        get() {
            val file = File("ReTranslatorCache/${getCurrentLanguage()}.lang")
            if (!file.exists())
                // Only the parent directory needs creating, and createNewFile leaves an existing
                // file untouched.
                file.parentFile.mkdirs()
            file.createNewFile()

            return file
        }

    fun get(key: String): String? {
        val cacheMap = cacheMaps.computeIfAbsent(getCurrentLanguage()) { hashMapOf() }
        return if (cacheMap.containsKey(key)) {
            cacheMap[key]
        } else {
            loadFromCacheFile(key)?.also { cacheMap[key] = it }
        }
    }

    fun set(key: String, value: String) {
        val cacheMap = cacheMaps.computeIfAbsent(getCurrentLanguage()) { hashMapOf() }

        cacheMap[key] = value

        // Repeated keys are appended again: loadFromCacheFile keeps the first matching line, while
        // readLangFromLinesToMap keeps the last.
        cacheFile.appendText("$key=$value\n")
    }

    fun getCacheMaps() = cacheMaps

    private fun loadFromCacheFile(key: String): String? {
        val line = cacheFile.readLines().firstOrNull { it.startsWith("$key=") } ?: return null
        val splitted = line.split("=", limit = 2)
        return splitted.getOrNull(1)
    }

    fun readLangFromLinesToMap(lines: List<String>, map: HashMap<String, String>) {

        lines.forEach { line ->

            if (line.startsWith("#") || line.isEmpty()) return@forEach

            // With limit = 2, an '=' inside the value survives, so 'a=b=c' gives key a and value
            // b=c.
            val splitted = line.split("=", limit = 2)

            if (splitted.size == 2) map[splitted[0]] = splitted[1]
        }

    }
}
