/*
 * Backs a toolbox search screen: it builds a request for the chosen search type, runs the matching
 * repository call on the IO dispatcher, and turns the reply into a string map, a list of
 * BreakupBean or a count, each posted through its own LiveData. Repository failures and errors
 * while reading reply fields go to failureLiveData, mostly as one fixed not-found message. Each
 * search type has a history list kept in memory and mirrored to SharedPreferences under the
 * preference name that map gives for it. Load a search's history with getHistory before calling
 * addHistory, because addHistory edits whatever list is in memory and saves it under the search it
 * is given. createEntityByEnum also records the last non-empty key, and createSetting supplies the
 * hint, length cap and input type for the text field.
 */
package com.belberix.shield.police.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import android.content.SharedPreferences
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.belberix.shield.police.R
import com.belberix.shield.police.data.local.BreakupBean
import com.belberix.shield.police.data.local.ToolBoxSearch
import com.belberix.shield.police.data.local.ToolRequestEntity
import com.belberix.shield.police.data.local.ToolSearchSetting
import com.belberix.shield.police.data.remote.ToolRepository
import com.belberix.shield.police.data.remote.entity.RepoResult
import com.belberix.shield.police.utils.formatListToString
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt supplies the repository and the SharedPreferences that the history is saved to.
 */
@HiltViewModel
class SearchToolInputViewModel @Inject constructor(
    private val repository: ToolRepository,
    val sharedPreferences: SharedPreferences,
) : ViewModel() {

    /**
     * Entries for the search most recently loaded, newest first; addHistory keeps it at
     * HISTORY_MAX_SIZE or fewer.
     */
    private val _history = arrayListOf<String>()
    /**
     * Updated only by createEntityByEnum and only with non-empty input, so an empty search leaves
     * the previous key in place.
     */
    private var _key = ""
    val key: String
        get() = _key

    /**
     * Replaces the in-memory list with the stored entries instead of adding to it, so nothing from
     * a previously loaded search type remains.
     */
    fun getHistory(search: ToolBoxSearch) {
        val result = arrayListOf<String>()
        getHistoryBySearch(search).apply {
            result.addAll(this)
        }
        _history.clear()
        _history.addAll(result)
        updateHistory(_history)
    }

    /**
     * Writes an empty string rather than removing the preference, which getHistoryBySearch later
     * reads as an empty list.
     */
    fun clearHistory(search: ToolBoxSearch) {
        _history.clear()
        updateHistory(_history)
        saveHistory("", search)
    }

    /**
     * Guards against an empty string because "".split(",") returns one blank element; a stored
     * "a,b" becomes ["a", "b"], while "" becomes [].
     */
    private fun getHistoryBySearch(search: ToolBoxSearch): ArrayList<String> {
        val strings = getStringBySearch(search)

        val result = arrayListOf<String>()
        strings?.run {
            if (this.isNotEmpty()) {
                result.addAll(this.split(","))
            }
        }
        return result
    }

    /**
     * Keeps the list most-recent-first with no duplicates. Example: a full list of 10 given a new
     * name drops its last entry and puts the name at index 0, staying at 10. A name already
     * present is moved to the front, so the size does not change.
     */
    fun addHistory(name: String, search: ToolBoxSearch) {
        if (_history.contains(name).not()) {
            if (_history.size >= HISTORY_MAX_SIZE) {
                _history.removeLast()
            }
            _history.add(0, name)
        } else {
            _history.remove(name)
            _history.add(0, name)
        }
        updateHistory(_history)

        // The copy is passed to formatListToString, and the resulting string replaces the whole
        // saved value for this search.
        val strings = arrayListOf<String>()
        _history.forEach {
            strings.add(it)
        }
        val arrayToString = formatListToString(strings)
        saveHistory(arrayToString, search)
    }

    private fun saveHistory(arrayToString: String, search: ToolBoxSearch) {
        sharedPreferences.edit().run {
            // map has an entry for every search value that createSetting handles, so the
            // preference name is found for each of them.
            putString(map[search.key], arrayToString)
            // apply() saves in the background and does not wait for the write to finish.
            apply()
        }
    }

    /**
     * Falls back to an empty string when nothing has been saved yet, which getHistoryBySearch
     * reads as no history.
     */
    private fun getStringBySearch(search: ToolBoxSearch): String? {
        return sharedPreferences.getString(map[search.key], "")
    }

    /**
     * Every search method below runs on Dispatchers.IO, so these are updated with postValue, which
     * is allowed off the main thread.
     */
    val historyLiveData = MutableLiveData<ArrayList<String>>()
    val toolSearchResultLiveData = MutableLiveData<HashMap<String, String>>()
    val failureLiveData = MutableLiveData<Exception>()
    val limitLiveData = MutableLiveData<Int>()

    val associationLiveData = MutableLiveData<List<BreakupBean>>()

    /**
     * Flattens the first area of the IP lookup reply, plus the other fields, into one string map
     * for toolSearchResultLiveData.
     */
    fun getToolApi(requestEntity: ToolRequestEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = hashMapOf<String, String>()
            when (val response = repository.iPApi(requestEntity)) {
                is RepoResult.RepoSuccess -> {
                    // Any exception thrown while reading reply fields is turned into the fixed
                    // not-found message rather than being passed on.
                    try {
                        result["country"] = response.value.data.country
                        result["timezone"] = response.value.data.timezone
                        result["owner"] = response.value.data.owner
                        result["isp"] = response.value.data.isp
                        result["zipcode"] = response.value.data.zipcode
                        // A null or empty multiAreas list falls to the else branch, which fills in
                        // a fixed address text and "0" for both lat and lng.
                        if (response.value.data.multiAreas?.isNotEmpty() == true) {
                            result["address"] = response.value.data.multiAreas[0].address
                            result["lat"] = response.value.data.multiAreas[0].lat
                            result["lng"] = response.value.data.multiAreas[0].lng
                        } else {
                            result["address"] = "保留IP"
                            result["lat"] = "0"
                            result["lng"] = "0"
                        }

                        toolSearchResultLiveData.postValue(result)
                    } catch (e: Exception) {
                        failureLiveData.postValue(Exception("没有找到合适的结果"))
                    }
                }

                is RepoResult.RepoFailure -> {
                    // Failures returned by the repository are sorted by exceptionParser, not by
                    // the catch block above.
                    exceptionParser(response.e)
                }
            }
        }
    }

    /**
     * Copies seven record fields from the reply into the map under the reply's own field names.
     */
    fun getICPApi(requestEntity: ToolRequestEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = hashMapOf<String, String>()
            when (val response = repository.getICP(requestEntity)) {
                is RepoResult.RepoSuccess -> {
                    try {
                        result["CompanyName"] = response.value.data.CompanyName
                        result["CompanyType"] = response.value.data.CompanyType
                        result["MainPage"] = response.value.data.MainPage
                        result["SiteLicense"] = response.value.data.SiteLicense
                        result["SiteName"] = response.value.data.SiteName
                        result["VerifyTime"] = response.value.data.VerifyTime
                        result["LimitAccess"] = response.value.data.LimitAccess
                        toolSearchResultLiveData.postValue(result)
                    } catch (e: Exception) {
                        failureLiveData.postValue(Exception("没有找到合适的结果"))
                    }
                }
                is RepoResult.RepoFailure -> {
                    exceptionParser(response.e)
                }
            }
        }
    }

    /**
     * Stores the whois fields under keys that start with "reg".
     */
    fun getWhoisApi(requestEntity: ToolRequestEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = hashMapOf<String, String>()
            when (val response = repository.whois(requestEntity)) {
                is RepoResult.RepoSuccess -> {
                    try {
                        result["regisp"] = response.value.data.Registrar
                        result["regemail"] = response.value.data.Email
                        result["regphone"] = response.value.data.Phone
                        result["regorganization"] = response.value.data.ContactPerson
                        result["regstartdate"] = response.value.data.CreationDate
                        result["regenddate"] = response.value.data.ExpirationDate

                        toolSearchResultLiveData.postValue(result)
                    } catch (e: Exception) {
                        // This handler posts the exception it caught, so the observer can receive
                        // it unchanged.
                        failureLiveData.postValue(e)
                    }
                }

                is RepoResult.RepoFailure -> {
                    exceptionParser(response.e)
                }
            }
        }
    }

    /**
     * Reads only the first entry of data; an empty list throws IndexOutOfBoundsException, which
     * the catch turns into the not-found message.
     */
    fun getIDApi(requestEntity: ToolRequestEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = hashMapOf<String, String>()
            when (val response = repository.idApi(requestEntity)) {
                is RepoResult.RepoSuccess -> {
                    try {
                        result["city"] = response.value.data[0].city
                        result["birth"] = response.value.data[0].birth
                        result["sex"] = response.value.data[0].sex
                        toolSearchResultLiveData.postValue(result)
                    } catch (e: Exception) {
                        failureLiveData.postValue(Exception("没有找到合适的结果"))
                    }
                }

                is RepoResult.RepoFailure -> {
                    exceptionParser(response.e)
                }
            }
        }
    }

    /**
     * Parse errors from a malformed or empty reply produce the same not-found message as the catch
     * blocks; any other exception is posted unchanged.
     */
    private fun exceptionParser(e: Exception) {
        if (e is JsonSyntaxException) failureLiveData.postValue(Exception("没有找到合适的结果"))
        else failureLiveData.postValue(e)
    }

    /**
     * Posts a map with a single "service" entry taken from the first entry of data.
     */
    fun getShortCode(requestEntity: ToolRequestEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = hashMapOf<String, String>()
            when (val response = repository.shortCodeApi(requestEntity)) {
                is RepoResult.RepoSuccess -> {
                    try {
                        result["service"] = response.value.data[0].customername
                        toolSearchResultLiveData.postValue(result)
                    } catch (e: Exception) {
                        failureLiveData.postValue(Exception("没有找到合适的结果"))
                    }
                }

                is RepoResult.RepoFailure -> {
                    exceptionParser(response.e)
                }
            }
        }
    }

    fun getPhoneApi(requestEntity: ToolRequestEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = hashMapOf<String, String>()
            when (val response = repository.phoneApi(requestEntity)) {
                is RepoResult.RepoSuccess -> {
                    try {
                        result["isp"] = response.value.data[0].isp
                        result["areacode"] = response.value.data[0].areacode
                        result["zipcode"] = response.value.data[0].zipcode
                        // updatedAt is reported only when victimFlag is true; otherwise, or when
                        // updatedAt is null, the value is an empty string.
                        result["updatedAt"] =
                            if (response.value.data[0].victimFlag) response.value.data[0].updatedAt ?: "" else ""
                        toolSearchResultLiveData.postValue(result)
                    } catch (e: Exception) {
                        failureLiveData.postValue(Exception("没有找到合适的结果"))
                    }
                }

                is RepoResult.RepoFailure -> {
                    exceptionParser(response.e)
                }
            }
        }
    }

    /**
     * Picks the limit key for the search and posts request_num to limitLiveData.
     */
    fun getToolLimit(search: ToolBoxSearch) {
        viewModelScope.launch(Dispatchers.IO) {
            // Searches with no branch below keep this default key.
            var key = "YOUR_TOOL_LIMIT_KEY"
            when (search) {
                ToolBoxSearch.ENTERPRISE -> {
                    key = "YOUR_ENTERPRISE_KEY"
                }

                ToolBoxSearch.SHELL_ENTERPRISE -> {
                    key = "YOUR_SHELL_ENTERPRISE_KEY"
                }

                ToolBoxSearch.IP_LOCATION -> {
                    key = "YOUR_IP_LOCATION_KEY"
                }

                else -> {}
            }
            when (val response = repository.toolLimit(key)) {
                is RepoResult.RepoSuccess -> {
                    try {
                        limitLiveData.postValue(response.value.data.request_num)
                    } catch (e: Exception) {
                        // If request_num cannot be read, the error is only printed, so
                        // limitLiveData keeps its previous value.
                        e.printStackTrace()
                    }
                }

                is RepoResult.RepoFailure -> {
                    exceptionParser(response.e)
                }
            }
        }
    }

    /**
     * Maps each item to a BreakupBean, passing 0 in the second position and "" in the fifth, then
     * posts the whole list at once.
     */
    fun getEnterpriseApi(requestEntity: ToolRequestEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = repository.enterpriseApi(requestEntity)) {
                is RepoResult.RepoSuccess -> {
                    try {
                        val data = arrayListOf<BreakupBean>()
                        // A null items list posts an empty list rather than a failure.
                        response.value.data.items?.forEach {
                            data.add(
                                BreakupBean(
                                    it.name,
                                    0,
                                    it.reg_no,
                                    it.oper_name,
                                    "",
                                    it.start_date
                                )
                            )
                        }
                        associationLiveData.postValue(data)
                    } catch (e: Exception) {
                        failureLiveData.postValue(Exception("没有找到合适的结果"))
                    }
                }

                is RepoResult.RepoFailure -> {
                    exceptionParser(response.e)
                }
            }
        }
    }

    /**
     * Each of the six named searches fills one request field with the key. Any other search fills
     * keyword instead, and every request carries a fixed service_id.
     */
    fun createEntityByEnum(search: ToolBoxSearch, key: String): ToolRequestEntity {
        // The request below is built from the argument even when it is empty; only the stored key
        // keeps its earlier value.
        if (TextUtils.isEmpty(key).not()) {
            this._key = key
        }
        return when (search) {
            ToolBoxSearch.IP_LOCATION -> {
                ToolRequestEntity(
                    service_id = "YOUR_IP_LOCATION_KEY",
                    ip = key
                )
            }

            ToolBoxSearch.ICP_RECORD -> {
                ToolRequestEntity(
                    service_id = "YOUR_ICP_RECORD_KEY",
                    domain = key
                )
            }

            ToolBoxSearch.PHONE_LOCATION -> {
                ToolRequestEntity(
                    service_id = "YOUR_PHONE_LOCATION_KEY",
                    phone = key
                )
            }

            ToolBoxSearch.PERSONAL_ID -> {
                ToolRequestEntity(
                    service_id = "YOUR_PERSONAL_ID_KEY",
                    idCard = key
                )
            }

            ToolBoxSearch.DOMAIN_WHOIS -> {
                ToolRequestEntity(
                    service_id = "YOUR_DOMAIN_WHOIS_KEY",
                    domain = key
                )
            }

            ToolBoxSearch.SHORT_CODE -> {
                ToolRequestEntity(
                    service_id = "YOUR_SHORT_CODE_KEY",
                    number = key
                )
            }

            else -> {
                ToolRequestEntity(
                    service_id = "YOUR_COMPANY_KEY",
                    keyword = key
                )
            }
        }
    }

    /**
     * The when lists every search value and has no else branch, so each value gets its own hint,
     * maximum input length and keyboard type.
     */
    fun createSetting(search: ToolBoxSearch, ctx: Context): ToolSearchSetting {
        return when (search) {
            ToolBoxSearch.IP_LOCATION -> {
                ToolSearchSetting(
                    ctx.getString(R.string.toolbox_search_hint_ip_location),
                    arrayOf(LengthFilter(15)),
                    InputType.TYPE_CLASS_TEXT
                )
            }

            ToolBoxSearch.ICP_RECORD -> {
                ToolSearchSetting(
                    ctx.getString(R.string.toolbox_search_hint_icp),
                    arrayOf(LengthFilter(30)),
                    InputType.TYPE_CLASS_TEXT
                )
            }

            ToolBoxSearch.PHONE_LOCATION -> {
                ToolSearchSetting(
                    ctx.getString(R.string.toast_search_empty),
                    arrayOf(LengthFilter(11)),
                    InputType.TYPE_CLASS_PHONE
                )
            }

            ToolBoxSearch.PERSONAL_ID -> {
                ToolSearchSetting(
                    ctx.getString(R.string.toolbox_search_hint_id),
                    arrayOf(LengthFilter(18)),
                    InputType.TYPE_CLASS_TEXT
                )
            }

            ToolBoxSearch.DOMAIN_WHOIS -> {
                ToolSearchSetting(
                    ctx.getString(R.string.toolbox_search_hint_domain),
                    arrayOf(LengthFilter(30)),
                    InputType.TYPE_CLASS_TEXT
                )
            }

            ToolBoxSearch.SHORT_CODE -> {
                ToolSearchSetting(
                    ctx.getString(R.string.toolbox_search_hint_short_code),
                    arrayOf(LengthFilter(30)),
                    InputType.TYPE_CLASS_PHONE
                )
            }

            ToolBoxSearch.BANKRUPT -> {
                ToolSearchSetting(
                    ctx.getString(R.string.toolbox_search_hint_bankrupt),
                    arrayOf(LengthFilter(30)),
                    InputType.TYPE_CLASS_TEXT
                )
            }

            ToolBoxSearch.SHELL_ENTERPRISE -> {
                ToolSearchSetting(
                    ctx.getString(R.string.toolbox_search_hint_shell_enterprise),
                    arrayOf(LengthFilter(30)),
                    InputType.TYPE_CLASS_TEXT
                )
            }

            ToolBoxSearch.ENTERPRISE -> {
                ToolSearchSetting(
                    ctx.getString(R.string.toolbox_search_hint_shell_enterprise),
                    arrayOf(LengthFilter(30)),
                    InputType.TYPE_CLASS_TEXT
                )
            }
        }
    }

    /**
     * Posts the list instance itself, not a copy, so later calls that change _history also change
     * the list the observer holds.
     */
    private fun updateHistory(history: ArrayList<String>) {
        historyLiveData.postValue(history)
    }

    companion object {
        /**
         * Applied only in addHistory, when a new name is inserted.
         */
        private const val HISTORY_MAX_SIZE = 10
        /**
         * Maps each search's key to the name of its history preference; keys with no entry would
         * give null to getString and putString.
         */
        val map = mapOf(
            ToolBoxSearch.IP_LOCATION.key to "ip_history",
            ToolBoxSearch.ICP_RECORD.key to "icp_history",
            ToolBoxSearch.DOMAIN_WHOIS.key to "domain_history",
            ToolBoxSearch.PERSONAL_ID.key to "id_history",
            ToolBoxSearch.PHONE_LOCATION.key to "phone_history",
            ToolBoxSearch.SHORT_CODE.key to "short_code_history",
            ToolBoxSearch.ENTERPRISE.key to "enterprise",
            ToolBoxSearch.SHELL_ENTERPRISE.key to "shell_history",
            ToolBoxSearch.BANKRUPT.key to "association_history",
        )
    }
}
