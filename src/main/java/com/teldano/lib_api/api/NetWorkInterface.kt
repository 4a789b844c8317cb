/*
 * Callback pair for NetWorkService: GetData receives the raw response body, and errorMsg receives
 * a text naming the URL and the failure.
 */
package com.teldano.lib_api.api

interface NetWorkInterface {
    fun GetData(result: String)

    fun errorMsg(msg: String)
}
