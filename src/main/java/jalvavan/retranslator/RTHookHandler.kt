/*
 * Hooks injected at the exit of StatCollector's two translation methods. Each receives the string
 * the game already produced and returns the one actually used.
 */
package jalvavan.retranslator

import jalvavan.asjlib.ASJUtilities
import gloomyfolken.hooklib.asm.Hook
import gloomyfolken.hooklib.asm.ReturnCondition
import net.minecraft.util.StatCollector

object RTHookHandler {

    @Hook(returnCondition = ReturnCondition.ALWAYS, injectOnExit = true)
    @JvmStatic
    fun translateToLocal(
        collector: StatCollector?,
        key: String,
        @Hook.ReturnValue result: String,
    ): String {
        // Servers keep the original; on the client, HackI18n may swap in a machine translation.
        return if (ASJUtilities.isServer())
            result
        else
            HackI18n.translateToLocal(key, result)
    }

    @Hook(returnCondition = ReturnCondition.ALWAYS, injectOnExit = true)
    @JvmStatic
    fun translateToLocalFormatted(
        collector: StatCollector?,
        key: String,
        format: Array<Any>,
        @Hook.ReturnValue result: String,
    ): String {
        return if (ASJUtilities.isServer())
            result
        else
            HackI18n.translateToLocalFormatted(key, format, result)
    }
}
