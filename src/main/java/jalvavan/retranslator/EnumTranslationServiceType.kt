/*
 * Maps each selectable translator name to its TranslationService object.
 */
package jalvavan.retranslator

enum class EnumTranslationServiceType(val ts: TranslationService) {
    GOOGLE(GoogleTranslationService)
}
