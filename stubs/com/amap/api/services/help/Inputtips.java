package com.amap.api.services.help;

import android.content.Context;

import com.amap.api.local.Items;
import com.amap.api.local.LocalData;
import com.amap.api.services.core.AMapException;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's Inputtips (closed SDK): suggestions for a typed keyword from the stand-in's
 * local places, those of the query's city first (or only, with the city limit). Answers arrive on
 * the main thread with code 1000.
 */
public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int code);
    }

    private static final int MAX_TIPS = 10;

    private InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setQuery(InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        final InputtipsQuery q = query;
        final InputtipsListener l = listener;
        LocalData.post(() -> {
            List<Tip> tips = new ArrayList<>();
            if (q != null) {
                LocalData data = LocalData.get();
                for (LocalData.Place place : data.search(q.getKeyword(), data.findCity(q.getCity()), q.getCityLimit())) {
                    if (tips.size() == MAX_TIPS) {
                        break;
                    }
                    tips.add(Items.tip(place));
                }
            }
            if (l != null) {
                l.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
