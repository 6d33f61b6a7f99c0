/*
 * A map-search suggestion held in one shape for two providers: one constructor converts a Baidu
 * SuggestionInfo, another an AMap Tip, and a third takes the values directly. The providers fill
 * different fields, so callers should expect nulls. The Baidu path copies city, uid, tag and the
 * child list, while the AMap path sets id, typeCode and adCode and never sets city. Coordinates
 * are wrapped in the project's Location type in both paths, through different setters.
 */
package com.jalvinor.map.data;

import com.amap.api.services.help.Tip;
import com.baidu.mapapi.search.core.PoiChildrenInfo;
import com.jalvinor.map.Location;

import java.util.ArrayList;
import java.util.List;

public class SuggestionResult {
    //地区名称
    private String district;
    //地址
    private String address;
    //关键字
    private String key;
    //自定义对象(经纬度)
    private Location pt;
    //地区城市名称
    private String city;
    //poi的uid
    private String uid;
    //poi类型，高德没有
    private String tag;
    //子业务提示信息集合
    private List<SuggestionResultChildrenInfo> poiChildrenInfoList;
    //poi的id
    private String id;
    //区域编码
    private String adCode;
    //类型编码
    private String typeCode;

    /**
     * Takes every field except id, adCode and typeCode, which stay null unless they are set later
     * through the setters.
     */
    public SuggestionResult(String key, String city, String district, Location pt, String uid, String tag, String address, List<SuggestionResultChildrenInfo> poiChildrenInfoList) {
        this.key = key;
        this.city = city;
        this.district = district;
        this.pt = pt;
        this.uid = uid;
        this.tag = tag;
        this.address = address;
        this.poiChildrenInfoList = poiChildrenInfoList;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getKey() {
        return key;
    }

    public List<SuggestionResultChildrenInfo> getPoiChildrenInfoList() {
        return poiChildrenInfoList;
    }

    /**
     * Returns the id field, which setID and the Tip constructor fill, not uid, which holds the
     * Baidu identifier.
     */
    public String getPoiID() {
        return id;
    }

    public Location getPt() {
        return pt;
    }

    public String getTag() {
        return tag;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getUid() {
        return uid;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setID(String id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPoiChildrenInfoList(List<SuggestionResultChildrenInfo> poiChildrenInfoList) {
        this.poiChildrenInfoList = poiChildrenInfoList;
    }

    public void setPt(Location pt) {
        this.pt = pt;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // Lists all eleven fields, nulls included, and relies on the toString of Location and of
        // the children list.
        return "SuggestionResult{" +
                "district='" + district + '\'' +
                ", address='" + address + '\'' +
                ", key='" + key + '\'' +
                ", pt=" + pt +
                ", city='" + city + '\'' +
                ", uid='" + uid + '\'' +
                ", tag='" + tag + '\'' +
                ", poiChildrenInfoList=" + poiChildrenInfoList +
                ", id='" + id + '\'' +
                ", adCode='" + adCode + '\'' +
                ", typeCode='" + typeCode + '\'' +
                '}';
    }

    /**
     * A null point leaves pt null, and a null or empty child list leaves poiChildrenInfoList null
     * rather than empty.
     */
    public SuggestionResult(com.baidu.mapapi.search.sug.SuggestionResult.SuggestionInfo suggestionInfo) {
        this.key = suggestionInfo.getKey();
        this.city = suggestionInfo.getCity();
        this.district = suggestionInfo.getDistrict();
        if (suggestionInfo.getPt() != null) {
            this.pt = new Location(suggestionInfo.getPt().latitude, suggestionInfo.getPt().longitude);
        }
        this.uid = suggestionInfo.getUid();
        this.tag = suggestionInfo.getTag();
        this.address = suggestionInfo.getAddress();
        // Each PoiChildrenInfo becomes a SuggestionResultChildrenInfo with address, name,
        // showName, tag and uid copied. Its location is set only when the source has one, so a
        // child may carry no coordinates.
        if (suggestionInfo.getPoiChildrenInfoList() != null && suggestionInfo.getPoiChildrenInfoList().size() > 0) {
            this.poiChildrenInfoList = new ArrayList<>();
            for (PoiChildrenInfo poiChildrenInfo : suggestionInfo.getPoiChildrenInfoList()
            ) {
                SuggestionResultChildrenInfo suggestionResultChildrenInfo = new SuggestionResultChildrenInfo();
                suggestionResultChildrenInfo.setAddress(poiChildrenInfo.getAddress());
                suggestionResultChildrenInfo.setName(poiChildrenInfo.getName());
                suggestionResultChildrenInfo.setShowName(poiChildrenInfo.getShowName());
                suggestionResultChildrenInfo.setTag(poiChildrenInfo.getTag());
                suggestionResultChildrenInfo.setUid(poiChildrenInfo.getUid());
                if (poiChildrenInfo.getLocation() != null) {
                    Location location = new Location(poiChildrenInfo.getLocation().latitude, poiChildrenInfo.getLocation().longitude);
                    suggestionResultChildrenInfo.setLocation(location);
                }
                poiChildrenInfoList.add(suggestionResultChildrenInfo);
            }
        }
    }

    /**
     * The Tip's name becomes key; city, uid, tag and the child list stay null because this
     * constructor never sets them.
     */
    public SuggestionResult(Tip suggestionInfo) {
        this.key = suggestionInfo.getName();
        this.district = suggestionInfo.getDistrict();
        this.address = suggestionInfo.getAddress();
        if (suggestionInfo.getPoint() != null) {
            double latitude = suggestionInfo.getPoint().getLatitude();
            double longitude = suggestionInfo.getPoint().getLongitude();
            // The Location is created with zeros, and the AMap coordinates are then stored through
            // setGaoDeLatitude and setGaoDeLongitude, separate from the values given to the
            // constructor.
            this.pt = new Location(0.0, 0.0);
            this.pt.setGaoDeLatitude(latitude);
            this.pt.setGaoDeLongitude(longitude);
        }
        // The identifier, type code and area code go into id, typeCode and adCode, which the Baidu
        // constructor leaves null.
        this.id = suggestionInfo.getPoiID();
        this.typeCode = suggestionInfo.getTypeCode();
        this.adCode = suggestionInfo.getAdcode();
    }
}
