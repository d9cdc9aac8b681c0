/*
 * Chat command named test that replies to its sender with the retranslator.test message through
 * ASJUtilities.say.
 */
package jalvavan.retranslator

import jalvavan.asjlib.ASJUtilities
import jalvavan.asjlib.command.ASJCommandBase
import net.minecraft.command.ICommandSender
import net.minecraft.util.StatCollector

object CommandTest : ASJCommandBase() {

    override fun func_71517_b(): String {
        return "test"
    }

    override fun func_71515_b(sender: ICommandSender, args: Array<String>?) {
        ASJUtilities.say(sender, "retranslator.test", StatCollector.func_74838_a(""))
    }
}
