/*
 * Keeps track of the signed-in account and the list of accounts bound to it. It copies both into
 * App globals and LiveData, and runs every repository call in viewModelScope on the IO dispatcher.
 * Sign-in first picks a push device id: an HMS token on Huawei products, a JPush registration ID
 * otherwise. It then posts the returned user and saves it as the only stored user. switchAccount
 * pauses App.polling while the repository switches accounts. switchTask sends a tapped push
 * message either straight to a detail screen or through a SwitchDialog, and reports the outcome
 * through a callback code.
 */
package com.belberix.shield.police.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.jpush.android.api.JPushInterface
import com.huawei.hms.aaid.HmsInstanceId
import com.belberix.shield.police.App
import com.belberix.shield.police.R
import com.belberix.shield.police.data.database.entity.BindingUser
import com.belberix.shield.police.data.local.BindUserReq
import com.belberix.shield.police.data.local.PushMessage
import com.belberix.shield.police.data.remote.UserRepository
import com.belberix.shield.police.data.remote.entity.BindingData
import com.belberix.shield.police.data.remote.entity.RepoResult
import com.belberix.shield.police.data.remote.entity.UpdateResponse
import com.belberix.shield.police.data.remote.entity.toBindingUser
import com.belberix.shield.police.sys.MobileProduct
import com.belberix.shield.police.sys.SXLog
import com.belberix.shield.police.ui.assistant.CaseDetailActivity
import com.belberix.shield.police.ui.dialog.SwitchDialog
import com.belberix.shield.police.ui.forewarn.ForewarnDetailActivity
import com.belberix.shield.police.ui.statistics.StatisticsHomeActivity
import com.belberix.shield.police.utils.CryptoUtil
import com.belberix.shield.police.utils.PackageHelper
import com.belberix.shield.police.utils.SystemUtils
import com.belberix.shield.police.utils.ToastSingleton
import com.belberix.shield.police.utils.startsWithPath
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The private fields hold the real state. The LiveData fields are only notifications, posted with
 * postValue because most writes happen on IO threads.
 */
@HiltViewModel
class UserViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel() {


    /**
     * updateBindingUsers skips posting a null or empty list, so observers keep the last non-empty
     * one.
     */
    val bindingUserLiveData = MutableLiveData<List<BindingData>>()

    //当前活跃账户的liveData
    val activeUser = MutableLiveData<BindingUser>()

    /**
     * Collects errors from sign-in, HMS token lookup, the binding list, bind/unbind and update
     * requests.
     */
    val failure = MutableLiveData<Exception>()

    /**
     * Only switchAccount writes here: either the repository failure or an exception thrown while
     * converting the switch response.
     */
    val switchFailure = MutableLiveData<Exception>()

    /**
     * checkUpgrade takes the response posted here to decide whether a newer version exists.
     */
    val updateLiveData = MutableLiveData<UpdateResponse>()

    //当前活跃用户，只有一个
    private var _bindingUser: BindingUser? = null
    /**
     * Only updateBindingUsers assigns this. switchTask, bindingDataByActiveUser and the unit-path
     * checks read it to find accounts by id.
     */
    private var _bindingUserList: ArrayList<BindingData>? = null
    /**
     * Set on the calling thread before the coroutine starts, and cleared inside the coroutine on
     * each way out of it. A second call made while a switch is running gets only a toast.
     */
    private var accountSwitching: Boolean = false

    fun getBindingUserList() = _bindingUserList

    val currentUser get() = _bindingUser

    /**
     * App.polling is cleared before the guard check. In the too-fast case, the switch already
     * running turns polling back on when it finishes.
     */
    fun switchAccount(targetAccount: BindingData) {
        App.polling = false
        if (accountSwitching) {
            ToastSingleton.toast(App.instance, R.string.toast_too_fast_switch)
        } else {
            accountSwitching = true
            viewModelScope.launch(Dispatchers.IO) {
                val targetId = targetAccount.id
                // Switching to the account that is already active returns without sending a
                // request, with polling back on.
                if (targetId == _bindingUser?.userId?.toInt()) {
                    App.polling = true
                    accountSwitching = false
                    return@launch
                }
                accountSwitching = true
                // The request is keyed only by the target's BindingData id.
                when (val result = userRepository.switchUser(targetAccount.id)) {
                    is RepoResult.RepoSuccess -> {
                        try {
                            // The conversion runs inside try, so polling and the flag are still
                            // restored if it throws.
                            val bindingUser = result.value.toBindingUser()
                            setActiveUser(bindingUser = bindingUser)
                            // setActiveUser updates memory, App and LiveData. replaceBindingUser
                            // then stores the new account as the sole local user.
                            replaceBindingUser(bindingUser = bindingUser)
                            App.polling = true
                        } catch (e: Exception) {
                            switchFailure.postValue(e)
                            App.polling = true
                        }
                        accountSwitching = false
                    }

                    is RepoResult.RepoFailure -> {
                        switchFailure.postValue(result.e)
                        App.polling = true
                        accountSwitching = false
                    }
                }
            }
        }
    }

    //刷新当前用户数据，更新登录账号信息
    fun refresh() {
        // Re-posts the same object, only while App.token is non-empty and an active user exists;
        // otherwise nothing is posted.
        if (!TextUtils.isEmpty(App.token)) {
            _bindingUser?.let {
                activeUser.postValue(_bindingUser)
            }
        }
    }


    /*获取本地当前账户的信息*/
    fun initBindingUser() {
        // Storage is read twice. The first stored user becomes active, and nothing happens when
        // storage is empty.
        viewModelScope.launch(Dispatchers.IO) {
            if (userRepository.getBindingUserFlow().isNotEmpty()) {
                setActiveUser(userRepository.getBindingUserFlow()[0])
            }
        }

    }

    //设置登录账号，当前账号
    private fun setActiveUser(bindingUser: BindingUser?) {
        // Order: private field, then App.activeUser, then the LiveData post. Readers of
        // currentUser see the change at once, before observers run.
        _bindingUser = bindingUser
        App.activeUser = bindingUser
        activeUser.postValue(_bindingUser)

    }

    //手机号
    private fun setActiveUserWithPhone(phone: String) {
        // Does nothing when there is no active user. Otherwise a copy with the new phone is
        // stored, made active and posted.
        _bindingUser?.let { user ->
            val copy = user.copy(phone = phone)
            replaceBindingUser(copy)
            _bindingUser = copy
            App.activeUser = copy
            activeUser.postValue(_bindingUser)
        }

    }

    //设置登录账号信息以外的，所有账号信息
    private fun setBindingUserList(bindingUserList: ArrayList<BindingData>?) {
        updateBindingUsers(bindingUserList)
    }

    /**
     * App.bindingUsers receives the list even when it is null or empty, but the LiveData gets only
     * non-empty lists.
     */
    private fun updateBindingUsers(bindingUserList: ArrayList<BindingData>?) {
        _bindingUserList = bindingUserList
        if (!bindingUserList.isNullOrEmpty()) {
            bindingUserLiveData.postValue(bindingUserList!!)
        }
        App.bindingUsers = bindingUserList
    }


    /**
     * Returns the BindingData whose id equals the active userId converted with toInt. The result
     * is null when there is no active user, no list, or no match.
     */
    val bindingDataByActiveUser: BindingData? get() {
        var bindingUser: BindingData? = null
        currentUser?.let { actUser ->
            getBindingUserList()?.let {
                // The active account is looked up in the binding list. The result stays null when
                // there is no match.
                bindingUser = it.filter { u -> u.id == actUser.userId.toInt() }.firstOrNull()
            }
        }

        return bindingUser
    }

    /**
     * Returns without a request when no account is active. On success the whole list is replaced;
     * on failure the old list stays.
     */
    fun getBindingList() {
        viewModelScope.launch(Dispatchers.IO) {
            val user = _bindingUser?: return@launch
                when (val result = userRepository.getBindingList(user.userId.toInt())) {
                    is RepoResult.RepoSuccess -> {
                        updateBindingUsers(result.value.data)
                    }
                    is RepoResult.RepoFailure -> {
                        failure.postValue(result.e)
                    }
                }

        }
    }

    /*当前账号是否为子账号
    * */
    fun isSubAccount(): Boolean {
        // Example: groupId 0 gives false; groupId 7 with userId 7 gives false; groupId 7 with
        // userId 9 gives true.
        return _bindingUser != null &&
                _bindingUser!!.groupId != 0L &&
                _bindingUser!!.groupId != _bindingUser!!.userId

    }


    /**
     * The password is encrypted with CryptoUtil before any request. The product name decides which
     * push service supplies the device id.
     */
    fun signIn(username: String, password: String, context: Context, hmsToken:String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            val encryptedPassword = CryptoUtil.createKeyEncrypt(password)
            val product = SystemUtils.getProduct()
            if (product == MobileProduct.HUAWEI.productName) {
                // 华为设备
                try {
                    val appId = "YOUR_HMS_APP_ID"
                    val scope = "HCM"
                    // A non-empty hmsToken from the caller is used as is. A null or empty one is
                    // fetched from HmsInstanceId, and that call runs here on the IO dispatcher.
                    val token = if(hmsToken?.isEmpty() == false){
                        hmsToken
                    }else{
                        HmsInstanceId.getInstance(context).getToken(appId, scope)
                    }
                    SXLog.i(TAG, "token->$token")
                    // When the token is empty, commit is not called and nothing is posted to
                    // failure.
                    if (!TextUtils.isEmpty(token)) {
                        commit(username, encryptedPassword, token, product)
                    }
                } catch (e: Exception) {
                    failure.postValue(e)
                }

            } else {
                // The registration ID is passed to commit without an emptiness check.
                val registrationID = JPushInterface.getRegistrationID(context)
                commit(username, encryptedPassword, registrationID, product)
            }
        }

    }

    /**
     * Launches a coroutine of its own. The product name is sent as the type.
     */
    private fun commit(username: String, encryptedPassword: String, deviceId: String, type: String) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = userRepository.signIn(username, encryptedPassword, deviceId, type)) {
                is RepoResult.RepoSuccess -> {
                    val bindingUser = result.value
                    // Only activeUser is posted here. _bindingUser and App.activeUser keep their
                    // old values until setActiveUser runs, for example through initBindingUser
                    // after replaceBindingUser has stored this user.
                    activeUser.postValue(bindingUser)
                    App.token = bindingUser.token
                    replaceBindingUser(bindingUser = bindingUser)
                }
                is RepoResult.RepoFailure -> {
                    failure.postValue(result.e)
                }
            }
        }
    }


    //根据手机号和验证码登陆
    fun signInByProduct(phone: String, code: String, hmsToken:String? = null, context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            val product = SystemUtils.getProduct()
            if (product != MobileProduct.HUAWEI.productName) {
                val registrationID = JPushInterface.getRegistrationID(context)
                signInWithPhone(phone, code, registrationID, product)
            } else {
                try {
                    val appId = "YOUR_HMS_APP_ID"
                    val scope = "HCM"
                    val token =  if(hmsToken?.isEmpty() == false){
                        hmsToken
                    }else{
                        HmsInstanceId.getInstance(context).getToken(appId, scope)
                    }
                    SXLog.i(TAG, "token->$token")
                    if (!TextUtils.isEmpty(token)) {
                        signInWithPhone(phone, code, token, product)
                    }
                } catch (e: Exception) {
                    failure.postValue(e)
                }
            }
        }
    }


    /**
     * Handles success and failure the same way as commit.
     */
    private suspend fun signInWithPhone(
        phone: String,
        code: String,
        deviceId: String,
        deviceModel: String,
    ) {
        when (val result = userRepository.signInWithPhone(phone, code, deviceId, deviceModel)) {
            is RepoResult.RepoSuccess -> {
                val bindingUser = result.value
                activeUser.postValue(bindingUser)
                App.token = bindingUser.token
                replaceBindingUser(bindingUser = bindingUser)
            }
            is RepoResult.RepoFailure -> {
                failure.postValue(result.e)
            }
        }

    }

    //绑定账号
    fun bindNewAccount(username: String, password: String) {
        // The password goes into BindUserReq as given. On success getBindingList reloads the list,
        // which needs an active account.
        viewModelScope.launch(Dispatchers.IO) {
            val bindUserReq = BindUserReq(username, password)
            when (val result = userRepository.bindUser(bindUserReq)) {
                is RepoResult.RepoSuccess -> {
                    getBindingList()
                }
                is RepoResult.RepoFailure -> {
                    failure.postValue(result.e)
                }
            }
        }
    }

    /*解绑用户*/
    fun unbindUser(bindingUser: BindingData) {
        // Unbinding by id. On success the list is reloaded from the server instead of being edited
        // locally.
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = userRepository.unbindUser(bindingUser.id)) {
                is RepoResult.RepoSuccess -> {
                    getBindingList()
                }
                is RepoResult.RepoFailure -> {
                    failure.postValue(result.e)
                }
            }
        }
    }

    /*本地替换用户信息*/
    private fun replaceBindingUser(bindingUser: BindingUser) {
        // Delete and add run in order inside one coroutine. Callers do not wait for it, so a read
        // right after may still see the old store.
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.deleteAllUser()
            userRepository.addBindingUser(bindingUser)
        }

    }

    fun updateApp() {
        updateRequest()
    }

    /**
     * Drops the first character of the remote version. Example: local "2.0.15" gives 200015 and
     * remote "v2.1.0" gives 201000, so the result is true. Missing data, a parse failure (-1) or a
     * remote value that is not greater gives false.
     */
    fun checkUpgrade(updateResp: UpdateResponse, context: Context): Boolean {
        val versionData = updateResp.data
        versionData?.let {
            val localVer: String = PackageHelper.getVersionName(context)
            val remoteVer: String? = it.version?.substring(1)
            val localVerInt = transferVersionToInt(localVer)
            val remoteVerInt = transferVersionToInt(remoteVer)
            if (localVerInt != -1 && remoteVerInt != -1) {
                if (remoteVerInt > localVerInt) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Weights are 100000, 1000 and 1: "3.12.7" gives 312007. Fewer than three parts throw in get
     * and yield -1, as do non-numeric parts; null yields -1; parts after the third are ignored.
     */
    private fun transferVersionToInt(versionName: String?) =
        try {
            val splits = versionName?.split(".")
            val first = splits?.get(0)?.toInt()
            val second = splits?.get(1)?.toInt()
            val third = splits?.get(2)?.toInt()
            if (first != null && second != null && third != null) {
                first * 100_000 + second * 1_000 + third
            } else -1
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }


    private fun updateRequest() {
        // The response is only posted here; the UI decides whether to call checkUpgrade.
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = userRepository.update()) {
                is RepoResult.RepoSuccess -> {
                    updateLiveData.postValue(result.value)
                }
                is RepoResult.RepoFailure -> {
                    failure.postValue(result.e)
                }
            }
        }
    }

    /**
     * Replaces the list only when the result is RESULT_OK and a "bindingList" extra is present.
     */
    fun onManagerResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            val bindingUserList = intent?.getParcelableArrayListExtra<BindingData>("bindingList")
            bindingUserList?.let {
                setBindingUserList(it)
            }
        }
    }

    /**
     * Acts only on RESULT_OK with a "phone" extra, updating the active account's phone.
     */
    fun onBindResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            val phone = intent?.getStringExtra("phone")
            phone?.let {
                setActiveUserWithPhone(it)
            }
        }
    }

    /**
     * 点击推送消息中点转
     * @param ctx Context
     * @param pushMessage PushMessage?
     * @param callback Function2<[@kotlin.ParameterName] BindingData?, [@kotlin.ParameterName] Int, Unit>
     *
     * 根据结果，判断切换账号的时候，给出回调弹框
     */
    fun switchTask(
        ctx: Context,
        pushMessage: PushMessage?,
        callback: (BindingData?, Int) -> Unit
    ) {
        // Callback codes: -2 means no bound account matches police_id, and -3 means a screen
        // opened directly. Otherwise SwitchDialog reports the pressed button with the target
        // account. A null message or an unknown type does not call the callback.
        pushMessage?.let { pushMessageCopy ->
            val taskBinding = _bindingUserList?.filter {
                // A null list yields null, which counts as unbound below.
                pushMessageCopy.police_id == it.id
            }
            if (taskBinding.isNullOrEmpty()) {
                // -2：推送对应的账号未绑定
                callback(null, -2)
                // The toast text depends on the message type; any type other than 1, 4 and 5 uses
                // the case text.
                val id = when (pushMessageCopy.type) {
                    1, 5 -> R.string.account_not_union
                    4 -> R.string.account_not_statistics
                    else -> {
                        R.string.account_not_case
                    }
                }
                ToastSingleton.toast(ctx, id)
            } else {
                // When several bound accounts share police_id, the first one is used.
                val bindingData = taskBinding[0]
                when (pushMessageCopy.type) {
                    1, 5 -> {
                        // Opens directly when the target's unit_path passes startsWithPath against
                        // the active account's unit_path.
                        if (activeUserSuperLevel(bindingData)) {
                            ForewarnDetailActivity.start(ctx, pushMessageCopy.id?:0, pushMessageCopy.phone)
                            // -3：无需切换账号，已直接打开
                            callback(null, -3)
                        } else {
                            switchDialog(ctx, pushMessageCopy, bindingData, callback)
                        }
                    }

                    3 -> {
                        // Case messages open directly only when they belong to the active account
                        // itself.
                        if (pushMessageCopy.police_id == _bindingUser?.userId?.toInt()) {
                            CaseDetailActivity.start(ctx, pushMessageCopy.case_number ?: "")
                            callback(null, -3)
                        }else{
                            switchDialog(ctx, pushMessageCopy, bindingData, callback)
                        }

                    }

                    4 -> {
                        // 同单位且既非role_id为3也非宣传员时，不要求推送账号就是当前账号
                        val skipOwnerCheck = sameUnitWithBindUser(bindingData) &&
                                pushMessageCopy.role_id?.toInt() != 3 && _bindingUser?.role != "宣传员"
                        // Without the skip, the message must belong to the active account;
                        // otherwise switching is offered.
                        if (!skipOwnerCheck && pushMessageCopy.police_id != _bindingUser?.userId?.toInt()) {
                            switchDialog(ctx, pushMessageCopy, bindingData, callback)
                        } else {
                            // With no active account, no screen opens and the callback is not
                            // called.
                            _bindingUser?.let {
                                // Role "宣传员" titles the report with the username; any other role
                                // uses groupName.
                                val name = if (it.role == "宣传员") "${it.username}-个人统计报告" else "${it.groupName}-单位统计报告"
                                StatisticsHomeActivity.start(
                                    ctx,
                                    name,
                                    pushMessageCopy.start_time ?: "",
                                    pushMessageCopy.end_time ?: "")
                                callback(null, -3)
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * 切换
     * @param pushMessageCopy PushMessage
     * @param bindingData BindingData
     */
    private fun switchDialog(
        ctx: Context,
        pushMessageCopy: PushMessage,
        bindingData: BindingData,
        callback: (BindingData?, Int) -> Unit
    ) {
        // switchTask calls this only for types 1, 3, 4 and 5, so the empty-text branch is not
        // reached from there.
        val unitOrUser = when (pushMessageCopy.type) {
            1, 5 -> {
                ctx.getString(R.string.account_switch_tips, pushMessageCopy.unit_str ?: "")
            }

            3 -> {
                ctx.getString(R.string.account_switch_tips_case, bindingData.username)
            }

            4 -> {
                ctx.getString(R.string.account_switch_tips_statistics, bindingData.username)
            }

            else -> {
                ""
            }
        }
        val dialog = SwitchDialog(ctx, unitOrUser)
        // The callback runs before the dialog is dismissed and receives the target account with
        // the button value.
        dialog.setOnBtnListener { _, button ->
            callback(bindingData, button)
            dialog.dismiss()
        }
        dialog.show()
    }


    /**
     * 当前绑定用户的超级角色
     * @param bindingData BindingData
     * @return Boolean
     */
    private fun activeUserSuperLevel(bindingData: BindingData): Boolean {
        // The active account is looked up in _bindingUserList. If the list is null or lacks it,
        // the result is false.
        val activeBindingUser = _bindingUserList?.filter {
            // The active userId is converted with toInt to match BindingData.id.
            _bindingUser?.userId?.toInt() == it.id
        }?.firstOrNull()
        return activeBindingUser?.let {
            // This return exits the whole function from inside let, so the elvis applies only when
            // no active entry is found.
            return bindingData.unit_path.startsWithPath(it.unit_path)
        } ?: false
    }


    /**
     * 是否与当前账号属于同一单位
     * @param bindingData BindingData
     * @return Boolean
     */
    private fun sameUnitWithBindUser(bindingData: BindingData): Boolean {
        // Same lookup as activeUserSuperLevel, but this one requires the two unit_path values to
        // be exactly equal.
        val activeBindingUser = _bindingUserList?.filter {
            _bindingUser?.userId?.toInt() == it.id
        }?.firstOrNull()
        return activeBindingUser?.let {
            return bindingData.unit_path == it.unit_path
        } ?: false
    }

    companion object {
        /**
         * Tag for the HMS token log lines in signIn and signInByProduct.
         */
        private const val TAG = "HWPushService-1"
    }
}
