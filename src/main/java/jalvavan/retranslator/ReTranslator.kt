/*
 * Returns the code of the client's current language setting; on a server it always reports en_US.
 */
package jalvavan.retranslator

import jalvavan.asjlib.ASJUtilities
import jalvavan.asjlib.mc

fun getCurrentLanguage(): String =
    if (ASJUtilities.isServer())
        "en_US"
    else {
        mc.func_135016_M().func_135041_c().func_135034_a()!!
    }
