/*
 * Shows a searchable list of subway cities and hands the chosen one to EventBus subscribers. On
 * creation it binds the layout and wires the back arrow and the search field. It then loads the
 * city list, either from a JSON string cached in MMKV or, when that is missing or empty, from the
 * Retrofit service on the IO dispatcher. The full list is kept in cities and its adapter in
 * adapter. filterCities builds a new adapter over the matches whenever the text changes or search
 * is pressed, and falls back to the full adapter otherwise. Tapping a row closes the screen and
 * posts the item as JSON.
 */
package com.welmero.tmap.ui.activity

import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.api.SubwayCityApi
import app.binding.SearchBinding
import app.util.IntentHelper
import app.util.StatusBarUtils
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.welmero.tmap.R
import com.welmero.tmap.entity.SubwayCityListModel
import com.welmero.tmap.entity.SubwayCityModel
import com.welmero.tmap.ui.adapter.CityAdapter
import com.welmero.tmap.utils.ErrorInfo2
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.lormeren.app.ScaffoldConfig
import top.lormeren.base.view.activity.SimpleActivity
import top.lormeren.extension.launchCatching

class SubwayCitySelectActivity : SimpleActivity() {
    /**
     * Retrofit service taken from the shared repository manager when the activity is constructed.
     */
    private val repository = ScaffoldConfig.repositoryManager.obtainRetrofitService(SubwayCityApi::class.java)
    /**
     * Full, unfiltered list. It stays null until loading succeeds, so filtering does nothing
     * before then.
     */
    private var cities: List<SubwayCityModel>? = null
    /**
     * Adapter over the full list, reused whenever the query is empty or finds no matches.
     */
    private var adapter: CityAdapter? = null
    private lateinit var binding: SearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initData is called here, after the binding exists, because every listener it sets reads
        // from binding.
        initData(savedInstanceState)
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.grey_50))

        // 导航返回
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // 监听搜索文本变化
        binding.inputLayout.editText?.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                // Filters on every edit, so clearing the field brings back the full list at once.
                filterCities()
            }
        })

        // 处理回车键搜索
        binding.inputLayout.editText?.setOnEditorActionListener { _, actionId, event ->
            if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH ||
                (event != null && event.keyCode == android.view.KeyEvent.KEYCODE_ENTER)) {
                filterCities()
                true
            } else false
        }

        loadCityList()
    }

    fun loadCityList() {
        // Cached list stored as a JSON string. A null or empty value triggers a network load
        // instead.
        val citylist = MMKV.defaultMMKV().decodeString("SubwayCityList")
        if (citylist.isNullOrEmpty()) {
            launchCatching(Dispatchers.IO, {
                val result: SubwayCityListModel = repository.getSubwayCityList()
                // The fields and the list view are only touched on the main thread, after the IO
                // call returns.
                withContext(Dispatchers.Main) {
                    cities = result.citylist
                    adapter = CityAdapter(result.citylist as MutableList<SubwayCityModel>, this@SubwayCitySelectActivity).apply {
                        setOnItemClickListener {
                            // A row click finishes the activity, then posts an event built by
                            // ErrorInfo2.create with the key "SubwayCityInfo" and the tapped item
                            // serialized by Gson.
                            onRowClick { _, _, _, item, _ ->
                                this@SubwayCitySelectActivity.finish()
                                EventBus.getDefault().post(
                                    ErrorInfo2.create(
                                        "SubwayCityInfo",
                                        Gson().toJson(item)
                                    )
                                )
                            }
                        }
                    }
                    binding.resultList.adapter = adapter
                }
            }, {
                // On failure, shows an indefinite snackbar whose action calls loadCityList again,
                // which repeats the cache check first.
                runOnUiThread {
                    Snackbar.make(binding.root, "城市列表加载失败", Snackbar.LENGTH_INDEFINITE)
                        .setAction("重试") { loadCityList() }
                        .show()
                }
            })
        } else {
            // The cache path parses on the calling thread, with no coroutine.
            val cityListModel = Gson().fromJson(citylist, SubwayCityListModel::class.java)
            cities = cityListModel.citylist
            adapter = CityAdapter(cityListModel.citylist as MutableList<SubwayCityModel>, this@SubwayCitySelectActivity).apply {
                setOnItemClickListener {
                    onRowClick { _, _, _, item, _ ->
                        this@SubwayCitySelectActivity.finish()
                        EventBus.getDefault().post(
                            ErrorInfo2.create(
                                "SubwayCityInfo",
                                Gson().toJson(item)
                            )
                        )
                    }
                }
            }
            // Reached from onCreate on the main thread, so runOnUiThread runs the assignment
            // immediately.
            runOnUiThread {
                binding.resultList.adapter = adapter
            }
        }
    }

    fun filterCities() {
        val query = binding.inputLayout.editText?.text.toString().trim()
        if (query.isNotEmpty()) {
            cities?.let { all ->
                val filtered = all.filter {
                    // Matches in both directions. The query "北京市" matches the city "北京" because
                    // the query contains the name. The query "北" matches it because the name
                    // contains the query.
                    it.cityname.contains(query) || query.contains(it.cityname)
                }
                if (filtered.isNotEmpty()) {
                    binding.inputLayout.error = null
                    // A new adapter is built on each filter pass, with the same click behaviour as
                    // the full list.
                    val subwayAdapter = CityAdapter(filtered as MutableList<SubwayCityModel>, this@SubwayCitySelectActivity).apply {
                        setOnItemClickListener {
                            onRowClick { _, _, _, item, _ ->
                                this@SubwayCitySelectActivity.finish()
                                EventBus.getDefault().post(
                                    ErrorInfo2.create(
                                        "SubwayCityInfo",
                                        Gson().toJson(item)
                                    )
                                )
                            }
                        }
                    }
                    binding.resultList.adapter = subwayAdapter
                } else {
                    // With no match, the field shows an error and the full list stays visible.
                    binding.inputLayout.error = "未找到，请换个城市名试试"
                    binding.resultList.adapter = adapter
                }
            }
        } else {
            // A blank query, after trimming, shows the full list again.
            binding.resultList.adapter = adapter
        }
    }

    companion object {
        /**
         * Opens this screen through IntentHelper from any Context.
         */
        fun start(context: Context) {
            IntentHelper.startActivity(context, SubwayCitySelectActivity::class.java)
        }
    }
}
