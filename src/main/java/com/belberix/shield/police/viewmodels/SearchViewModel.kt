/*
 * Keeps a most-recent-first list of search words, stores it as JSON in SharedPreferences under
 * "search_history" and publishes it through LiveData. addSearchHistory checks the word on the IO
 * dispatcher, then, under a lock on the view model, updates historyList, posts a copy and saves
 * it. getSearchHistory reloads the list from preferences, and clearSearchHistory empties the
 * field, the LiveData and the stored value. Any exception thrown while adding becomes a toast
 * shown on the Main dispatcher.
 */
package com.belberix.shield.police.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belberix.shield.police.R
import com.belberix.shield.police.utils.GsonHelper
import com.belberix.shield.police.utils.ToastSingleton
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class SearchViewModel @Inject constructor(private val sharedPreferences: SharedPreferences) :
    ViewModel() {
    val searchHistoryList = MutableLiveData<ArrayList<String>?>()

    var historyList: ArrayList<String> = ArrayList()

    fun addSearchHistory(word: String, context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                if (!TextUtils.isEmpty(word)) {
                    // Only words of exactly 11 characters are accepted
                    val checked = word.length == 11
                    // require throws with the string resource as its message; the catch shows it
                    // as a toast, so a word of the wrong length is never stored.
                    require(checked) { context.getString(R.string.toast_search_size) }
                    synchronized(this@SearchViewModel) {
                        if (historyList.isEmpty()) {
                            historyList = arrayListOf(word)
                            // A copy is posted so observers never hold the list that later adds
                            // change in place.
                            searchHistoryList.postValue(ArrayList(historyList))
                        } else {
                            addWordToExistArray(word)
                        }
                        saveSearchHistory(historyList)
                    }
                }
            } catch (e: Exception) {
                showToast(e.message, context)
            }
        }
    }

    private fun showToast(msg: String?, context: Context) {
        viewModelScope.launch(Dispatchers.Main) {
            ToastSingleton.toast(context, msg)
        }
    }

    fun clearSearchHistory() = synchronized(this) {
        // Checks the posted value, so clearing a history that is already empty or null does
        // nothing.
        if (searchHistoryList.value != null && !searchHistoryList.value!!.isEmpty()) {
            historyList = ArrayList()
            searchHistoryList.postValue(null)
            // A null list is saved as an empty string, which getSearchHistory treats as no history
            // and answers by posting null.
            saveSearchHistory(null)
        }
    }

    fun getSearchHistory() = synchronized(this) {
        val searchHistoryJson = sharedPreferences.getString("search_history", "")
        if (!TextUtils.isEmpty(searchHistoryJson)) {
            val searches = GsonHelper.getDataList<String>(searchHistoryJson!!)
            if (searches != null) {
                historyList = ArrayList(searches)
                searchHistoryList.postValue(searches)
            }
        } else {
            searchHistoryList.postValue(null)
        }
    }

    private fun saveSearchHistory(list: List<String>?) {
        val json = if ((list != null)) GsonHelper.listToJson(list) else ""

        val editor = sharedPreferences.edit()
        editor.putString("search_history", json)
        editor.apply()
    }

    // Moves an existing word to the front, or drops the oldest entry when the history is full
    private fun addWordToExistArray(word: String) {
        if (historyList.contains(word)) {
            historyList.remove(word)
        } else if (historyList.size >= MAX_HISTORY_SIZE) {
            // Example: with 9 entries and a new word, the last entry goes and the word is put at
            // index 0, keeping the size at 9.
            historyList.removeLast()
        }
        historyList.add(0, word)

        searchHistoryList.postValue(ArrayList(historyList))
    }

    companion object {
        private const val MAX_HISTORY_SIZE = 9
    }
}
