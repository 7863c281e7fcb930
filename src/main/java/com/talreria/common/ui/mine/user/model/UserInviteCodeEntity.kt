package com.talreria.common.ui.mine.user.model

/**
 * The user's own invite code, put into the invite share link.
 */
class UserInviteCodeEntity {
    var code: String? = ""
}
