/*
 * Hands an APK file to the system installer by starting an ACTION_VIEW activity with the
 * package-archive MIME type. NEW_TASK lets a non-Activity Context start it.
 */
package install

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

/**
 *安装APK
 */
object ApkInstaller {
    fun installApk(context: Context, apk: File) {
        val i = Intent()
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        i.action = Intent.ACTION_VIEW
        val uri: Uri
        //判断版本大于等于7.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 给目标应用一个临时授权
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            i.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            uri = FileProvider.getUriForFile(context, "${context.packageName}.upgrade.fileprovider", apk)
        } else {
            uri = Uri.fromFile(apk)
        }
        i.setDataAndType(uri, "application/vnd.android.package-archive")
        context.startActivity(i)
    }

}
