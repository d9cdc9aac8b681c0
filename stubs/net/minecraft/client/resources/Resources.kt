// Stand-in for Minecraft 1.7.10's resource and language managers. A resource pack is a folder
// holding assets/<domain>/... The host's manager returns a raw Set and List, so callers cast.
package net.minecraft.client.resources

import net.minecraft.util.ResourceLocation
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream

fun interface IResource {
    fun func_110527_b(): InputStream
}

class IResourceManager(private val packs: List<File>) {

    fun func_135055_a(): Set<*> = packs.flatMap { File(it, "assets").list().orEmpty().asList() }.toSet()

    fun func_135056_b(location: ResourceLocation): List<*> =
        packs.map { File(it, "assets/${location.domain}/${location.path}") }.filter { it.isFile }
            .map { file -> IResource { file.inputStream() } }
            .ifEmpty { throw FileNotFoundException("${location.domain}:${location.path}") }
}

class LanguageManager(var language: Language) {
    fun func_135041_c() = language
}

class Language(private val code: String) {
    fun func_135034_a(): String? = code
}
