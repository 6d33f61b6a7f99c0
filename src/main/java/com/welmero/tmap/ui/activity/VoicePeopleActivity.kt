package com.welmero.tmap.ui.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.binding.ListTitleBinding
import util.AppLogger
import app.util.IntentHelper
import app.util.StatusBarUtils
import app.util.ToastUtils
import com.welmero.tmap.entity.EngineConfig
import com.welmero.tmap.entity.HumanBean
import com.welmero.tmap.ui.adapter.TtsSpeakerAdapter
import com.welmero.tmap.ui.member.MyMemberActivity
import com.welmero.tmap.utils.CollectionSyncHelper
import com.welmero.tmap.utils.ErrorResult
import com.welmero.tmap.utils.MemberDialogHelper
import com.welmero.tmap.utils.path
import com.welmero.tmap.utils.TtsManager
import com.tencent.mmkv.MMKV
import com.jalvinor.map.IOuterTTSPlayer
import com.quadato.login.LoginManager
import com.quadato.login.ui.activity.LoginChooseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import session.UserSession
import top.lormeren.base.view.activity.SimpleActivity

/**
 * Lists the speakers of the current TTS engine and switches the active speaker name. initData
 * builds the adapter with the current name, hides member-only speakers when MMKV "IS_RD" is true,
 * and watches LoginManager.logoutLiveData. A tap on a member-only speaker needs a logged-in user
 * and then a role, and otherwise opens the login or membership screen without changing anything. A
 * valid tap stores the name through TtsManager.updateHumanName and posts "VOICE_REFRESH". onStop
 * stops the engine's cached player, and onDestroy detaches the adapter's callback from it and
 * posts "VOICE_REFRESH" again.
 */
class VoicePeopleActivity : SimpleActivity() {

    private lateinit var binding: ListTitleBinding

    /**
     * Null until initData runs, so each use goes through ?.
     */
    private var adapter : TtsSpeakerAdapter? = null

    companion object {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setColor(this, Color.WHITE)
        StatusBarUtils.setLightMode(this)
        binding = ListTitleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initData(savedInstanceState)
    }

    override fun onBackPressed() {
        binding.header.performClick()
    }

    fun onCloseClick(view: View) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetRecordMessageWrap(messageWrap: ErrorResult) {

        // The user is told a fallback voice is used before the screen closes.
        if (messageWrap.type == "VOICE_ERROR") {
            AppLogger.logger.log("MobileTTS onGetRecordMessageWrap: 错误")
            ToastUtils.show(this, "语音引擎故障，为您切换其他语音")
            finish()
        }
    }

    /**
     * currentVoice is the engine config captured once in initData, not reread on each tap.
     */
    private fun onPeopleItemClick(currentVoice: EngineConfig, data: BaseQuickAdapter<*, *>, view: View, position: Int) {

        val bean = data.getItem(position) as HumanBean
        // Only speakers with isMb are gated. The checks run in order: no user opens login, and a
        // user without roles opens membership. Both return early, so the selection stays as it
        // was.
        if(bean.isMb){
            val collectionSyncHelper = CollectionSyncHelper
            if (!collectionSyncHelper.hasCurrentUser()) {
                IntentHelper.startActivity(this,LoginChooseActivity::class.java)
                return
            } else if (!collectionSyncHelper.hasRolesForCurrentUser()) {
                // The shared top-level path is set before the membership screen starts, so it
                // already holds this value when that screen opens.
                path = "PAY_PATH_VOICE_SELECT"
                IntentHelper.startActivity(this,MyMemberActivity::class.java)
                return
            }
        }

        // The adapter's mark and the engine config are both updated, and the config is then
        // persisted with the new name.
        adapter?.selectedName = bean.name
        currentVoice?.humanName = bean.name
        TtsManager.updateHumanName(currentVoice)
        adapter?.notifyDataSetChanged()
        EventBus.getDefault().post(ErrorResult.create("VOICE_REFRESH"))
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.title.setText("发音人")
        binding.header.setOnClickListener { onCloseClick(it) }

        val currentEngineConfig = TtsManager.getCurrentEngineConfig()
        adapter = TtsSpeakerAdapter()
        adapter?.selectedName = currentEngineConfig.humanName
        adapter?.setOnItemClickListener { data, view, position -> onPeopleItemClick(currentEngineConfig,data, view, position) }
        binding.list.setAdapter(adapter)
        val humans = currentEngineConfig.humans
        // With IS_RD set, member-only voices are hidden
        if (MMKV.defaultMMKV().getBoolean("IS_RD", false)) {
            // For example, humans [A not isMb, B isMb, C not isMb] becomes [A, C].
            val listRd = ArrayList<HumanBean>()
            for (h in humans) {
                if(!h.isMb){
                    listRd.add(h)
                }
            }
            adapter?.setList(listRd)
        } else {
            adapter?.setList(humans)
        }
        // The user at screen opening is captured. A non-null emission refreshes roles only when no
        // user was captured, so a login made after opening makes later member checks see the new
        // roles. A null emission clears the capture, so the next login refreshes again.
        var user = UserSession.getCurrentUser()
        LoginManager.logoutLiveData
            .observe(this) { user1 ->
                if (user1 != null) {
                    if (user != null) return@observe
                    AppLogger.logger.log("user=>1$user1")
                    if (user1.token != null) {
                        MemberDialogHelper.refreshUnionRoles()
                    }
                } else {
                    user = null
                    AppLogger.logger.log("user=>2$user1")
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        val currentEngineConfig = TtsManager.getCurrentEngineConfig()
        //发音人切换监听
        val appRecordExt = TtsManager.getPlayerCache()[currentEngineConfig.name] as IOuterTTSPlayer?
        if (appRecordExt != null) {
            // Detaches the adapter's callback so the player no longer calls into this screen's
            // adapter after it is destroyed.
            appRecordExt.removeTTSPlayerCallback(adapter?.currentCallback)
        }
        // Listeners are told to reload even when no speaker was tapped.
        EventBus.getDefault().post(ErrorResult.create("VOICE_REFRESH"))
    }

    override fun onStop() {
        super.onStop()
        val currentEngineConfig = TtsManager.getCurrentEngineConfig()
        val appRecordExt = TtsManager.getPlayerCache()[currentEngineConfig.name] as IOuterTTSPlayer?
        if (appRecordExt != null) {
            // Stops any speech the player is producing once the screen leaves the foreground.
            appRecordExt.stopTTS()
        }
    }
}
