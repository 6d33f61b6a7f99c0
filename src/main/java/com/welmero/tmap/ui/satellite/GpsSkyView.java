package com.welmero.tmap.ui.satellite;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.location.GnssStatus;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import com.welmero.tmap.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Sky plot of the satellites in view: rings for elevation 0°, 30° and 60° around the zenith, turned
 * with the device's heading so that north stays north, and each satellite drawn at its azimuth and
 * elevation. Style 1 draws status points (used in the fix, usable, unused), style 2 status icons,
 * style 3 each constellation's flag. Between start() and stop() every update is drawn at once.
 */
public class GpsSkyView extends View {
    private static final float ICON_DP = 16;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SparseArray<Bitmap> icons = new SparseArray<>();
    private final RectF iconRect = new RectF();
    private final List<Sat> sats = new ArrayList<>();

    private int style = 1;
    private boolean started;
    private double heading;

    private static final class Sat {
        GnssType type;
        float azimuth;
        float elevation;
        float cn0;
        boolean used;
    }

    public GpsSkyView(Context context) {
        this(context, null);
    }

    public GpsSkyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.parseColor("#FFCCCCCC"));
        ringPaint.setStrokeWidth(dpToPixels(context, 1));
        textPaint.setColor(Color.parseColor("#FF333333"));
        textPaint.setTextSize(dpToPixels(context, 12));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public static int dpToPixels(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public void start() {
        started = true;
        invalidate();
    }

    public void stop() {
        started = false;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
        invalidate();
    }

    /** The device's heading in degrees from north; the plot turns the other way. */
    public void onOrientationChanged(double azimuth) {
        heading = azimuth;
        refresh();
    }

    public void setGnssStatus(GnssStatus status) {
        sats.clear();
        for (int i = 0; i < status.getSatelliteCount(); i++) {
            Sat sat = new Sat();
            sat.type = SatelliteUtils.getGnssConstellationType(status.getConstellationType(i));
            sat.azimuth = status.getAzimuthDegrees(i);
            sat.elevation = status.getElevationDegrees(i);
            sat.cn0 = status.getCn0DbHz(i);
            sat.used = status.usedInFix(i);
            sats.add(sat);
        }
        refresh();
    }

    public void setSats(GpsStatus status) {
        sats.clear();
        for (GpsSatellite satellite : status.getSatellites()) {
            Sat sat = new Sat();
            sat.type = SatelliteUtils.getGnssType(satellite.getPrn());
            sat.azimuth = satellite.getAzimuth();
            sat.elevation = satellite.getElevation();
            sat.cn0 = satellite.getSnr();
            sat.used = satellite.usedInFix();
            sats.add(sat);
        }
        refresh();
    }

    private void refresh() {
        if (started) {
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float iconSize = dpToPixels(getContext(), ICON_DP);
        float radius = Math.min(cx, cy) - iconSize;
        if (radius <= 0) {
            return;
        }
        for (int elevation = 0; elevation < 90; elevation += 30) {
            canvas.drawCircle(cx, cy, radius * (90 - elevation) / 90f, ringPaint);
        }
        String[] directions = {"N", "E", "S", "W"};
        for (int i = 0; i < 4; i++) {
            double angle = Math.toRadians(i * 90 - heading);
            float x = cx + (float) (radius * Math.sin(angle));
            float y = cy - (float) (radius * Math.cos(angle));
            canvas.drawLine(cx, cy, x, y, ringPaint);
            canvas.drawText(directions[i], x, y, textPaint);
        }
        for (Sat sat : sats) {
            if (sat.elevation < 0) {
                continue;
            }
            double angle = Math.toRadians(sat.azimuth - heading);
            float distance = radius * (90 - Math.min(sat.elevation, 90)) / 90f;
            float x = cx + (float) (distance * Math.sin(angle));
            float y = cy - (float) (distance * Math.cos(angle));
            iconRect.set(x - iconSize / 2, y - iconSize / 2, x + iconSize / 2, y + iconSize / 2);
            canvas.drawBitmap(icon(iconRes(sat)), null, iconRect, null);
        }
    }

    private int iconRes(Sat sat) {
        switch (style) {
            case 2:
                return sat.used ? R.mipmap.used : sat.cn0 > 0 ? R.mipmap.usable : R.mipmap.nouse;
            case 3:
                switch (sat.type) {
                    case BEIDOU:
                        return R.mipmap.flag_china;
                    case NAVSTAR:
                        return R.mipmap.flag_american;
                    case GLONASS:
                        return R.mipmap.flag_russia;
                    case GALILEO:
                        return R.mipmap.flag_european_union;
                    case QZSS:
                        return R.mipmap.flag_japan;
                    case IRNSS:
                        return R.mipmap.flag_india;
                    default:
                        return R.mipmap.usable_point;
                }
            default:
                return sat.used ? R.mipmap.use_point : sat.cn0 > 0 ? R.mipmap.usable_point : R.mipmap.nouse_point;
        }
    }

    private Bitmap icon(int res) {
        Bitmap bitmap = icons.get(res);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getResources(), res);
            icons.put(res, bitmap);
        }
        return bitmap;
    }
}
