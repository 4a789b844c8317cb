package com.teldano.lib_module2;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 2131099704;
        public static int blue_ice = 2131099716;
        public static int bottom_txt_checked = 2131099717;
        public static int bottom_txt_normal = 2131099718;
        public static int colorAccent = 2131099733;
        public static int colorPrimary = 2131099735;
        public static int colorPrimaryDark = 2131099736;
        public static int mfv_common_acb = 2131100453;
        public static int mfv_red_elements_color_90 = 2131100454;
        public static int mfvc_black_elements_color_50 = 2131100455;
        public static int mfvc_black_elements_color_90 = 2131100456;
        public static int red_normal = 2131100529;
        public static int red_pressed = 2131100530;
        public static int transparent = 2131100552;
        public static int weather_cloudy_bg = 2131100561;
        public static int weather_rain_bg = 2131100562;
        public static int weather_snow_bg = 2131100563;
        public static int weather_sun_bg = 2131100564;
        public static int white = 2131100565;
        public static int white_trans90 = 2131100566;
        public static int yellow_hot = 2131100571;
        public static int zas_bg_f4f4f4 = 2131100572;
        public static int zas_progress_none = 2131100573;

        private color() {
        }
    }

    public static final class dimen {
        public static int actionbar_height = 2131165265;
        public static int crumb_view_padding = 2131165279;
        public static int dialog_common_margin = 2131165330;
        public static int mfvc_line_small_height = 2131166056;
        public static int mfvc_primary_font_size = 2131166057;
        public static int mfvc_secondary_font_size = 2131166058;
        public static int mfvc_small_padding = 2131166059;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int selector_red = 2131231359;
        public static int weather_background_aa = 2131231419;
        public static int weather_background_bb = 2131231420;
        public static int weather_background_dd = 2131231421;

        private drawable() {
        }
    }

    public static final class id {
        public static int areaView = 2131296352;
        public static int bgView = 2131296366;
        public static int btnAddCity = 2131296372;
        public static int currTemp = 2131296417;
        public static int et_p = 2131296463;
        public static int et_yj = 2131296464;
        public static int iv = 2131296626;
        public static int iv1 = 2131296627;
        public static int iv2 = 2131296628;
        public static int iv3 = 2131296629;
        public static int iv4 = 2131296630;
        public static int iv5 = 2131296631;
        public static int iv_back = 2131296634;
        public static int iv_bg = 2131296636;
        public static int iv_head = 2131296638;
        public static int iv_icon = 2131296639;
        public static int iv_logo = 2131296644;
        public static int iv_tq = 2131296647;
        public static int iv_zx_big = 2131296648;
        public static int ll = 2131297205;
        public static int ll1 = 2131297206;
        public static int ll_15 = 2131297207;
        public static int ll_tag = 2131297210;
        public static int ll_zx = 2131297212;
        public static int mNSV = 2131297219;
        public static int mProgressBar = 2131297220;
        public static int mRB = 2131297221;
        public static int mRB1 = 2131297222;
        public static int mRB2 = 2131297223;
        public static int mRB3 = 2131297224;
        public static int mRecyclerView = 2131297225;
        public static int mRecyclerView15 = 2131297226;
        public static int mainLayout = 2131297228;
        public static int recyclerView = 2131297354;
        public static int rl = 2131297360;
        public static int rl1 = 2131297361;
        public static int rl2 = 2131297362;
        public static int rl3 = 2131297363;
        public static int rl4 = 2131297364;
        public static int rl5 = 2131297365;
        public static int rl_check = 2131297366;
        public static int rl_head = 2131297369;
        public static int rl_vip = 2131297372;
        public static int tempBetween = 2131297477;
        public static int top = 2131297509;
        public static int tv = 2131297532;
        public static int tv1 = 2131297534;
        public static int tv2 = 2131297536;
        public static int tv3 = 2131297537;
        public static int tv4 = 2131297538;
        public static int tv_air = 2131297539;
        public static int tv_aq = 2131297546;
        public static int tv_b1 = 2131297547;
        public static int tv_b2 = 2131297548;
        public static int tv_cf = 2131297550;
        public static int tv_city = 2131297551;
        public static int tv_customer_server = 2131297553;
        public static int tv_g1 = 2131297559;
        public static int tv_g2 = 2131297560;
        public static int tv_kcl = 2131297573;
        public static int tv_km = 2131297574;
        public static int tv_msg = 2131297578;
        public static int tv_name = 2131297579;
        public static int tv_now_step = 2131297580;
        public static int tv_record_num = 2131297588;
        public static int tv_step = 2131297591;
        public static int tv_submit = 2131297592;
        public static int tv_sy = 2131297593;
        public static int tv_time = 2131297594;
        public static int tv_title = 2131297595;
        public static int tv_wd = 2131297598;
        public static int tv_week = 2131297599;
        public static int tv_xz = 2131297600;
        public static int tv_yhxy = 2131297601;
        public static int tv_ysxy = 2131297602;
        public static int tv_zh = 2131297603;
        public static int weatherView = 2131297631;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_module2_about_us = 2131492916;
        public static int activity_module2_feedbacks = 2131492917;
        public static int activity_module2_weather15 = 2131492918;
        public static int city_manager_activity = 2131492927;
        public static int city_weather_item = 2131492930;
        public static int dialog_xz = 2131492954;
        public static int fragment_module2_gyms = 2131492962;
        public static int fragment_module2_horoscope = 2131492963;
        public static int fragment_module2_my = 2131492964;
        public static int fragment_module2_weather = 2131492965;
        public static int item_15d = 2131493002;
        public static int item_24h = 2131493003;
        public static int item_horoscope = 2131493004;
        public static int item_top_title = 2131493005;

        private layout() {
        }
    }

    public static final class style {
        public static int MyDialogStyle = 2131886423;

        public static int roomRatingBar = 2131887252;

        private style() {
        }
    }
}
