/*
 * Fetches keyword input tips from the AMap Inputtips service and passes them to registered
 * listeners as SuggestionResult lists. search(city, text, limit) builds the query and sends it
 * asynchronously. The answer arrives in inputtipsListener, which forwards it only when the code is
 * 1000 and at least one tip came back. Each search also replaces a SuggestionSearch instance,
 * which destroy releases.
 */
package app.route;

import android.content.Context;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.jalvinor.map.ISuggestionSearch;
import com.jalvinor.map.ISuggestionSearchOption;
import com.jalvinor.map.data.SuggestionResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取根据关键字查询POI
 */
public class AmapSuggestionSearch implements ISuggestionSearch, ISuggestionSearch.IOnSuggestionSearchResultListener {

    public SuggestionSearch suggestionSearch;

    /**
     * Error codes and empty tip lists produce no callback at all, so listeners get nothing rather
     * than an empty list.
     */
    public Inputtips.InputtipsListener inputtipsListener=new Inputtips.InputtipsListener() {
        @Override
        public void onGetInputtips(List<Tip> tips, int i) {
            if(i==1000){
                //解析结果
                //传递给回调类
                List<SuggestionResult> results=new ArrayList<>();
                // Each Tip becomes one SuggestionResult, in the order the service returned them.
                for(Tip item :tips){
                    results.add(new SuggestionResult(item));
                }
                if(results.size()>0){
                    for(ISuggestionSearch.IOnSuggestionSearchResultListener listener:listeners){
                        listener.onGetSuggestionSearchResult(results);
                    }
                }
            }
        }
    };

    /**
     * 上下文
     */
    public Context context;

    /**
     * 监听器
     */
    public List<ISuggestionSearch.IOnSuggestionSearchResultListener> listeners = new ArrayList<>();

    public AmapSuggestionSearch(final Context context) {
        this.context=context;
    }

    @Override
    public void destroy() {
        // Nulling the field keeps a second destroy, or the next search, from destroying the same
        // instance again.
        if(suggestionSearch!=null){
            suggestionSearch.destroy();
            suggestionSearch=null;
        }
    }

    @Override
    public void addListener(final ISuggestionSearch.IOnSuggestionSearchResultListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(final ISuggestionSearch.IOnSuggestionSearchResultListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void clearListeners() {
        listeners.clear();
    }

    @Override
    public void onGetSuggestionSearchResult(List<SuggestionResult> suggestionResults) {

    }

    @Override
    public void search(ISuggestionSearchOption option) {

    }

    @Override
    public void search(String city, final String text, final boolean limit) {
        if(suggestionSearch!=null){
            // The earlier instance is destroyed before it is replaced, so at most one exists per
            // object.
            suggestionSearch.destroy();
        }
        suggestionSearch = SuggestionSearch.newInstance();

        InputtipsQuery inputquery=new InputtipsQuery(text,city);
        inputquery.setCityLimit(limit);

        Inputtips inputtips=new Inputtips(context,inputquery);
        // All requests share one inputtipsListener, so the results of overlapping searches reach
        // the same listeners in arrival order.
        inputtips.setInputtipsListener(inputtipsListener);
        inputtips.requestInputtipsAsyn();
    }
}
