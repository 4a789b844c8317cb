/*
 * Model of the decrypted hourly forecast: a list of hour entries with a compact timestamp, weather
 * text and temperature, all strings. Weather24HAdapter cuts the hour and minute out of characters
 * 8 to 12 of time.
 */
package com.teldano.lib_api.Bean;

import java.util.List;

/**
 * The decrypted answer of api/weather/weather-hours.
 */
public class Weather24HBean {
    private List<HourListBean> hourList;

    public List<HourListBean> getHourList() {
        return hourList;
    }

    public static class HourListBean {
        // "yyyyMMddHHmm"
        private String time;
        private String weather;
        private String temperature;

        public String getTime() {
            return time;
        }

        public String getWeather() {
            return weather;
        }

        public String getTemperature() {
            return temperature;
        }
    }
}
