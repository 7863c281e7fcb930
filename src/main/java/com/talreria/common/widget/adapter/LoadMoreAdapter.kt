/*
 * Shows a footer row at the end of a paged list and turns the trailing load-state adapter's
 * callbacks into two settable lambdas. The library checks isAllowLoading before loading, then
 * calls onLoad, or onFailRetry after an error; both reach onLoadMore with a flag. Each bind sets
 * the footer's height, text and spinner from the current LoadState.
 */
package com.talreria.common.widget.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.talreria.common.R
import com.talreria.common.databinding.TrailingLoadMoreBinding

class LoadMoreAdapter : TrailingLoadStateAdapter<LoadMoreAdapter.VH>() {
    /**
     * Gets false for a normal next-page load and true for a retry after a failure; while null,
     * load requests do nothing.
     */
    var onLoadMore: ((isFailRetry: Boolean) -> Unit)? = null
    /**
     * While null, loading is allowed.
     */
    var onAllowLoading: (() -> Boolean)? = null

    init {
        setOnLoadMoreListener(object : OnTrailingListener {

            override fun onLoad() {
                onLoadMore?.invoke(false)
            }

            override fun onFailRetry() {
                onLoadMore?.invoke(true)
            }

            override fun isAllowLoading(): Boolean {
                return onAllowLoading?.invoke() ?: true
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): VH {
        return VH(
            TrailingLoadMoreBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ).apply {
            // Tapping the footer retries only after a failed load
            binding.root.setOnClickListener {
                // Checks the adapter's state at click time, not the state this holder was last
                // bound with.
                if (this@LoadMoreAdapter.loadState is LoadState.Error)
                    invokeFailRetry()
            }
        }
    }

    override fun onBindViewHolder(holder: VH, loadState: LoadState) {
        holder.bindData(loadState)
    }

    class VH(val binding: TrailingLoadMoreBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Footer height in pixels, converted from 40dp once for each holder.
         */
        val size40 = SizeUtils.dp2px(40f)

        fun bindData(loadState: LoadState) {
            when (loadState) {
                is LoadState.NotLoading -> {
                    // Once pagination has ended, the footer collapses to zero height, so the
                    // complete label shows only while more pages may still come.
                    if (loadState.endOfPaginationReached) {
                        binding.run {
                            root.layoutParams.height = 0
                        }
                    } else {
                        binding.run {
                            root.layoutParams.height = size40
                            loadingText.setText(R.string.brvah_load_complete)
                            loadingProgress.visibility = View.GONE
                        }
                    }
                }

                is LoadState.Loading -> {
                    binding.run {
                        root.layoutParams.height = size40
                        loadingText.setText(R.string.brvah_loading)
                        loadingProgress.visibility = View.VISIBLE
                    }
                }

                is LoadState.Error -> {
                    binding.run {
                        root.layoutParams.height = size40
                        loadingText.setText(R.string.brvah_load_failed)
                        loadingProgress.visibility = View.GONE
                    }
                }

                is LoadState.None -> {
                    binding.run {
                        // With no load state, the footer also collapses to zero height.
                        root.layoutParams.height = 0
                    }
                }
            }
        }
    }
}
