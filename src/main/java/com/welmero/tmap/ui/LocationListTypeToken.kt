/*
 * Gives Gson the full generic type ArrayList<Location> for deserializing location lists.
 */
package com.welmero.tmap.ui

import com.google.gson.reflect.TypeToken
import com.jalvinor.map.Location

class LocationListTypeToken : TypeToken<ArrayList<Location>>() {
}
