// Stand-in for FML's @Mod annotation.
package cpw.mods.fml.common

annotation class Mod(val modid: String, val modLanguageAdapter: String) {
    annotation class EventHandler
}
