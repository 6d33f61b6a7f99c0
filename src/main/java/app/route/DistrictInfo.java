/*
 * Holds the center, boundary polylines, city code, city name and area code of one district result
 * and returns them through the IDistrictResult getters. The fields are public, so any code holding
 * the object can change them after construction.
 */
package app.route;

import com.jalvinor.map.IDistrictSearch;
import com.jalvinor.map.Location;

import java.util.List;

public class DistrictInfo implements IDistrictSearch.IDistrictResult {
	public List polylines;
	public Location center;
	public String cityCode;
	public String cityName;
	public String adCode;
	
	public DistrictInfo(Location center, List polylines, String	cityCode, String cityName, String adCode) {
		this.center = center;
		this.adCode = adCode;
		this.polylines = polylines;
		this.cityCode = cityCode;
		this.cityName = cityName;
	}

	@Override
	public Location getCenterPt() {
		return center;
	}

	@Override
	public List getPolylines() {
		return polylines;
	}

	@Override
	public String getCityCode() {
		return cityCode;
	}
	
	@Override
	public String getAdCode() {
		return adCode;
	}

	@Override
	public String getCityName() {
		return cityName;
	}

}
