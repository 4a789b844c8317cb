/*
 * Shows the weather for the device's current location in a list. onCreate sets up the list and its
 * adapter, then starts a one-shot location request. A successful fix passes its latitude and
 * longitude to getData, which posts them, encrypted, to the weather-by-location path. The
 * encrypted answer is decrypted with the shared key, parsed into a WeatherOFGpsBean and appended
 * to the adapter. Location and network errors are only logged, and onDestroy stops the location
 * client.
 */
package com.teldano.lib_module2.cityp;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.google.gson.Gson;
import com.teldano.lib_api.Bean.WeatherOFGpsBean;
import com.teldano.lib_api.api.NetWorkInterface;
import com.teldano.lib_api.api.NetWorkService;
import com.teldano.lib_base.Tools.ToolsShowUtil;
import com.teldano.lib_common.AppConfig;
import com.teldano.lib_common.Common_EC.AESUtils;
import com.teldano.lib_module2.R;

import java.util.HashMap;

/**
 * The city list: one location fix, the located city's weather as a card.
 */
public class CityManagerActivity extends BaseActivity2 {
    private CityManageListAdapter mAdapter;
    private AMapLocationClient mLocationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.city_manager_activity);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter exists before location starts, because the network callback appends to it.
        mAdapter = new CityManageListAdapter(this);
        recyclerView.setAdapter(mAdapter);

        AMapLocationClientOption option = new AMapLocationClientOption();
        // The client reports one fix and then stops, so each onCreate adds at most one card.
        option.setOnceLocation(true);
        // Address data is requested with the fix, but only the coordinates are used here.
        option.setNeedAddress(true);
        mLocationClient = new AMapLocationClient(this);
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(aMapLocation -> {
            // Error code 0 means a fix. Any other code is logged together with its info, and the
            // list stays empty.
            if (aMapLocation.getErrorCode() == 0) {
                getData(String.valueOf(aMapLocation.getLatitude()), String.valueOf(aMapLocation.getLongitude()));
            } else {
                ToolsShowUtil.INSTANCE.Loge("Err:" + aMapLocation.getErrorCode() + "|" + aMapLocation.getErrorInfo());
            }
        });
        mLocationClient.startLocation();
    }

    private void getData(String lat, String lng) {
        HashMap<String, String> map = new HashMap<>();
        map.put("from", "3");
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("needIndex", "1");
        map.put("needMoreDay", "1");
        NetWorkService.INSTANCE.getPost("api/weather/weather-gps", map, new NetWorkInterface() {
            @Override
            public void GetData(String result) {
                // The answer is AES-encrypted JSON.
                WeatherOFGpsBean bean = new Gson().fromJson(AESUtils.INSTANCE.decrypt(result, AppConfig.DATA_DEC_KEY), WeatherOFGpsBean.class);
                // This callback runs on the main thread, because NetWorkService posts it there, so
                // the adapter can be changed directly.
                mAdapter.addOneData(bean);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void errorMsg(String msg) {
                ToolsShowUtil.INSTANCE.Loge(msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stopping before super.onDestroy means no further fix is delivered to this screen.
        mLocationClient.stopLocation();
        super.onDestroy();
    }
}
