/*
 * Model of the decrypted weather-by-location answer: current conditions, the first forecast day
 * and the located area. NowBean holds the current temperature, weather text, code and picture.
 * F1Bean holds that day's weather, temperatures, sunrise and sunset, and an IndexBean of three
 * TitleBean entries. CityInfoBean gives the area's id and name. CityManagerActivity decrypts the
 * posted answer, parses it into this bean and hands the whole bean to its list adapter.
 */
package com.teldano.lib_api.Bean;

/**
 * The decrypted answer of api/weather/weather-gps.
 */
public class WeatherOFGpsBean {
    private NowBean now;
    private F1Bean f1;
    private CityInfoBean cityInfo;

    public NowBean getNow() {
        return now;
    }

    public F1Bean getF1() {
        return f1;
    }

    public CityInfoBean getCityInfo() {
        return cityInfo;
    }

    public static class NowBean {
        private String temperature;
        private String weather;
        /**
         * The code is a string, so comparing it must use equals, as WeatherUtils.getStatusByCode
         * does with "00", "01" and "02".
         */
        private String weather_code;
        private String weather_pic;

        public String getTemperature() {
            return temperature;
        }

        public String getWeather() {
            return weather;
        }

        public String getWeather_code() {
            return weather_code;
        }

        public String getWeather_pic() {
            return weather_pic;
        }
    }

    public static class F1Bean {
        // "yyyyMMdd"
        private String day;
        private String day_weather;
        private String day_weather_code;
        private String day_air_temperature;
        private String night_air_temperature;
        // "HH:mm|HH:mm"
        private String sun_begin_end;
        private String ziwaixian;
        private IndexBean index;

        public String getDay() {
            return day;
        }

        public String getDay_weather() {
            return day_weather;
        }

        public String getDay_weather_code() {
            return day_weather_code;
        }

        public String getDay_air_temperature() {
            return day_air_temperature;
        }

        public String getNight_air_temperature() {
            return night_air_temperature;
        }

        /**
         * Returns the joined pair. A caller splits it on '|' to get sunrise and sunset, e.g.
         * "06:12|18:40" gives "06:12" and "18:40".
         */
        public String getSun_begin_end() {
            return sun_begin_end;
        }

        public String getZiwaixian() {
            return ziwaixian;
        }

        public IndexBean getIndex() {
            return index;
        }
    }

    /**
     * Each of the three entries is a TitleBean, so only its title text is available.
     */
    public static class IndexBean {
        private TitleBean pk;
        private TitleBean cl;
        private TitleBean zs;

        public TitleBean getPk() {
            return pk;
        }

        public TitleBean getCl() {
            return cl;
        }

        public TitleBean getZs() {
            return zs;
        }
    }

    /**
     * Shared by all three index entries; title is the only value each one carries.
     */
    public static class TitleBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }

    public static class CityInfoBean {
        // area id
        private String c1;
        // area name
        private String c5;

        public String getC1() {
            return c1;
        }

        public String getC5() {
            return c5;
        }
    }
}
