/*
 * Holds the configured translation service name, read from the translator property of the general
 * section, with GOOGLE as the default.
 */
package jalvavan.retranslator

import jalvavan.asjlib.extendables.ASJConfigHandler

object RTConfigHandler : ASJConfigHandler() {

    private var _translator: String = "GOOGLE"

    fun getTranslator(): EnumTranslationServiceType {
        // valueOf throws IllegalArgumentException when the name matches no
        // EnumTranslationServiceType entry.
        return EnumTranslationServiceType.valueOf(_translator)
    }

    override fun readProperties() {
        _translator = loadProp("general", "translator", _translator, false,
            "Translation service (one of: ${EnumTranslationServiceType.entries.joinToString { it.name }})"
        )
    }
}
