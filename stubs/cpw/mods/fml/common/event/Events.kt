// Stand-in for the FML events that the mod handles.
package cpw.mods.fml.common.event

import cpw.mods.fml.relauncher.Side
import net.minecraft.command.CommandBase
import java.io.File

class FMLPreInitializationEvent(val suggestedConfigurationFile: File)

class FMLInitializationEvent(val side: Side)

class FMLServerStartingEvent(val side: Side) {

    /** The server's commands by name: a typed /name runs the one registered under it. */
    val commands = HashMap<String, CommandBase>()

    fun registerServerCommand(command: CommandBase) {
        commands[command.func_71517_b()] = command
    }
}
