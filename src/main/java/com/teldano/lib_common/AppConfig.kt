/*
 * Central settings: the API base URL, the AES key, and page URLs derived from the base.
 */
package com.teldano.lib_common

object AppConfig {
    // The API's base URL is a setting: the system property "api.base", by default a server on this machine.
    var BASE_URL: String = System.getProperty("api.base", "http://127.0.0.1:8765/")

    // Key of the AES that the API's weather answers and getPost's exchange use.
    const val DATA_DEC_KEY = "teldano_weather1"

    val USER_AGREEMENT_URL: String
        get() = BASE_URL + "user_agreement.html"

    val PRIVACY_POLICY_URL: String
        get() = BASE_URL + "privacy_policy.html"
}
