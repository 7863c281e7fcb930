/*
 * Fetches the user's invite summary and invite code in parallel, then publishes each through its
 * own LiveData. When a request fails, an empty entity is substituted so observers always receive a
 * value. Both requests start before either is awaited, and they run in viewModelScope, so they are
 * cancelled when the view model is cleared.
 */
package com.talreria.common.ui.mine.user.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talreria.common.api.Api
import com.talreria.common.ui.mine.user.model.UserInviteCodeEntity
import com.talreria.common.ui.mine.user.model.UserInviteSumEntity
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.async
import rxhttp.toAwait
import rxhttp.tryAwait
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class UserInviteVM : ViewModel() {
    val inviteCodeData = MutableLiveData<UserInviteCodeEntity>()
    val inviteSumData = MutableLiveData<UserInviteSumEntity>()


    fun getInviteInfo() {
        viewModelScope.launch {
            Api.getInstance()
            val inviteSumDeferred = RxHttp.get("dc-user/users/invite/sum")
                .toAwait(BaseRxHttp.wrapResponseParser<UserInviteSumEntity>(typeOf<UserInviteSumEntity>().javaType))
                .async(this)
            Api.getInstance()
            val inviteCodeDeferred = RxHttp.get("dc-user/users/invite-code")
                .toAwait(BaseRxHttp.wrapResponseParser<UserInviteCodeEntity>(typeOf<UserInviteCodeEntity>().javaType))
                .async(this)
            // If the summary request fails, tryAwait yields null and the empty entity is posted
            // instead. The code is posted only after the summary has been awaited, so its
            // observers wait for both requests.
            inviteSumData.value = inviteSumDeferred.tryAwait() ?: UserInviteSumEntity()
            inviteCodeData.value = inviteCodeDeferred.tryAwait() ?: UserInviteCodeEntity()
        }
    }


}
