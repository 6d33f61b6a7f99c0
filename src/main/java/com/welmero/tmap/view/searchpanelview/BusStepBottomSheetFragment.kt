/*
 * Shows a list of bus steps in a bottom sheet dialog that opens fully expanded, wraps its height
 * to the list and closes itself when dragged down to the collapsed state. The list comes from the
 * constructor's items. A row tap reports its position through OnItemSelectCallback and then
 * dismisses the sheet. Each time the dialog starts, onStart finds the sheet container, configures
 * its behavior and installs a callback that links drag progress to the background dim.
 */
package com.welmero.tmap.view.searchpanelview

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerLayoutBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welmero.tmap.entity.BusStepItemData
import com.quadato.ad.R

class BusStepBottomSheetFragment(private val busStepItems: List<BusStepItemData> = emptyList()) :
    BottomSheetDialogFragment() {
    /**
     * Taken from the dialog's sheet container in onStart. It stays null if that container is not
     * found, so every use of it is null-safe.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    /**
     * Kept so onStart can remove the callback it added on a previous start before adding a new
     * one, leaving at most one attached.
     */
    private var sheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

    private  var selectedPosition: Int = 0 // 初始选中第一个

    /**
     * Created with the constructor's list when the fragment is constructed, before any view
     * exists, so setSelectedPosition can reach it even before the sheet is shown.
     */
    private val adapter = BusStepAdapter(busStepItems)
    /**
     * Inflated from the fragment's layoutInflater on first access, which happens in onCreateView;
     * the same binding is reused after that.
     */
    private val binding by lazy {
       RecyclerLayoutBinding.inflate(layoutInflater)
    }
    // 回调接口，用于处理选中的位置
    interface OnItemSelectCallback {
        /**
         * Gets the adapter position of the tapped row; the sheet dismisses itself right after this
         * returns.
         */
        fun onItemSelected(position: Int)
    }

    // 存储回调实例
    private var itemSelectCallback: OnItemSelectCallback? = null

    // 用于设置回调实例
    fun setOnItemSelectCallback(callback: OnItemSelectCallback) {
        this.itemSelectCallback = callback
    }


    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // 使用底部弹窗主题
        return BottomSheetDialog(requireContext(), R.style.BusStepBottomSheet)
    }

    // 动态调整对话框的暗化遮罩的透明度
    private fun applyDimAmount(value: Float) {
        val layoutParams = dialog?.window?.attributes
        if (dialog?.window?.attributes != null) {
            // The dim is scaled to at most 0.6: slideOffset 1 (expanded) gives 0.6 and 0.5 gives
            // 0.3. FLAG_DIM_BEHIND lets dimAmount take effect, and reassigning the attributes
            // applies the change to the window.
            layoutParams?.dimAmount = value * 0.6f
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            dialog?.window?.attributes = layoutParams
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
       return binding.root
    }

    @SuppressLint("RestrictedApi")
    override fun onStart() {
        super.onStart()
        val dialog = this.dialog as BottomSheetDialog

        // 获取 Bottom Sheet 的根容器（android.support.design.R.id.design_bottom_sheet）
        val bottomSheet =
            dialog.delegate.findViewById<FrameLayout>(R.id.design_bottom_sheet)

        // If the sheet container is missing, the behavior is left untouched and no drag callback
        // is installed.
        if (bottomSheet != null) {
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

            // 设置初始状态为展开
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            // With a peek height of 0 a collapsed sheet shows nothing, which is why the callback
            // below treats STATE_COLLAPSED as a close.
            bottomSheetBehavior?.peekHeight = 0 // 不设置峰值，避免吸附到半屏
            bottomSheetBehavior?.isHideable = true // 允许完全隐藏
            bottomSheetBehavior?.skipCollapsed = false // 关闭跳过折叠状态
            // 设置 Bottom Sheet 背景容器的高度随内容自适应
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT


            // 设置 BottomSheetCallback 监听状态变化
            sheetCallback?.let { bottomSheetBehavior?.removeBottomSheetCallback(it) }
            sheetCallback = object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // 在状态变为 STATE_COLLAPSED 时关闭对话框
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        dismiss()
                    }
                }

                // slideOffset is 1 when expanded and 0 at the collapsed position, so the dim fades
                // as the sheet is dragged down.
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // 当拖动时动态调整遮罩透明度
                    applyDimAmount(slideOffset)

                }
            }
            sheetCallback?.let { bottomSheetBehavior?.addBottomSheetCallback(it) }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 初始化 RecyclerView 和 Adapter
        initRecyclerView()
    }

    private fun initRecyclerView() {
        // 配置 RecyclerView
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@BusStepBottomSheetFragment.adapter

        }
        // The row handler receives five values and uses only the position. dismiss runs after the
        // callback, so the caller gets the selection before the sheet closes.
        adapter.setOnItemClickListener {
            onRowClick { _, position, _, _, _ ->
                itemSelectCallback?.onItemSelected(position) // 调用回调
                dismiss()
            }
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        adapter.setSelectedPosition(position)
    }

    /**
     * Returns the same style that onCreateDialog passes to BottomSheetDialog, so both paths use
     * the same theme.
     */
    override fun getTheme(): Int {
        return R.style.BusStepBottomSheet
    }
}
