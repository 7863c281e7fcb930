/*
 * Maps integer codes from match data, expert schemes and user or anchor levels to display text,
 * drawable and color resources. Each method is a stateless lookup: a `when` on the code picks
 * resource ids, resolves string resources through StringUtils.getString, and sends unknown codes
 * to a fixed default or an empty string. Nothing is shared between methods, so they can be called
 * in any order and on any instance. MatchEvent is the only object built here; callers set its time
 * and position after creation, and those two fields, with type, decide equality.
 */
package com.talreria.common.utils

import com.blankj.utilcode.util.StringUtils
import com.talreria.common.R
import com.talreria.common.ui.redlist.model.SchemeStatusConfig

class ResManager {

    /**
     * Builds a new MatchEvent on every call, and each branch returns early. tagEvent is passed as
     * true only for types 1, 2, 3, 4, 8, 15 and 17; every other type gets the constructor default
     * of false. time and position start at 0 and are left for the caller to fill in.
     */
    fun getMatchEvent(type: Int): MatchEvent {
        when (type) {
            1 -> {
                return MatchEvent(
                    StringUtils.getString(R.string.match_event_enter_ball),
                    R.drawable.match_event_enter_ball,
                    type,
                    true
                )
            }

            2 -> {
                return MatchEvent(
                    StringUtils.getString(R.string.match_event_corner_kick),
                    R.drawable.match_event_corner_kick,
                    type,
                    true
                )
            }

            3 -> {
                return MatchEvent(
                    StringUtils.getString(R.string.match_event_yellow_card),
                    R.drawable.match_event_yellow_card,
                    type,
                    true
                )
            }

            4 -> {
                return MatchEvent(
                    StringUtils.getString(R.string.match_event_red_card),
                    R.drawable.match_event_red_card,
                    type,
                    true
                )
            }

            // Types 5, 6 and 7 have their own text but share the generic narrator icon, as do 13,
            // 19 and 23 to 27 below.
            5 -> {
                return MatchEvent(
                    StringUtils.getString(R.string.match_event_out_of_bounds),
                    R.drawable.match_event_narrator,
                    type
                )
            }

            6 -> {
                return MatchEvent(
                    StringUtils.getString(R.string.match_event_free_kick),
                    R.drawable.match_event_narrator,
                    type
                )
            }

            7 -> {
                return MatchEvent(
                    StringUtils.getString(R.string.match_event_goal_ball),
                    R.drawable.match_event_narrator,
                    type
                )
            }

            8 -> {
                return MatchEvent(
                    StringUtils.getString(R.string.match_event_kick),
                    R.drawable.match_event_kick,
                    type,
                    true
                )
            }

            9 -> {
                return MatchEvent(
                    StringUtils.getString(R.string.match_event_replace),
                    R.drawable.match_event_replace,
                    type
                )
            }

            10 -> {
                return MatchEvent(
                    StringUtils.getString(R.string.match_event_start),
                    R.drawable.match_event_start,
                    type
                )
            }

            11 -> {
                return MatchEvent(
                    StringUtils.getString(R.string.match_event_center),
                    R.drawable.match_event_center,
                    type
                )
            }

            12 -> {
                return MatchEvent(
                    StringUtils.getString(R.string.match_event_end),
                    R.drawable.match_event_end,
                    type
                )
            }

            // No branch exists for 14, so code 14 reaches the narrator fallback after the `when`.
            13 -> {
                return MatchEvent(
                    StringUtils.getString(R.string.match_event_halftime_score),
                    R.drawable.match_event_narrator,
                    type
                )
            }


            15 -> {
                return MatchEvent(
                    StringUtils.getString(R.string.match_event_double_yellow_to_red_card),
                    R.drawable.match_event_double_yellow_to_red_card,
                    type,
                    true
                )
            }

            16 -> {
                return MatchEvent(
                    StringUtils.getString(R.string.match_event_kick_no_enter),
                    R.drawable.match_event_kick_no_enter,
                    type
                )
            }

            17 -> {
                return MatchEvent(
                    StringUtils.getString(R.string.match_event_own_goal),
                    R.drawable.match_event_own_goal,
                    type,
                    true
                )
            }

            // Codes 18 and 20 have no branch and also reach the fallback.
            19 -> {
                return MatchEvent(
                    StringUtils.getString(R.string.match_event_injury_stop_time),
                    R.drawable.match_event_narrator,
                    type
                )
            }

            21 -> {
                return MatchEvent(
                    StringUtils.getString(R.string.match_event_shoot_right),
                    R.drawable.match_event_shoot_right,
                    type
                )
            }

            22 -> {
                return MatchEvent(
                    StringUtils.getString(R.string.match_event_deflection),
                    R.drawable.match_event_shot_deflection,
                    type
                )
            }

            23 -> {
                return MatchEvent(
                    StringUtils.getString(R.string.match_event_attack),
                    R.drawable.match_event_narrator,
                    type
                )
            }

            24 -> {
                return MatchEvent(
                    StringUtils.getString(R.string.match_event_dangerous_attack),
                    R.drawable.match_event_narrator,
                    type
                )
            }

            25 -> {
                return MatchEvent(
                    StringUtils.getString(R.string.match_event_ball_control_rate),
                    R.drawable.match_event_narrator,
                    type
                )
            }

            26 -> {
                return MatchEvent(
                    StringUtils.getString(R.string.match_event_extra_time_over),
                    R.drawable.match_event_narrator,
                    type
                )
            }

            27 -> {
                return MatchEvent(
                    StringUtils.getString(R.string.match_event_penalty_fight_over),
                    R.drawable.match_event_narrator,
                    type
                )
            }

            28 -> {
                return MatchEvent(
                    StringUtils.getString(R.string.match_event_var),
                    R.drawable.match_event_var,
                    type
                )
            }

            29 -> {
                return MatchEvent(
                    StringUtils.getString(R.string.match_event_kick_penalty_shootout),
                    R.drawable.match_event_kick_war,
                    type
                )
            }

            // Code 30 has its own text but reuses the drawable of code 16.
            30 -> {
                return MatchEvent(
                    StringUtils.getString(R.string.match_event_kick_no_enter_penalty_shootout),
                    R.drawable.match_event_kick_no_enter,
                    type
                )
            }

            // Codes 31 to 39 have no branch, so they reach the fallback before 40 and 41 are
            // matched.
            40 -> {
                return MatchEvent(
                    StringUtils.getString(R.string.match_event_replace_up),
                    R.drawable.match_event_replace_up,
                    type
                )
            }

            41 -> {
                return MatchEvent(
                    StringUtils.getString(R.string.match_event_replace_down),
                    R.drawable.match_event_replace_down,
                    type,
                )
            }
        }
        // Reached by any code without a branch, including 0 and negative values. The incoming type
        // is kept, so a fallback event still compares by its real code in MatchEvent.equals.
        return MatchEvent(
            StringUtils.getString(R.string.match_event_narrator),
            R.drawable.match_event_narrator,
            type
        )
    }

    /** VAR判罚原因*/
    fun getVarReasonDes(type: Int): String {
        // Reason codes 1 to 7 resolve to string resources. Any other value skips the resource
        // lookup and returns an empty string.
        return when (type) {
            1 -> {
                StringUtils.getString(R.string.match_event_var_goal_judgment)
            }

            2 -> {
                StringUtils.getString(R.string.match_event_var_goal_not_judgment)
            }

            3 -> {
                StringUtils.getString(R.string.match_event_var_penalty_judgment)
            }

            4 -> {
                StringUtils.getString(R.string.match_event_var_penalty_not_judgment)
            }

            5 -> {
                StringUtils.getString(R.string.match_event_var_red_card_judgment)
            }

            6 -> {
                StringUtils.getString(R.string.match_event_var_out_of_play_judgment)
            }

            7 -> {
                StringUtils.getString(R.string.match_event_var_wrong_identity)
            }

            else -> {
                // The `return` exits the function directly, with the same result as letting the
                // `when` yield the value.
                return ""
            }
        }
    }


    /** VAR判罚结果*/
    fun getVarResultDes(type: Int): String {
        // Result codes 1 to 10 resolve to string resources. Any other value returns an empty
        // string.
        return when (type) {
            1 -> {
                StringUtils.getString(R.string.match_event_var_goal_valid)
            }

            2 -> {
                StringUtils.getString(R.string.match_event_var_goal_invalid)
            }

            3 -> {
                StringUtils.getString(R.string.match_event_var_penalty_valid)
            }

            4 -> {
                StringUtils.getString(R.string.match_event_var_penalty_cancel)
            }

            5 -> {
                StringUtils.getString(R.string.match_event_var_red_card_valid)
            }

            6 -> {
                StringUtils.getString(R.string.match_event_var_red_card_cancel)
            }

            7 -> {
                StringUtils.getString(R.string.match_event_var_out_of_play_verify)
            }

            8 -> {
                StringUtils.getString(R.string.match_event_var_out_of_play_change)
            }

            9 -> {
                StringUtils.getString(R.string.match_event_var_maintain_previous)
            }

            10 -> {
                StringUtils.getString(R.string.match_event_var_penalty_change)
            }

            else -> {
                return ""
            }
        }
    }

    /** 判罚原因*/
    fun getEventReasonDes(type: Int, reasonType: Int): String {
        // 先根据事件类型做特殊判断
        if (type == 9) {
            // 换人
            if (reasonType == 4) {
                // Event type 9 overrides only reasonType 4 and 3. Other reason codes for type 9
                // fall through to the general table below, so type 9 with reasonType 1 gives the
                // same text as any other event.
                return "战术换人"
            } else if (reasonType == 3) {
                return "受伤换人"
            }
        }

        // Types 3, 4 and 15 are the yellow card, red card and two-yellows-to-red codes from
        // getMatchEvent. Here too only reasonType 4 and 3 are overridden.
        if (type == 3 || type == 4 || type == 15) {
            // 黄牌、红牌、两黄变一红
            if (reasonType == 4) {
                return "战术犯规"
            } else if (reasonType == 3) {
                return "侵犯对手"
            }
        }



        // General table, used for every event type when no override above has returned. Codes
        // outside 1 to 37 give an empty string.
        return when (reasonType) {
            1 -> {
                "犯规"
            }

            2 -> {
                "个人犯规"
            }

            // Codes 3 and 4 carry two meanings, card-related and substitution-related. Without a
            // type-specific override, both are shown joined by a slash; for example, type 1 with
            // reasonType 3 returns this combined text.
            3 -> {
                "侵犯对手 / 受伤换人"
            }

            4 -> {
                "战术犯规 / 战术换人"
            }

            5 -> {
                "进攻犯规"
            }

            6 -> {
                "无球犯规"
            }

            7 -> {
                "持续犯规"
            }

            8 -> {
                "持续侵犯"
            }

            9 -> {
                "暴力行为"
            }

            10 -> {
                "危险动作"
            }

            11 -> {
                "手球犯规"
            }

            12 -> {
                "严重犯规"
            }

            13 -> {
                "故意犯规（最后一名防守人）"
            }

            14 -> {
                "阻挡进球机会"
            }

            15 -> {
                "拖延时间"
            }

            16 -> {
                "视频回看裁定"
            }

            17 -> {
                "判罚取消"
            }

            18 -> {
                "争论"
            }

            19 -> {
                "对判罚表达异议"
            }

            20 -> {
                "犯规和攻击言语"
            }

            21 -> {
                "过度庆祝"
            }

            22 -> {
                "没有回退到要求的距离"
            }

            23 -> {
                "打架"
            }

            24 -> {
                "辅助判罚"
            }

            25 -> {
                "替补席"
            }

            26 -> {
                "赛后行为"
            }

            27 -> {
                "其他原因"
            }

            28 -> {
                "未被允许进入场地"
            }

            29 -> {
                "进入比赛场地"
            }

            30 -> {
                "离开比赛赛场"
            }

            31 -> {
                "非体育道德行为"
            }

            32 -> {
                "非主观意愿的恶意犯规"
            }

            33 -> {
                "假摔"
            }

            34 -> {
                "干预VAR复审"
            }

            35 -> {
                "进入裁判评审区"
            }

            36 -> {
                "吐口水"
            }

            37 -> {
                "病毒"
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Equality and hashing are overridden by hand below, so the compiler does not generate them
     * from the constructor fields.
     */
    data class MatchEvent(var eventDes: String, var eventIconRes: Int, var type: Int, var tagEvent: Boolean = false) {
        /**
         * Declared in the body rather than the constructor, so copy() and toString() leave this
         * field out, and a copy() starts again at 0.
         */
        var time = 0f
        /**
         * Also outside the constructor, so copy() resets it to 0 as well.
         */
        var position = 0
        override fun equals(other: Any?): Boolean {
            // Compares only type, time and position; description, icon and tagEvent are ignored.
            // For example, two type-1 events at time 23f and position 0 are equal even if their
            // texts differ, so sets or distinct() keep only one of them.
            return other is MatchEvent && this.type == other.type && this.time == other.time && this.position == other.position
        }

        /**
         * Combines the same three fields that equals compares, using the usual multiply-by-31
         * chaining: type first, then time, then position.
         */
        override fun hashCode(): Int {
            var result = type
            result = 31 * result + time.hashCode()
            result = 31 * result + position
            return result
        }
    }


    /**
     * Status 1 maps to the red tag and status 3 to its own tag. Status 2 and every unknown status
     * share the black tag.
     */
    fun getSchemeStatusRes(status: Int): Int {
        return when (status) {
            1 -> {
                R.drawable.red_list_scheme_tag_red
            }

            2 -> {
                R.drawable.red_list_scheme_tag_black
            }

            3 -> {
                R.drawable.red_list_scheme_tag_ncy
            }

            else -> {
                R.drawable.red_list_scheme_tag_black
            }
        }

    }


    /*
     * 获取星期几
     * */
    fun getWeekDayStr(matchWeekDay: Int): String {
        // Monday-first numbering: 1 is Monday and 7 is Sunday. Any other value gives an empty
        // string.
        return when (matchWeekDay) {
            1 -> "周一"
            2 -> "周二"
            3 -> "周三"
            4 -> "周四"
            5 -> "周五"
            6 -> "周六"
            7 -> "周日"
            else -> ""
        }
    }

    /**
     * Sunday-first numbering, unlike getWeekDayStr. Here index 2 gives Monday, while
     * getWeekDayStr(2) gives Tuesday.
     */
    fun getWeekDayStrCalendar(index: Int): String {
        return try {
            // Slot 0 is an empty placeholder so that indexes 1 to 7 line up with the days. An
            // index of 0 therefore returns that empty entry.
            val mWeek = arrayOf("", "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
            mWeek[index]
        } catch (e: Exception) {
            // An index below 0 or above 7 throws ArrayIndexOutOfBoundsException. The stack trace
            // is printed and "--" is returned instead.
            e.printStackTrace()
            "--"
        }
    }

    /**
     * The checks run in a fixed order and the first match returns. Text color starts as white, and
     * only the not-for-sale case changes it.
     */
    fun getSchemeStatusConfig(status: Int, sellStatus: Int): SchemeStatusConfig {
        val config = SchemeStatusConfig()
        config.statusTextColor = R.color.white

        // Status 1 is tested before sellStatus, so a verified scheme shows as verified even when
        // sellStatus is 0.
        if (status == 1) {//已验证
            config.setStatusStr(R.string.expert_scheme_verify)
            config.statusBgColor = R.color.color_00A976
            return config
        }

        // Statuses 2 and 12 share one label and one red background.
        if (status == 2 || status == 12) {
            config.setStatusStr(R.string.expert_scheme_not_allowed)
            config.statusBgColor = R.color.color_FF404F
            return config
        }

        // Status 6 or sellStatus 0 wins over status 10. For example, (10, 0) shows the
        // not-for-sale label with the light background and a different text color.
        if (status == 6 || sellStatus == 0) {
            config.setStatusStr(R.string.expert_scheme_not_sell)
            config.statusBgColor = R.color.color_E6E9F5
            config.statusTextColor = R.color.tcs
            return config
        }

        // Reached only when sellStatus is not 0, because the check above returns first for
        // sellStatus 0.
        if (status == 10) {//公开
            config.setStatusStr(R.string.expert_scheme_open)
            config.statusBgColor = R.color.color_73A1FF
            config.statusTextColor = R.color.white
            return config
        }


        // Any other combination, such as (3, 1), returns a config with only the white text color
        // set here.
        return config
    }

    /**根据等级来选择头像背景*/
    fun getLevelBackGroud(level: Long): Int {

        // Each band of ten levels picks one card background. For example, level 45 falls in 40..49
        // and gets the _40 drawable.
        return when (level) {
            in 0..9 -> {
                R.drawable.user_level_card_bg_0
            }

            in 10..19 -> {
                R.drawable.user_level_card_bg_10
            }

            in 20..29 -> {
                R.drawable.user_level_card_bg_20

            }

            in 30..39 -> {
                R.drawable.user_level_card_bg_30

            }

            in 40..49 -> {
                R.drawable.user_level_card_bg_40

            }

            in 50..59 -> {
                R.drawable.user_level_card_bg_50

            }

            in 60..69 -> {
                R.drawable.user_level_card_bg_60

            }

            in 70..79 -> {
                R.drawable.user_level_card_bg_70
            }

            in 80..89 -> {
                R.drawable.user_level_card_bg_80
            }

            in 90..99 -> {
                R.drawable.user_level_card_bg_90

            }

            else -> {
                // Level 100 and above gets this drawable, and so does any negative level, because
                // negatives match no range.
                R.drawable.user_level_card_bg_100

            }

        }
    }
    /**根据等级来选择背景*/
    fun getTaskLevelBackGroud(level: Long): Int {

        // Same bands as getLevelBackGroud, but returns the task-page backgrounds. Level 37, for
        // example, gives the _30 drawable.
        return when (level) {
            in 0..9 -> {
                R.drawable.user_level_bg_0
            }

            in 10..19 -> {
                R.drawable.user_level_bg_10
            }

            in 20..29 -> {
                R.drawable.user_level_bg_20

            }

            in 30..39 -> {
                R.drawable.user_level_bg_30

            }

            in 40..49 -> {
                R.drawable.user_level_bg_40

            }

            in 50..59 -> {
                R.drawable.user_level_bg_50

            }

            in 60..69 -> {
                R.drawable.user_level_bg_60

            }

            in 70..79 -> {
                R.drawable.user_level_bg_70
            }

            in 80..89 -> {
                R.drawable.user_level_bg_80
            }

            in 90..99 -> {
                R.drawable.user_level_bg_90

            }

            else -> {
                // Covers level 100 and above, and negative levels as well.
                R.drawable.user_level_bg_100

            }

        }
    }

    /**
     * 主播等级 装挂配置
     * 规则：每10级一个范围，以此对应不同的皮肤
     */
     fun getAnchorLevelBackGround(anchorLevel: Long): Int{
        // Five bands of ten levels, then one open-ended band from 50 up. Level 0 to 9 uses the
        // drawable with suffix _1, not _0.
        return when(anchorLevel){
            in 0..9 -> {
                R.drawable.anchor_level_range_1
            }
            in 10..19 -> {
                R.drawable.anchor_level_range_10
            }
            in 20..29 -> {
                R.drawable.anchor_level_range_20
            }
            in 30..39 -> {
                R.drawable.anchor_level_range_30
            }
            in 40..49 -> {
                R.drawable.anchor_level_range_40
            }
            in 50 .. Long.MAX_VALUE -> {
                // Upper bound Long.MAX_VALUE makes this band cover every level from 50 up, so 50
                // and 5000 get the same drawable.
                R.drawable.anchor_level_range_50
            }
            else -> {
                // Only negative levels get here, and they receive the same drawable as levels 0 to
                // 9.
                R.drawable.anchor_level_range_1
            }
        }
    }
    /**
     * 主播等级 装挂配置
     * 姓名横幅
     * 规则：每10级一个范围，以此对应不同的皮肤
     */
     fun getAnchorLevelTitleBg(anchorLevel: Long): Int{
        // Negative levels reach else and get the 10 to 19 banner instead of the first range's.
        return when(anchorLevel){
            in 0..9 -> {
                // Same banding as getAnchorLevelBackGround, but for the name-banner drawables. For
                // example, level 12 gives the _10 banner.
                R.drawable.anchor_level_title_bg_range_1
            }
            in 10..19 -> {
                R.drawable.anchor_level_title_bg_range_10
            }
            in 20..29 -> {
                R.drawable.anchor_level_title_bg_range_20
            }
            in 30..39 -> {
                R.drawable.anchor_level_title_bg_range_30
            }
            in 40..49 -> {
                R.drawable.anchor_level_title_bg_range_40
            }
            in 50 .. Long.MAX_VALUE -> {
                // Covers every level from 50 up to Long.MAX_VALUE, so nothing at or above 50
                // reaches else.
                R.drawable.anchor_level_title_bg_range_50
            }
            else -> {
                R.drawable.anchor_level_title_bg_range_10
            }
        }
    }
}
