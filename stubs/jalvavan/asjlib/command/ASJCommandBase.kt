// Replacement for the maker's utility library: its command base class.
package jalvavan.asjlib.command

import net.minecraft.command.CommandBase

abstract class ASJCommandBase : CommandBase()
