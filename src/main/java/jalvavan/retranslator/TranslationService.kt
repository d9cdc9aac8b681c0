/*
 * Base for translation backends, each holding its own JSON parser for responses.
 */
package jalvavan.retranslator

import com.google.gson.JsonParser

abstract class TranslationService {

    val parser = JsonParser()

    abstract fun translate(text: String): String?
}
