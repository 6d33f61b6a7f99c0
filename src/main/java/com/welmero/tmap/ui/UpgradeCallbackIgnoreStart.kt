/*
 * An update listener that keeps the interface's default handling for idle, update, done and cancel
 * events. It does nothing when the update starts or when an error is reported.
 */
package com.welmero.tmap.ui

import update.UpdateListener
import com.dordezo.upgrade.UpgradeManager

class UpgradeCallbackIgnoreStart : UpdateListener {
    override fun onIdle() {
        super.onIdle()
    }

    override fun onUpdate(manager: UpgradeManager, type: UpdateListener.UpdateType) {
        super.onUpdate(manager, type)
    }

    override fun onDone() {
        super.onDone()
    }

    override fun onStart() {}

    override fun onCancel() {
        super.onCancel()
    }

    override fun onError(error: Throwable) {}
}
