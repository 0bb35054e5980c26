/*
 * Searches news by a typed term and shows the results in a paged list, opening a browser screen
 * when an item is tapped. Each search from the title widget starts a coroutine that collects a
 * paging flow from the view model into the adapter. The coroutine of the previous search is
 * cancelled first, so only one query feeds the list. A load-state listener on the adapter switches
 * between the network-error view, the empty view and the list.
 */
package com.belberix.shield.police.ui.tools

import com.belberix.shield.police.ui.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.news.NewsAdapter
import com.belberix.shield.police.databinding.ActivitySearchNewsBinding
import com.belberix.shield.police.ui.news.NewsBrowserActivity
import com.belberix.shield.police.ui.widget.init
import com.belberix.shield.police.utils.gone
import com.belberix.shield.police.utils.receiveException
import com.belberix.shield.police.utils.visible
import com.belberix.shield.police.viewmodels.DefraudNewsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class SearchNewsActivity : Hilt_SearchNewsActivity() {

    companion object {
        fun start(ctx: Context) {
            val intent = Intent(ctx, SearchNewsActivity::class.java)
            ctx.startActivity(intent)
        }
    }

    private lateinit var binding: ActivitySearchNewsBinding
    lateinit var adapter: NewsAdapter
    private val vm: DefraudNewsViewModel by viewModels()
    /**
     * Coroutine collecting the latest search's flow; replaced on every new query.
     */
    private var job: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchNewsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        subscribeUI()
    }

    private fun initView() {
        adapter = NewsAdapter {
            NewsBrowserActivity.start(
                this,
                it.uri, it.id,
                1
            )
        }
        binding.recyclerview.adapter = adapter
        binding.searchTitle.edittext.hint = getString(R.string.news_search_tips)
        // Limits typed input to 32 characters.
        binding.searchTitle.edittext.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(32)
        )
        binding.searchTitle.edittext.inputType = InputType.TYPE_CLASS_TEXT
        // The callback's second argument becomes the search title, always with id 0.
        binding.searchTitle.init { _, s ->
            initDefraudNews(0, s)
        }
        adapter.addLoadStateListener {
            // Only the refresh state is checked, so failures while appending later pages leave
            // these views as they are.
            when (val loadState = it.refresh) {
                is LoadState.Error -> {
                    binding.layoutEmpty.noData.gone()
                    binding.layoutEmpty.layoutErrNetwork.visible()
                    binding.recyclerview.gone()
                    loadState.receiveException(this)
                }

                is LoadState.Loading -> {

                }

                is LoadState.NotLoading -> {
                    binding.layoutEmpty.layoutErrNetwork.gone()
                    // An empty result shows the no-data view and leaves the list's visibility
                    // unchanged, so a list hidden by an earlier error stays hidden.
                    if (adapter.itemCount == 0) {
                        binding.layoutEmpty.noData.visible()
                    } else {
                        binding.recyclerview.visible()
                        binding.layoutEmpty.noData.gone()
                    }
                }
            }
        }
    }

    private fun initDefraudNews(id: Int, title: String) {
        // Without this cancel, an older query's flow could keep submitting pages after a new
        // search and mix its results into the list.
        job?.cancel()
        job = lifecycleScope.launch {
            // collectLatest stops handling an older PagingData once a newer one is emitted.
            vm.createNewsFlow(id, title).collectLatest {
                adapter.submitData(it)
            }
        }
    }

    private fun subscribeUI() {

    }
}
