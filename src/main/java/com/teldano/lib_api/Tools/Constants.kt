/*
 * Process-wide mutable state: any caller can read APP_CITY or overwrite it, and it keeps its value
 * only while the process lives.
 */
package com.teldano.lib_api.Tools

object Constants {
    // The city of the last location fix.
    var APP_CITY: String = ""
}
