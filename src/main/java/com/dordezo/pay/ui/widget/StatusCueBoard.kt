/*
 * Shows a card that inflates pay_status_cue_board into itself and styles it for either a member or
 * a non-member. Each constructor calls initView, which stores the context, applies the style for
 * the membership state that PayLib reported when the view was built, and sets a click guard on the
 * container. setMemberStyle changes the background, text and colour of the container, upgrade
 * button, title and tip, then records the state. setDeadline sets the tip inputs before it forces
 * the member style.
 */
package com.dordezo.pay.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.util.setClickGuard
import binding.MemberUpgradeBinding
import com.dordezo.pay.PayLib
import com.dordezo.pay.R
import com.th.supplement.utils.DateUtils

class StatusCueBoard : ConstraintLayout {
    /**
     * Property initializers run before any secondary constructor body, so this value is already
     * set when initView reads it.
     */
    private var isMember = PayLib.isMember()
    /**
     * Becomes true only when setDeadline receives -1, which makes the member tip show the
     * permanent text instead of a date.
     */
    private var forever = false

    private lateinit var mContext: Context
    /**
     * Defaults to the current time, so a member tip shown before any setDeadline call formats
     * today's date.
     */
    private var ymd: String = DateUtils.formatDate(System.currentTimeMillis())

    /**
     * The first access, from setMemberStyle during construction, inflates the layout and attaches
     * it as a child of this view. Later accesses reuse the same binding.
     */
    private val binding: MemberUpgradeBinding by lazy {
        MemberUpgradeBinding.bind(
            inflate(
                context,
                R.layout.pay_status_cue_board,
                this
            )
        )
    }

    constructor(context: Context) : super(context, null) {
        initView(this.context)
    }

    constructor(
        context: Context, attrs: AttributeSet, defStyleAttr: Int
    ) : super(
        context, attrs, defStyleAttr
    ) {
        initView(this.context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        initView(this.context)
    }

    fun setMemberStyle(isMember: Boolean) {
        if (isMember) {
            binding.container.setBackgroundResource(R.drawable.pay_ripple_bg_is_member)

            binding.tvMemberUpgrade.setBackgroundResource(R.drawable.pay_shape_white_16)
            binding.tvMemberUpgrade.text = mContext.getString(R.string.pay_renew_member_immediately)
            binding.tvMemberUpgrade.setTextColor(ContextCompat.getColor(mContext, R.color.pay_bronze))

            binding.tvTitle.text = mContext.getString(R.string.pay_scb_member_title)
            binding.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.pay_bronze))

            // The forever flag wins over ymd. For example, after setDeadline(-1) the tip shows
            // pay_member_forever even though ymd was also reformatted.
            binding.tvTip.text = if (forever) {
                mContext.getString(R.string.pay_member_forever)
            } else {
                String.format(mContext.getString(R.string.pay_scb_member_tip), ymd)
            }

            binding.tvTip.setTextColor(ContextCompat.getColor(mContext, R.color.pay_bronze))
        } else {
            binding.container.setBackgroundResource(R.drawable.pay_ripple_bg_not_member)

            binding.tvMemberUpgrade.setBackgroundResource(R.drawable.pay_shape_gradient_black_to_white_16)
            binding.tvMemberUpgrade.text = mContext.getString(R.string.pay_become_member_immediately)
            binding.tvMemberUpgrade.setTextColor(ContextCompat.getColor(mContext, R.color.white))

            binding.tvTitle.text = mContext.getString(R.string.pay_scb_title)
            binding.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.black))

            binding.tvTip.text = mContext.getString(R.string.pay_scb_tip)
            binding.tvTip.setTextColor(ContextCompat.getColor(mContext, R.color.gray1))
        }

        // Stored only after the views are styled, so the click guard's branch follows the most
        // recent style applied.
        this@StatusCueBoard.isMember = isMember
    }

    fun initView(context: Context) {
        mContext = context
        setMemberStyle(isMember)
        setupClickListener()
    }

    fun setupClickListener() {
        binding.container.setClickGuard {
            // No listener is ever kept, so a click has no effect in either state.
            if (!isMember) {
                listener
            } else {
                listener
            }
        }
    }

    interface CueBoardListener

    private val listener: CueBoardListener? = null

    fun setCueBoardListener(listener: CueBoardListener) {
    }

    /**
     * For example, setDeadline(-1) sets forever to true, while any other value is formatted into
     * ymd for the dated tip. Either call switches the card to the member style, whatever state it
     * was in before.
     */
    fun setDeadline(van: Long) {
        forever = van == -1L
        ymd = DateUtils.formatDate(van)
        setMemberStyle(true)
    }
}
