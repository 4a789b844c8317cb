/*
 * Collects a feedback message and an optional contact and posts them through NetWorkService to the
 * leaving-message endpoint. A tap on submit copies both input fields into the message and contact
 * properties. It then calls getUpData, or shows a toast when the message is empty; getUpData
 * builds the form map and handles the network callback.
 */
package com.teldano.lib_module2.Activity

import com.teldano.lib_api.api.NetWorkInterface
import com.teldano.lib_api.api.NetWorkService
import com.teldano.lib_base.Base.BaseActivity
import com.teldano.lib_base.Tools.ToolsShowUtil
import com.teldano.lib_module2.databinding.ActivityModule2FeedbacksBinding

class Module2_FeedbacksActivity:BaseActivity<ActivityModule2FeedbacksBinding>({ ActivityModule2FeedbacksBinding.inflate(it) }) {
    var message:String = ""
    var contact:String = ""

    override fun getStatusBar(): Boolean {
        return true
    }

    override fun initViewID() {
        super.initViewID()

        binding.top.tvTitle.text = "意见反馈"
    }

    override fun ViewClick() {
        super.ViewClick()

        binding.top.ivBack.setOnClickListener { this@Module2_FeedbacksActivity.finish() }

        binding.tvSubmit.setOnClickListener {
            message = binding.etYj.text.toString()
            contact = binding.etP.text.toString()
            // Only an exactly empty message is rejected, so text made only of spaces still gets
            // sent. An empty contact is sent as an empty string.
            if (message != "") {
                getUpData(message,contact)
            }else{
                ToolsShowUtil.ToastShow(this@Module2_FeedbacksActivity,"请输入您的意见或建议")
            }
        }
    }

    // The parameters shadow the properties with the same names, so the map uses the values passed
    // in. The keys "message" and "contact" are the form field names the endpoint receives.
    fun getUpData(message: String, contact: String) {
        val map = HashMap<String, String>()
        map["message"] = message
        map["contact"] = contact
        // A sent message closes the screen; a failed post keeps it, and the typed text, with a
        // toast. The response body is ignored.
        NetWorkService.getPost("business-config/common/addLeavingMessage", map, object :
            NetWorkInterface {
            override fun GetData(result: String) {
                this@Module2_FeedbacksActivity.finish()
            }

            override fun errorMsg(msg: String) {
                ToolsShowUtil.ToastShow(this@Module2_FeedbacksActivity, "提交失败，请稍后重试")
            }
        })
    }

    override fun ActivityName(): String {
        return "Module2_FeedbacksActivity"
    }

    override fun ActivityTag(): Module2_FeedbacksActivity {
        return this
    }
}
