package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Part of the Baidu SDK stand-ins (not an SDK class): the small local data set that the search,
 * geocoding, offline-map, route-plan and location stand-ins work on. It is read once from
 * places.json beside this class on the class path: cities (Baidu city id, province, centre) and
 * named places (city, district, street address, tag), all in BD-09.
 */
public final class LocalPlaces {

    public static final class City {
        public final String name;
        /** Null for a city that is a province of its own (北京市, 上海市). */
        public final String province;
        public final int cityId;
        public final LatLng center;

        City(String name, String province, int cityId, LatLng center) {
            this.name = name;
            this.province = province;
            this.cityId = cityId;
            this.center = center;
        }
    }

    public static final class Place {
        public final String uid;
        public final String name;
        public final String city;
        public final String district;
        public final String address;
        public final String tag;
        public final LatLng location;

        Place(String uid, String name, String city, String district, String address, String tag, LatLng location) {
            this.uid = uid;
            this.name = name;
            this.city = city;
            this.district = district;
            this.address = address;
            this.tag = tag;
            this.location = location;
        }

        /** Province, city, district and street, e.g. 浙江省杭州市西湖区龙井路1号. */
        public String fullAddress() {
            City c = city(city);
            String province = c != null && c.province != null ? c.province : "";
            return province + city + district + address;
        }
    }

    private static List<City> cities;
    private static List<Place> places;

    private LocalPlaces() {
    }

    public static synchronized List<City> cities() {
        load();
        return cities;
    }

    public static synchronized List<Place> places() {
        load();
        return places;
    }

    /** The city whose name equals the given one, with or without its 市 suffix; else null. */
    public static City city(String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        for (City c : cities()) {
            if (c.name.equals(name) || c.name.equals(name + "市") || name.equals(c.name + "市")) {
                return c;
            }
        }
        return null;
    }

    public static City nearestCity(LatLng point) {
        City best = null;
        double bestDistance = Double.MAX_VALUE;
        for (City c : cities()) {
            double d = DistanceUtil.getDistance(point, c.center);
            if (d < bestDistance) {
                bestDistance = d;
                best = c;
            }
        }
        return best;
    }

    public static Place nearestPlace(LatLng point) {
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Place p : places()) {
            double d = DistanceUtil.getDistance(point, p.location);
            if (d < bestDistance) {
                bestDistance = d;
                best = p;
            }
        }
        return best;
    }

    /** Places whose name contains the keyword; those in the given city first, or only those when cityOnly. */
    public static List<Place> search(String keyword, String cityName, boolean cityOnly) {
        List<Place> inCity = new ArrayList<>();
        List<Place> elsewhere = new ArrayList<>();
        if (keyword == null || keyword.trim().isEmpty()) {
            return inCity;
        }
        City city = city(cityName);
        for (Place p : places()) {
            if (!p.name.contains(keyword.trim())) {
                continue;
            }
            if (city != null && city.name.equals(p.city)) {
                inCity.add(p);
            } else if (!cityOnly || city == null) {
                elsewhere.add(p);
            }
        }
        inCity.addAll(elsewhere);
        return inCity;
    }

    private static void load() {
        if (places != null) {
            return;
        }
        List<City> cityList = new ArrayList<>();
        List<Place> placeList = new ArrayList<>();
        try (InputStream in = LocalPlaces.class.getResourceAsStream("places.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            JSONObject root = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            JSONArray jsonCities = root.getJSONArray("cities");
            for (int i = 0; i < jsonCities.length(); i++) {
                JSONObject c = jsonCities.getJSONObject(i);
                cityList.add(new City(c.getString("name"), c.optString("province", null), c.getInt("cityId"),
                        latLng(c.getJSONArray("center"))));
            }
            JSONArray jsonPlaces = root.getJSONArray("places");
            for (int i = 0; i < jsonPlaces.length(); i++) {
                JSONObject p = jsonPlaces.getJSONObject(i);
                placeList.add(new Place(p.getString("uid"), p.getString("name"), p.getString("city"),
                        p.getString("district"), p.getString("address"), p.getString("tag"),
                        latLng(p.getJSONArray("location"))));
            }
        } catch (Exception e) {
            throw new IllegalStateException("Baidu stand-in data set places.json is unreadable", e);
        }
        cities = Collections.unmodifiableList(cityList);
        places = Collections.unmodifiableList(placeList);
    }

    private static LatLng latLng(JSONArray pair) throws Exception {
        return new LatLng(pair.getDouble(0), pair.getDouble(1));
    }
}
