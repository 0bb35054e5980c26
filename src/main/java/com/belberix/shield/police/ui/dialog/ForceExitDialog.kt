/*
 * Modal notice that shows the given message and offers two ways out. Both clear the user data held
 * by App and restart at SignInActivity in a fresh task. "Sign out" reports BUTTON_POSITIVE and
 * opens the sign-in screen empty. "Switch account" reports BUTTON_NEGATIVE and pre-fills the
 * username of the current login. In both cases the listener runs before dismissal and before the
 * data is cleared.
 */
package com.belberix.shield.police.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import com.belberix.shield.police.App
import com.belberix.shield.police.databinding.DialogForceExitBinding
import com.belberix.shield.police.ui.account.SignInActivity

class ForceExitDialog(ctx: Context, message: String) : Dialog(ctx) {

    private val binding = DialogForceExitBinding.inflate(layoutInflater)
    private var onClickListener: DialogInterface.OnClickListener? = null

    init {
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        //点击其他区域不关闭弹窗
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        //Listener
        binding.exitHint.text = message
        binding.signOut.setOnClickListener {
            onClickListener?.onClick(this, DialogInterface.BUTTON_POSITIVE)
            dismiss()
            (ctx.applicationContext as App).clearUserData()
            val intent = Intent(ctx, SignInActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes every activity in the current task, so
            // back cannot return to screens of the cleared session.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            ctx.startActivity(intent)
        }
        binding.switchAccount.setOnClickListener {
            onClickListener?.onClick(this, DialogInterface.BUTTON_NEGATIVE)
            dismiss()
            //本次登录的账号
            val bindingUsers = App.bindingUsers
            // The current login is the bound user whose g_id equals its own id. It is looked up
            // before clearUserData runs; with no match or a null list, the extra below holds null.
            val data = bindingUsers?.filter { it.g_id == it.id }
            // This local shadows the view binding field inside this lambda.
            val binding = data?.firstOrNull()
            (ctx.applicationContext as App).clearUserData()
            val intent = Intent(ctx, SignInActivity::class.java)
            intent.putExtra("account", binding?.username)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            ctx.startActivity(intent)
        }
    }

    fun setOnClickListener(onClickListener: DialogInterface.OnClickListener) {
        this.onClickListener = onClickListener
    }
}
