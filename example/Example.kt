// The host's part and no more: starts the mod as Minecraft with FML would. Arguments: the language
// code, then resource-pack folders. Each stdin line "/name args" runs that command as a player on the
// server thread, which the first such line starts as opening a world would, and prints its chat
// replies as the client shows them; "key" or "key args" prints the client's translateToLocal or
// translateToLocalFormatted.
import cpw.mods.fml.common.event.FMLInitializationEvent
import cpw.mods.fml.common.event.FMLPreInitializationEvent
import cpw.mods.fml.common.event.FMLServerStartingEvent
import cpw.mods.fml.relauncher.Side
import jalvavan.retranslator.RTHookLoader
import jalvavan.retranslator.RTMain
import net.minecraft.client.Minecraft
import net.minecraft.util.IChatComponent
import net.minecraft.util.StatCollector
import java.io.File
import java.util.concurrent.Executors

val serverThread = Executors.newSingleThreadExecutor { Thread(it, "Server thread").apply { isDaemon = true } }
val server = FMLServerStartingEvent(Side.CLIENT)

fun start(language: String, packs: List<File>) = startTranslationServer().also {
    System.setProperty("retranslator.url", "http://127.0.0.1:${it.address.port}/?tl=%s&q=%s")
    RTHookLoader().registerHooks()
    Minecraft(language, packs + File(RTMain::class.java.protectionDomain.codeSource.location.toURI()))
    RTMain.preInit(FMLPreInitializationEvent(File("config/retranslator.cfg")))
    RTMain.init(FMLInitializationEvent(Side.CLIENT))
}

fun run(line: String): List<String> {
    val words = line.split(" ")
    val args = words.drop(1)
    if (!line.startsWith("/"))
        return listOf(if (args.isEmpty()) StatCollector.func_74838_a(line)
        else StatCollector.func_74837_a(words[0], *args.map<String, Any> { it.toIntOrNull() ?: it }.toTypedArray()))
    val replies = ArrayList<IChatComponent>()
    if (server.commands.isEmpty()) serverThread.submit { RTMain.onServerStart(server) }.get()
    serverThread.submit { server.commands[words[0].drop(1)]?.func_71515_b({ replies += it }, args.toTypedArray()) }.get()
    return replies.map { it.func_150260_c() }
}

fun main(args: Array<String>) {
    val translationServer = start(args[0], args.drop(1).map(::File))
    System.`in`.bufferedReader().forEachLine { run(it).forEach(::println) }
    translationServer.stop(0)
}
