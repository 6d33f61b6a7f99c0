/*
 * Reacts to a login result shared through a reference cell. A non-null user is ignored when the
 * cell already holds a user. Otherwise the collected points are synced with the current session's
 * token and user code, union roles are refreshed, and the member screen opens if
 * CollectionSyncHelper's loggedIn flag is set. A null user clears both the cell and that flag.
 */
package com.welmero.tmap.ui

import session.UserSession
import util.AppLogger
import app.util.IntentHelper
import com.welmero.tmap.ui.member.MyMemberActivity
import com.welmero.tmap.utils.CollectionSyncHelper
import com.welmero.tmap.utils.MemberDialogHelper
import com.quadato.login.entity.UserEntity
import kotlin.jvm.internal.Ref

class LoginResultHandler(
    private val nativeUser: Ref.ObjectRef<UserEntity?>,
    private val activity: MapActivity
) : (UserEntity?) -> Unit {
    override fun invoke(user: UserEntity?) {
        val entity = user
        if (entity != null) {
            if (nativeUser.element != null) return
            AppLogger.log("user=>1$entity")
            val currentUser = UserSession.currentUser()
            val token = currentUser?.token
            "DefaultFormatPrinter LoginFragment token222: $token"
            // The sync runs only when a session user exists. A missing token or user code is
            // passed as an empty string.
            if (currentUser != null) {
                CollectionSyncHelper.syncCollectedPoints(
                    activity,
                    currentUser.token.orEmpty(),
                    currentUser.userCode.orEmpty()
                )
            }
            MemberDialogHelper.refreshUnionRoles()
            val syncHelper = CollectionSyncHelper
            if (syncHelper.loggedIn) {
                IntentHelper.startActivity(activity, MyMemberActivity::class.java)
                // Clearing the flag after the screen starts means a later login result does not
                // open it again.
                syncHelper.loggedIn = false
            }
        } else {
            nativeUser.element = null
            AppLogger.log("user=>2$entity")
            CollectionSyncHelper.loggedIn = false
        }
    }
}
