package app.baidu;

import android.content.Context;

import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.jalvinor.map.ISuggestionSearch;
import com.jalvinor.map.ISuggestionSearchOption;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the Baidu suggestion search. Listeners are stored, but results go to resultListener.
 */
public class SuggestionSearchImpl implements ISuggestionSearch, ISuggestionSearch.IOnSuggestionSearchResultListener {

    public Context context;
    public SuggestionSearch suggestionSearch;
    public List listeners  = new ArrayList();
    public SuggestionSearchImpl(Context context) {
        this.context = context;

    }

    @Override
    public void search(String KeyCity,String KeyWord, boolean citylimit) {

        // Each call replaces suggestionSearch with a new instance, and destroy() acts only on the
        // most recent one.
        suggestionSearch = SuggestionSearch.newInstance();
        SuggestionSearchOption option = new SuggestionSearchOption()
                .city(KeyCity)
                .keyword(KeyWord)
                .citylimit(citylimit);

        // Results go to resultListener, not to this object's onGetSuggestionSearchResult.
        suggestionSearch.setOnGetSuggestionResultListener(resultListener);
        suggestionSearch.requestSuggestion(option);
    }

    @Override
    public void search(ISuggestionSearchOption option) {

    }

    @Override
    public void addListener(IOnSuggestionSearchResultListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(IOnSuggestionSearchResultListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void clearListeners() {

        // Afterwards listeners is null, so addListener and removeListener can no longer be used.
        listeners.clear();
        listeners = null;
    }

    @Override
    public void destroy() {
        // search() must have run first, because suggestionSearch is created only there.
        suggestionSearch.destroy();
    }

    @Override
    public void onGetSuggestionSearchResult(List result) {

    }

    public OnGetSuggestionResultListener resultListener = new OnGetSuggestionResultListener() {
        @Override
        public void onGetSuggestionResult(SuggestionResult res) {


        }
    };
}
