/*
 * Model of the decrypted 15-day forecast: a list of day entries, each with a compact date, the
 * daytime weather text and the day and night temperatures as strings. No setters exist, so
 * reflection fills the fields. Weather15DayAdapter slices daytime by character position and
 * appends degree signs.
 */
package com.teldano.lib_api.Bean;

import java.util.List;

/**
 * The decrypted answer of api/weather/weather-15.
 */
public class Weather15DBean {
    /**
     * null if the answer has no day list.
     */
    private List<DayListBean> dayList;

    public List<DayListBean> getDayList() {
        return dayList;
    }

    public static class DayListBean {
        // "yyyyMMdd"
        private String daytime;
        private String day_weather;
        private String day_air_temperature;
        private String night_air_temperature;

        public String getDaytime() {
            return daytime;
        }

        public String getDay_weather() {
            return day_weather;
        }

        public String getDay_air_temperature() {
            return day_air_temperature;
        }

        public String getNight_air_temperature() {
            return night_air_temperature;
        }
    }
}
