package com.talreria.common.appupdate.listener

interface OnButtonClickListener {
    companion object {
        /** update 键  */
        const val UPDATE: Int = 0

        /** cancel 键  */
        const val CANCEL: Int = 1
    }

    /**
     * 按钮点击回调
     *
     * @param id 0 为 update 键，1 为 cancel 键
     */
    fun onButtonClick(id: Int)
}
