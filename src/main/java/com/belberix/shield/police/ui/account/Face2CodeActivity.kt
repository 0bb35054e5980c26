/*
 * Shows a promotion code image with the account's avatar and name, a list of users, and a flow for
 * pushing an article to chosen users. onCreate inflates the layout, then initView builds the
 * dialogs, click handlers and adapter and fires the first requests, and subscribeUI binds
 * AccountViewModel and DownloadViewModel results to the views. One shared LoadingDialog is shown
 * before each request and dismissed by each result observer. Pushing runs: article list, then
 * PushArticleDialog, then the user list with argument 1 into DialogPropagandaObject, then
 * pushConfirm, then both dialogs close and the list reloads.
 */
package com.belberix.shield.police.ui.account

import com.belberix.shield.police.ui.BaseActivity
import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.account.Face2FollowAdapter
import com.belberix.shield.police.databinding.ActivityFace2CodeBinding
import com.belberix.shield.police.ui.dialog.LoadingDialog
import com.belberix.shield.police.ui.dialog.showWidth
import com.belberix.shield.police.ui.widget.setRecyclerView
import com.belberix.shield.police.ui.widget.setRecyclerViewError
import com.belberix.shield.police.utils.GlideHelper
import com.belberix.shield.police.utils.ToastSingleton
import com.belberix.shield.police.utils.receiveException
import com.belberix.shield.police.viewmodels.DownloadViewModel
import com.belberix.shield.police.viewmodels.account.AccountViewModel
import dagger.hilt.android.AndroidEntryPoint
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

@AndroidEntryPoint(BaseActivity::class)
class Face2CodeActivity : Hilt_Face2CodeActivity() {
    internal val vm: AccountViewModel by viewModels()
    private val downloadModel: DownloadViewModel by viewModels()
    private lateinit var binding: ActivityFace2CodeBinding

    private lateinit var adapter: Face2FollowAdapter
    private var loadingDialog: LoadingDialog? = null
    private var pushDialog: PushArticleDialog? = null

    companion object {
        /**
         * Puts appId in the intent; initView reads it back and passes an empty string to
         * pushConfirm when the extra is absent.
         */
        fun start(ctx: Context, appId: String) {
            val i = Intent(ctx, Face2CodeActivity::class.java)
            i.putExtra(APP_ID, appId)
            ctx.startActivity(i)
        }

        private const val APP_ID = "appId"
        private const val WRITE_CODE = 1
    }

    private var pushUserDialog: DialogPropagandaObject? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFace2CodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initView must run first: it assigns the lateinit adapter that the user list observer in
        // subscribeUI uses.
        initView()
        subscribeUI()
    }

    private fun subscribeUI() {
        vm.propagandaCodeLiveData.observe(this) {
            GlideHelper.loadImage(this, it.url, binding.propagandaCode)
            GlideHelper.loadImage(this, it.miniHeadImg, binding.avatar)
            binding.name.setText(it.accountName)
        }

        vm.failureLiveData.observe(this) {
            loadingDialog?.dismiss()
            it?.run { receiveException(this@Face2CodeActivity) }
        }

        vm.propagandaUserLiveData.observe(this) {
            loadingDialog?.dismiss()
            adapter.submitList(it.data)
            // The lambda given to setRecyclerView requests the user list again with argument 0.
            binding.recyclerLayout.setRecyclerView(adapter) {
                vm.propagandaUserList(0)
            }

        }

        vm.listFailureLiveData.observe(this) {
            loadingDialog?.dismiss()
            binding.recyclerLayout.setRecyclerViewError()
        }

        vm.pushUserLiveData.observe(this) {
            loadingDialog?.dismiss()
            // The user dialog is shown at 95% of the width before its list is filled with the
            // loaded users.
            pushUserDialog?.showWidth(0.95f)
            pushUserDialog?.updateList(it.data)
        }

        // A confirmed push closes the loading, user and article dialogs, then reloads the user
        // list with argument 0.
        vm.pushConfirmLiveData.observe(this) {
            loadingDialog?.dismiss()
            pushUserDialog?.dismiss()
            pushDialog?.dismiss()
            ToastSingleton.toast(this, "推送完成")
            vm.propagandaUserList(0)
        }

        vm.articleListLiveData.observe(this) {
            loadingDialog?.dismiss()
            // A null or empty article list only clears the loading dialog, and the article dialog
            // stays hidden.
            if (it?.isNotEmpty() == true) {
                pushDialog?.showWidth(0.95f)
                pushDialog?.adapter?.submitList(it)
            }
        }

        downloadModel.message.observe(this) {
            loadingDialog?.dismiss()
            // On success only the loading dialog is dismissed; a failure with an exception goes to
            // receiveException.
            if (!it.success) it.exception?.run { receiveException(this@Face2CodeActivity) }
        }
    }

    private fun initView() {
        val appId = intent.getStringExtra(APP_ID)
        loadingDialog = LoadingDialog(this)
        // The callback gets the chosen user ids and article id and sends them with this screen's
        // appId.
        pushUserDialog = DialogPropagandaObject(this) { userIds, articleId ->
            loadingDialog?.show()
            vm.pushConfirm(articleId, appId ?: "", userIds)
        }

        pushDialog = PushArticleDialog(this) {
            // A value of 3 moves on to picking users. Any other value is passed to
            // getPushArticleList as the list type.
            if (it == 3) {
                loadingDialog?.show()
                vm.propagandaUserList(1)
                // Stores the selected article's id on the user dialog so its confirm callback can
                // hand it to pushConfirm.
                pushUserDialog?.setArticleId(pushDialog?.adapter?.selectedArticle?.id.toString())
            } else {
                initArticleList(it)
            }
        }
        adapter = Face2FollowAdapter()
        binding.updateList.setOnClickListener {
            loadingDialog?.show()
            vm.propagandaUserList(0)
        }
        binding.codeDesc.setOnClickListener { Face2DescDialog(this).showWidth(1f) }
        binding.layoutPush.setOnClickListener {
            loadingDialog?.show()
            // Reuses the article dialog's current type, or 0 when the dialog is null.
            initArticleList(pushDialog?.type ?: 0)
        }
        binding.savePicToGallery.setOnClickListener {
            requestPermissionAndDo()
        }
        binding.statistics.setOnClickListener {
            PropagandaStatisticsActivity.start(this)
        }
        // First load: the promotion code with argument "app" and the user list with argument 0,
        // under one loading dialog.
        loadingDialog?.show()
        vm.propagandaCode("app")

        vm.propagandaUserList(0)
    }

    @AfterPermissionGranted(WRITE_CODE)
    private fun requestPermissionAndDo() {
        val perms = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        if (EasyPermissions.hasPermissions(this, *perms)) {
            loadingDialog?.show()
            // The result of saving vm.propagandaData arrives through downloadModel.message, which
            // dismisses this loading dialog.
            downloadModel.savePicToAlbum(this, vm.propagandaData)
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.toolbox_search_qrcode_p),
                WRITE_CODE,
                *perms
            )
        }
    }

    private fun initArticleList(type: Int) {
        vm.getPushArticleList(type)
    }
}
