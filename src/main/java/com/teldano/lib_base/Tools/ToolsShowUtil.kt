/*
 * Shows short toast messages and writes error-level log lines under the tag ToolsShowUtil.
 */
package com.teldano.lib_base.Tools

import android.content.Context
import android.util.Log
import android.widget.Toast

object ToolsShowUtil {
    fun ToastShow(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    fun Loge(msg: String) {
        Log.e("ToolsShowUtil", msg)
    }
}
