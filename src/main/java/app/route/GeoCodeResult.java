/*
 * Holds one geocoding answer, made of address, city, city code and location, and hands the values
 * back through the IGeoCoderResult getters without computing anything.
 */
package app.route;

import com.jalvinor.map.IGeoCoder;
import com.jalvinor.map.Location;

public class GeoCodeResult implements IGeoCoder.IGeoCoderResult {

    /**
     * 地址
     */
    public String address;

    /**
     * 城市
     */
    public String city;

    /**
     * 城市编码
     */
    public String cityCode;

    /**
     * 位置
     */
    public Location location;

    /**
     * 构造函数
     * @param address 地址
     * @param location 位置
     */
    public GeoCodeResult(String address, Location location, String city, String cityCode) {
        // The arguments come as address, location, city, cityCode, an order that differs from the
        // field order, so check it at call sites.
        this.address = address;
        this.location = location;
        this.city = city;
        this.cityCode = cityCode;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public String getPostalCode() {
        // No postal code is stored, so this always returns null.
        return null;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public String getCityCode() {
        return cityCode;
    }

    @Override
    public Location getLocation() {
        return location;
    }
}
