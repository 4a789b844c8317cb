/*
 * Folds a weather code string into three broad statuses; a null or unknown code counts as 3.
 */
package com.teldano.lib_module2.cityp;

public class WeatherUtils {

    // 1: clear ("00"), 2: cloudy or overcast ("01", "02"), 3: rain, snow and the rest
    public static int getStatusByCode(String code) {
        if ("00".equals(code)) {
            return 1;
        } else if ("01".equals(code) || "02".equals(code)) {
            return 2;
        }
        return 3;
    }
}
