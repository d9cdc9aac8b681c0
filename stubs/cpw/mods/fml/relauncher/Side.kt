// Stand-in for FML's Side: the physical side the game runs as.
package cpw.mods.fml.relauncher

enum class Side {
    CLIENT, SERVER;

    val isClient get() = this == CLIENT
}
