/*
 * Shows a person's social QR code. On open it asks the view model whether a code is bound, then
 * either fetches the code image into the layout or shows a failure dialog. Buttons generate,
 * refresh, download or share the code. Network actions show the loading dialog, and the observers
 * close it when a result or error arrives. Downloading first asks for write-storage permission
 * through EasyPermissions, and the permission and Umeng results come back through the overridden
 * callbacks.
 */
package com.belberix.shield.police.ui.account

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.luck.picture.lib.immersive.LightStatusBarUtils
import com.belberix.shield.police.R
import com.belberix.shield.police.databinding.ActivitySocialCodeBinding
import com.belberix.shield.police.ui.dialog.LoadingDialog
import com.belberix.shield.police.ui.dialog.SocialFailureDialog
import com.belberix.shield.police.ui.widget.init
import com.belberix.shield.police.utils.GlideHelper
import com.belberix.shield.police.utils.SharedHelper
import com.belberix.shield.police.utils.SystemUtils
import com.belberix.shield.police.utils.receiveException
import com.belberix.shield.police.utils.visible
import com.belberix.shield.police.viewmodels.DownloadViewModel
import com.belberix.shield.police.viewmodels.SocialCodeViewModel
import com.umeng.socialize.UMShareAPI
import dagger.hilt.android.AndroidEntryPoint
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

@AndroidEntryPoint(AppCompatActivity::class)
class PersonalSocialCodeActivity : Hilt_PersonalSocialCodeActivity() {

    private lateinit var binding: ActivitySocialCodeBinding
    private lateinit var dialog: SocialFailureDialog
    private lateinit var loadingDialog: LoadingDialog
    private val viewModel: SocialCodeViewModel by viewModels()
    private val downloadModel: DownloadViewModel by viewModels()
    /**
     * Overwritten in onCreate by the intent extra, which falls back to 0 when missing; every view
     * model call here passes this value.
     */
    private var id: Int = -1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySocialCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        id = intent.getIntExtra(ID, 0)
        // initView must run before initData, because initData shows loadingDialog, a lateinit
        // field assigned only in initView.
        initView()
        initData(id)
        subscribeUI()
    }

    private fun initView() {
        SystemUtils.setStatusBarColor(this, R.color.white)
        LightStatusBarUtils.setLightStatusBar(this, true)
        dialog = SocialFailureDialog(this)
        loadingDialog = LoadingDialog(this)
        binding.titleBar.init(R.string.personal_social_code)
        binding.obtainSocialCode.setOnClickListener {
            loadingDialog.show()
            viewModel.buildAndGetSocialCode(id)
        }

        binding.downloadSocialCode.setOnClickListener {
            requestPermissionAndDo()
        }

        binding.sharedSocialCode.setOnClickListener {
            // Passes viewModel.imgUrl as it stands at click time; it is nullable.
            SharedHelper.umShared(this, viewModel.imgUrl)
        }

        binding.update.setOnClickListener {
            loadingDialog.show()
            viewModel.updateSocialCode(id)
        }
    }

    private fun initData(id: Int) {
        loadingDialog.show()
        viewModel.checkIsBindCode(id)
    }


    private fun subscribeUI() {
        //判断是否绑定附加码
        viewModel.message.observe(this) {
            // An unbound code ends loading with the failure dialog; a bound one chains to
            // getSocialCode and leaves the loading dialog up until the link or an error arrives.
            if (!it.success) {
                loadingDialog.dismiss()
                dialog.show()
            } else {
                //获取二维码
                viewModel.getSocialCode(id)
            }
        }
        //社交二维码
        viewModel.link.observe(this) {
            loadingDialog.dismiss()
            binding.layoutSocialCode.visible()
            // Showing the code also hides the reload layout, so only one of the two is visible.
            binding.layoutReload.visibility = View.GONE
            GlideHelper.loadImage(this, it, binding.socialCode)
        }
        viewModel.linkMessage.observe(this) {
            loadingDialog.dismiss()
            if (!it.success) {
                // Only failures carrying an exception are reported; a failure without one just
                // closes the loading dialog.
                it.exception?.let { exception ->
                    exception.receiveException(this)
                }
            }
        }

        viewModel.errMsgLiveData.observe(this) {
            loadingDialog.dismiss()
            // The error text stays in tvErrorMsg; this observer does not switch layout visibility.
            binding.tvErrorMsg.text = it
        }


    }

    companion object {

        private const val ID: String = "id"
        private const val WRITE_CODE = 1

        fun start(ctx: Context, id: Int) {
            val intent = Intent(ctx, PersonalSocialCodeActivity::class.java)
            intent.putExtra(ID, id)
            ctx.startActivity(intent)
        }
    }

    @AfterPermissionGranted(WRITE_CODE)
    private fun requestPermissionAndDo() {
        val params = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (EasyPermissions.hasPermissions(this, *params)) {
            // Even with permission, nothing is downloaded while imgUrl is null.
            viewModel.imgUrl?.let {
                downloadModel.downloadAndSave(it, this)
            }
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.toolbox_search_qrcode_p),
                WRITE_CODE,
                *params
            )
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding the result lets EasyPermissions rerun requestPermissionAndDo when WRITE_CODE
        // is granted, so the download starts without a second click.
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands activity results to the Umeng share API so its share callbacks can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

}
