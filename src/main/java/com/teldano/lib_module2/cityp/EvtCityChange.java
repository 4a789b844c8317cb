/*
 * Immutable event carrying one city name, which is set once in the constructor.
 */
package com.teldano.lib_module2.cityp;

/**
 * Posted on EventBus when a city is chosen in the city list.
 */
public class EvtCityChange {
    private final String city;

    public EvtCityChange(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }
}
