/*
 * Holds BottomDialog, a Dialog styled with MyDialogStyle that sits at the bottom of the screen and
 * fills its width.
 */
package com.teldano.lib_module2.Tools

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup
import com.teldano.lib_module2.R

class CommonDialog {
    /**
     * A dialog with the given layout, at the bottom of the screen and as wide as it.
     */
    class BottomDialog(activity: Activity?, layoutId: Int, cancelable: Boolean) : Dialog(activity!!, R.style.MyDialogStyle) {
        init {
            // The content is set in init, so the layout's views can be found as soon as the
            // constructor returns.
            setContentView(layoutId)
            setCancelable(cancelable)
            window?.setGravity(Gravity.BOTTOM)
            // Width is MATCH_PARENT and height is WRAP_CONTENT, so the layout's own height decides
            // how far up the dialog reaches.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
