/*
 * Shows one detail record fetched by id. start() puts the id into an intent extra, and onCreate
 * reads it back. initView shows a loading dialog and requests the detail. subscribeUI then
 * observes the success and failure LiveData, and each callback dismisses that dialog. The request
 * is issued before observing, but LiveData hands the latest value to a new observer, so a fast
 * result still reaches the UI.
 */
package com.belberix.shield.police.ui.news

import com.belberix.shield.police.ui.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.belberix.shield.police.R
import com.belberix.shield.police.databinding.ActivityDefraudDetailBinding
import com.belberix.shield.police.ui.dialog.LoadingDialog
import com.belberix.shield.police.ui.widget.init
import com.belberix.shield.police.utils.receiveException
import com.belberix.shield.police.utils.setStatusBar
import com.belberix.shield.police.viewmodels.SecretViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class DefraudDetailActivity : Hilt_DefraudDetailActivity() {
    private lateinit var binding: ActivityDefraudDetailBinding
    private val vm:SecretViewModel by viewModels()
    private lateinit var loadingDialog: LoadingDialog

    companion object{
        private const val ID = "id"
        fun start(ctx: Context, id: Int,){
            val intent = Intent(ctx, DefraudDetailActivity::class.java)
            intent.putExtra(ID, id)
            ctx.startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDefraudDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra yields -1, which is passed unchanged to getSecretDetail.
        initView(intent.getIntExtra(ID,-1))
        // Must follow initView, because both callbacks dismiss loadingDialog, a lateinit assigned
        // there.
        subscribeUI()
    }

    private fun initView(id:Int) {
        binding.titleBar.init("详情")
        loadingDialog = LoadingDialog(this)
        loadingDialog.show()
        vm.getSecretDetail(id)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the status bar colour is reapplied after returning from other
        // screens.
        setStatusBar(R.color.color_confirm_bg)
    }

    private fun subscribeUI(){
        vm.secretDetailLiveData.observe(this){
            loadingDialog.dismiss()
            binding.title.text = it.title
            binding.tips.text = it.words_tec
            binding.content.text = it.content
            // A null or empty prompt hides both the prompt text and its heading. Otherwise only
            // the text is filled in.
            if (TextUtils.isEmpty(it.prompt)){
                binding.words.visibility = View.GONE
                binding.wordsTitle.visibility = View.GONE
            }else{
                binding.words.text = it.prompt
            }

        }
        vm.failureLiveData.observe(this){
            loadingDialog.dismiss()
            // The error is passed to receiveException with this activity as the context.
            it.receiveException(this)
        }
    }
}
