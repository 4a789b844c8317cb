/*
 * Sends form data by HTTP POST to paths under AppConfig.BASE_URL. getPost and getPostNoAES both
 * build a URL-encoded form from the map. They differ only in whether the form is AES-encrypted
 * with AppConfig.DATA_DEC_KEY and in the Content-Type. Both then hand off to post, which does the
 * blocking I/O on a pooled worker and wraps either the body or the exception in a Result. That
 * Result reaches exactly one callback method.
 */
package com.teldano.lib_api.api

import android.os.Handler
import android.os.Looper
import com.teldano.lib_common.AppConfig
import com.teldano.lib_common.Common_EC.AESUtils
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors

/**
 * Posts to the API at AppConfig.BASE_URL on a background thread; the callbacks run on the main thread.
 * A failed call, a non-2xx status or an unreachable server reaches errorMsg.
 */
object NetWorkService {
    /**
     * A cached pool creates a new thread whenever none is idle, so simultaneous requests run in
     * parallel rather than waiting in a queue.
     */
    private val executor = Executors.newCachedThreadPool()

    // The form fields go out AES-encrypted; the answer comes back encrypted and the caller decrypts it.
    fun getPost(path: String, map: Map<String, String>, callback: NetWorkInterface) {
        post(path, AESUtils.encrypt(form(map), AppConfig.DATA_DEC_KEY), "text/plain", callback)
    }

    // Plain form fields, plain JSON answer.
    fun getPostNoAES(path: String, map: Map<String, String>, callback: NetWorkInterface) {
        post(path, form(map), "application/x-www-form-urlencoded", callback)
    }

    /**
     * Keys and values are each URL-encoded, so an '&' or '=' inside a value cannot split a field;
     * e.g. key city with value "a b" gives "city=a+b". Field order follows the map's iteration
     * order.
     */
    private fun form(map: Map<String, String>) =
        map.entries.joinToString("&") { URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8") }

    private fun post(path: String, body: String, contentType: String, callback: NetWorkInterface) {
        // The URL is built now, on the caller's thread, so a later change to BASE_URL does not
        // affect a request already queued.
        val url = AppConfig.BASE_URL + path
        executor.execute {
            val result = try {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                // Each timeout is 10 s; exceeding either one throws, and the call ends in
                // errorMsg.
                connection.connectTimeout = 10000
                connection.readTimeout = 10000
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "$contentType; charset=utf-8")
                connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
                // Reading responseCode sends the request and waits for the status line. A 404, for
                // instance, becomes an IOException and takes the failure path.
                if (connection.responseCode !in 200..299) throw IOException("HTTP ${connection.responseCode} $url")
                Result.success(connection.inputStream.bufferedReader().use { it.readText() })
            } catch (e: Exception) {
                Result.failure(e)
            }
            Handler(Looper.getMainLooper()).post {
                // fold sends a success to GetData and a failure to errorMsg, whose text is the URL
                // followed by the exception's text.
                result.fold({ callback.GetData(it) }, { callback.errorMsg("$url: $it") })
            }
        }
    }
}
