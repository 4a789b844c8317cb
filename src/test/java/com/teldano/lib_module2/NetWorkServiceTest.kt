package com.teldano.lib_module2

import com.teldano.lib_api.api.NetWorkInterface
import com.teldano.lib_api.api.NetWorkService
import com.teldano.lib_common.AppConfig
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetWorkServiceTest {
    @Test
    fun callToAServerThatIsNotThereEndsInErrorMsg() {
        val base = AppConfig.BASE_URL
        AppConfig.BASE_URL = "http://127.0.0.1:1/"
        try {
            var error: String? = null
            var data: String? = null
            NetWorkService.getPost("api/weather/weather-15", hashMapOf("area" to "北京"), object : NetWorkInterface {
                override fun GetData(result: String) {
                    data = result
                }

                override fun errorMsg(msg: String) {
                    error = msg
                }
            })
            assertTrue(idleUntil { error != null })
            assertNull(data)
        } finally {
            AppConfig.BASE_URL = base
        }
    }
}
