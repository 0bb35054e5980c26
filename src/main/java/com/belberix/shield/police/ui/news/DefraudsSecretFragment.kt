/*
 * Shows one secret label's title, description, child tabs and item list, driven by a
 * SecretViewModel shared with the host activity. A label chosen in the title dialog, or the first
 * label in a fetched label list, is assigned to vm.currentSecret, while currentSecretLiveData
 * fills the header and tabs and loads the first child's items. Selecting a tab reloads items for
 * that child of vm.localCurrentSecret. Pull-to-refresh refetches labels, and failures close the
 * loading dialog and end the refresh.
 */
package com.belberix.shield.police.ui.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayout
import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.news.SecretAdapter
import com.belberix.shield.police.data.remote.entity.SecretLabelListData
import com.belberix.shield.police.databinding.FragmentDefraudsSecretBinding
import com.belberix.shield.police.ui.dialog.DefraudTitleDialog
import com.belberix.shield.police.ui.dialog.LoadingDialog
import com.belberix.shield.police.ui.dialog.showWidth
import com.belberix.shield.police.utils.getMainFragmentPosition
import com.belberix.shield.police.utils.receiveException
import com.belberix.shield.police.utils.setStatusBar
import com.belberix.shield.police.viewmodels.SecretViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class DefraudsSecretFragment : Hilt_DefraudsSecretFragment() {
    /**
     * Scoped to the activity, so other fragments of the same activity see the same label state.
     */
    private val vm : SecretViewModel by activityViewModels()
    private lateinit var binding: FragmentDefraudsSecretBinding
    private lateinit var loadingDialog: LoadingDialog
    private lateinit var defraudDialog:DefraudTitleDialog
    private lateinit var adapter:SecretAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDefraudsSecretBinding.inflate(inflater,container,false)
        // Must run before subscribeUI because the observers use the lateinit dialogs and adapter
        // created here.
        initView()
        subscribeUI()
        return binding.root
    }

    private fun initView(){
        loadingDialog = LoadingDialog(requireContext())
        // The loading dialog stays open until secretLiveData or failureLiveData dismisses it.
        defraudDialog = DefraudTitleDialog(requireContext()){
            loadingDialog.show()
            defraudDialog.dismiss()
            vm.currentSecret = it
        }
        adapter = SecretAdapter()
        binding.recyclerview.adapter = adapter
        binding.layoutTitle.setOnClickListener {
            defraudDialog.showWidth(1.0f)
        }
        binding.tabLayout.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                vm.localCurrentSecret?.let {
                    // A null tab counts as index 0, and nothing loads while localCurrentSecret is
                    // null.
                    getChildren(it,tab?.position?:0)

                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        binding.layoutRefresh.setOnRefreshListener {
            vm.getSecretLabelList()
        }
    }

    private fun subscribeUI(){
        vm.secretLiveData.observe(viewLifecycleOwner) {
            loadingDialog.dismiss()
            adapter.submitList(it.data)
        }
        vm.failureLiveData.observe(viewLifecycleOwner) {
            loadingDialog.dismiss()
            binding.layoutRefresh.finishRefresh()
            it.receiveException(requireContext())
        }
        vm.secretLabelLiveData.observe(viewLifecycleOwner) {
            binding.layoutRefresh.finishRefresh()
            // An empty list leaves the current label unchanged but still clears the dialog's
            // labels.
            if (it.isNotEmpty()) {
                vm.currentSecret = it[0]

            }
            defraudDialog.setLabels(it)
        }
        vm.currentSecretLiveData.observe(viewLifecycleOwner) {
            // A new label always starts on its first child.
            setDetailView(it, 0)

        }
    }

    private fun setDetailView(it: SecretLabelListData, index: Int) {
        getChildren(it, index)
        binding.desc.text = it.remark
        binding.title.text = it.name
        vm.createTabByCategory(binding.tabLayout, it.children)
    }

    // Loads the list for the selected child, or for the label itself when it has no children
    private fun getChildren(
        it: SecretLabelListData,
        index: Int
    ) {
        // With two children, index 1 loads the second child's id and index 3 throws, becomes null
        // and sends no request; with no children the label's own id is used.
        val id = try {
            if (it.children.isNotEmpty()) {
                it.children[index].id
            } else
                it.id
        }catch (e:Exception){
            null
        }
        if (id != null) {
            vm.getSecretList(id)
        }
    }

    override fun onResume() {
        super.onResume()
        // The status bar is recoloured only when the main position is 3; otherwise its colour is
        // left as is.
        if (getMainFragmentPosition() == 3) {
            setStatusBar(R.color.color_status_bar_blue2)
        }
    }
}
