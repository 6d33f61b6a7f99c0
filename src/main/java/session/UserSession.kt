package session

import com.quadato.login.entity.UserEntity
import com.quadato.login.entity.UserStatus
import com.tencent.mmkv.MMKV
import top.lormeren.app.ScaffoldConfig

/**
 * The signed-in user, read from and written to the store where LoginExecutor saves it (MMKV
 * "mmkv_save_space_name", key "MMKV_SAVE_USER_ENTITY"); LoginManager.logout removes it. Each read
 * gives a fresh copy: a change to it is kept only through saveSession/updateRoles/buildSession or
 * updateAvatarAndName. The callers know the current user under several names; all give the same.
 */
object UserSession {
    private const val KEY = "MMKV_SAVE_USER_ENTITY"

    private val mmkv by lazy {
        MMKV.mmkvWithID(
            "mmkv_save_space_name",
            MMKV.MULTI_PROCESS_MODE,
            ScaffoldConfig.getApplication().packageName
        )
    }

    /** null when nobody is signed in. */
    @JvmStatic
    fun getCurrentUser(): UserEntity? =
        ScaffoldConfig.getGson().fromJson(mmkv.decodeString(KEY), UserEntity::class.java)

    // Kotlin callers also read it as a property; its JVM getter is renamed so as not to clash with
    // getUserEntity().
    @get:JvmName("userEntity")
    val userEntity: UserEntity? get() = getCurrentUser()

    fun getUserEntity(): UserEntity? = getCurrentUser()

    fun getUser(): UserEntity? = getCurrentUser()

    fun currentUser(): UserEntity? = getCurrentUser()

    fun current(): UserEntity? = getCurrentUser()

    fun getUserInfo(): UserEntity? = getCurrentUser()

    fun getUserSession(): UserEntity? = getCurrentUser()

    fun isLoggedIn(): Boolean = getCurrentUser() != null

    /** A member holds the role "会员" (the rule PayLib.isMember uses). */
    fun isMember(): Boolean = getCurrentUser()?.roles?.any { it.first == "会员" } ?: false

    /** Stores the signed-in user's new roles and token; nothing happens when nobody is signed in. */
    fun saveSession(roles: List<UserStatus>, token: String?) {
        val user = getCurrentUser() ?: return
        user.roles = roles
        user.token = token
        save(user)
    }

    fun updateRoles(roles: List<UserStatus>, token: String?) = saveSession(roles, token)

    fun buildSession(roles: List<UserStatus>, token: String?) = saveSession(roles, token)

    fun updateAvatarAndName(avatar: String?, name: String?) {
        val user = getCurrentUser() ?: return
        user.avatar = avatar
        user.username = name
        save(user)
    }

    private fun save(user: UserEntity) {
        mmkv.encode(KEY, ScaffoldConfig.getGson().toJson(user))
    }
}
