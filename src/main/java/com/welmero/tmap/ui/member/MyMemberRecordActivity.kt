/*
 * Shows the logged-in user's order records as a paged list with pull-to-refresh and load-more.
 * onCreate inflates the binding, then calls initData, which wires the adapter and listeners and
 * fetches page 1. loadData reads the page field, calls the order API on the IO dispatcher, unpacks
 * each protobuf entry into an OrderInfoEntity, and appends the results on the main thread. Refresh
 * resets page to 1 and clears the list, while load-more increments page first.
 */
package com.welmero.tmap.ui.member

import org.greenrobot.eventbus.Subscribe
import session.UserSession
import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.api.OrderApi
import app.binding.PullRefreshBinding
import com.welmero.tmap.entity.OrderInfoEntity
import com.dordezo.pay.data.QueryOrderInfoProto
import com.welmero.tmap.utils.CollectionSyncHelper
import com.welmero.tmap.utils.ErrorInfo2
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout
import com.quadato.ad.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.ThreadMode
import top.lormeren.app.ScaffoldConfig
import top.lormeren.base.view.activity.SimpleActivity
import top.lormeren.extension.launchCatching
import app.util.StatusBarUtils

class MyMemberRecordActivity : SimpleActivity() {

    private val userRepository: OrderApi by lazy {
        ScaffoldConfig.getRepositoryManager().obtainRetrofitService("user", OrderApi::class.java)
    }
    /**
     * Assigned in onCreate before initData runs; every use in initData and loadData depends on
     * that order.
     */
    private lateinit var binding: PullRefreshBinding

    var adapter: OrderInfoAdapter? = null
    var page = 1
    override fun initData(bundle: Bundle?) {
        initClickListeners()
        adapter = OrderInfoAdapter()
        val empty = View.inflate(this, R.layout.layout_money_record_empty_item, null)
        adapter!!.setEmptyView(empty)
        adapter?.isUseEmpty = true
        // The listener advances page before loading, so the rows it appends belong to the next
        // page.
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            page++
            loadData()
        }
        binding.list.adapter = adapter
        binding.refresh.setOnPullListener(object : QMUIPullRefreshLayout.OnPullListener {
            override fun onMoveRefreshView(percent: Int) {

            }

            override fun onMoveTarget(percent: Int) {

            }

            // Load-more is re-enabled here, after an empty page may have switched it off. The old
            // rows are then dropped, and page returns to 1 before loadData reads it.
            override fun onRefresh() {
                adapter?.loadMoreModule?.isEnableLoadMore = true
                adapter?.setList(ArrayList())
                page = 1
                loadData()
            }
        })
        loadData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColor(this, Color.WHITE)
        StatusBarUtils.setLightStatusBar(this)
        // The binding must exist before initData, which attaches the adapter to binding.list and
        // the pull listener to binding.refresh.
        binding = PullRefreshBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData(savedInstanceState)
    }


    // Closes this screen once the membership has been refreshed elsewhere.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(message: ErrorInfo2) {
        if (message.type == "member_refresh") {
            finish()
        }
    }

    // Loads the current page of orders; does nothing without a logged-in user.
    fun loadData() {
        this@MyMemberRecordActivity.launchCatching(Dispatchers.IO, {
            val user = UserSession.currentUser() ?: return@launchCatching null
            val token = user.token ?: return@launchCatching null
            val result = userRepository.getOrderList(token,page)
            if (result.code == 200) {
                val orderList = ArrayList<OrderInfoEntity>()
                for (any in result.dataList) {
                    // Any.unpack needs each entry to hold a QueryOrderInfo message. time is turned
                    // into a string here and parsed back with toLong in OrderInfoAdapter, so it
                    // has to stay numeric.
                    val info = any.unpack(QueryOrderInfoProto.QueryOrderInfo::class.java)
                    orderList.add(
                        OrderInfoEntity(info.name,
                        info.orderNo,info.orderPay,info.orderState,info.period,info.price,info.time.toString())
                    )
                }
                // The adapter and refresh views are changed only on the main thread, while the
                // fetch and unpacking stay on IO. addData appends, so pages accumulate until a
                // refresh clears them.
                withContext(Dispatchers.Main) {
                    // An empty page turns loading more off; refresh turns it back on.
                    if (orderList.size == 0) {
                        adapter?.loadMoreModule?.isEnableLoadMore = false
                    }
                    adapter?.addData(orderList)
                    binding.refresh.finishRefresh()
                    adapter?.loadMoreModule?.loadMoreComplete()
                }

            } else {
                withContext(Dispatchers.Main){
                    // Any code other than 200 is passed to handleTokenError on the main thread,
                    // and no rows are added.
                    CollectionSyncHelper.handleTokenError(result.code)
                }
            }
        },{
            // This block stops both the pull-refresh and load-more indicators on the main thread.
            // It leaves page and the list unchanged.
            withContext(Dispatchers.Main){
                binding.refresh.finishRefresh()
                adapter?.loadMoreModule?.loadMoreComplete()
            }
        })

    }
    private fun initClickListeners() {
        binding.content.setOnClickListener(View.OnClickListener {
                finish()
        })

    }
}
