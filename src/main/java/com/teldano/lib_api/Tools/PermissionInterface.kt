/*
 * Callback pair for a permission request: GetData when everything was granted, errorMsg otherwise.
 */
package com.teldano.lib_api.Tools

interface PermissionInterface {
    fun GetData()

    fun errorMsg()
}
