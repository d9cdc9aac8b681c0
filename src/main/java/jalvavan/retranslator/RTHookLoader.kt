package jalvavan.retranslator

import gloomyfolken.hooklib.minecraft.HookLoader

/**
 * The coremod named in the jar's manifest: the host creates it and it registers RTHookHandler's hooks.
 */
class RTHookLoader : HookLoader() {

    override fun registerHooks() {
        registerHookContainer("jalvavan.retranslator.RTHookHandler")
    }
}
