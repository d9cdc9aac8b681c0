/*
 * Forge entry point: pre-init loads the config from FML's suggested file, and server start
 * registers CommandTest; on the client side, HackI18n.init runs both at init and again at each
 * server start.
 */
package jalvavan.retranslator

import cpw.mods.fml.common.Mod
import cpw.mods.fml.common.event.FMLInitializationEvent
import cpw.mods.fml.common.event.FMLPreInitializationEvent
import cpw.mods.fml.common.event.FMLServerStartingEvent

@Mod(modid = RTMain.MODID, modLanguageAdapter = "jalvavan.patcher.KotlinAdapter")
object RTMain {

    const val MODID = "retranslator"

    @Mod.EventHandler
    fun preInit(e: FMLPreInitializationEvent) {
        // Config loads in pre-init, so it is read before init or server start run.
        RTConfigHandler.loadConfig(e.suggestedConfigurationFile)
    }

    @Mod.EventHandler
    fun init(e: FMLInitializationEvent) {
        if (e.side.isClient) HackI18n.init()
    }

    @Mod.EventHandler
    fun onServerStart(e: FMLServerStartingEvent) {
        e.registerServerCommand(CommandTest)
        if (e.side.isClient) HackI18n.init()
    }
}
