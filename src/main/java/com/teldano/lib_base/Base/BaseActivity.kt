/*
 * Base for activities backed by a view binding. The subclass passes its binding's inflate
 * function, e.g. a Binding::inflate reference. onCreate builds the view, sets the light status bar
 * when getStatusBar says so, and only then runs the setup hooks, initViewID before ViewClick, so
 * listeners can rely on views found earlier.
 */
package com.teldano.lib_base.Base

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson

/**
 * Inflates the screen's view binding, sets it as the content, then calls initViewID and ViewClick.
 */
abstract class BaseActivity<VB : ViewBinding>(private val inflate: (LayoutInflater) -> VB) : AppCompatActivity() {
    /**
     * lateinit: reading binding before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
    val gson = Gson()

    abstract fun ActivityName(): String

    abstract fun ActivityTag(): BaseActivity<VB>

    // true: a white status bar with dark text
    abstract fun getStatusBar(): Boolean

    open fun initViewID() {}

    open fun ViewClick() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        if (getStatusBar()) {
            window.statusBarColor = Color.WHITE
            // Dark icons are needed on a white bar, or the default light icons would not show
            // against it. Assigning systemUiVisibility replaces any flags set before.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        initViewID()
        ViewClick()
    }
}
