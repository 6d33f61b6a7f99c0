package com.jalvinor.map;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A point with its address. It carries three coordinate sets: latitude/longitude (Baidu BD-09),
 * gaoDeLatitude/gaoDeLongitude (AMap GCJ-02) and googleLatitude/googleLongitude (WGS-84). Callers
 * set one set and read another, so the sets are kept in step through GPSConverterUtils: the set
 * written last is the source, and the others are worked out from it when first read.
 */
public class Location implements Parcelable {
    private static final int BAIDU = 1;
    private static final int GAODE = 2;
    private static final int GOOGLE = 4;

    private double latitude;
    private double longitude;
    private double gaoDeLatitude;
    private double gaoDeLongitude;
    private double googleLatitude;
    private double googleLongitude;
    /** Which coordinate sets hold current values (bits BAIDU, GAODE, GOOGLE). */
    private int validSets = BAIDU;

    private String addrStr;
    private String address;
    private String city;
    private String cityCode;
    private String areaCode;
    private String district;
    private String province;
    private String country;
    private String uid;
    private float speed;
    private float radius;
    private float direction;
    private long time;
    private int type;

    public Location() {
    }

    public Location(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public Location(double latitude, double longitude, String city, float direction, long time) {
        this(latitude, longitude);
        this.city = city;
        this.direction = direction;
        this.time = time;
    }

    /** Fills the set in {@code wanted} from a set that holds current values. */
    private void ensure(int wanted) {
        if ((validSets & wanted) != 0) {
            return;
        }
        Location converted;
        if ((validSets & GAODE) != 0) {
            converted = wanted == BAIDU
                    ? GPSConverterUtils.gcj02_To_Bd09(gaoDeLatitude, gaoDeLongitude)
                    : GPSConverterUtils.gcj_To_Gcj2000(gaoDeLatitude, gaoDeLongitude);
        } else if ((validSets & BAIDU) != 0) {
            converted = wanted == GAODE
                    ? GPSConverterUtils.bd09_To_Gcj02(latitude, longitude)
                    : GPSConverterUtils.bd09_To_Gcj2000(latitude, longitude);
        } else {
            Location gcj = GPSConverterUtils.transform(googleLatitude, googleLongitude);
            converted = wanted == GAODE
                    ? gcj
                    : GPSConverterUtils.gcj02_To_Bd09(gcj.latitude, gcj.longitude);
        }
        // Results of GPSConverterUtils are plain Baidu-set Locations: read their raw fields.
        if (wanted == BAIDU) {
            latitude = converted.latitude;
            longitude = converted.longitude;
        } else if (wanted == GAODE) {
            gaoDeLatitude = converted.latitude;
            gaoDeLongitude = converted.longitude;
        } else {
            googleLatitude = converted.latitude;
            googleLongitude = converted.longitude;
        }
        validSets |= wanted;
    }

    /** Makes {@code set} the source before one of its values is written. */
    private void writing(int set) {
        ensure(set);
        validSets = set;
    }

    public double getLatitude() {
        ensure(BAIDU);
        return latitude;
    }

    public void setLatitude(double latitude) {
        writing(BAIDU);
        this.latitude = latitude;
    }

    public double getLongitude() {
        ensure(BAIDU);
        return longitude;
    }

    public void setLongitude(double longitude) {
        writing(BAIDU);
        this.longitude = longitude;
    }

    public double getGaoDeLatitude() {
        ensure(GAODE);
        return gaoDeLatitude;
    }

    public void setGaoDeLatitude(double gaoDeLatitude) {
        writing(GAODE);
        this.gaoDeLatitude = gaoDeLatitude;
    }

    public double getGaoDeLongitude() {
        ensure(GAODE);
        return gaoDeLongitude;
    }

    public void setGaoDeLongitude(double gaoDeLongitude) {
        writing(GAODE);
        this.gaoDeLongitude = gaoDeLongitude;
    }

    public double getGoogleLatitude() {
        ensure(GOOGLE);
        return googleLatitude;
    }

    public double getGoogleLongitude() {
        ensure(GOOGLE);
        return googleLongitude;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public void setAddrStr(String addrStr) {
        this.addrStr = addrStr;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public float getDirection() {
        return direction;
    }

    public void setDirection(float direction) {
        this.direction = direction;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /** A separate object with the same values. */
    public Location copyLocation() {
        Location copy = new Location();
        copy.latitude = latitude;
        copy.longitude = longitude;
        copy.gaoDeLatitude = gaoDeLatitude;
        copy.gaoDeLongitude = gaoDeLongitude;
        copy.googleLatitude = googleLatitude;
        copy.googleLongitude = googleLongitude;
        copy.validSets = validSets;
        copy.addrStr = addrStr;
        copy.address = address;
        copy.city = city;
        copy.cityCode = cityCode;
        copy.areaCode = areaCode;
        copy.district = district;
        copy.province = province;
        copy.country = country;
        copy.uid = uid;
        copy.speed = speed;
        copy.radius = radius;
        copy.direction = direction;
        copy.time = time;
        copy.type = type;
        return copy;
    }

    @Override
    public String toString() {
        return "Location{lat=" + getLatitude() + ", lng=" + getLongitude()
                + ", gaoDeLat=" + getGaoDeLatitude() + ", gaoDeLng=" + getGaoDeLongitude()
                + ", addrStr='" + addrStr + "', city='" + city + "', cityCode='" + cityCode
                + "', type=" + type + ", radius=" + radius + ", direction=" + direction + '}';
    }

    protected Location(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
        gaoDeLatitude = in.readDouble();
        gaoDeLongitude = in.readDouble();
        googleLatitude = in.readDouble();
        googleLongitude = in.readDouble();
        validSets = in.readInt();
        addrStr = in.readString();
        address = in.readString();
        city = in.readString();
        cityCode = in.readString();
        areaCode = in.readString();
        district = in.readString();
        province = in.readString();
        country = in.readString();
        uid = in.readString();
        speed = in.readFloat();
        radius = in.readFloat();
        direction = in.readFloat();
        time = in.readLong();
        type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeDouble(gaoDeLatitude);
        dest.writeDouble(gaoDeLongitude);
        dest.writeDouble(googleLatitude);
        dest.writeDouble(googleLongitude);
        dest.writeInt(validSets);
        dest.writeString(addrStr);
        dest.writeString(address);
        dest.writeString(city);
        dest.writeString(cityCode);
        dest.writeString(areaCode);
        dest.writeString(district);
        dest.writeString(province);
        dest.writeString(country);
        dest.writeString(uid);
        dest.writeFloat(speed);
        dest.writeFloat(radius);
        dest.writeFloat(direction);
        dest.writeLong(time);
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Location> CREATOR = new Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel in) {
            return new Location(in);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };
}
