package update

import com.dordezo.upgrade.UpgradeManager

/**
 * 升级检查和服务器公告检查的监听（UpgradeManager.checkUpgrade / checkNotification）。
 * 每个方法都有默认实现；onUpdate 默认打开找到的升级或公告弹窗。
 */
interface UpdateListener {
    enum class UpdateType {
        TYPE_UPGRADE,
        TYPE_DIALOG
    }

    /** 开始检查 */
    fun onStart() {}

    fun onIdle() {}

    /** 检查结束（服务器已回复，或因正在升级而跳过） */
    fun onDone() {}

    /** 有新版本（TYPE_UPGRADE）或有未读公告（TYPE_DIALOG） */
    fun onUpdate(manager: UpgradeManager, type: UpdateType) {
        manager.show2(type)
    }

    /** 没有新版本 */
    fun onNoUpdateAvailable() {}

    /** 没有未读公告 */
    fun onNoNotification() {}

    fun onCancel() {}

    fun onError(error: Throwable) {}
}
