/*
 * Read-only model of the horoscope answer. HoroscopeBean wraps one DataBean, which holds one entry
 * per period. The period types form a chain of subclasses, each adding fields to the one it
 * extends: TextBean has the four readings, PeriodBean adds health text and star ratings, and
 * DayBean adds the notice, lucky number and lucky colour. YearBean branches off TextBean and has
 * index scores in place of stars. No setter or constructor writes the fields, so they are filled
 * by reflection, as a JSON mapper does, and a key absent from the answer leaves its field null.
 */
package com.teldano.lib_api.Bean;

/**
 * The answer of api/constellation/constellation-fortune; every value is text.
 */
public class HoroscopeBean {
    /**
     * The getters return fields exactly as stored, so a missing data object reaches the caller as
     * null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * day and tomorrow share DayBean, so both carry the text, star and lucky fields.
         */
        private DayBean day;
        private DayBean tomorrow;
        /**
         * week and month share PeriodBean, which has no day notice or lucky values.
         */
        private PeriodBean week;
        private PeriodBean month;
        /**
         * year uses YearBean, whose scores are index strings rather than star strings.
         */
        private YearBean year;

        public DayBean getDay() {
            return day;
        }

        public DayBean getTomorrow() {
            return tomorrow;
        }

        public PeriodBean getWeek() {
            return week;
        }

        public PeriodBean getMonth() {
            return month;
        }

        public YearBean getYear() {
            return year;
        }
    }

    /**
     * Base of every period type: the four readings that all periods share, inherited through the
     * getters below.
     */
    public static class TextBean {
        private String money_txt;
        private String love_txt;
        private String work_txt;
        private String general_txt;

        public String getMoney_txt() {
            return money_txt;
        }

        public String getLove_txt() {
            return love_txt;
        }

        public String getWork_txt() {
            return work_txt;
        }

        public String getGeneral_txt() {
            return general_txt;
        }
    }

    // week and month
    public static class PeriodBean extends TextBean {
        private String health_txt;
        /**
         * Star ratings stay strings, so a caller must parse them before doing any arithmetic.
         */
        private String love_star;
        private String work_star;
        private String money_star;
        private String summary_star;

        public String getHealth_txt() {
            return health_txt;
        }

        public String getLove_star() {
            return love_star;
        }

        public String getWork_star() {
            return work_star;
        }

        public String getMoney_star() {
            return money_star;
        }

        public String getSummary_star() {
            return summary_star;
        }
    }

    // day and tomorrow
    public static class DayBean extends PeriodBean {
        private String day_notice;
        private String lucky_num;
        private String lucky_color;

        public String getDay_notice() {
            return day_notice;
        }

        public String getLucky_num() {
            return lucky_num;
        }

        public String getLucky_color() {
            return lucky_color;
        }
    }

    public static class YearBean extends TextBean {
        /**
         * YearBean declares its own health_txt because it extends TextBean, not PeriodBean, which
         * holds the other one.
         */
        private String health_txt;
        // scores as text, such as "80分"
        private String love_index;
        private String work_index;
        private String money_index;
        private String general_index;

        public String getHealth_txt() {
            return health_txt;
        }

        public String getLove_index() {
            return love_index;
        }

        public String getWork_index() {
            return work_index;
        }

        public String getMoney_index() {
            return money_index;
        }

        public String getGeneral_index() {
            return general_index;
        }
    }
}
