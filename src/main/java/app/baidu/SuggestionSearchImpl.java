/*
 * Sends keyword suggestion requests for a city to the SDK's SuggestionSearch, creating a new
 * SuggestionSearch on each search call and destroying the previous one. Listeners are kept in a
 * list managed by addListener, removeListener and clearListeners, while SDK replies go to
 * resultListener. destroy releases the current SuggestionSearch.
 */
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

public class SuggestionSearchImpl implements ISuggestionSearch, ISuggestionSearch.IOnSuggestionSearchResultListener {

    public Context context;
    public SuggestionSearch suggestionSearch;
    /**
     * Duplicates are allowed, and removeListener drops only the first equal entry.
     */
    public List listeners  = new ArrayList();
    public SuggestionSearchImpl(Context context) {
        this.context = context;

    }

    @Override
    public void search(String KeyCity,String KeyWord, boolean citylimit) {

        // Each call destroys the previous instance and replaces suggestionSearch with a new one.
        if (suggestionSearch != null) {
            suggestionSearch.destroy();
        }
        suggestionSearch = SuggestionSearch.newInstance();
        SuggestionSearchOption option = new SuggestionSearchOption()
                .city(KeyCity)
                .keyword(KeyWord)
                .citylimit(citylimit);

        // The listener is attached before requestSuggestion, so the reply goes to resultListener.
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

        // Afterwards listeners is empty and can still be used by addListener and removeListener.
        listeners.clear();
    }

    @Override
    public void destroy() {
        // suggestionSearch is created only in search(), so it may still be null here.
        if (suggestionSearch != null) {
            suggestionSearch.destroy();
            suggestionSearch = null;
        }
    }

    @Override
    public void onGetSuggestionSearchResult(List result) {

    }

    /**
     * Field initializers run before the constructor body, so resultListener already exists when
     * any search call attaches it.
     */
    public OnGetSuggestionResultListener resultListener = new OnGetSuggestionResultListener() {
        @Override
        public void onGetSuggestionResult(SuggestionResult res) {


        }
    };
}
