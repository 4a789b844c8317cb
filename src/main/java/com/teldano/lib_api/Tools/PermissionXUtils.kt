/*
 * Wraps a PermissionX request so a caller passes only a permission list, an explanation text and a
 * PermissionInterface. The request is posted to the main looper instead of running inline. Its
 * result maps to exactly one callback call.
 */
package com.teldano.lib_api.Tools

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

object PermissionXUtils {
    /**
     * Asks for the permissions with PermissionX, showing reason when the system says to explain
     * them; all granted calls GetData, anything else errorMsg.
     * PermissionX adds its request fragment with commitNow, which the fragment manager refuses while it
     * runs a fragment's lifecycle (the fragments call this from onViewShow): the request starts after it.
     */
    fun Permission2(activity: FragmentActivity, list: List<String>, reason: String, callback: PermissionInterface) {
        // Posting defers the request to a later pass of the main loop, and it also moves the
        // request onto the main thread when the caller is on a background thread.
        Handler(Looper.getMainLooper()).post {
            PermissionX.init(activity)
                .permissions(list)
                .onExplainRequestReason { scope, deniedList -> scope.showRequestReasonDialog(deniedList, reason, "确定", "取消") }
                .request { allGranted, _, _ ->
                    if (allGranted) callback.GetData() else callback.errorMsg()
                }
        }
    }
}
