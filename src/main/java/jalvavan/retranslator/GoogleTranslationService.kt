/*
 * Translates English text into the current language with a GET request to a Google translate
 * endpoint, then joins the translated sentence pieces. Any failure, whether in the network call or
 * in parsing, yields null.
 */
package jalvavan.retranslator

import java.net.URLEncoder

object GoogleTranslationService : TranslationService() {

    override fun translate(text: String): String? {

        return try {
            // URLEncoder encodes spaces as '+', so they are rewritten as %20. The retranslator.url
            // system property can replace the template, which is filled with the target language
            // first and then the text.
            val url = (System.getProperty("retranslator.url") ?: URL).format(getCurrentLanguage(), URLEncoder.encode(text, "UTF-8").replace("+", "%20"))

            val response = java.net.URL(url).openStream().use {
                String(it.readBytes(), Charsets.UTF_8)
            }

            val sentences = parser.parse(response).asJsonObject["sentences"].asJsonArray
            // strip zero-width spaces from the joined result
            sentences.joinToString("") { it.asJsonObject["trans"].asString }.replace("\u200b", "")
        } catch (_: Throwable) {
            null
        }

    }

    const val URL = "https://translate.googleapis.com/translate_a/single?client=gtx&sl=en&tl=%s&dt=t&dt=bd&dj=1&q=%s"
}
