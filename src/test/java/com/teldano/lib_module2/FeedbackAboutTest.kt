/*
 * Drives the feedback and about screens under Robolectric. The feedback test submits two messages
 * and checks that the server's message file gained one tab-separated line for each; it then checks
 * that an empty message only shows a toast, and that a failed post keeps the screen and its text.
 * The about test follows each agreement link into WebViewActivity and checks the loaded URL and
 * the page it serves.
 */
package com.teldano.lib_module2

import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import com.teldano.lib_base.Base.WebViewActivity
import com.teldano.lib_common.AppConfig
import com.teldano.lib_module2.Activity.Module2_AboutUSActivity
import com.teldano.lib_module2.Activity.Module2_FeedbacksActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class FeedbackAboutTest {
    @Test
    fun feedbackReachesTheServerAndAnEmptyOneOnlyToasts() {
        // the file the replacement server appends messages to
        val messages = File(System.getProperty("api.messages")!!)
        fun open(message: String, contact: String): Module2_FeedbacksActivity {
            val activity = Robolectric.buildActivity(Module2_FeedbacksActivity::class.java).setup().get()
            assertEquals("意见反馈", activity.binding.top.tvTitle.text.toString())
            activity.binding.etYj.setText(message)
            activity.binding.etP.setText(contact)
            activity.binding.tvSubmit.performClick()
            return activity
        }
        // A fresh nanoTime stamp marks this run's messages, so filtering the appended file by it
        // ignores lines left by earlier runs.
        val stamp = System.nanoTime().toString()
        val first = open("第一条 $stamp", "a@example.com")
        assertTrue(idleUntil { first.isFinishing })
        val second = open("第二条\n$stamp", "13800000000")
        assertTrue(idleUntil { second.isFinishing })
        val sent = messages.readLines().filter { it.contains(stamp) }
        assertEquals(2, sent.size)
        assertTrue(sent[0].endsWith("\ta@example.com\t第一条 $stamp"))
        // The newline typed into the second message is expected in the file as a backslash
        // followed by n, which keeps each message on one line so that readLines counts exactly 2;
        // each line ends with a tab, the contact, a tab and the message.
        assertTrue(sent[1].endsWith("\t13800000000\t第二条\\n$stamp"))

        val empty = open("", "b@example.com")
        // The sleep and the idle give any work started by the empty submit time to run, so the
        // checks that no toast was missed and that nothing was written are not made too early.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast())
        assertFalse(empty.isFinishing)
        assertFalse(messages.readText().contains("b@example.com"))

        // a post that fails keeps the screen and the typed text, and says so
        val base = AppConfig.BASE_URL
        // Appending a path segment to the base URL makes the post fail. The finally block puts the
        // original back even when the assertion inside throws, so the code after it and later
        // tests use the real base.
        AppConfig.BASE_URL = base + "missing/"
        val failed = try {
            open("第三条 $stamp", "c@example.com").also { assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "提交失败，请稍后重试" }) }
        } finally {
            AppConfig.BASE_URL = base
        }
        assertFalse(failed.isFinishing)
        assertEquals("第三条 $stamp", failed.binding.etYj.text.toString())
    }

    @Test
    fun aboutLinksOpenTheirPagesInTheWebView() {
        val activity = Robolectric.buildActivity(Module2_AboutUSActivity::class.java).setup().get()
        assertEquals("关于我们", activity.binding.tvTitle.text.toString())
        for ((link, url) in listOf(activity.binding.tvYhxy to AppConfig.USER_AGREEMENT_URL, activity.binding.tvYsxy to AppConfig.PRIVACY_POLICY_URL)) {
            link.performClick()
            // nextStartedActivity removes the intent it returns, so each pass of the loop sees the
            // intent started by its own click.
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
            assertEquals(url, intent.getStringExtra("weburl"))
            val web = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
            // The WebView is taken as the first child of the content frame, so WebViewActivity
            // must set it directly as its content view for this cast to hold.
            val webView = web.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
            assertEquals(url, shadowOf(webView).lastLoadedUrl)
            assertTrue(URL(url).readText().contains("<h1>"))
        }
        activity.binding.ivBack.performClick()
        assertTrue(activity.isFinishing)
    }
}
