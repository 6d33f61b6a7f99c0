/*
 * Shows the user's profile area: the name, code, avatar, driver rank and member card when someone
 * is logged in, and login prompts when no one is. Login state is read from UserSession on every
 * resume and on sticky "member_refresh" events. It also arrives through
 * LoginManager.logoutLiveData, observed in setupViews: a logout clears local favorites and TTS
 * config, and a login fetches the rank and merges server collections into the local favorite
 * store. The driver rank is cached in MMKV per user code, with a stored random five-digit number
 * as the fallback. Any LoginCallback registered through setListener is told about each login and
 * logout.
 */
package com.welmero.tmap.ui.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.tag.TagRecord
import app.api.CollectionApi
import base.BaseFragment
import app.binding.UserCenterBinding
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import session.UserSession
import util.AppLogger
import app.util.IntentHelper
import app.util.ToastUtils
import com.bumptech.glide.Glide
import com.welmero.tmap.app.App
import com.welmero.tmap.entity.FavInfoBean
import com.welmero.tmap.entity.SharePoiInfo
import com.welmero.tmap.ui.member.MyMemberActivity
import com.welmero.tmap.utils.ErrorInfo2
import com.welmero.tmap.utils.FavPoiRepository
import com.welmero.tmap.utils.LoginCallback
import com.welmero.tmap.utils.MemberDialogHelper
import com.welmero.tmap.utils.CollectionSyncHelper
import com.welmero.tmap.utils.path
import com.welmero.tmap.utils.TtsManager
import com.quadato.ad.R
import com.quadato.login.LoginManager
import com.quadato.login.entity.UserEntity
import com.quadato.login.ui.activity.AccountCenterActivity
import com.quadato.login.ui.activity.LoginChooseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import top.lormeren.app.ScaffoldConfig
import top.lormeren.extension.launchSafeOn
import top.lormeren.extension.launchCatchingOn
import kotlin.random.Random

/**
 * 我
 */
class UserCenterFragment : BaseFragment() {

    /**
     * Optional outside observer, set by setListener and cleared by clearListener. Every call goes
     * through a safe call, so with no listener set nothing is notified.
     */
    private var listener: LoginCallback? = null
    /**
     * Created in initData, shown at the start of syncFavorites, and dismissed on both its success
     * and failure paths.
     */
    private var loadingDialog: QMUITipDialog? = null
    /**
     * Retrofit service for the paged collection list and the driver info. Both calls send the
     * token prefixed with "Bearer ".
     */
    private val repository: CollectionApi = ScaffoldConfig.getRepositoryManager()
        .obtainRetrofitService(CollectionApi::class.java) as CollectionApi

    /**
     * Assigned in onCreateView, so setupViews and every UI update must run after it, or the
     * lateinit access throws.
     */
    private lateinit var binding: UserCenterBinding

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = UserCenterBinding.inflate(inflater)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        setupViews()
        loadingDialog =
            QMUITipDialog.Builder(context).setIconType(1)
                .setTipWord("同步收藏点").create()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        refreshLoginState()
    }

    /**
     * Because the subscription is sticky, the last posted event is also delivered when the
     * subscriber registers. Any type other than "member_refresh" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onGetMessage(message: ErrorInfo2) {
        if (message.type == "member_refresh") {
            refreshLoginState()
        }
    }

    /**
     * The UI depends only on UserSession.currentUser(). This runs on each resume and on each
     * member refresh event.
     */
    fun refreshLoginState() {
        val userInfo: UserEntity? =
            UserSession.currentUser()
        val sharedPreferences = mContext?.getSharedPreferences("login_module_sp", Context.MODE_PRIVATE)
        val userinfoString = sharedPreferences?.getString("lm_userinfo", "无")
        "initLoginState: sp： $userinfoString"
        updateUserUi(userInfo)
    }

    /**
     * A non-null user shows the profile panel, starts a rank lookup and sets the member card from
     * hasRoles. A null user resets the card to the non-member look and shows the default avatar.
     */
    fun updateUserUi(userEntity: UserEntity?) {
        if (userEntity != null) {
            binding.userInfoView.visibility =
                View.VISIBLE
            binding.loginTipView.visibility =
                View.GONE
            binding.loginActionView.visibility =
                View.GONE
            binding.userNameText.text = userEntity.username
            binding.userCodeText.text = userEntity.userCode
            // A null token or code becomes an empty string, and that empty code then serves as the
            // MMKV key for the rank cache.
            fetchDriverRank(userEntity.token.orEmpty(), userEntity.userCode.orEmpty())
            Glide.with(this).load(userEntity.avatar)
                .into(binding.avatarImage)
            updateMemberState(with(CollectionSyncHelper) { userEntity.hasRoles() })
        } else {
            updateMemberState(false)
            binding.userInfoView.visibility =
                View.GONE
            binding.loginTipView.visibility =
                View.VISIBLE
            binding.loginActionView.visibility =
                View.VISIBLE
            Glide.with(this).load(R.mipmap.index_head_portrail)
                .into(binding.avatarImage)
        }
    }

    private fun setupViews() {

        // When the MMKV flag "IS_RD" is true, the member entry is hidden; it is shown otherwise.
        val isRd = com.tencent.mmkv.MMKV.defaultMMKV().getBoolean("IS_RD", false)
        if (isRd) {
            binding.memberEntryView.visibility = View.GONE
        } else {
            binding.memberEntryView.visibility = View.VISIBLE
        }
        AppLogger.logger.log("DefaultFormatPrinter LoginFragment 登录回调 设置${this.toString()}")
        // Captures the user present at setup. While it stays non-null, login emissions are
        // skipped, because updateUserUi on resume already draws that user. A logout sets it to
        // null, and since nothing sets it again, every later login emission runs the full login
        // path.
        var nativeUser: UserEntity? =
            UserSession.currentUser()
        // LiveData delivers its latest value to this observer when it becomes active and then each
        // new value; null means logout.
        LoginManager.logoutLiveData.observe(this, Observer { it: UserEntity? ->

            if (it == null) {
                nativeUser = null
                AppLogger.logger.log("user=>2$it")
                // Clearing the flag here keeps the member page from opening automatically on the
                // next login.
                CollectionSyncHelper.loggedIn = false
                TagRecord.removeTag("login_status_callback")
                TtsManager.clearConfig()

                App.instance?.initTTs()

                // Local favorites are cleared off the main thread so the previous account's points
                // are not merged into the next account's sync.
                launchSafeOn(this, Dispatchers.IO) {
                    FavPoiRepository.clearFavs()
                }

                // The listener receives onLoginFailure and then onLoginStart, in that order, on
                // every logout.
                listener?.onLoginFailure()

                binding.userInfoView.visibility =
                    View.GONE
                binding.loginTipView.visibility =
                    View.VISIBLE
                binding.loginActionView.visibility =
                    View.VISIBLE
                context?.let {
                    Glide.with(it)
                        .load(R.mipmap.index_head_portrail)
                        .into(binding.avatarImage)
                }

                listener?.onLoginStart()

            } else {

                if (nativeUser != null) {
                    return@Observer
                }

                AppLogger.logger.log("user=>1$it")
                // The panel is filled from UserSession rather than from the emitted value.
                val userInfo = UserSession.currentUser()

                binding.userInfoView.visibility =
                    View.VISIBLE
                binding.loginTipView.visibility =
                    View.GONE
                binding.loginActionView.visibility =
                    View.GONE
                binding.userNameText.text = userInfo?.username

                binding.userCodeText.setText(userInfo?.userCode)

                context?.let {
                    Glide.with(it).load(userInfo?.avatar)
                        .into(binding.avatarImage)
                }

                val token = userInfo?.token
                "DefaultFormatPrinter LoginFragment token222: $token"

                // The rank fetch and the favorites sync both run only when UserSession returns a
                // user.
                userInfo?.let { info ->
                    fetchDriverRank(
                        info.token.orEmpty(),
                        info.userCode.orEmpty()
                    )
                    syncFavorites(info.token.orEmpty(), info.userCode.orEmpty())
                }

                userInfo?.let {
                    listener?.onLoginSuccess(it)
                }

                // loggedIn acts as a one-shot flag: when it is set at login, the member page opens
                // once and the flag is reset.
                if (CollectionSyncHelper.loggedIn) {
                    IntentHelper.startActivity(activity, MyMemberActivity::class.java, arrayOf())
                    CollectionSyncHelper.loggedIn = false
                }
                MemberDialogHelper.refreshUnionRoles()
            }
        })

        // Account Center
        binding.userHeaderView.setOnClickListener {
            // With a current user, the header opens the account center. Otherwise it resets
            // loggedIn and the login tag before opening the login chooser, so a login started here
            // does not jump to the member page.
            if (CollectionSyncHelper.hasCurrentUser()) {
                mContext?.let { mContext ->
                    IntentHelper.startActivity(
                        mContext,
                        AccountCenterActivity::class.java,
                        arrayOf()
                    )
                }
            } else {
                mContext?.let { mContext ->
                    CollectionSyncHelper.loggedIn = false
                    TagRecord.removeTag("login_status_callback")
                    IntentHelper.startActivity(
                        mContext,
                        LoginChooseActivity::class.java,
                        arrayOf()
                    )
                }
            }
        }

        // All three member entry points share openMemberPage.
        binding.openMemberButton.setOnClickListener {
            // 去会员
            openMemberPage()
        }

        binding.viewMemberButton.setOnClickListener {
            // 查看会员
            openMemberPage()
        }

        // 会员
        binding.memberEntryView.setOnClickListener {
            openMemberPage()
        }
    }

    /**
     * Pages through the server collections 20 at a time. It inserts each point that has no local
     * match, then triggers an upload if the same user is still logged in. Failures show a toast
     * and close the dialog.
     */
    fun syncFavorites(token: String, userCode: String) {
        AppLogger.logger.log("bobobo2 DefaultFormatPrinter LoginFragment 登录回调 后获取收藏地址")
        loadingDialog?.show()
        launchCatchingOn(this, Dispatchers.IO, {
            val result = arrayListOf<SharePoiInfo>()
            var page = 1
            AppLogger.logger.log("bobobo2 getCollections$page")
            var collResult = repository.getCollection("Bearer $token", page)
            // Stops on a non-200 status, an empty page or a short page. For example, 45 items give
            // pages of 20, 20 and 5; exactly 40 items need a third request, which comes back
            // empty. The pages gathered before a failing status are kept.
            while (collResult.status == 200 && !collResult.data.isNullOrEmpty()) {
                result.addAll(collResult.data!!)
                if (collResult.data!!.size == 20) {
                    page++
                    AppLogger.logger.log("bobobo2 getCollections$page")
                    collResult = repository.getCollection("Bearer $token", page)
                } else {
                    break;
                }
            }

            AppLogger.logger.log("bobobo2 DefaultFormatPrinter LoginFragment 登录回调 后获取收藏地址 地址数量:${result.size}")

            // 获取本地收藏缓存
            val favs = FavPoiRepository.getAllFavs()
            // 和服务端的收藏地址遍历对比，如果没有就插入进去
            result.forEach {
                // Local and server points match only when both coordinates are exactly equal as
                // doubles; names and addresses are not compared. If getAllFavs returns null, every
                // server point is inserted.
                var item = favs?.find { fav -> fav.lat == it.latitude.toDouble() && fav.lon == it.longitude.toDouble() }
                if (item == null) {
                    FavPoiRepository
                        .insertFav(FavInfoBean(it.address, it.name, it.uid, it.latitude.toDouble(), it.longitude.toDouble()))
                }
            }

            val userInfo =
                UserSession.currentUser()
            AppLogger.logger.log("DefaultFormatPrinter LoginFragment  userCode $userCode \n LoginLib.getUserInfo().userCode ${userInfo?.userCode}")
            withContext(Dispatchers.Main) {
                // The elvis operator binds tighter than ==, so this compares userCode with the
                // current user's code, or with "" when no one is logged in. This guards against
                // the account changing during the fetch.
                if (userCode == UserSession.currentUser()?.userCode ?: "") {
                    // 可以进行绘制
                    AppLogger.logger.log("DefaultFormatPrinter LoginFragment 地址信息的这个账号的可以进行绘制上传")
                    listener?.onLoginFailure()
                    CollectionSyncHelper.uploadCollections()
                }
                // The dialog is dismissed whether or not the upload branch ran.
                loadingDialog?.dismiss()
            }
        }, {
            // The error handler also switches to the main thread before touching the toast and the
            // dialog.
            withContext(Dispatchers.Main) {
                activity?.let { act ->
                    ToastUtils.showToast(act, "获取收藏点失败！")
                }
                loadingDialog?.dismiss()
            }
        })
    }

    private fun openMemberPage() {
        // The shared path value is set before branching, so both the member page and the login
        // flow see it.
        path = "PAY_PATH_OPEN"
        if (CollectionSyncHelper.hasCurrentUser()) {
            mContext?.let { mContext ->
                IntentHelper.startActivity(mContext, MyMemberActivity::class.java, arrayOf())
            }
        } else {
            mContext?.let { mContext ->
                CollectionSyncHelper.startLogin(mContext)
            }
        }
    }

    /**
     * A positive value cached under the raw userCode is shown directly. MMKV returns 0 for a
     * missing key, so a missing value falls through to the server lookup. A positive server rank
     * is cached; anything else falls back to the per-user random number.
     */
    private fun fetchDriverRank(token: String, userCode: String) {
        var random = com.tencent.mmkv.MMKV.defaultMMKV().decodeInt(userCode)
        if (random > 0) {
            // 本地存在有效的
            val format = getString(R.string.index_driver_num)
            val result = String.format(format, random.toString())
            setRankText(result)
        } else {
            // 本地没有，调接口判断是否存在
            launchCatchingOn(this, Dispatchers.IO, {
                try{
                    "token $token"
                    val result = repository.getDriverInfo("Bearer $token")
                    if(result.status == 200 && result.data != null ) {
                        // A null rank becomes -1 and so takes the random fallback below.
                        random = result.data?.driverRank ?: -1
                        if (random > 0) {
                            com.tencent.mmkv.MMKV.defaultMMKV().encode(userCode, random)
                        } else {
                            random = getOrCreateRandomNum(userCode)
                        }
                    } else {
                        random = getOrCreateRandomNum(userCode)
                    }
                    val format = getString(R.string.index_driver_num)
                    val result2 = String.format(format, random.toString())
                    withContext(Dispatchers.Main) {
                        binding.driverRankText.text = result2
                        // handleTokenError receives the status on the main thread even when it is
                        // not 200.
                        CollectionSyncHelper.handleTokenError(result.status)
                    }
                }catch (e: Exception){
                    "try catch Exception${e.message}"
                    try{
                        random = getOrCreateRandomNum(userCode)
                        val format = getString(R.string.index_driver_num)
                        val result2 = String.format(format, random.toString())
                        withContext(Dispatchers.Main) {
                            setRankText(result2)
                        }
                    }catch (e: Exception){

                    }
                }

            }, { throwable ->
                throwable.printStackTrace()
                "launch catchBlock${throwable.message}"
                // The launcher's own error handler repeats the same random-number fallback.
                try {
                    random = getOrCreateRandomNum(userCode)
                    val format = getString(R.string.index_driver_num)
                    val result = String.format(format, random.toString())
                    withContext(Dispatchers.Main) {
                        setRankText(result)
                    }
                } catch (e: Exception) {

                }
            })
        }
    }

    /**
     * The text is written only while the fragment has an activity that is not finishing.
     */
    private fun setRankText(result: String) {
        if (activity != null) {
            if (activity?.isFinishing != true) {
                binding.driverRankText.text = result
            }
        }
    }

    private val randomKey = "randomnum"

    /**
     * For userCode "A1", the key is "A1randomnum". A stored 0 counts as absent, so a number
     * between 10000 and 99999 inclusive is drawn and saved, and the same number is shown on every
     * later call.
     */
    private fun getOrCreateRandomNum(userCode: String): Int {
        val num = com.tencent.mmkv.MMKV.defaultMMKV().decodeInt("${userCode}$randomKey")
        return if (num == 0) {
            val newNum = (10000..99999).random(Random.Default)
            com.tencent.mmkv.MMKV.defaultMMKV().encode("$userCode$randomKey", newNum)
            newNum
        } else {
            num
        }
    }

    /**
     * Members get the view button, the paid card background and an expiry line from getExpireText.
     * Non-members get the open button, black and gray text, and the unpaid background.
     */
    private fun updateMemberState(isMember: Boolean) {
        if (isMember) {
                  // 查看会员

            binding.viewMemberButton.visibility = View.VISIBLE
            binding.openMemberButton.visibility = View.GONE
            binding.memberCardView.setBackgroundResource(R.mipmap.index_icon_for_cost)
            binding.memberTitleText.text = "免广告会员"
            val color = Color.parseColor("#382000")
            binding.memberTitleText.setTextColor(color)

            // 获取用户的到期时间
            binding.memberDescText.text = "到期时间：${
                UserSession.currentUser()?.let { with(CollectionSyncHelper) { it.getExpireText() } }
            }"
            binding.memberDescText.setTextColor(color)
        } else {
            binding.viewMemberButton.visibility = View.GONE
            binding.openMemberButton.visibility = View.VISIBLE

            binding.memberTitleText.text = "开通免广告会员"
            binding.memberTitleText.setTextColor(Color.BLACK)
            binding.memberDescText.text = "提前享受其他更多会员服务"
            binding.memberDescText.setTextColor(resources.getColor(R.color.gray1))
            binding.memberCardView.setBackgroundResource(R.mipmap.index_icon_for_not_cost)
        }
    }

    /**
     * Replaces any listener set earlier; only one is held at a time.
     */
    fun setListener(callback: LoginCallback) {
        this.listener = callback
    }

    fun clearListener() {
        this.listener = null
    }

}
