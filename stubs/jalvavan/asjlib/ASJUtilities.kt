// Replacement for the maker's utility library, written from the mod's calls.
package jalvavan.asjlib

import net.minecraft.client.Minecraft
import net.minecraft.command.ICommandSender
import net.minecraft.util.ChatComponentTranslation

val mc: Minecraft get() = Minecraft.func_71410_x()

object ASJUtilities {

    /** The side as FML tells it for the running thread: the server runs on "Server thread". */
    fun isServer() = Thread.currentThread().name == "Server thread"

    fun say(sender: ICommandSender, key: String, vararg args: Any) =
        sender.func_145747_a(ChatComponentTranslation(key, *args))
}
