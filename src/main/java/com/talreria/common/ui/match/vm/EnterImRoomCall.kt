/*
 * A LIMCall typed to the result of entering an IM chat room.
 */
package com.talreria.common.ui.match.vm

import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData
import com.talreria.common.im.LIMCall

class EnterImRoomCall : LIMCall<EnterChatRoomResultData>
