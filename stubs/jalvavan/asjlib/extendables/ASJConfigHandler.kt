// Replacement for the maker's utility library: a config file of "category.name=value" lines, each
// under its comment.
package jalvavan.asjlib.extendables

import java.io.File

abstract class ASJConfigHandler {

    private val values = HashMap<String, String>()
    private val written = StringBuilder()

    abstract fun readProperties()

    fun loadConfig(file: File) {
        values.clear()
        written.clear()
        if (file.exists()) file.readLines().filter { !it.startsWith("#") }.map { it.split("=", limit = 2) }
            .forEach { if (it.size == 2) values[it[0]] = it[1] }
        readProperties()
        file.absoluteFile.parentFile.mkdirs()
        file.writeText(written.toString())
    }

    fun loadProp(category: String, name: String, default: String, restart: Boolean, comment: String): String {
        val value = values["$category.$name"] ?: default
        written.append("# $comment\n$category.$name=$value\n")
        return value
    }
}
