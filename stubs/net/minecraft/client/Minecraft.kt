// Stand-in for Minecraft 1.7.10's client, with only the members the mod calls. On creation it loads
// the lang table: the language's lang files over en_US's, from every resource domain.
package net.minecraft.client

import net.minecraft.client.resources.IResource
import net.minecraft.client.resources.IResourceManager
import net.minecraft.client.resources.Language
import net.minecraft.client.resources.LanguageManager
import net.minecraft.util.ResourceLocation
import net.minecraft.util.StatCollector
import java.io.File

class Minecraft(language: String, packs: List<File>) {

    private val resourceManager = IResourceManager(packs)
    private val languageManager = LanguageManager(Language(language))

    init {
        theMinecraft = this
        for (lang in listOf("en_US", language)) for (domain in resourceManager.func_135055_a()) runCatching {
            resourceManager.func_135056_b(ResourceLocation(domain as String, "lang/$lang.lang")).forEach { resource ->
                (resource as IResource).func_110527_b().reader().readLines().map { it.split("=", limit = 2) }
                    .forEach { if (it.size == 2 && !it[0].startsWith("#")) StatCollector.table[it[0]] = it[1] }
            }
        }
    }

    fun func_110442_L() = resourceManager

    fun func_135016_M() = languageManager

    companion object {
        private lateinit var theMinecraft: Minecraft

        @JvmStatic
        fun func_71410_x() = theMinecraft
    }
}
