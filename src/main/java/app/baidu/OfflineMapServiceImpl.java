package app.baidu;

import com.baidu.mapapi.map.offline.MKOLSearchRecord;
import com.baidu.mapapi.map.offline.MKOfflineMap;
import com.baidu.mapapi.map.offline.MKOfflineMapListener;
import com.jalvinor.map.IOfflineMapService;

import java.util.ArrayList;

/**
 * Initialises the offline map with this object as listener, and downloads cities by name.
 */
public class OfflineMapServiceImpl implements MKOfflineMapListener, IOfflineMapService {
    
    public MKOfflineMap offlineMap;
    public OfflineMapServiceImpl(){
        offlineMap = new MKOfflineMap();
        offlineMap.init(this);
    }
    
    @Override
    public void startDoawLoadCityMap(String cityName) {
        startDownload(findCityId(cityName));
    }
    
    /**
     * Matches by substring of cityName, checking a record's child cities before the record itself,
     * and the first match in list order wins. With no match or no list, 179 is returned.
     */
    public int findCityId(String name) {
        int defaultId = 179;
        if (offlineMap.getOfflineCityList() != null) {
            ArrayList<MKOLSearchRecord> records = offlineMap.getOfflineCityList();
            for (MKOLSearchRecord record : records) {
                if (record.childCities != null) {
                    ArrayList<MKOLSearchRecord> childCities = record.childCities;
                    for (MKOLSearchRecord childCity : childCities) {
                        if (childCity.cityName.contains(name)) {
                            return childCity.cityID;
                        }
                    }
                }
    
                if (record.cityName.contains(name)) {
                    return record.cityID;
                }
            }
        }
        return defaultId;
    }
    
    public void startDownload(int cityId) {
        
        // Only top-level records are compared here, so an id found among child cities always leads
        // to start(). A city already in the list is not started again.
        boolean isExits = false;
        ArrayList<MKOLSearchRecord> marks = offlineMap.getOfflineCityList();
        if(marks != null && marks.size() > 0){
            for(MKOLSearchRecord mark : marks){
                if(mark.cityID == cityId){
                    isExits = true;
                    break;
                }
            }
        }
        
        if(!isExits){
            offlineMap.start(cityId);
        }
    }
    
    @Override
    public void onGetOfflineMapState(int type, int state) {
    }
    
    @Override
    public void destroy() {
        offlineMap.destroy();
    }
    
}
