/*
 * Shows a ranking board of propaganda results. On creation it shows a loading dialog and asks
 * AccountViewModel for billboard data. When billboardLiveData emits, the observer fills the user's
 * own rank row, the title and the list adapter. Failures close the dialog and pass the error to
 * receiveException.
 */
package com.belberix.shield.police.ui.account

import com.belberix.shield.police.ui.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.belberix.shield.police.adapter.account.PropagandaBillboardAdapter
import com.belberix.shield.police.databinding.ActivityPropagandaBillboardBinding
import com.belberix.shield.police.ui.dialog.LoadingDialog
import com.belberix.shield.police.ui.widget.setItem
import com.belberix.shield.police.ui.widget.setRecyclerView
import com.belberix.shield.police.utils.receiveException
import com.belberix.shield.police.viewmodels.account.AccountViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class PropagandaBillboardActivity : Hilt_PropagandaBillboardActivity() {
    private val vm: AccountViewModel by viewModels()

    var loadingDialog: LoadingDialog? = null

    /**
     * One adapter lives as long as the activity, and each emission replaces its contents through
     * submitList.
     */
    private var adapter = PropagandaBillboardAdapter()

    private lateinit var binding: ActivityPropagandaBillboardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPropagandaBillboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        subscribeUI()
    }

    private fun initView() {
        loadingDialog = LoadingDialog(this)
        loadingDialog?.show()
        // The request is made before subscribeUI registers observers, but LiveData delivers its
        // latest value once the activity is started, so the result still arrives.
        vm.propagandaBillboard()
    }

    private fun subscribeUI() {
        vm.billboardLiveData.observe(this) { data ->
            loadingDialog?.dismiss()
            binding.mineRank.setItem(data.myInfo.rank, data.myInfo.name, data.myInfo.num)
            binding.billboardTitle.text = data.myInfo.title
            adapter.submitList(data.list)
            // This runs again on every emission and passes a callback that re-shows the dialog and
            // repeats the same request. setRecyclerView decides when the callback fires.
            binding.recyclerLayout.setRecyclerView(adapter) {
                loadingDialog?.show()
                vm.propagandaBillboard()
            }
        }
        vm.failureLiveData.observe(this) { error ->
            loadingDialog?.dismiss()
            // A null error only closes the dialog.
            error?.let { it.receiveException(this) }
        }
    }

    companion object {
        /**
         * Opens the screen from any Context with no extras.
         */
        fun start(ctx: Context) {
            val intent = Intent(ctx, PropagandaBillboardActivity::class.java)
            ctx.startActivity(intent)
        }
    }
}
