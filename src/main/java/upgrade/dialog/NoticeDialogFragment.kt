/*
 * Shows a centered, transparent-backed notice dialog whose title, message and button text come
 * from a DialogInfo parcelable in the arguments bundle. onViewCreated reads and binds it first;
 * onStart then sets the window layout and, for forced notices, locks the dialog open. Tapping the
 * button records the notice id in the default MMKV store and closes the dialog.
 */
package upgrade.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.dordezo.upgrade.data.DialogInfo
import com.tencent.mmkv.MMKV
import upgrade.binding.ServerDialogBinding

/**
 * 公告
 */
class NoticeDialogFragment : DialogFragment() {

    private var dialogInfo: DialogInfo? = null

    private lateinit var binding: ServerDialogBinding

    private fun bindDialogInfo() {
        // The key must match the one the caller put in the bundle given to newInstance; without it
        // dismissal is requested and the safe-call below skips binding, so the views keep their
        // layout text.
        dialogInfo = arguments?.getParcelable("SERVER_DIALOG_VALUES")
        if (dialogInfo == null) {
            dismiss()
        }
        dialogInfo?.run {
            binding.title.text = title
            binding.message.text = msg
            binding.button.text = btn
        }
    }

    private fun setupButtons() {
        binding.button.setOnClickListener {
            MMKV.defaultMMKV().run {
                // Only the most recent id is kept under READ_NOTIFICATION; with no dialogInfo the
                // stored value is 0.
                encode("READ_NOTIFICATION", dialogInfo?.id ?: 0)
            }
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ServerDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        dialogInfo?.run {
            // A forced notice cannot be closed at all: back press and outside touches are disabled
            // and its only button is hidden.
            if (dialogInfo?.isForced == true) {
                dialog?.setCancelable(false)
                dialog?.setCanceledOnTouchOutside(false)
                binding.button.visibility = View.GONE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindDialogInfo()
        setupButtons()
    }

    companion object Factory {
        fun newInstance(bundle: Bundle?): NoticeDialogFragment {
            val dialog = NoticeDialogFragment()
            // A null bundle leaves arguments unset, so bindDialogInfo finds no DialogInfo and
            // dismisses.
            bundle?.run {
                dialog.arguments = this
            }
            return dialog
        }
    }
}
