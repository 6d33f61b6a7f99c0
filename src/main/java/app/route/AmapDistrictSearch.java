/*
 * Runs an asynchronous AMap district search by keyword and turns the first returned district into
 * a DistrictInfo that is passed to every registered listener. The constructor registers this
 * object as the DistrictSearch callback. searchDistrict therefore only starts the query, and the
 * answer arrives later in onDistrictSearched. All listeners share one list, and each result, good
 * or failed, goes to every one of them in the order they were added.
 */
package app.route;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.jalvinor.map.IDistrictSearch;
import com.jalvinor.map.Location;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AmapDistrictSearch implements IDistrictSearch, DistrictSearch.OnDistrictSearchListener {
	public DistrictSearch districtSearch;
	/**
	 * Raw list of IOnGetDistrictSearchResultListener; no code here removes entries, and a listener
	 * added twice is called twice per result.
	 */
	public ArrayList listeners = new ArrayList();	
	
	public AmapDistrictSearch(Context cxt) throws AMapException {		
		this.districtSearch = new DistrictSearch(cxt);   
		districtSearch.setOnDistrictSearchListener(this);
	}
	@Override
	public void onDistrictSearched(DistrictResult districtResult) {		
        // A null result, an empty district list or an error code other than 1000 all end the same
        // way: every listener gets null and nothing else runs.
        if (districtResult == null 
        		|| districtResult.getDistrict() == null
        		|| districtResult.getDistrict().size() == 0
        		|| districtResult.getAMapException().getErrorCode() != 1000) {            
            Iterator itor = listeners.iterator();
            while(itor.hasNext()) {
            	IDistrictSearch.IOnGetDistrictSearchResultListener listener = (IDistrictSearch.IOnGetDistrictSearchResultListener)itor.next();
            	listener.onGetDistrictResult(null);
            }
            return;
        }
              
        List polylines = new ArrayList();        
        // Only the first district is used when the keyword matches several.
        DistrictItem district = districtResult.getDistrict().get(0);
        Location center = new Location(0.0, 0.0);
        center.setGaoDeLongitude(district.getCenter().getLongitude());
        center.setGaoDeLatitude(district.getCenter().getLatitude());       
        
        
        DistrictInfo districtInfo = new DistrictInfo(center, polylines, district.getCitycode(), district.getName(), district.getAdcode());       
        Iterator itor = listeners.iterator();       
        while(itor.hasNext()) {
        	IDistrictSearch.IOnGetDistrictSearchResultListener listener = (IDistrictSearch.IOnGetDistrictSearchResultListener)itor.next();
        	listener.onGetDistrictResult(districtInfo);
        }
	}
	
	@Override
	public void searchDistrict(String city) {
		DistrictSearchQuery query = new DistrictSearchQuery();
		query.setKeywords(city);//传入关键字
		query.setShowBoundary(true); 
		districtSearch.setQuery(query);
		districtSearch.searchDistrictAnsy();
	}
	
	@Override
	public void setOnDistrictSearchListener(
			IDistrictSearch.IOnGetDistrictSearchResultListener listener) {
		listeners.add(listener);
	}

}
