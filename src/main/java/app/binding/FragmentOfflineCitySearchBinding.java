package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welmero.tmap.R;

/**
 * Binding for the offline-map city list (fragment_offline_city_search): the search box and the list.
 */
public final class FragmentOfflineCitySearchBinding implements ViewBinding {
    private final LinearLayout root;
    public final EditText etSearch;
    public final RecyclerView list;

    private FragmentOfflineCitySearchBinding(LinearLayout root, EditText etSearch, RecyclerView list) {
        this.root = root;
        this.etSearch = etSearch;
        this.list = list;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentOfflineCitySearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOfflineCitySearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_offline_city_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up every view; a missing one throws, naming its id. */
    public static FragmentOfflineCitySearchBinding bind(View rootView) {
        EditText etSearch = ViewBindings.findChildViewById(rootView, R.id.etSearch);
        if (etSearch == null) {
            return missing(rootView, R.id.etSearch);
        }
        RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.list);
        if (list == null) {
            return missing(rootView, R.id.list);
        }
        return new FragmentOfflineCitySearchBinding((LinearLayout) rootView, etSearch, list);
    }

    private static FragmentOfflineCitySearchBinding missing(View rootView, int id) {
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
