/*
 * Draws one AMap transit plan, a BusPath made of walk, bus, railway and taxi steps, onto an AMap
 * as polylines and station markers. It relies on the base overlay for colors, width, icons and the
 * addPolyLine and addStationMarker calls. drawRoute is the entry point: for each step it first
 * draws connectors toward the next step, then draws the step's own walk, bus, railway or taxi
 * segment, and at the end calls finishDrawing. The getFirst and getLast point helpers read
 * polyline ends and assume the lists are not empty. lastLatLng carries the end of the latest walk
 * leg so that a later step can join a dotted line to the finish point.
 */
package app.route;

import android.content.Context;

import app.notification.BusPathFormatter;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RailwayStationItem;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteRailwayItem;
import com.amap.api.services.route.TaxiItem;
import com.amap.api.services.route.WalkStep;

import java.util.ArrayList;
import java.util.List;

public class BusRouteOverlay extends BaseRouteOverlay {

	/**
	 * End of the most recently drawn walk polyline, set by drawWalkStep; it stays null until a
	 * walk step has been drawn.
	 */
	public LatLng lastLatLng;
	public BusPath busPath;

	/**
	 * 通过此构造函数创建公交路线图层。
	 */
	public BusRouteOverlay(Context context, AMap amap, BusPath path,
			LatLonPoint startPoint, LatLonPoint endPoint) {
		// startPoint, endPoint and aMap are inherited fields; they are set after super returns, so
		// the base constructor cannot see them.
		super(context);
		this.busPath = path;
		this.startPoint = BusPathFormatter.toLatLng(startPoint);
		this.endPoint = BusPathFormatter.toLatLng(endPoint);
		this.aMap = amap;
	}

	/**
	 * 绘制虚线
	 * 
	 * @param start
	 *            开始点
	 * @param stop
	 *            结束点
	 */
	public final void drawDottedLine(LatLng start, LatLng stop) {
		// Walk-colored dotted segment between exactly two points; every drawConnector call and
		// each final leg to endPoint goes through here.
		PolylineOptions localPolylineOptions = new PolylineOptions()
				.add(start, stop).width(this.getRouteWidth()).color(this.getWalkColor())
				.setDottedLine(true);
		this.addPolyLine(localPolylineOptions);
	}

	/**
	 * 绘制虚线
	 * 
	 * @param gpsList
	 *            点集合
	 */
	public final void drawDottedPolyline(List<LatLng> gpsList) {
		PolylineOptions localPolylineOptions = new PolylineOptions().addAll(gpsList)
				.color(this.getWalkColor()).width(this.getRouteWidth()).setDottedLine(true);
		this.addPolyLine(localPolylineOptions);
	}

	/**
	 * 添加起点位置图标。
	 */
	public final void addWalkStartMarker(LatLng position, String title,
			String snippet) {
		// Marker centered on the point (anchor 0.5, 0.5) with the walk icon, and its visibility
		// follows nodeIconVisible.
		MarkerOptions markerOptions = new MarkerOptions();
		markerOptions.position(position).snippet(snippet).anchor(0.5F, 0.5F)
				.visible(this.nodeIconVisible).icon(this.getWalkBitmapDescriptor());
		this.addStationMarker(markerOptions);
	}

	/**
	 * 绘制步行线路
	 * 
	 * @param walkStep
	 *            步行信息
	 */
	public final void drawWalkStep(BusStep walkStep) {
		// Draws each walk sub-step as its own dotted polyline and bridges any gap between the end
		// of one and the start of the next with a dotted segment. Example: if step 0 ends at
		// (30.0001, 120.0) and step 1 starts at (30.0002, 120.0), a two-point dotted line joins
		// them; if the points are equal, no bridge is drawn.
		List<WalkStep> walkList = walkStep.getWalk().getSteps();
		for (int i = 0; i < walkList.size(); i++) {
			WalkStep walkStep_ = walkList.get(i);
			// Only the first sub-step gets a start marker, and its snippet totals the distance of
			// all sub-steps.
			if (i == 0) {
				LatLng firstStartPoint = BusPathFormatter.toLatLng(walkStep_
						.getPolyline().get(0));
				addWalkStartMarker(firstStartPoint, walkStep_.getRoad(),
						buildWalkDistanceSnippet(walkList));
			}

			List<LatLonPoint> lp = walkStep_.getPolyline();
			List<LatLng> list = BusPathFormatter.toLatLngList(lp);	
			// Overwritten on each sub-step, so after the loop it holds the final point of the last
			// walk polyline; an empty sub-step polyline throws here.
			lastLatLng = list.get(list.size() -1);
			drawDottedPolyline(list);
			if (i < walkList.size() - 1) {
				LatLng firstPoint = list.get(list.size() - 1);
				LatLng lastPoint = BusPathFormatter.toLatLng(walkList.get(i + 1)
						.getPolyline().get(0));
				if (firstPoint.equals(lastPoint)) {
					continue;
				}
				drawDottedLine(firstPoint, lastPoint);
			}
		}
	}

	/**
	 * 绘制步行与公交的连接点
	 * 
	 * @param currentStep
	 *            当前的步骤
	 */
	public final void drawWalkToBusConnector(BusStep currentStep) {

		// Joins the end of this step's walk to the start of the same step's bus line; both helpers
		// throw on empty lists, and equal points skip drawing.
		LatLonPoint startPoint = getLastWalkPoint(currentStep);
		LatLonPoint endPoint = getFirstBusPoint(currentStep);
		if (startPoint.equals(endPoint)) {
			return;
		}
		drawConnector(startPoint, endPoint);
	}

	/**
	 * 绘制公交与公交的连接点
	 * 
	 * @param currentStep
	 *            当前的步骤
	 */
	public final void drawBusToBusConnector(BusStep currentStep, BusStep nextStep) {
		LatLng startPoint = BusPathFormatter.toLatLng(getLastBusPoint(currentStep));
		LatLng endPoint = BusPathFormatter.toLatLng(getFirstBusPoint(nextStep));
		if (startPoint.equals(endPoint)) {
			return;
		}
		this.drawLine(startPoint, endPoint);
	}	
	/**
	 * Unlike drawBusToBusConnector, this draws only when the next line's start is more than 0.0001
	 * degrees greater in latitude or longitude. Example: start (30.0, 120.0) and end (30.0002,
	 * 120.0) give 0.0002 > 0.0001, so a line is drawn, while an end at (29.9998, 120.0) gives a
	 * negative difference and nothing is drawn.
	 */
	public final void drawBusToBusIfFarConnector(BusStep currentStep,
			BusStep nextStep) {
		LatLng startPoint = BusPathFormatter.toLatLng(getLastBusPoint(currentStep));
		LatLng endPoint = BusPathFormatter.toLatLng(getFirstBusPoint(nextStep));
		if(endPoint.latitude - startPoint.latitude > 0.0001 ||  endPoint.longitude -startPoint.longitude > 0.0001) {
			this.drawLine(startPoint, endPoint);
		}
	}
	/**
	 * 绘制公交与步行的连接点
	 * 
	 * @param currentStep
	 *            当前的步骤
	 */
	public final void drawBusToWalkConnector(BusStep currentStep, BusStep nextStep) {

		LatLonPoint startPoint = getLastBusPoint(currentStep);
		LatLonPoint endPoint = getFirstWalkPoint(nextStep);
		if (startPoint.equals(endPoint)) {
			return;
		}
		drawConnector(startPoint, endPoint);
	}

	/**
	 * 绘制公交与地铁的连接点
	 * 
	 * @param currentStep
	 *            当前的步骤
	 */
	public final void drawBusToRailwayConnector(BusStep currentStep,
			BusStep nextStep) {

		LatLonPoint startPoint = getLastBusPoint(currentStep);
		LatLonPoint endPoint = nextStep.getRailway().getDeparturestop()
				.getLocation();
		if (startPoint.equals(endPoint)) {
			return;
		}
		drawConnector(startPoint, endPoint);
	}

	/**
	 * 绘制地铁与步行的连接点
	 * 
	 * @param currentStep
	 *            当前的步骤
	 */
	public final void drawRailwayToWalkConnector(BusStep currentStep,
			BusStep nextStep) {

		// Railway legs start and end at their stop locations rather than at polyline points.
		LatLonPoint startPoint = currentStep.getRailway().getArrivalstop()
				.getLocation();
		LatLonPoint endPoint = getFirstWalkPoint(nextStep);
		if (startPoint.equals(endPoint)) {
			return;
		}
		drawConnector(startPoint, endPoint);
	}

	/**
	 * 绘制地铁与出租车的连接点
	 * 
	 * @param currentStep
	 *            当前的步骤
	 */
	public final void drawRailwayToTaxiConnector(BusStep currentStep, BusStep nextStep) {

		LatLonPoint startPoint = currentStep.getRailway().getArrivalstop()
				.getLocation();
		// Uses the taxi origin, the same point drawTaxiEndMarker marks.
		LatLonPoint endPoint = nextStep.getTaxi().getOrigin();
		if (startPoint.equals(endPoint)) {
			return;
		}
		drawConnector(startPoint, endPoint);
	}
	/**
	 * 绘制火车连接点
	 * 
	 * @param currentStep
	 *            当前的步骤
	 */
	public final void drawRailwayToRailwayConnector(BusStep currentStep, BusStep nextStep) {

		LatLonPoint startPoint = currentStep.getRailway().getArrivalstop()
				.getLocation();
		LatLonPoint endPoint = nextStep.getRailway().getDeparturestop().getLocation();
		if (startPoint.equals(endPoint)) {
			return;
		}
		drawConnector(startPoint, endPoint);
	}
	/**
	 * Solid two-point line in bus color at route width, used for bus-to-bus transfers instead of a
	 * dotted connector.
	 */
	public void drawLine(LatLng start, LatLng end) {
		addPolyLine(new PolylineOptions().add(start, end).width(3F).color(getBusColor())
				.width(getRouteWidth()));
	}
	/**
	 * 绘制两个坐标点之间的线段,从以前的点到现在的点。
	 */
	public final void drawConnector(LatLonPoint startPoint, LatLonPoint endPoint) {
		drawDottedLine(BusPathFormatter.toLatLng(startPoint), BusPathFormatter.toLatLng(endPoint));
	}

	/**
	 * 构造公交车站的图标的snippet
	 * 
	 * @param busline
	 *            公交车路线和站点数据
	 */
	public final String buildBusStationSnippet(RouteBusLineItem busline) {
		// Example: departure "A", arrival "B" and getPassStationNum 3 give "(A-->B) 经过4站"; one is
		// added to the pass count.
		StringBuffer buffer = new StringBuffer();
		String start = busline.getDepartureBusStation().getBusStationName();
		String end = busline.getArrivalBusStation().getBusStationName();
		buffer.append("(").append(start).append("-->").append(end).append(")");
		buffer.append(" ").append("经过").append(busline.getPassStationNum() + 1)
				.append("站");
		return buffer.toString();
	}

	/**
	 * 获取第一段公交的起始点
	 * 
	 * @param currentStep
	 *            当前的步骤
	 */
	public final LatLonPoint getFirstBusPoint(BusStep currentStep) {
		// Throws IndexOutOfBoundsException if the bus line polyline is empty; callers in drawRoute
		// only check that the bus line is non-null.
		return currentStep.getBusLine().getPolyline().get(0);
	}


	/**
	 * 获取第一段步行的起始点
	 * 
	 * @param currentStep
	 *            当前的步骤
	 */
	public final LatLonPoint getFirstWalkPoint(BusStep currentStep) {
		// Callers check that the walk has at least one sub-step, but an empty first polyline still
		// throws.
		return currentStep.getWalk().getSteps().get(0).getPolyline().get(0);
	}

	/**
	 * 获取公交的中转点
	 * 
	 * @param currentStep
	 *            当前的步骤
	 */
	public final LatLonPoint getLastBusPoint(BusStep currentStep) {
		List<LatLonPoint> buspolyline = currentStep.getBusLine().getPolyline();
		return buspolyline.get(buspolyline.size() - 1);
	}

	/**
	 * 获取最后一段步行的终点
	 * 
	 * @param currentStep
	 *            当前的步骤
	 */
	public final LatLonPoint getLastWalkPoint(BusStep currentStep) {
		List<WalkStep> walk = currentStep.getWalk().getSteps();
		List<LatLonPoint> walkpolyline = walk.get(walk.size() - 1)
				.getPolyline();
		return walkpolyline.get(walkpolyline.size() - 1);
	}

	/**
	 * 构造步行的snippet
	 * 
	 * @param walkList 步行信息汇总
	 */
	public final String buildWalkDistanceSnippet(List<WalkStep> walkList) {
		// Sums as a float, so the text always shows a decimal: distances 120 and 35.5 give
		// "步行155.5米", 120 alone gives "步行120.0米", and an empty list gives "步行0.0米".
		float distance = 0;
		StringBuffer buffer = new StringBuffer();
		for(WalkStep walkStep: walkList) {
			distance += walkStep.getDistance();
		}
		buffer.append("步行").append(distance).append("米");
		return buffer.toString();
	}

	/**
	 * 绘制公交路线
	 * 
	 * @param busLine
	 *            公交内容
	 */
	public final void drawBusLine(RouteBusLineItem busLine) {
		List<LatLonPoint> buspolyliness = busLine.getPolyline();
		drawPolyline(buspolyliness);
	}

	/**
	 * 绘制线路
	 * 
	 * @param buspolyliness
	 *            公交线路
	 */
	public final void drawPolyline(List<LatLonPoint> buspolyliness) {
		// An empty list draws nothing and returns before any options are built.
		if ( buspolyliness.size() < 1) {
			return;
		}
		PolylineOptions polylineOption = new PolylineOptions();

		polylineOption.width(getRouteWidth()).color(getBusColor());

		List<LatLng> list = BusPathFormatter.toLatLngList(buspolyliness);
		polylineOption.addAll(list);

		addPolyLine(polylineOption);
	}

	/**
	 * 绘制公交站的图标
	 * 
	 * @param busline
	 *            公交内容
	 */
	public final void drawBusStationMarker(RouteBusLineItem busline) {
		MarkerOptions markerOptions = new MarkerOptions();
		//第一站
		LatLonPoint latLonPoint = busline.getDepartureBusStation().getLatLonPoint();
		LatLng position = BusPathFormatter.toLatLng(latLonPoint);
		String title = busline.getBusLineName();
		String snippet = buildBusStationSnippet(busline);
		// Only the departure station of the line is marked.
		markerOptions.position(position).snippet(snippet).anchor(0.5F, 0.5F).visible(this.nodeIconVisible).icon(this.getBusBitmapDescriptor());
		addStationMarker( markerOptions);
	}

	/**
	 * 绘制地铁站的图标
	 */
	public final void drawRailwayStationMarkers(RouteRailwayItem railway) {
		MarkerOptions markerOptions = new MarkerOptions();
		//第一站
		LatLonPoint latLonPoint = railway.getDeparturestop().getLocation();
		LatLng position = BusPathFormatter.toLatLng(latLonPoint);
		String title = railway.getDeparturestop().getName();
		String snippet = railway.getName();
		markerOptions.position(position).snippet(snippet).anchor(0.5F, 0.5F).visible(this.nodeIconVisible).icon(this.getBusBitmapDescriptor());
		addStationMarker( markerOptions)	;
		//最后一站
		LatLonPoint latLonPointEnd = railway.getArrivalstop().getLocation();
		LatLng positionEnd = BusPathFormatter.toLatLng(latLonPointEnd);
		String snippetEnd = railway.getArrivalstop().getName();
		markerOptions = new MarkerOptions();
		// Replaces the arrival stop name read just above, so both markers carry the line name as
		// their snippet.
		snippetEnd = railway.getName();
		markerOptions.position(positionEnd).snippet(snippetEnd).anchor(0.5F, 0.5F).visible(this.nodeIconVisible).icon(this.getBusBitmapDescriptor());
		addStationMarker( markerOptions);
	}

	/**
	 * 绘制地铁线路
	 * 
	 * @param railwaystations
	 *            地铁站点
	 */
	public final void drawRailwayPolyline(List<LatLng> railwaystations) {
		PolylineOptions polylineOptions = new PolylineOptions();
		polylineOptions.addAll(railwaystations).color(this.getRailwayColor()).width(getRouteWidth());

		addPolyLine(polylineOptions);
	}

	/**
	 * 绘制地铁线路
	 * 
	 * @param railway
	 *            地铁内容
	 */
	public final void drawRailwayLine(RouteRailwayItem railway) {
		// Builds the path from station locations in order (departure, each via stop, then
		// arrival), so the drawn line is made of straight segments between stops. Example: two via
		// stops give four points and three segments.
		List<LatLng> ln = new ArrayList<LatLng>();
		List<RailwayStationItem> railwaystations = new ArrayList<RailwayStationItem>();
		railwaystations.add(railway.getDeparturestop());
		railwaystations.addAll(railway.getViastops());
		railwaystations.add(railway.getArrivalstop());

		for (int i = 0; i < railwaystations.size(); i++) {
			RailwayStationItem railwaystaion = railwaystations.get(i);
			LatLng railwaystationlatlng = BusPathFormatter.toLatLng(railwaystaion.getLocation());
			ln.add(railwaystationlatlng);
		}
		drawRailwayPolyline(ln);
	}

	/**
	 * 绘制出租车路线
	 */
	public final void drawTaxiLine(TaxiItem taxi) {
		// A straight bus-colored line from the taxi origin to its destination.
		PolylineOptions polylineOption = new PolylineOptions();

		polylineOption.width(getRouteWidth()).color(getBusColor());
		polylineOption.add(BusPathFormatter.toLatLng(taxi.getOrigin()));
		polylineOption.add(BusPathFormatter.toLatLng(taxi.getDestination()));
		addPolyLine(polylineOption);
	}	
	/**
	 * 绘制最后地点图标
	 */
	public final void drawTaxiEndMarker(TaxiItem taxi) {		
		// Marks the taxi origin, not its destination, with the taxi icon and the snippet "到终点".
		LatLonPoint latLonPoint = taxi.getOrigin();
		LatLng position = BusPathFormatter.toLatLng(latLonPoint);
		String title = taxi.getmSname();
		String snippet = "到终点";
		MarkerOptions markerOptions = new MarkerOptions();
		markerOptions.position(position).snippet(snippet).anchor(0.5F, 0.5F).visible(this.nodeIconVisible).icon(this.getTaxiBitmapDescriptor());
		addStationMarker( markerOptions);		
	}
	
	/**
	 * 绘制公交换乘路线
	 */
	public void drawRoute() {
		// Any exception, such as an index error from an empty polyline, is printed and rethrown.
		// Whatever was drawn so far stays on the map, and finishDrawing is not reached.
		try {			
			// Index i+1 exists only while i < size - 1, so connectors are drawn only between
			// neighboring steps and never after the last step.
			List<BusStep> steps = this.busPath.getSteps();
			for (int i = 0; i < steps.size(); i++) {
				BusStep step = steps.get(i);
				if (i < steps.size() -1) {
					BusStep nextStep = steps.get(i + 1);
					if (step.getWalk() != null && step.getWalk().getSteps().size() > 0
							&& step.getBusLine() != null) {
						// In each iteration connectors are drawn before the step's own segments,
						// so transfer lines are added to the map first.
						this.drawWalkToBusConnector(step);// 步行终点到公交起始站的连接
					}
					if (step.getBusLine() != null
							&& nextStep.getWalk() != null
							&& nextStep.getWalk().getSteps().size() > 0) {
						this.drawBusToWalkConnector(step, nextStep);// 下车到步行的连接
					}
					// The same condition also gates drawBusToBusIfFarConnector below, so both may
					// add a line for one transfer.
					if (step.getBusLine() != null && nextStep.getWalk() == null
							&& nextStep.getBusLine() != null) {
						this.drawBusToBusConnector(step, nextStep);// 公交到公交的连接
					}
					if (step.getBusLine() != null && nextStep.getWalk() == null
							&& nextStep.getBusLine() != null) {
						this.drawBusToBusIfFarConnector(step, nextStep);// 公交到公交的连接
					}
					if (step.getBusLine() != null
							&& nextStep.getRailway() != null) {
						this.drawBusToRailwayConnector(step, nextStep);// 公交到地铁的连接
					}

					if (nextStep.getWalk() != null
							&& nextStep.getWalk().getSteps().size() > 0
							&& step.getRailway() != null) {
						this.drawRailwayToWalkConnector(step, nextStep);// 地铁到步行的连接
					}
					
					if (nextStep.getRailway() != null
							&& step.getRailway() != null) {
						this.drawRailwayToRailwayConnector(step, nextStep);
					}
					if (step.getRailway() != null
							&& nextStep.getTaxi() != null) {//地铁换乘出租车
						this.drawRailwayToTaxiConnector(step, nextStep);
					}
	
				}

				if (step.getWalk() != null && step.getWalk().getSteps().size() > 0) {
					drawWalkStep(step);// 画步行线路
				} else if (step.getBusLine() == null && step.getRailway() == null && step.getTaxi() == null) {//无公交、地铁、出租车说明都是步行，覆盖finish
					drawDottedLine(lastLatLng , endPoint);
				}

				if (step.getBusLine() != null) {
					RouteBusLineItem busline = step.getBusLine();
					drawBusLine(busline);// 画公交路线
					drawBusStationMarker(busline);// 画公交站的图标
					// On the last step, a dotted line joins the final bus polyline point to
					// endPoint; the railway branch below does the same from its arrival stop.
					if (i == steps.size()-1){ //最后一步，直接到finish点
						drawDottedLine(BusPathFormatter.toLatLng(getLastBusPoint(step)), endPoint);
					}
				}

				if (step.getRailway() != null) {					
					drawRailwayLine(step.getRailway());
					drawRailwayStationMarkers(step.getRailway());// 画地铁站图标
					if (i == steps.size()-1){ //绘制外面的虚线
						drawDottedLine(BusPathFormatter.toLatLng(step.getRailway().getArrivalstop().getLocation()), endPoint);
					}
				}

				// Taxi steps draw no extra leg to endPoint, even when they are the last step.
				if (step.getTaxi() != null) {
					drawTaxiLine(step.getTaxi());// 画出租车的线路
					drawTaxiEndMarker(step.getTaxi());
				}
			}
			// Reached only when every step drew without throwing.
			finishDrawing();
		} catch (Throwable e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
}
