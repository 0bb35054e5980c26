/*
 * A bottom-sheet list of ReportType entries from which the user confirms one choice. setTypeList
 * hands the data to DefraudListAdapter, which tracks the checked entry. Confirm reads that entry
 * back and passes it to the registered OnDefraudListInterface.
 */
package com.belberix.shield.police.ui.dialog

import android.content.Context

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belberix.shield.police.adapter.news.DefraudListAdapter
import com.belberix.shield.police.data.remote.entity.ReportType
import com.belberix.shield.police.databinding.DialogDefraudListBinding

class DefraudListDialog(ctx: Context):BottomSheetDialog(ctx) {
    private val binding = DialogDefraudListBinding.inflate(layoutInflater)
    private var defraudListInterface:OnDefraudListInterface? =null
    private val adapter= DefraudListAdapter()
    interface OnDefraudListInterface{
        fun callback(defraud: ReportType)
    }
    fun setTypeList(typeList: List<ReportType>){
        adapter.setDataList(typeList)
    }
    //设置选择反诈标题后的回调
    fun setDefraudListener(listener: OnDefraudListInterface){
        this.defraudListInterface = listener
    }
    init {
        setContentView(binding.root)
        //初始化RecyclerView
        binding.recyclerview.adapter = adapter
        //点击退出
        binding.cancel.setOnClickListener {
            this.dismiss()
        }
        //选择完毕
        binding.confirm.setOnClickListener {
            // Whatever the adapter reports as checked is forwarded; with no listener set, the
            // dialog still closes and the choice is lost.
            val defraudLabel= adapter.getCheckedDefraud()
            defraudListInterface?.callback(defraudLabel)
            this.dismiss()
        }
    }

}
