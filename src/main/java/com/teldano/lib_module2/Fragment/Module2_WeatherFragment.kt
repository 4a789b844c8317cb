/*
 * Shows the weather for the device's location. After the location permission answer, a location
 * client reports a position. The first fix posts latitude and longitude to the GPS weather
 * endpoint, and the decrypted answer fills the current readings, icon, background and index
 * labels. Fields of that answer then drive two more posts, one for a 24-hour forecast and one for
 * a 15-day forecast, each filling its own RecyclerView. lat and lng are written by the location
 * listener before getData reads them, and getData writes area and areaid, which the 15-day click
 * passes on.
 */
package com.teldano.lib_module2.Fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.teldano.lib_api.Bean.Weather15DBean
import com.teldano.lib_api.Bean.Weather24HBean
import com.teldano.lib_api.Bean.WeatherOFGpsBean
import com.teldano.lib_api.Tools.Constants
import com.teldano.lib_api.Tools.PermissionInterface
import com.teldano.lib_api.Tools.PermissionXUtils
import com.teldano.lib_api.api.NetWorkInterface
import com.teldano.lib_api.api.NetWorkService
import com.teldano.lib_base.Base.BaseFragment
import com.teldano.lib_base.Tools.GlideUtil
import com.teldano.lib_base.Tools.ToolsShowUtil
import com.teldano.lib_common.AppConfig
import com.teldano.lib_common.CheckWeek
import com.teldano.lib_common.Common_EC.AESUtils
import com.teldano.lib_module2.Activity.Module2_Weather15Activity
import com.teldano.lib_module2.Adapter.Weather15DayAdapter
import com.teldano.lib_module2.Adapter.Weather24HAdapter
import com.teldano.lib_module2.cityp.CityManagerActivity
import com.teldano.lib_module2.cityp.EvtCityChange
import com.teldano.lib_module2.databinding.FragmentModule2WeatherBinding
import com.teldano.lib_ui_module2.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.text.SimpleDateFormat
import java.util.Date

class Module2_WeatherFragment : BaseFragment<FragmentModule2WeatherBinding>() {

    companion object {
        fun newInstance() = Module2_WeatherFragment()
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentModule2WeatherBinding.inflate(inflater, container, false)


    /**
     * 0 until the first successful fix has started getData, then 1. Later fixes from the repeating
     * updates only refresh lat, lng and the city label, so the weather requests run once per
     * fragment instance.
     */
    var loctag = 0
    var mLocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null
    /**
     * Kept as strings because they go straight into the request map. They stay "0.0" until a fix
     * with error code 0 arrives.
     */
    var lat = "0.0"
    var lng = "0.0"
    /**
     * area and areaid are copied from cityInfo.c5 and cityInfo.c1 of the GPS answer. Until that
     * answer arrives, the 15-day screen receives empty strings.
     */
    var area = ""
    var areaid = ""
    var wd = ""

    /**
     * Each answer replaces its bean. W24HList and W15DList are the lists handed to the two
     * adapters.
     */
    var weatherOFGpsBean = WeatherOFGpsBean()
    var weather24HBean = Weather24HBean()
    var W24HList = arrayListOf<Weather24HBean.HourListBean>()
    var weather15DBean = Weather15DBean()
    var W15DList = arrayListOf<Weather15DBean.DayListBean>()

    // Subscribed for the fragment's whole life: the city list covers (and stops) this screen while a
    // city is picked there.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    // The continuous updates that getLocation starts end with the view they write to.
    override fun onDestroyView() {
        mLocationClient?.stopLocation()
        super.onDestroyView()
    }

    // A city picked in the city list
    @Subscribe
    fun onCityChange(evt: EvtCityChange) {
        binding.tvCity.text = evt.city
    }

    override fun onViewShow() {
        // Permission's callbacks write "loc_a" through editor, so this assignment must run before
        // either callback can fire.
        sp = requireActivity().getSharedPreferences("First", Context.MODE_PRIVATE)
        editor = sp.edit()

        // "loc_a" is "1" after a grant and "2" after a refusal. Only a stored refusal skips the
        // request, so a first launch (empty value) and every launch after a grant ask again. After
        // a refusal, tapping the city label is the only path here back into Permission.
        if (sp.getString("loc_a", "") != "2") {
            Permission()
        }
    }

    override fun onViewClick() {
        // Passes whatever the last GPS answer stored, which is empty strings before one has
        // arrived.
        binding.ll15.setOnClickListener {
            var mIntent = Intent(activity, Module2_Weather15Activity::class.java)
            mIntent.putExtra("area", area)
            mIntent.putExtra("areaid", areaid)
            startActivity(mIntent)
        }
        binding.ll1.setOnClickListener {
            startActivity(Intent(activity, CityManagerActivity::class.java))
        }
        binding.tvCity.setOnClickListener {
            Permission()
        }
    }

    /**
     * Must run before getLocation, which does nothing while mLocationClient is null. The once-only
     * option set here is replaced by the option that getLocation sets.
     */
    fun location() {
        // A client from an earlier permission answer stops: only the newest one locates.
        mLocationClient?.stopLocation()
        mLocationClient = AMapLocationClient(context)
        mLocationOption = AMapLocationClientOption()
        mLocationOption!!.isOnceLocation = true
        mLocationClient!!.setLocationOption(mLocationOption)
        // Called for each reported fix. A non-zero error code is only logged, leaving lat, lng and
        // the label as they were.
        mLocationClient!!.setLocationListener { aMapLocation ->
            if (aMapLocation != null) {
                if (aMapLocation.errorCode == 0) {
                    lat = aMapLocation.latitude.toString()
                    lng = aMapLocation.longitude.toString()
                    // The city goes into the shared Constants.APP_CITY as well as onto the label.
                    Constants.APP_CITY = aMapLocation.city
                    binding.tvCity.text = Constants.APP_CITY
                    if (loctag == 0) {
                        getData()
                        loctag = 1
                    }
                } else {
                    ToolsShowUtil.Loge("Err:${aMapLocation.errorCode}|${aMapLocation.errorInfo}")
                }
            }
        }
    }

    /**
     * 开启定位
     */
    fun getLocation() {
        // Asks for high accuracy, a fix every 3000 ms and address data. Address data is requested
        // because the listener reads aMapLocation.city.
        val option = AMapLocationClientOption()
        option.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.Sport
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        option.interval = 3000
        option.isNeedAddress = true

        if (mLocationClient != null) {
            mLocationClient!!.setLocationOption(option)
            //设置场景模式后最好调用一次stop，再调用start以保证场景模式生效
            mLocationClient!!.stopLocation()
            mLocationClient!!.startLocation()
        }
    }

    /**
     * Sends the coordinates from the first fix. "from", "needIndex" and "needMoreDay" are fixed
     * values. The answer body is decrypted with AESUtils and AppConfig.DATA_DEC_KEY before Gson
     * parses it, the same way as in both forecast calls.
     */
    fun getData() {
        val map = HashMap<String, String>()
        map["from"] = "3"
        map["lat"] = lat
        map["lng"] = lng
        map["needIndex"] = "1"
        map["needMoreDay"] = "1"
        NetWorkService.getPost("api/weather/weather-gps", map, object : NetWorkInterface {
            override fun GetData(result: String) {
                weatherOFGpsBean = gson.fromJson(
                    AESUtils.decrypt(result, AppConfig.DATA_DEC_KEY),
                    WeatherOFGpsBean::class.java
                )
                // An answer that comes after the home has closed is dropped: the screen and its
                // resources are gone.
                if (weatherOFGpsBean != null && isAdded) {
                    // With a temperature of "25", wd becomes "25℃" and tvWd shows "25°". tvAir
                    // joins the weather text, 白天 with f1's day temperature and 夜间 with its night
                    // temperature, each followed by °.
                    wd = weatherOFGpsBean.now.temperature + "℃"
                    binding.tvWd.setText(weatherOFGpsBean.now.temperature + "°")
                    binding.tvAir.setText(weatherOFGpsBean.now.weather + " 白天 " + weatherOFGpsBean.f1.day_air_temperature + "° 夜间 " + weatherOFGpsBean.f1.night_air_temperature + "°")

                    checkWeatherIcon(weatherOFGpsBean.now.weather_code)
                    // Both forecast requests start only from here, so they only follow a GPS
                    // answer that passed the check above. Each gets c5 as area, an empty areaCode
                    // and c1 as areaid.
                    get24hWeather(weatherOFGpsBean.cityInfo.c5, "", weatherOFGpsBean.cityInfo.c1)
                    get15DayWeather(weatherOFGpsBean.cityInfo.c5, "", weatherOFGpsBean.cityInfo.c1)
                    area = weatherOFGpsBean.cityInfo.c5
                    areaid = weatherOFGpsBean.cityInfo.c1

                    binding.tvWeek.setText(CheckWeek().Week(weatherOFGpsBean.f1.day))
                    // "HH:mm|HH:mm" -> sunrise and sunset as "HHmm"
                    val sunTimes = weatherOFGpsBean.f1.sun_begin_end.replace(":", "").replace("|", "")
                    // Example: "06:12|18:45" becomes "06121845", giving sunrise "0612" and sunset
                    // "1845". A value shorter than eight characters after stripping makes
                    // substring throw.
                    val sunrise = sunTimes.substring(0, 4)
                    val sunset = sunTimes.substring(4, 8)
                    CheckTimeToChangeBG(sunrise, sunset)
                    // The four lower labels take the pk, cl and zs index titles and ziwaixian from
                    // f1.
                    binding.tv1.text = weatherOFGpsBean.f1.index.pk.title
                    binding.tv2.text = weatherOFGpsBean.f1.ziwaixian
                    binding.tv3.text = weatherOFGpsBean.f1.index.cl.title
                    binding.tv4.text = weatherOFGpsBean.f1.index.zs.title
                }
            }

            override fun errorMsg(msg: String) {
                ToolsShowUtil.Loge(msg)
            }
        })
    }

    /**
     * Each listed code loads a bundled drawable, and "07" to "11" all share the shower image. Any
     * other code, for example "05", falls through to else, which reads now.weather_pic from
     * weatherOFGpsBean rather than from the argument. That works because getData stores the bean
     * before calling here. Every branch is skipped when the fragment has no activity.
     */
    fun checkWeatherIcon(code: String) {
        when (code) {

            "00" -> {
                activity?.let {
                    GlideUtil().GlideShowImg(
                        it,
                        R.drawable.icon_clear_sky,
                        binding.ivTq
                    )
                }
            }
            "01" -> {
                activity?.let {
                    GlideUtil().GlideShowImg(
                        it,
                        R.drawable.icon_few_clouds,
                        binding.ivTq
                    )
                }
            }
            "02" -> {
                activity?.let {
                    GlideUtil().GlideShowImg(
                        it,
                        R.drawable.icon_scattered_clouds,
                        binding.ivTq
                    )
                }
            }
            "03" -> {
                activity?.let {
                    GlideUtil().GlideShowImg(
                        it,
                        R.drawable.icon_sun_ray,
                        binding.ivTq
                    )
                }
            }
            "04" -> {
                activity?.let {
                    GlideUtil().GlideShowImg(
                        it,
                        R.drawable.icon_thunderstorm,
                        binding.ivTq
                    )
                }
            }
            "07", "08", "09" -> {
                activity?.let {
                    GlideUtil().GlideShowImg(
                        it,
                        R.drawable.icon_shower_rain,
                        binding.ivTq
                    )
                }
            }
            "10", "11" -> {
                activity?.let {
                    GlideUtil().GlideShowImg(
                        it,
                        R.drawable.icon_shower_rain,
                        binding.ivTq
                    )
                }
            }

            "14" -> {
                activity?.let {
                    GlideUtil().GlideShowImg(
                        it,
                        R.drawable.icon_snow,
                        binding.ivTq
                    )
                }
            }
            "18" -> {
                activity?.let {
                    GlideUtil().GlideShowImg(
                        it,
                        R.drawable.icon_vapors,
                        binding.ivTq
                    )
                }
            }
            "20" -> {
                activity?.let {
                    GlideUtil().GlideShowImg(
                        it,
                        R.drawable.icon_dust_storm,
                        binding.ivTq
                    )
                }
            }
            "29" -> {
                activity?.let {
                    GlideUtil().GlideShowImg(
                        it,
                        R.drawable.icon_floating_dust,
                        binding.ivTq
                    )
                }
            }
            "30" -> {
                activity?.let {
                    GlideUtil().GlideShowImg(
                        it,
                        R.drawable.icon_raise_sand,
                        binding.ivTq
                    )
                }
            }
            "31" -> {
                activity?.let {
                    GlideUtil().GlideShowImg(
                        it,
                        R.drawable.icon_intense_sandstorm,
                        binding.ivTq
                    )
                }
            }
            "53" -> {
                activity?.let {
                    GlideUtil().GlideShowImg(
                        it,
                        R.drawable.icon_dust_storm2,
                        binding.ivTq
                    )
                }
            }
            "undefined" -> {
                // The literal string "undefined" has its own no-data image, separate from the
                // server-picture fallback.
                activity?.let {
                    GlideUtil().GlideShowImg(
                        it,
                        R.drawable.icon_no_data,
                        binding.ivTq
                    )
                }
            }
            else -> {
                activity?.let {
                    GlideUtil().GlideShowImg(
                        it,
                        weatherOFGpsBean.now.weather_pic,
                        binding.ivTq
                    )
                }
            }
        }
    }

    /**
     * areaCode is sent even when it is empty. The answer is decrypted and parsed the same way as
     * the GPS one.
     */
    fun get24hWeather(area: String, areaCode: String, areaid: String) {
        val map = HashMap<String, String>()
        map["area"] = area
        map["areaCode"] = areaCode
        map["areaid"] = areaid
        NetWorkService.getPost("api/weather/weather-hours", map, object : NetWorkInterface {
            override fun GetData(result: String) {
                weather24HBean = gson.fromJson(
                    AESUtils.decrypt(result, AppConfig.DATA_DEC_KEY),
                    Weather24HBean::class.java
                )
                // Only a non-empty hourList touches the view. Its rows are appended to W24HList,
                // and a new horizontal layout manager and adapter are set for each answer.
                if (weather24HBean != null && weather24HBean.hourList != null && weather24HBean.hourList.size > 0) {
                    W24HList.addAll(weather24HBean.hourList)
                    val linear = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                    binding.mRecyclerView.layoutManager = linear
                    // Without an activity the adapter is null, and the RecyclerView is given no
                    // adapter.
                    val gAdapter = activity?.let {
                        Weather24HAdapter(it, W24HList)
                    }
                    binding.mRecyclerView.adapter = gAdapter
                }
            }

            override fun errorMsg(msg: String) {
                ToolsShowUtil.Loge(msg)
            }
        })
    }

    /**
     * Follows the same steps as get24hWeather, but against the 15-day endpoint, with a vertical
     * list backed by W15DList.
     */
    fun get15DayWeather(area: String, areaCode: String, areaid: String) {
        val map = HashMap<String, String>()
        map["area"] = area
        map["areaCode"] = areaCode
        map["areaid"] = areaid
        NetWorkService.getPost("api/weather/weather-15", map, object : NetWorkInterface {
            override fun GetData(result: String) {
                weather15DBean = gson.fromJson(
                    AESUtils.decrypt(result, AppConfig.DATA_DEC_KEY),
                    Weather15DBean::class.java
                )
                if (weather15DBean != null && weather15DBean.dayList != null && weather15DBean.dayList.size > 0) {
                    W15DList.addAll(weather15DBean.dayList)
                    val linear = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                    binding.mRecyclerView15.layoutManager = linear
                    val mAdapter = activity?.let {
                        // The third argument, 1, is passed to Weather15DayAdapter as it stands.
                        Weather15DayAdapter(it, W15DList, 1)
                    }
                    binding.mRecyclerView15.adapter = mAdapter

                }
            }

            override fun errorMsg(msg: String) {
                ToolsShowUtil.Loge(msg)
            }
        })
    }

    /**
     * Coarse and fine location are requested together, with the prompt text given. The grant and
     * refusal callbacks differ only in the flag they store. Both call location() and then
     * getLocation(), in that order, because getLocation needs the client that location() creates.
     */
    fun Permission() {
        val list = arrayListOf<String>()
        list.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        list.add(Manifest.permission.ACCESS_FINE_LOCATION)
        activity?.let {
            PermissionXUtils.Permission2(
                it, list,
                "获取定位查看天气情况",
                object : PermissionInterface {
                    override fun GetData() {
                        // commit writes synchronously, so the flag is stored before locating
                        // starts.
                        editor.putString("loc_a", "1")
                        editor.commit()
                        location()
                        getLocation()
                    }

                    override fun errorMsg() {
                        editor.putString("loc_a", "2")
                        editor.commit()
                        location()
                        getLocation()
                    }
                })
        }
    }

    // sunrise and sunset are both "HHmm"
    fun CheckTimeToChangeBG(sunrise: String, sunset: String) {
        // The "HHmm" strings are fixed-width and zero-padded, so string order equals clock order.
        // The comparisons are strict, so at exactly sunrise, sunset, "0000" or "2359" no branch
        // runs and the previous colors and background stay.
        // Uses the device's default time zone, while sunrise and sunset come from the server.
        val now = SimpleDateFormat("HHmm").format(Date())
        // With sunrise "0612" and sunset "1845": a now of "0300" takes this night branch, "1030"
        // takes the day branch with dark text and the sky image, and "2200" takes the last night
        // branch.
        if ("0000" < now && now < sunrise) {
            binding.tvCity.setTextColor(resources.getColor(R.color.white))
            binding.tvWeek.setTextColor(resources.getColor(R.color.A99F))
            binding.tvWd.setTextColor(resources.getColor(R.color.white))
            binding.tvAir.setTextColor(resources.getColor(R.color.A99F))
            activity?.let {
                GlideUtil().GlideShowNoErr(
                    it,
                    R.drawable.icon_night_bg,
                    binding.ivBg
                )
            }
        } else if (sunrise < now && now < sunset) {
            binding.tvCity.setTextColor(resources.getColor(R.color.black))
            binding.tvWeek.setTextColor(resources.getColor(R.color.A666))
            binding.tvWd.setTextColor(resources.getColor(R.color.black))
            binding.tvAir.setTextColor(resources.getColor(R.color.A666))
            activity?.let {
                GlideUtil().GlideShowNoErr(
                    it,
                    R.drawable.icon_sky_bg,
                    binding.ivBg
                )
            }
        } else if (sunset < now && now < "2359") {
            binding.tvCity.setTextColor(resources.getColor(R.color.white))
            binding.tvWeek.setTextColor(resources.getColor(R.color.A99F))
            binding.tvWd.setTextColor(resources.getColor(R.color.white))
            binding.tvAir.setTextColor(resources.getColor(R.color.A99F))
            activity?.let {
                GlideUtil().GlideShowNoErr(
                    it,
                    R.drawable.icon_night_bg,
                    binding.ivBg
                )
            }
        }
    }

}
