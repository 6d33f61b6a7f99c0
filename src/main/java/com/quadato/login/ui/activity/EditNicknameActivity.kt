/*
 * Lets the user edit a nickname passed in under the PERSONAL_NICKNAME extra and returns it under
 * the same key with RESULT_OK. Listeners are attached before the field is prefilled, so the length
 * counter also updates for the starting text. Cancel closes the screen without setting a result.
 */
package com.quadato.login.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import app.login.binding.EditNicknameBinding
import app.util.StatusBarUtils
import app.util.ToastUtils
import app.util.setClickGuard
import com.quadato.login.R
import top.lormeren.base.view.activity.SimpleActivity

class EditNicknameActivity : SimpleActivity() {
    private lateinit var binding: EditNicknameBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EditNicknameBinding.inflate(layoutInflater)
        StatusBarUtils.setStatusBarColor(
            this, ContextCompat.getColor(this, R.color.login_main_color_status_bar_bg_white)
        )
        StatusBarUtils.enableLightStatusBar(this)
        setContentView(binding.root)
        setupListeners()
        fillCurrentNickname()
    }

    private fun setupListeners() {
        binding.tvEditNicknameCancel.setClickGuard { finish() }
        binding.tvEditNicknameSave.setClickGuard {
            // Because the text is trimmed before the check, input of only spaces becomes empty and
            // only the toast is shown, leaving the screen open.
            val newNickname = binding.editEditNickname.text?.toString()?.trim()
            if (newNickname.isNullOrEmpty()) {
                ToastUtils.showToast(this,getString(R.string.nickname_no_empty))
                return@setClickGuard
            }
            val resultIntent = Intent().apply {
                putExtra("PERSONAL_NICKNAME", newNickname)
            }
            setResult(RESULT_OK, resultIntent)
            finish()
        }

        binding.editEditNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                // Counts the raw, untrimmed text, so typing "Ann " shows 4/20 while Save returns
                // "Ann".
                binding.tvEditNicknameLength.text = binding.editEditNickname.length().toString()+"/20"
            }
        })
    }

    private fun fillCurrentNickname() {
        // A missing extra gives an empty field rather than null.
        val nickname = intent.getStringExtra("PERSONAL_NICKNAME").orEmpty().trim()
        binding.editEditNickname.apply {
            setText(nickname)
            // Places the cursor after the last character of the prefilled nickname.
            setSelection(this.text.length)
        }
    }
}
