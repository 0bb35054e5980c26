/*
 * Shows a bottom sheet where the user enters an account and password and sends them to a
 * BindNewAccountInterface. The commit button checks that both fields are filled in. If they are,
 * the pair goes to the interface and the sheet closes. If not, the error text view shows the
 * reason. A text watcher shows the clear icon only while the account field has text. The hide/show
 * flag, together with updateTxtStyle, switches whether the password is masked.
 */
package com.belberix.shield.police.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.belberix.shield.police.R
import com.belberix.shield.police.utils.gone
import com.belberix.shield.police.utils.visible

class BindNewAccountDialog(ctx: Context) : BottomSheetDialog(ctx) {

    /**
     * Set through setBindAccountInterface. While it is null, a valid commit sends nothing but
     * still dismisses the sheet.
     */
    private var bindNewAccountInterface: BindNewAccountInterface? = null

    private val closeImageView: ImageView?
    private val editAccount: EditText?
    private val clearImageView: ImageView?
    private val editPassword: EditText?
    private val txtErrorMessage: TextView?
    private val btnCommit: MaterialButton?
    private val layoutPasswordStatus: FrameLayout?
    private val passwordStatus: ImageView?

    private val pwdTextHide = 1
    private val pwdTextShow = 2
    /**
     * Starts as hidden. updateTxtStyle runs only after a tap, so the first icon and masking come
     * from the layout.
     */
    private var passwordTxtStyle = pwdTextHide

    init {
        setContentView(R.layout.dialog_bind_account)

        closeImageView = findViewById(R.id.imageview_close)
        editAccount = findViewById(R.id.edit_account)
        clearImageView = findViewById(R.id.imageview_clear)
        editPassword = findViewById(R.id.edit_password)
        txtErrorMessage = findViewById(R.id.txt_error_message)
        btnCommit = findViewById(R.id.btn_commit)
        layoutPasswordStatus = findViewById(R.id.layout_password_status)
        passwordStatus = findViewById(R.id.password_status)

        initAccountEditText()

        closeImageView?.setOnClickListener {
            dismiss()
        }

        clearImageView?.setOnClickListener {
            editAccount?.text?.clear()
            clearImageView.gone()
        }

        btnCommit?.setOnClickListener {
            verifyAndCommit()
        }

        layoutPasswordStatus?.setOnClickListener {
            // Flips between the two states on each tap, then applies the matching icon and
            // transformation.
            if (passwordTxtStyle == pwdTextHide) {
                passwordTxtStyle = pwdTextShow
            } else if (passwordTxtStyle == pwdTextShow) {
                passwordTxtStyle = pwdTextHide
            }
            updateTxtStyle()
        }


    }

    /**
     * Uses exceptions for flow. The account is checked before the password, so if both are empty
     * only the username error shows. Any exception thrown by commit is also caught, and its
     * message is shown in place of dismissing.
     */
    private fun verifyAndCommit() {
        try {
            val account = editAccount?.text.toString()
            val password = editPassword?.text.toString()
            if (TextUtils.isEmpty(account)) {
                throw IllegalArgumentException(getString(R.string.account_error_username_empty))
            } else if (TextUtils.isEmpty(password)) {
                throw IllegalArgumentException(getString(R.string.account_error_password_empty))
            }
            bindNewAccountInterface?.commit(account, password)
            dismiss()
        } catch (e: Exception) {
            txtErrorMessage?.text = e.message
        }
    }

    /**
     * Keeps the account text, unlike clearInput, and resets the error message.
     */
    fun clearPassword() {
        editPassword?.text?.clear()
        txtErrorMessage?.text = ""
    }

    fun clearInput() {
        editAccount?.text?.clear()
        editPassword?.text?.clear()
        txtErrorMessage?.text = ""
    }

    fun setBindAccountInterface(bindNewAccountInterface: BindNewAccountInterface) {
        this.bindNewAccountInterface = bindNewAccountInterface
    }


    private fun initAccountEditText() {
        editAccount?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Reacts to every change, including programmatic clears, so the icon follows the
            // field's emptiness. A null Editable leaves the icon as it is.
            override fun afterTextChanged(s: Editable?) {
                s?.run {
                    if (this.isNotEmpty()) {
                        clearImageView?.visible()
                    } else {
                        clearImageView?.gone()
                    }
                }
            }
        })
    }


    /**
     * Hidden state masks the password, while shown state displays it as plain text.
     */
    private fun updateTxtStyle() {
        if (passwordTxtStyle == pwdTextHide) {
            passwordStatus?.setImageResource(R.drawable.ic_password_hide)
            editPassword?.transformationMethod = PasswordTransformationMethod.getInstance()
        } else if (passwordTxtStyle == pwdTextShow) {
            passwordStatus?.setImageResource(R.drawable.ic_password_show)
            editPassword?.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
    }

}
