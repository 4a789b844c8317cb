/*
 * Loads a 15-day forecast for the area and area id passed in the launching Intent and shows it in
 * a vertical RecyclerView. initViewID reads the extras and calls get15DayWeather at once, which
 * posts them to the weather-15 endpoint. On success the decrypted JSON is parsed into a
 * Weather15DBean, and its day list is copied into w15DList for Weather15DayAdapter. Failures are
 * only logged.
 */
package com.teldano.lib_module2.Activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.teldano.lib_api.Bean.Weather15DBean
import com.teldano.lib_api.api.NetWorkInterface
import com.teldano.lib_api.api.NetWorkService
import com.teldano.lib_base.Base.BaseActivity
import com.teldano.lib_base.Tools.ToolsShowUtil
import com.teldano.lib_common.AppConfig
import com.teldano.lib_common.Common_EC.AESUtils
import com.teldano.lib_module2.Adapter.Weather15DayAdapter
import com.teldano.lib_module2.databinding.ActivityModule2Weather15Binding

class Module2_Weather15Activity : BaseActivity<ActivityModule2Weather15Binding>({ ActivityModule2Weather15Binding.inflate(it) }) {
    var weather15DBean = Weather15DBean()
    var w15DList = ArrayList<Weather15DBean.DayListBean>()
    var area:String = ""
    var areaid:String = ""
    override fun getStatusBar(): Boolean {
        return true
    }

    override fun initViewID() {
        super.initViewID()
        binding.tvTitle.text = "未来15日天气预报"

        // If an extra is missing, toString on the null value gives the text "null", and that text
        // is what gets posted.
        area = intent.getStringExtra("area").toString()
        areaid = intent.getStringExtra("areaid").toString()
        // areaCode is always sent as an empty string from this screen.
        get15DayWeather(area,"",areaid)
    }

    override fun ViewClick() {
        super.ViewClick()
        binding.ivBack.setOnClickListener { this@Module2_Weather15Activity.finish() }
    }

    fun get15DayWeather(area: String, areaCode: String, areaid: String) {
        val map = HashMap<String, String>()
        map["area"] = area
        map["areaCode"] = areaCode
        map["areaid"] = areaid

        NetWorkService.getPost("api/weather/weather-15", map, object :
            NetWorkInterface {
            override fun GetData(result: String) {
                // The response body is AES-encrypted JSON
                weather15DBean = gson.fromJson(
                    AESUtils.decrypt(
                        result,
                        AppConfig.DATA_DEC_KEY),
                    Weather15DBean::class.java)
                // The layout manager and adapter are set only when at least one day came back. An
                // empty or missing dayList leaves the RecyclerView with no adapter, so the screen
                // stays blank.
                if (weather15DBean != null && weather15DBean.dayList != null && weather15DBean.dayList.size > 0) {
                    // addAll appends to the list, so it holds each day once, because this request
                    // runs only once per screen from initViewID.
                    w15DList.addAll(weather15DBean.dayList)
                    val linearLayoutManager = LinearLayoutManager(this@Module2_Weather15Activity, LinearLayoutManager.VERTICAL, false)
                    binding.mRecyclerView.layoutManager = linearLayoutManager
                    val adapter = Weather15DayAdapter(this@Module2_Weather15Activity,w15DList,2)
                    binding.mRecyclerView.adapter = adapter
                }
            }

            // The user gets no toast here, so a failed request simply leaves the list empty.
            override fun errorMsg(msg: String) {
                ToolsShowUtil.Loge(msg)
            }
        })
    }

    override fun ActivityName(): String {
        return "Module2_Weather15Activity"
    }

    override fun ActivityTag(): Module2_Weather15Activity {
        return this
    }

}
