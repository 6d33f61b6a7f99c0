package com.quadato.feedback.ui.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.common.ApkFileProvider
import app.util.AppVersion
import app.util.ToastUtils
import com.quadato.feedback.R
import com.quadato.feedback.entity.ModelFeedbackMessage
import com.th.supplement.net.ApiResult
import feedback.binding.ActivityModelFeedbackBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import top.lormeren.app.ScaffoldConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The feedback form: a description and a contact, sent as a [ModelFeedbackMessage] to the app's server
 * (the shared client's base URL, path feedback/v1/submit). Subclasses set [email], the shown service address,
 * and [transferredMap], sent as the message's `ext`.
 */
open class ModelFeedbackActivity : AppCompatActivity() {
    lateinit var binding: ActivityModelFeedbackBinding
    var email: String = ""
    var transferredMap: Map<String, Any> = emptyMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityModelFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backImage.setOnClickListener { finish() }
        binding.feedbackCommit.setOnClickListener { commit() }
    }

    private fun commit() {
        val msg = binding.problemDescriptionDetail.text?.toString().orEmpty().trim()
        if (msg.isEmpty()) {
            ToastUtils.show(this, R.string.feedback_empty_tip)
            return
        }
        val message = ModelFeedbackMessage(
            pkg = packageName,
            msg = msg,
            title = binding.feedbackTitle.text?.toString().orEmpty(),
            model = Build.MODEL.orEmpty(),
            channel = ApkFileProvider.getChannel(),
            version = AppVersion.getVersionName(this),
            date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date()),
            contact = binding.contactInformation.text?.toString().orEmpty().trim(),
            ext = transferredMap
        )
        binding.feedbackCommit.isEnabled = false
        binding.progressBar.visibility = View.VISIBLE
        lifecycleScope.launch {
            val ok = withContext(Dispatchers.IO) { runCatching { send(message) }.getOrDefault(false) }
            binding.progressBar.visibility = View.GONE
            binding.feedbackCommit.isEnabled = true
            if (ok) {
                ToastUtils.show(this@ModelFeedbackActivity, R.string.feedback_submit_success)
                finish()
            } else {
                ToastUtils.show(this@ModelFeedbackActivity, R.string.feedback_submit_fail)
            }
        }
    }

    /** Posts the message; true when the server answers status 200. */
    private fun send(message: ModelFeedbackMessage): Boolean {
        val retrofit = ScaffoldConfig.getRetrofit()
        val gson = ScaffoldConfig.getGson()
        val request = Request.Builder()
            .url(retrofit.baseUrl().resolve("feedback/v1/submit")!!)
            .post(gson.toJson(message).toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        retrofit.callFactory().newCall(request).execute().use { response ->
            if (!response.isSuccessful) return false
            val result = gson.fromJson(response.body?.string().orEmpty(), ApiResult::class.java)
            return result?.status == 200
        }
    }
}
