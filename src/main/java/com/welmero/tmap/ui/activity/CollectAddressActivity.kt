/*
 * Shows the locally stored favourite places in a list and lets the user pick one, or log in to
 * pull their collections from the server. initData wires the list, the item click and the login
 * button, and that button registers an observer on LoginManager.logoutLiveData before opening the
 * login screen. When a user arrives while nobody was logged in at click time, loadCollections
 * pages through the server's collections and merges them into FavPoiRepository. refreshFavList
 * then redraws the list from that repository. onCreate must inflate binding before initData runs.
 */
package com.welmero.tmap.ui.activity

import app.util.StatusBarUtils
import util.AppLogger
import app.util.ToastUtils
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.CollectionApi
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.amap.api.maps.model.LatLng
import com.welmero.tmap.entity.FavInfoBean
import com.welmero.tmap.entity.SharePoiInfo
import com.welmero.tmap.ui.adapter.FavAddressAdapter
import com.welmero.tmap.utils.CollectionSyncHelper
import com.welmero.tmap.utils.ErrorInfo2
import com.welmero.tmap.utils.FavPoiRepository
import com.welmero.tmap.utils.MemberDialogHelper
import com.quadato.login.LoginManager
import com.quadato.login.entity.UserEntity
import com.quadato.login.ui.activity.LoginChooseActivity
import app.binding.BtnListBinding
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import session.UserSession
import top.lormeren.app.ScaffoldConfig
import top.lormeren.base.view.activity.SimpleActivity
import top.lormeren.extension.LaunchSafe
import app.tag.TagRecord

class CollectAddressActivity : SimpleActivity() {

    /**
     * Set only when the "center_point" extra holds exactly two doubles, read as latitude then
     * longitude; otherwise it stays null.
     */
    var centerPoint:LatLng? = null

    var adapter:FavAddressAdapter? = null

    private lateinit var binding: BtnListBinding

    /**
     * Read from the "ex_type" extra, defaulting to 1; only in type 1 does tapping an item report
     * the choice and close the screen.
     */
    private var  type = 1
    /**
     * Retrofit service for CollectionApi; loadCollections calls it page by page on the IO
     * dispatcher.
     */
    private val repository = ScaffoldConfig.getRepositoryManager().obtainRetrofitService(CollectionApi::class.java)
    private var loadingDialog:QMUITipDialog? = null


    override fun initData(savedInstanceState: Bundle?) {
        intent.getDoubleArrayExtra("center_point")?.let {
            if(it.size == 2) {
                centerPoint = LatLng(it[0], it[1])
            }
        }
        type = intent.getIntExtra("ex_type", 1)
        binding.list.layoutManager = LinearLayoutManager(this)
        adapter = FavAddressAdapter()
        binding.list.adapter = adapter
        // A tap posts a "collectItemClick" event carrying the item's uspoiuid over EventBus and
        // finishes, so whoever opened this screen receives the choice. In other types taps do
        // nothing.
        adapter?.setOnItemClickListener { adapter2, view, position ->
            val bean = adapter?.getItem(position) as FavInfoBean?
            if(bean != null && type == 1) {
                EventBus.getDefault().post(ErrorInfo2.create("collectItemClick", bean.uspoiuid))
                finish()
            }
        }
        binding.panelLeft.setOnClickListener {
            finish()
        }
        refreshFavList()

        binding.button.setOnClickListener {
            // Captures who was logged in at click time. The observer loads collections only if
            // this was null, and resets it to null whenever a null user is emitted.
            var nativeUser:UserEntity? = UserSession.currentUser()
            // Dropping earlier observers keeps repeated button clicks from stacking observers that
            // would each react to the same login.
            LoginManager.logoutLiveData.removeObservers(this)
            LoginManager.logoutLiveData.observe(this, Observer {
                val user = it
                if (user != null) {
                    if(nativeUser == null) {
                        AppLogger.log("user=>1${user}")
                        user.token?.let {
                            // the tag keeps a repeated login callback from loading the collections twice
                            if(!TagRecord.matchesTagCount(0, "login_status_callback")){
                                TagRecord.recordTag("login_status_callback")
                                loadCollections(it, user.userCode?:"")
                            } else {
                                AppLogger.log("DefaultFormatPrinter LoginFragment 登录回调：：：：： 重复请求了！！！")
                            }
                            MemberDialogHelper.refreshUnionRoles()
                        }
                    }
                } else {
                    AppLogger.log("user=>2${user}")
                    nativeUser = null
                }
            })
            // Clearing the flag and the tag before opening the login screen lets the next login
            // callback pass the tag check exactly once.
            CollectionSyncHelper.loggedIn = false
            TagRecord.removeTag("login_status_callback")
            app.util.IntentHelper.startActivity(this@CollectAddressActivity, LoginChooseActivity::class.java, arrayOf())
        }
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must exist before initData, which sets up the list and listeners through it.
        binding = BtnListBinding.inflate(layoutInflater)
        StatusBarUtils.setColor(this, Color.WHITE)
        StatusBarUtils.setLightMode(this)
        setContentView(binding.root)

        initData(savedInstanceState)
        // Built after initData, because it is first needed in loadCollections, which only runs
        // later from a login callback.
        loadingDialog = QMUITipDialog.Builder(this)
            .setIconType(1)
            .setTipWord("同步收藏点")
            .create()

        AppLogger.log("bobobo2 dbExist${FavPoiRepository.hasDbFile()}")
    }

    override fun onRestart() {
        super.onRestart()

    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the right panel reflects the login state after returning
        // from the login screen.
        val isLogin = CollectionSyncHelper.hasCurrentUser()
        if (!isLogin) {
            binding.panelRight.visibility = View.VISIBLE
        } else {
            binding.panelRight.visibility = View.GONE
        }

    }

    /**
     * Fetches all server collection pages with the bearer token on IO, adds those missing locally
     * to FavPoiRepository, then updates the UI on the main thread. The loading dialog is shown for
     * the whole run and dismissed on both success and failure.
     */
    private fun loadCollections(token:String, userCode: String) {
        loadingDialog?.show()
        LaunchSafe.launchCatching(this@CollectAddressActivity, Dispatchers.IO, {
            var colList = ArrayList<SharePoiInfo>()
            var page = 1
            var resultCode = 200
            AppLogger.log("bobobo2 getCollections")
            var pageSize = 20
            var obtainData = false

                // keep requesting pages while each one comes back full
                do {
                    AppLogger.log("bobobo2 getCollections${page}")
                    val result = repository.getCollection("Bearer $token", page)

                    resultCode = result.status
                    if (result.status == 200) {
                        var data = result?.data
                        if (data?.isNotEmpty() == true) {
                            obtainData = true
                            colList.addAll(data)
                            // With pageSize 20, pages returning 20, 20 and 7 items make three
                            // requests and collect 47 items. A non-200 status or an empty page
                            // also stops the loop, keeping what was collected so far, and
                            // resultCode keeps the last status.
                            if(result?.data?.size == pageSize){
                                page++
                            } else {
                                obtainData = false
                            }
                        } else {
                            obtainData = false
                        }
                    } else {
                        obtainData = false
                    }
                } while (obtainData)

            // If nothing is stored locally, every fetched item is inserted. Otherwise a fetched
            // item is skipped when a stored favourite has exactly the same lat and lon.
            var queryList = FavPoiRepository.getAllFavs()
            if(queryList == null || queryList.size <= 0){
                colList.forEach {
                    FavPoiRepository
                        .insertFav(
                            FavInfoBean(it.address, it.name, it.uid,it.latitude.toDouble(),it.longitude.toDouble())
                        )
                }
            } else {
                colList.forEach {add->
                    val isExist = queryList.any {
                        it.lat == add.latitude.toDouble() && it.lon == add.longitude.toDouble()
                    }
                    if(!isExist) {
                        FavPoiRepository
                            .insertFav(
                                FavInfoBean(add.address, add.name, add.uid,add.latitude.toDouble(),add.longitude.toDouble())
                            )
                    }
                }
            }

            withContext(Dispatchers.Main) {
                // The list is refreshed and collections uploaded only if the account that started
                // the load is still current and has a non-empty code, so a user switch mid-load
                // changes nothing on screen.
                if(userCode == (UserSession.currentUser()?.userCode?:"")) {
                    if(userCode.isNotEmpty()) {
                        AppLogger.log("DefaultFormatPrinter LoginFragment 地址信息的这个账号的可以进行绘制上传")
                        refreshFavList()
                        CollectionSyncHelper.uploadCollections()
                    }
                }
                loadingDialog?.dismiss()
            }
            withContext(Dispatchers.Main) {
                // Receives the last page's status, for example a 401 from the first request, after
                // the dialog is gone.
                CollectionSyncHelper.handleTokenError(resultCode)
            }
        }, { e ->
            withContext(Dispatchers.Main) {
                // Any exception in the IO block ends here. Items already inserted stay in the
                // repository.
                ToastUtils.showToast(this@CollectAddressActivity, "获取收藏点失败！")
                loadingDialog?.dismiss()
            }
        })

    }


    /**
     * Reads every favourite on IO, then on the main thread shows the container with the list, or
     * hides it and clears the adapter when the result is null or empty.
     */
    private fun refreshFavList() {
        LaunchSafe.launch(this@CollectAddressActivity, Dispatchers.IO) {
            var queryList = FavPoiRepository.getAllFavs()
            if(queryList != null && queryList.size > 0){
                withContext(Dispatchers.Main){
                    binding.container.visibility = View.VISIBLE
                    adapter?.setList(queryList as List<FavInfoBean>?)
                }
            } else {
                withContext(Dispatchers.Main) {
                    binding.container.visibility = View.GONE
                    adapter?.setList(ArrayList())
                }
            }
        }
    }

    companion object
}
