// Stand-in for the command classes of Minecraft 1.7.10 that the mod calls.
package net.minecraft.command

import net.minecraft.util.IChatComponent

fun interface ICommandSender {
    fun func_145747_a(message: IChatComponent)
}

abstract class CommandBase {
    abstract fun func_71517_b(): String

    abstract fun func_71515_b(sender: ICommandSender, args: Array<String>?)
}
