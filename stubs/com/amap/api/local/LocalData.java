package com.amap.api.local;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in helper (not part of the AMap SDK): the small local data set the AMap stand-in searches
 * instead of AMap's servers (places.json beside this class: provinces, cities with districts,
 * named places, bus lines; GCJ-02 coordinates), and the main-thread hand-off of its answers.
 */
public final class LocalData {

    public static final class Province {
        public String name;
        public String adcode;
        public final List<City> cities = new ArrayList<>();
    }

    public static final class City {
        public String name;
        public Province province;
        public String citycode;
        public String adcode;
        public double lat;
        public double lng;
        public long size;
        public final List<District> districts = new ArrayList<>();
    }

    public static final class District {
        public String name;
        public String adcode;
        public double lat;
        public double lng;
        public City city;
    }

    public static final class Place {
        public String id;
        public String name;
        public String type;
        public String typecode;
        public String address;
        public String township;
        public City city;
        public District district;
        public double lat;
        public double lng;
        public String tel;
    }

    public static final class BusLine {
        public String id;
        public String name;
        public String type;
        public City city;
        public String first;
        public String last;
        public float price;
        public final List<Place> stops = new ArrayList<>();
    }

    private static LocalData instance;

    public final List<Province> provinces = new ArrayList<>();
    public final List<City> cities = new ArrayList<>();
    public final List<Place> places = new ArrayList<>();
    public final List<BusLine> busLines = new ArrayList<>();
    /** How far a city reaches from its centre: as far as the farthest district centre or place of any city lies from its own. */
    public double reach;

    private static Handler main;

    private static synchronized Handler main() {
        if (main == null || main.getLooper() != Looper.getMainLooper()) {
            main = new Handler(Looper.getMainLooper());
        }
        return main;
    }

    /** Runs r on the main thread later, as the SDK delivers its answers. */
    public static void post(Runnable r) {
        main().post(r);
    }

    public static void postDelayed(Runnable r, long delayMillis) {
        main().postDelayed(r, delayMillis);
    }

    public static void cancel(Runnable r) {
        main().removeCallbacks(r);
    }

    public static synchronized LocalData get() {
        if (instance == null) {
            instance = load();
        }
        return instance;
    }

    private static LocalData load() {
        try (InputStream in = LocalData.class.getResourceAsStream("places.json")) {
            if (in == null) {
                throw new IllegalStateException("places.json missing from the class path");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return parse(new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8)));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("places.json unreadable", e);
        }
    }

    private static LocalData parse(JSONObject root) throws JSONException {
        LocalData data = new LocalData();
        JSONArray provinces = root.getJSONArray("provinces");
        for (int i = 0; i < provinces.length(); i++) {
            JSONObject o = provinces.getJSONObject(i);
            Province p = new Province();
            p.name = o.getString("name");
            p.adcode = o.getString("adcode");
            data.provinces.add(p);
        }
        JSONArray cities = root.getJSONArray("cities");
        for (int i = 0; i < cities.length(); i++) {
            JSONObject o = cities.getJSONObject(i);
            City c = new City();
            c.name = o.getString("name");
            c.citycode = o.getString("citycode");
            c.adcode = o.getString("adcode");
            c.lat = o.getJSONArray("center").getDouble(0);
            c.lng = o.getJSONArray("center").getDouble(1);
            c.size = o.getLong("size");
            c.province = data.province(o.getString("province"));
            c.province.cities.add(c);
            JSONArray districts = o.getJSONArray("districts");
            for (int j = 0; j < districts.length(); j++) {
                JSONObject d = districts.getJSONObject(j);
                District district = new District();
                district.name = d.getString("name");
                district.adcode = d.getString("adcode");
                district.lat = d.getJSONArray("center").getDouble(0);
                district.lng = d.getJSONArray("center").getDouble(1);
                district.city = c;
                c.districts.add(district);
            }
            data.cities.add(c);
        }
        JSONArray places = root.getJSONArray("places");
        for (int i = 0; i < places.length(); i++) {
            JSONObject o = places.getJSONObject(i);
            Place p = new Place();
            p.id = o.getString("id");
            p.name = o.getString("name");
            p.type = o.getString("type");
            p.typecode = o.getString("typecode");
            p.address = o.getString("address");
            p.township = o.getString("township");
            p.city = data.findCity(o.getString("city"));
            for (District d : p.city.districts) {
                if (d.name.equals(o.getString("district"))) {
                    p.district = d;
                }
            }
            p.lat = o.getJSONArray("location").getDouble(0);
            p.lng = o.getJSONArray("location").getDouble(1);
            p.tel = o.getString("tel");
            data.places.add(p);
        }
        JSONArray lines = root.getJSONArray("busLines");
        for (int i = 0; i < lines.length(); i++) {
            JSONObject o = lines.getJSONObject(i);
            BusLine line = new BusLine();
            line.id = o.getString("id");
            line.name = o.getString("name");
            line.type = o.getString("type");
            line.city = data.findCity(o.getString("city"));
            line.first = o.getString("first");
            line.last = o.getString("last");
            line.price = (float) o.getDouble("price");
            JSONArray stops = o.getJSONArray("stops");
            for (int j = 0; j < stops.length(); j++) {
                line.stops.add(data.place(stops.getString(j)));
            }
            data.busLines.add(line);
        }
        for (City c : data.cities) {
            for (District d : c.districts) {
                data.reach = Math.max(data.reach, Geo.distance(c.lat, c.lng, d.lat, d.lng));
            }
        }
        for (Place p : data.places) {
            data.reach = Math.max(data.reach, Geo.distance(p.city.lat, p.city.lng, p.lat, p.lng));
        }
        return data;
    }

    public Province province(String name) {
        for (Province p : provinces) {
            if (p.name.equals(name) || strip(p.name).equals(strip(name))) {
                return p;
            }
        }
        return null;
    }

    public Place place(String id) {
        for (Place p : places) {
            if (p.id.equals(id)) {
                return p;
            }
        }
        return null;
    }

    /** The city named, or with that city code or adcode ("北京", "北京市", "010", "110000"). */
    public City findCity(String key) {
        if (key == null || key.trim().isEmpty()) {
            return null;
        }
        String k = key.trim();
        for (City c : cities) {
            if (c.name.equals(k) || strip(c.name).equals(strip(k)) || c.citycode.equals(k) || c.adcode.equals(k)) {
                return c;
            }
        }
        return null;
    }

    /** The district named (with or without "区"), or null. */
    public District findDistrict(String key) {
        if (key == null || key.trim().isEmpty()) {
            return null;
        }
        for (City c : cities) {
            for (District d : c.districts) {
                if (d.name.equals(key.trim()) || d.adcode.equals(key.trim())) {
                    return d;
                }
            }
        }
        return null;
    }

    /** The nearest city that reaches the point, or null: the point lies outside every city. */
    public City nearestCity(double lat, double lng) {
        City best = null;
        double bestDistance = reach;
        for (City c : cities) {
            double d = Geo.distance(lat, lng, c.lat, c.lng);
            if (d < bestDistance) {
                bestDistance = d;
                best = c;
            }
        }
        return best;
    }

    /**
     * The district the point lies in: of the city that reaches it, the district whose centre or place (in the
     * district the data set gives it) is closest to the point; null outside every city.
     */
    public District nearestDistrict(double lat, double lng) {
        City city = nearestCity(lat, lng);
        if (city == null) {
            return null;
        }
        District best = null;
        double bestDistance = Double.MAX_VALUE;
        for (District d : city.districts) {
            double distance = Geo.distance(lat, lng, d.lat, d.lng);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = d;
            }
        }
        for (Place p : places) {
            double distance = Geo.distance(lat, lng, p.lat, p.lng);
            if (p.city == city && p.district != null && distance < bestDistance) {
                bestDistance = distance;
                best = p.district;
            }
        }
        return best;
    }

    /** Places within radius metres of the point, nearest first. */
    public List<Place> near(final double lat, final double lng, double radius) {
        List<Place> found = new ArrayList<>();
        for (Place p : places) {
            if (Geo.distance(lat, lng, p.lat, p.lng) <= radius) {
                found.add(p);
            }
        }
        Collections.sort(found, new Comparator<Place>() {
            @Override
            public int compare(Place a, Place b) {
                return Double.compare(Geo.distance(lat, lng, a.lat, a.lng), Geo.distance(lat, lng, b.lat, b.lng));
            }
        });
        return found;
    }

    public Place nearest(double lat, double lng) {
        List<Place> found = near(lat, lng, Double.MAX_VALUE);
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Places matching the keyword (in the name first, then in the type or address, or naming their
     * district or township, the area a reverse geocode reports). Places of
     * {@code city} come first; with cityLimit only they are returned.
     */
    public List<Place> search(String keyword, final City city, boolean cityLimit) {
        List<Place> found = new ArrayList<>();
        if (keyword == null || keyword.trim().isEmpty()) {
            return found;
        }
        final String k = keyword.trim();
        for (Place p : places) {
            if (cityLimit && city != null && p.city != city) {
                continue;
            }
            if (p.name.contains(k) || p.type.contains(k) || p.address.contains(k)
                    || (p.district != null && p.district.name.equals(k)) || k.equals(p.township)) {
                found.add(p);
            }
        }
        Collections.sort(found, new Comparator<Place>() {
            @Override
            public int compare(Place a, Place b) {
                return Integer.compare(rank(a), rank(b));
            }

            private int rank(Place p) {
                int r = p.name.equals(k) ? 0 : p.name.startsWith(k) ? 1 : p.name.contains(k) ? 2 : 3;
                return (city != null && p.city != city ? 10 : 0) + r;
            }
        });
        return found;
    }

    private static String strip(String name) {
        if (name == null) {
            return "";
        }
        String s = name.trim();
        for (String suffix : new String[]{"市", "省"}) {
            if (s.endsWith(suffix) && s.length() > suffix.length()) {
                return s.substring(0, s.length() - suffix.length());
            }
        }
        return s;
    }
}
