/*
 * An update listener that keeps the interface's default handling for idle, update, cancel and
 * start events. It does nothing when the update finishes or when an error is reported.
 */
package com.welmero.tmap.ui

import update.UpdateListener
import com.dordezo.upgrade.UpgradeManager

class UpgradeCallbackIgnoreDone : UpdateListener {
    override fun onIdle() {
        super.onIdle()
    }

    override fun onUpdate(manager: UpgradeManager, type: UpdateListener.UpdateType) {
        super.onUpdate(manager, type)
    }

    override fun onDone() {}

    override fun onCancel() {
        super.onCancel()
    }

    override fun onError(error: Throwable) {}

    override fun onStart() {
        super.onStart()
    }
}
