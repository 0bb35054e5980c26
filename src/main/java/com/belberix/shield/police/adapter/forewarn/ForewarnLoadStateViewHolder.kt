/*
 * Turns a paging LoadState into a progress bar, an error message and a retry button. The holder is
 * built through create, which inflates RootForewarnListBinding and passes in the retry action.
 */
package com.belberix.shield.police.adapter.forewarn

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.databinding.RootForewarnListBinding

class ForewarnLoadStateViewHolder(
    val binding: RootForewarnListBinding,
    private val retry: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The listener is set once at construction, so rebinding never adds a second one.
        binding.retryButton.setOnClickListener { retry.invoke() }
    }

    fun bind(loadState: LoadState) {
        val isError = loadState is LoadState.Error
        if (isError) {
            // The message is written only on error. The text view is hidden in the other states,
            // so older text is never shown.
            binding.errorMsg.text = (loadState as LoadState.Error).error.localizedMessage
        }
        // For NotLoading the checks here and below are all false, so all three views are hidden.
        binding.progressBar.isVisible = loadState is LoadState.Loading
        binding.retryButton.isVisible = isError
        binding.errorMsg.isVisible = isError
    }

    companion object {
        fun create(parent: ViewGroup, retry: () -> Unit): ForewarnLoadStateViewHolder {
            val binding = RootForewarnListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ForewarnLoadStateViewHolder(binding, retry)
        }
    }
}
