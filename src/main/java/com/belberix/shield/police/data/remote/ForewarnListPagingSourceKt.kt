/*
 * Picks the refresh key from the page nearest the anchor: its prevKey, else its nextKey minus one.
 */
package com.belberix.shield.police.data.remote

import androidx.paging.PagingState

fun <T : Any> PagingState<Int, T>.returnRefreshKey(): Int? {
    return anchorPosition?.let { anchorPosition ->
        val anchorPage = closestPageToPosition(anchorPosition)
        anchorPage?.prevKey
            ?: closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
    }
}
