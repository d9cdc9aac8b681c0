// Stand-in for HookLib's annotations; no bytecode is transformed (see HookLoader).
package gloomyfolken.hooklib.asm

enum class ReturnCondition { ALWAYS }

annotation class Hook(val returnCondition: ReturnCondition, val injectOnExit: Boolean) {
    annotation class ReturnValue
}
