package com.teldano.lib_module2

import android.Manifest
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

// Robolectric's Geocoder keeps its results per instance; this one answers every instance with the city set here,
// and counts the fixes it names.
@Implements(Geocoder::class)
class CityGeocoder {
    companion object {
        var addresses: List<Address> = emptyList()
        var lookups = 0
    }

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = addresses.also { lookups++ }
}

// Puts the device at the point, in the named city, with the location permission when granted.
fun placeDevice(latitude: Double, longitude: Double, city: String, granted: Boolean = true) {
    val app = RuntimeEnvironment.getApplication()
    if (granted) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    val fix = Location(LocationManager.GPS_PROVIDER).apply { this.latitude = latitude; this.longitude = longitude; time = 1 }
    shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
    CityGeocoder.addresses = listOf(Address(Locale.CHINA).apply { locality = city; adminArea = city; countryName = "中国" })
}

// Runs the main looper until the condition holds (answers come from the server on other threads).
fun idleUntil(condition: () -> Boolean): Boolean {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return true
        Thread.sleep(20)
    }
    return false
}
