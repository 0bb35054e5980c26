/*
 * Lists the accounts bound to the current user, binds a new one through a dialog, and hands the
 * list back to the caller on back. onCreate runs initView, then initDialog, then subscribeUI. A
 * dialog submit shows the loading dialog and asks UserViewModel to bind the account. The outcome
 * arrives through bindingUserLiveData or failure, and each of them dismisses the loading dialog.
 * Every activeUser emission reloads the list through getBindingList.
 */
package com.belberix.shield.police.ui.account

import com.belberix.shield.police.ui.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.account.AccountAdapter
import com.belberix.shield.police.databinding.ActivityAccountManagerBinding
import com.belberix.shield.police.ui.dialog.BindNewAccountDialog
import com.belberix.shield.police.ui.dialog.BindNewAccountInterface
import com.belberix.shield.police.ui.dialog.LoadingDialog
import com.belberix.shield.police.ui.widget.init
import com.belberix.shield.police.utils.receiveException
import com.belberix.shield.police.viewmodels.UserViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class AccountManagerActivity : Hilt_AccountManagerActivity() {

    private val viewModel: UserViewModel by viewModels()

    private lateinit var adapter: AccountAdapter

    private lateinit var loadingDialog: LoadingDialog

    private lateinit var bindingNewAccountDialog: BindNewAccountDialog

    private lateinit var binding: ActivityAccountManagerBinding

    companion object {
        const val BINDING_LIST = "bindingList"

        fun start(context: Context) {
            context.startActivity(Intent(context, AccountManagerActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountManagerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        // Must run after initView, which creates the lateinit dialogs; calling it first throws on
        // the uninitialized property.
        initDialog()
        subscribeUI()
    }

    private fun initDialog() {
        bindingNewAccountDialog.setBindAccountInterface(object : BindNewAccountInterface {
            override fun commit(account: String, password: String) {
                loadingDialog.show()
                viewModel.bindNewAccount(account, password)
                // The dialog closes and forgets the password as soon as the request is sent,
                // before any result.
                bindingNewAccountDialog.dismiss()

                bindingNewAccountDialog.clearPassword()
            }

        })
    }

    private fun initView() {
        binding.titleBar.init(R.string.account_manager_title)
        loadingDialog = LoadingDialog(this)
        bindingNewAccountDialog = BindNewAccountDialog(this)

        adapter = AccountAdapter(viewModel)
        binding.recyclerview.adapter = adapter

        binding.btnBindingNewAccount.setOnClickListener {
            bindingNewAccountDialog.show()
        }

        viewModel.initBindingUser()
    }

    /**
     * Public entry for reloading the list; the result arrives through the bindingUserLiveData
     * observer.
     */
    fun getBindingUserFormRemote() {
        viewModel.getBindingList()
    }

    private fun subscribeUI() {

        viewModel.initBindingUser()

        // Observing delivers the current value if one is set, so a load can start right away and
        // again on each user change.
        viewModel.activeUser.observe(this) {
            viewModel.getBindingList()
        }

        viewModel.bindingUserLiveData.observe(this) {
            loadingDialog.dismiss()
            // An empty result is not submitted, so the adapter keeps its previous rows; the
            // account input is cleared on every emission.
            if (it.isNotEmpty()) {
                adapter.submitList(it)
            }
            bindingNewAccountDialog.clearInput()
        }

        viewModel.failure.observe(this) {
            loadingDialog.dismiss()
            // A null failure only dismisses the loading dialog.
            if (it != null) {
                it.receiveException(this)
            }
        }
    }

    override fun onBackPressed() {
        val intent = Intent()
        // Whatever the view model holds now is returned under BINDING_LIST with RESULT_OK, and the
        // activity finishes without calling super.onBackPressed.
        val bindingList = viewModel.getBindingUserList()

        intent.putParcelableArrayListExtra(BINDING_LIST, bindingList)
        setResult(RESULT_OK, intent)
        finish()
    }

}
