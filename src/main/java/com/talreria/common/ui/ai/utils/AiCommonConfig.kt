/*
 * Maps the model keys used by the AI scheme screens, such as quShiYuJing, aiZhiXuan and jinNang,
 * to display resources, and starts the related screens. getAiModelConfig builds a whole
 * AiSchemeConfig for a key, with its route key, name, icons, background and two colour pairs.
 * getTextColors, getTitle and getTopBg return single values for the same keys. getTitle, getTopBg
 * and getAiModelConfig fall back to quShiYuJing values on an unknown key, while getTextColors
 * falls back to the zhuanJiaFenBu pair. The aiZhiXuan name and background switch on
 * AiSchemeHeaderEntity.checkXiaoMi(), and the go* methods open pages on
 * ActivityUtils.getTopActivity(), with the detail ones first passing a login check.
 */
package com.talreria.common.ui.ai.utils

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.talreria.common.R
import com.talreria.common.base.activity.WebViewActivity
import com.talreria.common.ui.ai.activity.AiSchemeActivity
import com.talreria.common.ui.ai.activity.AiSchemePayActivity
import com.talreria.common.ui.ai.model.AiSchemeAIZXEntity
import com.talreria.common.ui.ai.model.AiSchemeHeaderEntity
import com.talreria.common.user.UserConfig

object AiCommonConfig {
    /**
     * Returns a two-element colour pair for the key; unknown keys get the same pair as
     * zhuanJiaFenBu. For several keys, e.g. quShiYuJing, this pair differs from the textColors
     * that getAiModelConfig sets, so editing one list leaves the other unchanged.
     */
    fun getTextColors(key: String): IntArray {
        return when (key) {
            "quShiYuJing" -> {
                intArrayOf(
                    ColorUtils.getColor(R.color.color_EF7F5C),
                    ColorUtils.getColor(R.color.color_E5D743)
                )
            }
            "shenWangMoXing" -> {
                intArrayOf(
                    ColorUtils.getColor(R.color.color_DDF3FC),
                    ColorUtils.getColor(R.color.color_D8DFFA)
                )
            }
            "aiZhiXuan" -> {
                intArrayOf(
                    ColorUtils.getColor(R.color.color_ED76D7),
                    ColorUtils.getColor(R.color.color_8A75F7)
                )
            }
            "jiuWeiTianYan" -> {
                intArrayOf(
                    ColorUtils.getColor(R.color.color_43D556),
                    ColorUtils.getColor(R.color.color_A1F9DC)
                )
            }
            "biLiZhuoLeng" -> {
                intArrayOf(
                    ColorUtils.getColor(R.color.color_DDF3FC),
                    ColorUtils.getColor(R.color.color_D8DFFA)
                )
            }
            "jingZhunBiFen" -> {
                intArrayOf(
                    ColorUtils.getColor(R.color.color_EBED76),
                    ColorUtils.getColor(R.color.color_BB4100)
                )
            }
            "liShiTongPei" -> {
                intArrayOf(
                    ColorUtils.getColor(R.color.color_43ACD5),
                    ColorUtils.getColor(R.color.color_4DF1BA)
                )
            }
            "zhuanJiaFenBu" -> {
                intArrayOf(
                    ColorUtils.getColor(R.color.color_D54367),
                    ColorUtils.getColor(R.color.color_F1AC4D)
                )
            }
            "jinNang" -> {
                intArrayOf(
                    ColorUtils.getColor(R.color.color_DDF3FC),
                    ColorUtils.getColor(R.color.color_D8DFFA)
                )
            }
            else -> intArrayOf(
                ColorUtils.getColor(R.color.color_D54367),
                ColorUtils.getColor(R.color.color_F1AC4D)
            )
        }
    }

    /**
     * Resolves the display name through StringUtils. aiZhiXuan picks between two strings by
     * checkXiaoMi(), the same choice getAiModelConfig makes for modelName, and any unknown type
     * gets the quShiYuJing title.
     */
    fun getTitle(type: String): String {
        return StringUtils.getString(
            when (type) {
                "quShiYuJing" -> R.string.ai_scheme_qsyj_title
                "shenWangMoXing" -> R.string.ai_scheme_swmx_title
                "aiZhiXuan" -> if (AiSchemeHeaderEntity.checkXiaoMi()) R.string.ai_scheme_ss_key else R.string.ai_scheme_ai_key
                "jiuWeiTianYan" -> R.string.ai_scheme_jwty_title
                "biLiZhuoLeng" -> R.string.ai_scheme_blzl_title
                "jingZhunBiFen" -> R.string.ai_scheme_jzbf_title
                "liShiTongPei" -> R.string.ai_scheme_lstp_title
                "zhuanJiaFenBu" -> R.string.ai_scheme_zjfb_title
                "jinNang" -> R.string.ai_scheme_zmjn_title
                else -> R.string.ai_scheme_qsyj_title
            }
        )
    }

    /**
     * Returns a drawable resource id using the same keys, checkXiaoMi() switch and quShiYuJing
     * fallback as getTitle; for every key the value equals the topBg that getAiModelConfig sets.
     */
    fun getTopBg(type: String): Int {
        return when (type) {
            "quShiYuJing" -> R.drawable.ai_qsyj_top_bg

            "shenWangMoXing" -> R.drawable.ai_swmx_top_bg

            "aiZhiXuan" -> if (AiSchemeHeaderEntity.checkXiaoMi()) R.drawable.ai_sszx_top_bg else R.drawable.ai_aizx_top_bg

            "jiuWeiTianYan" -> R.drawable.ai_jwty_top_bg
            "biLiZhuoLeng" -> R.drawable.ai_blzl_top_bg

            "jingZhunBiFen" -> R.drawable.ai_jzbf_top_bg
            "liShiTongPei" -> R.drawable.ai_lstp_top_bg
            "zhuanJiaFenBu" -> R.drawable.ai_zjfb_top_bg
            "jinNang" -> R.drawable.ai_zmjn_top_bg
            else -> R.drawable.ai_qsyj_top_bg
        }
    }

    /**
     * Builds a new config on each call, so a caller may change the result without affecting later
     * calls. Fields a branch does not set keep the AiSchemeConfig defaults: zhuanJiaFenBu and
     * jinNang leave topIcon and topDesIcon at -1, and only biLiZhuoLeng and zhuanJiaFenBu set
     * gotoTile.
     */
    fun getAiModelConfig(model: String): AiSchemeConfig {
        val schemeConfig = AiSchemeConfig()
        // model keeps the caller's raw string even when the else branch fills in quShiYuJing
        // values, so for an unknown key "abc" the result has model "abc" but gotoKey "qsyj".
        schemeConfig.model = model
        schemeConfig.modelName = schemeConfig.model
        when (model) {
            "quShiYuJing" -> {
                schemeConfig.gotoKey = "qsyj"
                schemeConfig.modelName = StringUtils.getString(R.string.ai_scheme_qsyj_title)
                schemeConfig.topIcon = R.drawable.ai_scheme_qsyj_icon
                schemeConfig.topDesIcon = R.drawable.ai_scheme_qsyj_des

                schemeConfig.topBg = R.drawable.ai_qsyj_top_bg

                schemeConfig.textColors = intArrayOf(
                    ColorUtils.getColor(R.color.color_F0775F),
                    ColorUtils.getColor(R.color.color_E4E73F)
                )
                schemeConfig.bgColors = intArrayOf(
                    ColorUtils.getColor(R.color.color_846F1D),
                    ColorUtils.getColor(R.color.color_715F1E)
                )
            }

            "shenWangMoXing" -> {
                schemeConfig.gotoKey = "swmx"
                schemeConfig.modelName = StringUtils.getString(R.string.ai_scheme_swmx_title)
                schemeConfig.topIcon = R.drawable.ai_scheme_swmx_icon
                schemeConfig.topDesIcon = R.drawable.ai_scheme_swmx_des

                schemeConfig.topBg = R.drawable.ai_swmx_top_bg

                schemeConfig.textColors = intArrayOf(
                    ColorUtils.getColor(R.color.color_F5DDFC),
                    ColorUtils.getColor(R.color.color_FF4FBC)
                )
                schemeConfig.bgColors = intArrayOf(
                    ColorUtils.getColor(R.color.color_841D59),
                    ColorUtils.getColor(R.color.color_5F3717)
                )
            }

            "aiZhiXuan" -> {
                // gotoKey stays aizx whichever way checkXiaoMi() goes; only the name and the
                // background switch.
                schemeConfig.gotoKey = "aizx"
                schemeConfig.modelName =
                    StringUtils.getString(if (AiSchemeHeaderEntity.checkXiaoMi()) R.string.ai_scheme_ss_key else R.string.ai_scheme_ai_key)
                schemeConfig.topIcon = R.drawable.ai_scheme_aizx_icon
                schemeConfig.topDesIcon = R.drawable.ai_scheme_aizx_des


                schemeConfig.topBg =
                    if (AiSchemeHeaderEntity.checkXiaoMi()) R.drawable.ai_sszx_top_bg else R.drawable.ai_aizx_top_bg

                schemeConfig.textColors = intArrayOf(
                    ColorUtils.getColor(R.color.color_EB99E0),
                    ColorUtils.getColor(R.color.color_4FC4FF)
                )
                schemeConfig.bgColors = intArrayOf(
                    ColorUtils.getColor(R.color.color_1F1D84),
                    ColorUtils.getColor(R.color.color_2D175F)
                )
            }

            "jiuWeiTianYan" -> {
                schemeConfig.gotoKey = "jwty"
                schemeConfig.modelName = StringUtils.getString(R.string.ai_scheme_jwty_title)
                schemeConfig.topIcon = R.drawable.ai_scheme_jwty_icon
                schemeConfig.topDesIcon = R.drawable.ai_scheme_jwty_des

                schemeConfig.topBg = R.drawable.ai_jwty_top_bg

                schemeConfig.textColors = intArrayOf(
                    ColorUtils.getColor(R.color.color_43D556),
                    ColorUtils.getColor(R.color.color_A1F9DC)
                )
                schemeConfig.bgColors = intArrayOf(
                    ColorUtils.getColor(R.color.color_27915C),
                    ColorUtils.getColor(R.color.color_1F472A)
                )
            }

            "biLiZhuoLeng" -> {
                schemeConfig.gotoKey = "blzl"
                schemeConfig.modelName = StringUtils.getString(R.string.ai_scheme_blzl_title)
                schemeConfig.topIcon = R.drawable.ai_scheme_blzl_icon
                schemeConfig.topDesIcon = R.drawable.ai_scheme_blzl_des
                // gotoTile is the already resolved modelName followed by a suffix string, so this
                // line must stay after the modelName assignment; keys that skip it read back plain
                // modelName through the getter.
                schemeConfig.gotoTile =
                    schemeConfig.modelName + StringUtils.getString(R.string.ai_scheme_blzl_ex)

                schemeConfig.topBg = R.drawable.ai_blzl_top_bg

                schemeConfig.textColors = intArrayOf(
                    ColorUtils.getColor(R.color.color_DDF3FC),
                    ColorUtils.getColor(R.color.color_D8DFFA)
                )
                schemeConfig.bgColors = intArrayOf(
                    ColorUtils.getColor(R.color.color_1D7B84),
                    ColorUtils.getColor(R.color.color_1E5871)
                )
            }

            "jingZhunBiFen" -> {
                schemeConfig.gotoKey = "jzbf"
                schemeConfig.modelName = StringUtils.getString(R.string.ai_scheme_jzbf_title)
                schemeConfig.topIcon = R.drawable.ai_scheme_jzbf_icon
                schemeConfig.topDesIcon = R.drawable.ai_scheme_jzbf_des

                schemeConfig.topBg = R.drawable.ai_jzbf_top_bg

                schemeConfig.textColors = intArrayOf(
                    ColorUtils.getColor(R.color.color_EBED76),
                    ColorUtils.getColor(R.color.color_BB4100)
                )
                schemeConfig.bgColors = intArrayOf(
                    ColorUtils.getColor(R.color.color_841D54),
                    ColorUtils.getColor(R.color.color_71251E)
                )
            }

            "liShiTongPei" -> {
                schemeConfig.gotoKey = "lstp"
                schemeConfig.modelName = StringUtils.getString(R.string.ai_scheme_lstp_title)
                schemeConfig.topIcon = R.drawable.ai_scheme_lstp_icon
                schemeConfig.topDesIcon = R.drawable.ai_scheme_lstp_des


                schemeConfig.topBg = R.drawable.ai_lstp_top_bg

                schemeConfig.textColors = intArrayOf(
                    ColorUtils.getColor(R.color.color_43ACD5),
                    ColorUtils.getColor(R.color.color_4DF1BA)
                )
                schemeConfig.bgColors = intArrayOf(
                    ColorUtils.getColor(R.color.color_112A2C),
                    ColorUtils.getColor(R.color.color_1F3B47)
                )
            }

            "zhuanJiaFenBu" -> {
                schemeConfig.gotoKey = "zjfb"
                schemeConfig.modelName = StringUtils.getString(R.string.ai_scheme_zjfb_title)
                // Unlike biLiZhuoLeng, this branch sets no topIcon or topDesIcon, so both stay -1.
                schemeConfig.gotoTile =
                    schemeConfig.modelName + StringUtils.getString(R.string.ai_scheme_zjfb_ex)

                schemeConfig.topBg = R.drawable.ai_zjfb_top_bg

                schemeConfig.textColors = intArrayOf(
                    ColorUtils.getColor(R.color.color_D54367),
                    ColorUtils.getColor(R.color.color_F1AC4D)
                )
                schemeConfig.bgColors = intArrayOf(
                    ColorUtils.getColor(R.color.color_431E4E),
                    ColorUtils.getColor(R.color.color_2B1530)
                )
            }

            "jinNang" -> {
                schemeConfig.gotoKey = "zmjn"
                schemeConfig.modelName = StringUtils.getString(R.string.ai_scheme_zmjn_title)

                schemeConfig.topBg = R.drawable.ai_zmjn_top_bg

                schemeConfig.textColors = intArrayOf(
                    ColorUtils.getColor(R.color.color_FF5593),
                    ColorUtils.getColor(R.color.color_FF4F61)
                )
                schemeConfig.bgColors = intArrayOf(
                    ColorUtils.getColor(R.color.color_62000A),
                    ColorUtils.getColor(R.color.color_2B1530)
                )
            }

            else -> {
                // Unknown keys reuse the quShiYuJing gotoKey, name, icon, background and colours,
                // but topDesIcon is not set here and stays -1.
                schemeConfig.gotoKey = "qsyj"
                schemeConfig.modelName = StringUtils.getString(R.string.ai_scheme_qsyj_title)
                schemeConfig.topIcon = R.drawable.ai_scheme_qsyj_icon

                schemeConfig.topBg = R.drawable.ai_qsyj_top_bg

                schemeConfig.textColors = intArrayOf(
                    ColorUtils.getColor(R.color.color_F0775F),
                    ColorUtils.getColor(R.color.color_E4E73F)
                )
                schemeConfig.bgColors = intArrayOf(
                    ColorUtils.getColor(R.color.color_846F1D),
                    ColorUtils.getColor(R.color.color_715F1E)
                )
            }
        }
        return schemeConfig
    }

    /**
     * Opens the detail page in WebViewActivity with a relative path built from the key and ids.
     * Example: sportId 1, matchId "88", key "qsyj" gives /agent/qsyj?matchId=88&sportId=1, while
     * sportId 0 drops the sportId parameter. A null sportId is not 0, and string templates write
     * null as the text "null", so it goes out as sportId=null; a null matchId likewise becomes
     * matchId=null.
     */
    fun goAiSchemeDetail(sportId: Int?, matchId: String?, key: String, title: String) {//跳转详情
        // Stops here, launching nothing, whenever UserConfig reports that a login is needed.
        if (UserConfig.getInstance().checkNeedLogin()) return
        WebViewActivity.launch(
            ActivityUtils.getTopActivity(),
            title,
            "/agent/$key?matchId=${matchId}${if (sportId == 0) "" else "&sportId=${sportId}"}"
        )
    }

    /**
     * Entry point for an entity: a null item is ignored, and modelName becomes the page title.
     */
    fun goAiSchemeDetail(item: AiSchemeAIZXEntity?, key: String, modelName: String) {//跳转详情
        if (null == item) return
        // Blocks only items that are locked, not ended and whose sellStopTime is already earlier
        // than System.currentTimeMillis(); these get a toast instead of the page. For example, a
        // locked, unfinished item whose sellStopTime was one second ago is blocked, but the same
        // item once unlocked or ended still opens.
        if (!item.isUnlock && !item.isEnd && item.sellStopTime < System.currentTimeMillis()) {
            ToastUtils.showShort(R.string.ai_scheme_sell_stop)
            return
        }
        // Delegates so that the login check and the path building live in one place.
        goAiSchemeDetail(item.sportId, item.matchId, key, modelName)
    }

    /**
     * Opens the pay screen for a model. A null key or model name makes the call do nothing, with
     * no message, and sourceModule is passed through to the activity.
     */
    fun goAiSchemePay(key: String?, modelName: String?, sourceModule: String) {
        if (key == null || modelName == null) return
        AiSchemePayActivity.startActivity(ActivityUtils.getTopActivity(), key, modelName, sourceModule)
    }

    /**
     * Opens the model screen directly, without the login or null checks that the detail and pay
     * entry points make.
     */
    fun goAiSchemeModel(key: String, modelName: String, sourceModule: String) {
        AiSchemeActivity.startActivity(ActivityUtils.getTopActivity(), key, modelName, sourceModule)
    }

    /**
     * Result of getAiModelConfig. Resource fields hold -1 and colour arrays hold an empty array
     * until a branch sets them.
     */
    class AiSchemeConfig {
        var gotoKey: String = ""
        var modelName: String = ""
        /**
         * Reading gotoTile returns modelName while the stored value is empty, so assigning ""
         * brings back the fallback; e.g. for jingZhunBiFen it reads as that model's name.
         */
        var gotoTile: String = ""
            get() {
                if (field.isEmpty()) return modelName;return field
            }
        var model: String = ""
        /**
         * Stays -1 for models whose branch sets no icon, such as zhuanJiaFenBu and jinNang.
         */
        var topIcon: Int = -1
        var topDesIcon: Int = -1
        var topBg: Int = -1
        /**
         * Empty until a branch fills it; every branch of getAiModelConfig sets both this array and
         * bgColors to two colours.
         */
        var textColors: IntArray = intArrayOf()
        var bgColors: IntArray = intArrayOf()
    }
}
