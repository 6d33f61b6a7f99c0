/*
 * Turns a Location into a readable place name through the AMap reverse-geocoding service and
 * reports it to one registered listener, together with up to two nearby POI locations.
 * reverseGeoCode stores the requested point in lastLocation and starts an asynchronous query. The
 * object registers itself as the search callback, so onRegeocodeSearched receives the answer. That
 * callback only reports a result whose query point exactly matches lastLocation, so only the
 * answer to the newest request is delivered. A null result is reported as two nulls. The
 * forward-geocoding callback and destroy do nothing.
 */
package app.route;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.SubPoiItem;
import com.jalvinor.map.IGeoCoder;
import com.jalvinor.map.Location;

import java.util.ArrayList;
import java.util.List;

public class AMapGeoCoder implements  IGeoCoder, GeocodeSearch.OnGeocodeSearchListener{
    public GeocodeSearch geocodeSearch;
    public OnGetGeoCoderResultListener listener;
    public Location lastLocation;

    /**
     * The search object is built once here and wired to this instance as its callback, so every
     * query later sent through geocodeSearch ends up in onRegeocodeSearched.
     */
    public AMapGeoCoder(Context context) throws AMapException {
        geocodeSearch = new GeocodeSearch(context);
        geocodeSearch.setOnGeocodeSearchListener(this);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void reverseGeoCode(Location latLng) {
        // Must be set before the query starts, because onRegeocodeSearched compares the returned
        // query point against this field to decide whether to report it.
        this.lastLocation = latLng;
        // Builds the query from the Gaode coordinates with a search radius of 200 and the
        // "autonavi" coordinate type, then sends it off without blocking.
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latLng.getGaoDeLatitude(), latLng.getGaoDeLongitude()), 200,
                "autonavi");
        geocodeSearch.getFromLocationAsyn(query);
    }

    @Override
    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        // Only one listener is kept; a second call replaces the first.
        this.listener = listener;
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int i) {
        if(result==null)
        {
            // A missing result is still reported, as (null, null), so a waiting caller is not left
            // without a callback.
            if(this.listener!=null)
                this.listener.onGetReverseGeoCodeResult(null,null);
            return;
        }
        LatLonPoint point = result.getRegeocodeQuery().getPoint();
        // The coordinates are compared with exact double equality. If reverseGeoCode is called
        // again before an older answer arrives, that older answer fails this check and is dropped
        // without any callback.
        if(point!=null && point.getLatitude()==lastLocation.getGaoDeLatitude() && point.getLongitude()==lastLocation.getGaoDeLongitude()) {
            String address = result.getRegeocodeAddress().getFormatAddress();
            // The address is simplified only when the formatted address is non-empty, contains the
            // township, and is longer than the township alone.
            boolean isSuccess=!TextUtils.isEmpty(address) && address.contains(result.getRegeocodeAddress().getTownship()) && !address.equals(result.getRegeocodeAddress().getTownship());
            if (isSuccess) {
                // 取乡镇之后的部分作为地址,为空时退回到第一个POI的名称
                String rest = address.substring(address.lastIndexOf(result.getRegeocodeAddress().getTownship()) + result.getRegeocodeAddress().getTownship().length(), address.length());
                // The address is cut after the last occurrence of the township. For "Province City
                // Town Road 5" with township "Town", rest is " Road 5". If the address ends with
                // the township, rest is empty and the first POI title is used. With no POIs, the
                // full formatted address is kept.
                if(!TextUtils.isEmpty(rest)) {
                    address = rest;
                }
                else if(result.getRegeocodeAddress().getPois()!=null && result.getRegeocodeAddress().getPois().size()>0) {
                    address = result.getRegeocodeAddress().getPois().get(0).getTitle();
                }
            }
            List<Location> subPois = new ArrayList<Location>();
            if(result.getRegeocodeAddress().getPois()!=null) {
                for (PoiItem item : result.getRegeocodeAddress().getPois()) {
                    // The check runs before each add, so the loop stops once two entries exist,
                    // and at most two POI locations are reported.
                    if(subPois.size()>1)
                        break;
                    // When a POI has sub-POIs, the first sub-POI supplies the coordinates and
                    // title. District, city code and area code still come from the parent POI.
                    if (item.getSubPois() != null && item.getSubPois().size() > 0) {
                        SubPoiItem sub = item.getSubPois().get(0);
                        Location sub2 = new Location(0,0);
                        sub2.setDistrict(item.getAdName());
                        sub2.setCityCode(item.getCityCode());
                        sub2.setAreaCode(item.getAdCode());
                        sub2.setGaoDeLatitude(sub.getLatLonPoint().getLatitude());
                        sub2.setGaoDeLongitude(sub.getLatLonPoint().getLongitude());
                        sub2.setAddrStr(sub.getTitle());
                        subPois.add(sub2);
                    } else {
                        Location sub2 = new Location(0,0);
                        sub2.setDistrict(item.getAdName());
                        sub2.setCityCode(item.getCityCode());
                        sub2.setAreaCode(item.getAdCode());
                        sub2.setGaoDeLatitude(item.getLatLonPoint().getLatitude());
                        sub2.setGaoDeLongitude(item.getLatLonPoint().getLongitude());
                        sub2.setAddrStr(item.getTitle());
                        subPois.add(sub2);
                    }
                }
            }

            String cityName = result.getRegeocodeAddress().getCity();
            // Precedence for the reported name is neighborhood first, then building, then the
            // simplified address, because each later non-empty check overwrites name.
            String name =address;
            if (result.getRegeocodeQuery() != null && (!TextUtils.isEmpty(result.getRegeocodeAddress().getBuilding()))) {
                name = result.getRegeocodeAddress().getBuilding();
            }
            if(!TextUtils.isEmpty(result.getRegeocodeAddress().getNeighborhood())) {
                name = result.getRegeocodeAddress().getNeighborhood();
            }
            // String concatenation turns the city code into a String; a null code becomes the text
            // "null".
            String cityCode = result.getRegeocodeAddress().getCityCode() + "";
            // The reported point is the queried point taken from the result, not a position
            // matched to the address.
            LatLonPoint p = result.getRegeocodeQuery().getPoint();
            Location geoPt = new Location(0,0);
            geoPt.setDistrict(result.getRegeocodeAddress().getDistrict());
            geoPt.setCityCode(result.getRegeocodeAddress().getCityCode());
            geoPt.setAreaCode(result.getRegeocodeAddress().getAdCode());
            geoPt.setGaoDeLongitude(p.getLongitude());
            geoPt.setGaoDeLatitude(p.getLatitude());
            GeoCodeResult r = new GeoCodeResult(name, geoPt, cityName, cityCode);
            if(this.listener!=null)
                this.listener.onGetReverseGeoCodeResult(r,subPois);
        }
    }
}
