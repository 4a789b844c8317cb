/*
 * Shows the About Us screen. Its back button closes the screen, and its two text rows each open
 * WebViewActivity with the URL for the user agreement or the privacy policy from AppConfig, passed
 * under the "weburl" extra.
 */
package com.teldano.lib_module2.Activity

import android.content.Intent
import com.teldano.lib_base.Base.BaseActivity
import com.teldano.lib_base.Base.WebViewActivity
import com.teldano.lib_common.AppConfig
import com.teldano.lib_module2.databinding.ActivityModule2AboutUsBinding

class Module2_AboutUSActivity: BaseActivity<ActivityModule2AboutUsBinding>({ ActivityModule2AboutUsBinding.inflate(it) }){
    override fun ActivityName(): String {
        return "Module2_AboutUSActivity"
    }

    override fun ActivityTag(): Module2_AboutUSActivity {
        return this
    }

    override fun getStatusBar(): Boolean {
        return true
    }

    override fun initViewID() {
        super.initViewID()
        binding.tvTitle.text = "关于我们"
    }

    // The super call keeps any listener wiring BaseActivity does before these three are set.
    override fun ViewClick() {
        super.ViewClick()
        binding.ivBack.setOnClickListener { finish() }

        // Each tap builds a new Intent and launches WebViewActivity again; the two rows differ
        // only in the URL they pass.
        binding.tvYhxy.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("weburl", AppConfig.USER_AGREEMENT_URL)
            startActivity(intent)
        }

        binding.tvYsxy.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("weburl", AppConfig.PRIVACY_POLICY_URL)
            startActivity(intent)
        }
    }
}
