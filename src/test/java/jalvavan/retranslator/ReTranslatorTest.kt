/*
 * Starts the mod once as a ru_RU client against the stub service, which answers "[tl] sentence",
 * and checks StatCollector results. Each lang or cache key covers one case, and all tests share
 * that client, cache and URL property, so any change to them is undone.
 */
package jalvavan.retranslator

import jalvavan.asjlib.mc
import net.minecraft.client.resources.Language
import net.minecraft.util.StatCollector
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.MethodOrderer
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestMethodOrder
import org.junit.jupiter.api.assertThrows
import run
import serverThread
import start
import java.io.File

// By name, so the /test command opens the world last: the client translates before any server starts.
@TestMethodOrder(MethodOrderer.MethodName::class)
class ReTranslatorTest {

    companion object {
        @JvmStatic
        @BeforeAll
        fun startMod() {
            // Deleting it makes preInit write the default file that the config test compares
            // exactly.
            File("config").deleteRecursively()
            File("pack/assets/demo/lang").mkdirs()
            File("pack/assets/demo/lang/en_US.lang")
                .writeText("have=Apple\nmissing=Pear\nkept=Plum\ncached=Fig\nfail=Lime\nlevel=Level %d\n")
            File("pack/assets/demo/lang/ru_RU.lang").writeText("have=Яблоко\n")
            // Seeded so the cached key is answered from here without asking the service.
            File("ReTranslatorCache/ru_RU.lang").apply { parentFile.mkdirs() }.writeText("cached=Инжир\n")
            start("ru_RU", listOf(File("pack")))
        }
    }

    @Test
    fun `only a string showing the English text on the client is translated and cached`() {
        // There is no Russian entry, so the English text is sent to the stub and the reply is
        // cached.
        assertEquals("[ru_RU] Pear", StatCollector.func_74838_a("missing"))
        assertTrue("missing=[ru_RU] Pear" in File("ReTranslatorCache/ru_RU.lang").readLines())
        assertEquals("Яблоко", StatCollector.func_74838_a("have"))
        // On the thread named Server thread the lookup counts as server side and stays English.
        assertEquals("Plum", serverThread.submit<String> { StatCollector.func_74838_a("kept") }.get())
        // Under en_US the shown English text is not translated; it is restored below for later
        // tests.
        mc.func_135016_M().language = Language("en_US")
        assertEquals("Plum", StatCollector.func_74838_a("kept"))
        mc.func_135016_M().language = Language("ru_RU")
    }

    @Test
    fun `a formatted string is translated from its template`() {
        assertEquals("[ru_RU] Level 5", StatCollector.func_74837_a("level", 5))
        // A second argument yields the same translated template, formatted with 7.
        assertEquals("[ru_RU] Level 7", StatCollector.func_74837_a("level", 7))
    }

    @Test
    fun `a cached key is not sent to the service`() = assertEquals("Инжир", StatCollector.func_74838_a("cached"))

    @Test
    fun `a failing service keeps the original`() {
        // Nothing answers on port 1; the old URL returned here is restored so later tests reach
        // the stub.
        val url = System.setProperty("retranslator.url", "http://127.0.0.1:1/?tl=%s&q=%s")
        assertEquals("Lime", StatCollector.func_74838_a("fail"))
        System.setProperty("retranslator.url", url)
    }

    /**
     * run renders replies on the calling thread, not the server thread, so they are translated.
     */
    @Test
    fun `test command replies with its translated text`() =
        assertEquals(listOf("[ru_RU] ReTranslator test: "), run("/test"))

    @Test
    fun `config names the translator and an unknown name is refused`() {
        val config = File("config/retranslator.cfg")
        assertEquals("# Translation service (one of: GOOGLE)\ngeneral.translator=GOOGLE\n", config.readText())
        config.writeText("general.translator=NOPE\n")
        RTConfigHandler.loadConfig(config)
        assertThrows<IllegalArgumentException> { RTConfigHandler.getTranslator() }
        config.writeText("general.translator=GOOGLE\n")
        RTConfigHandler.loadConfig(config)
        assertEquals(EnumTranslationServiceType.GOOGLE, RTConfigHandler.getTranslator())
    }
}
