/*
 * Holds, as static strings, the server hosts and the relative request paths that the client's
 * networking code combines into full addresses. The class has no methods and no instance state, so
 * every member is read through the class name. The hosts at the top are plain static fields that
 * any code may reassign at run time, while nearly all paths are final compile-time constants;
 * search_hot_keyword and search_tip_keyword are the exceptions. Most paths have no leading slash,
 * so joined to BASE_URL, whose own trailing slash supplies the separator, they form one address. A
 * few short keys and slash-led page paths follow other joining rules, noted at their groups.
 */
package com.talreria.common.api;

/**
 * Declares no constructor, so Java supplies a public no-argument one. An instance adds nothing:
 * every field is static, and reading one through an instance reads the same shared value.
 */
public class BaseUrl {
    public static String BASE_URL = "https://dc.media-host.example/";


    public static String BASE_PLAY_URL = "https://p2.media-host.example";
    public static String BASE_PRIVACY_URL = "https://app.live-app.example";
    public static String BASE_H5_URL = "https://app.live-app.example";
    /**
     * Uses the wss scheme, which is WebSocket over TLS, rather than https. It also already ends in
     * the "/socket" path, so it names a complete endpoint rather than a root for the relative
     * paths below.
     */
    public static String BASE_WS_URL = "wss://websocket.media-host.example/socket";

    /**
     * Another non-final host without a trailing slash. Like BASE_PLAY_URL, it needs a slash-led
     * suffix to produce a well-formed address.
     */
    public static String BASE_M_URL = "https://m.live-app.example";

    /**
     * A separate host from BASE_PLAY_URL, even though both sit on the same parent domain. Changing
     * one does not move the other.
     */
    public static String BASE_PUSH_URL = "https://push2.media-host.example";

    /**
     * Unlike the hosts above, the three ENV_* addresses are final and complete, each pointing at a
     * JSON file. As compile-time constants their text is copied into every class that reads them,
     * so editing one requires recompiling those classes too.
     */
    public static final String ENV_DEV_CONFIG = "https://test-file.media-host.example/env/test-config.json";

    /**
     * Sits on a different host from ENV_DEV_CONFIG, although both fetch a file named
     * test-config.json. The file name alone therefore does not tell which of the two was loaded.
     */
    public static final String ENV_TEST_CONFIG = "https://test-file.test-host.example/env/test-config.json";

    /**
     * Points at config.json on the third host. This class stores the three addresses but holds no
     * logic that picks among them.
     */
    public static final String ENV_ONLINE_CONFIG = "https://file.media-host.example/env/config.json";

    /**
     * 拉活接口
     */
    public static final String lives_pull_info_m3 = "dc-live/lives/anchor/notice";

    /**
     * Shares the "dc-live/lives/anchor/" prefix with lives_pull_info_m3 just above and differs
     * only in the last segment. Neither ends in a slash, so neither is built to take an appended
     * segment.
     */
    public static final String lives_pull_info = "dc-live/lives/anchor/activity";

    /**
     * 登录接口
     */
    public static final String login_password = "dc-user/users/login/phone/password";

    /**
     * The trailing "v2" is part of the server path. Switching to another version means editing
     * this literal; nothing here derives it from a shared setting. login_third carries the same
     * suffix.
     */
    public static final String login_phone = "dc-user/users/login/phone/v2";

    /**
     * Lives under the same "dc-user/users/phone/" branch as phone_code. The two differ only in
     * their final segment.
     */
    public static final String country_calling_code = "dc-user/users/phone/country-calling-code";

    public static final String login_third = "dc-user/users/login/3rd/v2";

    /**
     * Extends the "dc-user/users/login/3rd/" branch used by login_third and third_phone_code.
     * Unlike login_third, it has no version suffix.
     */
    public static final String login_third_association = "dc-user/users/login/3rd/association";


    public static final String logout = "dc-user/users/logout";

    public static final String phone_code = "dc-user/users/phone/code";

    public static final String third_phone_code = "dc-user/users/login/3rd/phone/code";

    public static final String onekey_login = "dc-user/users/login/oneclick";

    public static final String user_auto_login = "dc-user/users/auto/login";

    public static final String login_captcha = "dc-user/captcha";
    public static final String login_captcha_verify = "dc-user/captcha/verify";

    /**
     * Ends in a slash, so text appended by plain concatenation becomes one more path segment:
     * user_bind_third + "x" gives "dc-user/users/bind/x". Used alone, it addresses the bare
     * ".../bind/" path.
     */
    public static final String user_bind_third = "dc-user/users/bind/";

    /**
     * Mirrors user_bind_third, with "unbind" in place of "bind". Appending the same segment to
     * both yields a matching pair of paths.
     */
    public static final String user_unbind_third = "dc-user/users/unbind/";

    public static final String anchors_applies = "dc-live/anchors/applies";

    /**
     * The image upload paths from here through upload_file_avatar all sit under one service
     * prefix. upload_files and upload_single_file differ only in "multipart-" versus "single-"
     * within the last segment.
     */
    public static final String upload_files = "dc-pbs/multipart-upload-img";
    public static final String upload_single_file = "dc-pbs/single-upload-img";


    public static final String upload_file_id_card = "dc-pbs/upload-id-card-img";

    public static final String upload_file_tip_off = "dc-pbs/upload-tip-off-img";

    public static final String upload_file_avatar = "dc-pbs/update-avatar";

    public static final String users_check_authcode = "dc-user/users/check/authcode";

    public static final String users_reset_password = "dc-user/users/reset/password";

    /**
     * 用户注销
     */
    public static final String users_account_cancel = "dc-aggregate/aggregate/account/cancel";

    /**
     * 用户注销内容
     */
    public static final String users_account_cancel_tip = "dc-config/configs/accountCancelDesc";

    /**
     * 投诉类别
     */
    public static final String user_tip_offs_types = "dc-user/tip-off/type/";

    public static final String user_tip_offs = "dc-user/tip-off";

    public static final String user_login_guide = "dc-live/login-guide-animation";

    /**
     * A prefix ending in a slash, to which a key can be appended. For example, user_config +
     * "appVersionUpdateConfig" produces the same text as user_check_app_update_info, and
     * user_config + "accountCancelDesc" equals users_account_cancel_tip. A key built this way can
     * therefore repeat a path that already has its own field.
     */
    public static final String user_config = "dc-config/configs/";

    public static final String search = "dc-search/search/v1";

    /**
     * Unlike its neighbours, this field is not final. It can be reassigned at run time and is read
     * on each access rather than inlined into callers.
     */
    public static String search_hot_keyword = "dc-search/search-key-word/recommend";

    /**
     * Also non-final, so it behaves like search_hot_keyword. A new value assigned here replaces
     * the one that later readers see.
     */
    public static String search_tip_keyword = "dc-search/search-key-word/tips";


    public static final String user_info = "dc-user/users/info";

    public static final String basic_user_list = "dc-user/users/basic-user-list";

    public static final String user_im_token = "dc-ngst-user/users/im-token";

    public static final String login_key = "dc-user/users/login/timestamp";

    /**
     * The bare "dc-user/users" collection path that many dc-user paths above extend, such as
     * user_info, which is this value plus "/info".
     */
    public static final String update_user_info = "dc-user/users";

    //getui
    public static final String report_ge_tui_device = "dc-user/users/report-user-getui-device";

    //充值方式
    public static final String pingpp_sign_key = "dc-payment/pingpp/sign-key";

    //支付
    public static final String pingpp_create_order = "dc-payment/pingpp/create";
    /**
     * This group and the related ones below differ only in the segment before "/app": gift-logs,
     * other-logs, reward-logs and shop-logs. Renaming that segment moves the request to another
     * server route.
     */
    public static final String user_waves_gift_record = "dc-asset/asset-waves-coin-log/gift-logs/app";

    //平台活动
    public static final String user_waves_other_record = "dc-asset/asset-waves-coin-log/other-logs/app";

    public static final String user_waves_reward_record = "dc-asset/asset-waves-coin-log/reward-logs/app";

    public static final String user_waves_shop_record = "dc-asset/asset-waves-coin-log/shop-logs/app";

    public static final String user_zhima_coin_records = "dc-asset/zhima-coin/log/app";

    public static final String recharge_config = "dc-asset/recharge-config/recharge/activity";

    //rmb兑换虚拟币
    public static final String balance_rmb_exchange_coin = "dc-payment/rmb-exchange-coin";

    /**
     * Equals balance_rmb_exchange_coin + "/find-user". Editing the parent literal therefore does
     * not update this one; the two must be kept in step by hand.
     */
    public static final String balance_rmb_exchange_find_user = "dc-payment/rmb-exchange-coin/find-user";

    public static final String rmb_draw_to_wx = "dc-asset/rmb/withdraw";

    //RMB提现信息
    public static final String rmb_draw_wx_bind = "dc-user/users/withdraw-bind-wx";

    //RMB提现信息
    public static final String rmb_draw_wx_bind_check = "dc-user/users/check-withdraw-bind-wx";

    /**
     * Sits under the dc-asset service like rmb_draw_to_wx, in contrast to rmb_draw_wx_bind and
     * rmb_draw_wx_bind_check, which live under dc-user.
     */
    public static final String user_withdraw_sign = "dc-asset/xz-sign/sign-front-status";

    //提现记录
    public static final String user_rmb_records_withdraw = "dc-asset/rmb/log/rmb-withdraw/app";

    //兑换记录
    public static final String user_rmb_records_exchange = "dc-asset/rmb/log/rmb-exchange-coin/app";

    //红包记录
    public static final String user_rmb_records_red_packet = "dc-asset/rmb/log/rmb-redpacket/app";

    //贵族记录
    public static final String user_rmb_records_noble = "dc-asset/rmb/log/noble-vip/app";

    //平台活动
    public static final String user_rmb_records_other = "dc-asset/rmb/log/other/app";


    //金币充值记录
    public static final String user_coin_records_recharge = "dc-asset/coin/log/recharge/app";

    //玩币盘记录
    public static final String user_coin_records_scheme = "dc-lottery/redlist/scheme/purchased/coin/record/app";

    //AI预测记录
    public static final String user_coin_records_ai = "dc-lottery/model/ai/select/coin/record";

    //礼物流水
    public static final String user_coin_records_gift = "dc-gift/gift/record/app";
    /**
     * Unlike the other coin-record paths, which live under dc-asset, this one lives under dc-gift.
     * It shares the "dc-gift/prop-redpacket/" branch with the red-packet paths below.
     */
    public static final String user_coin_records_red_packet = "dc-gift/prop-redpacket/record/coin/app";
    public static final String user_coin_records_noble = "dc-asset/coin/log/noble-vip/app";

    //平台活动
    public static final String user_coin_records_other = "dc-asset/coin/log/other/app";


    public static final String coupon_rule = "couponRule";

    /**
     * Lives under the dc-config service, alongside user_danmu_tip_off and quick_danmu_config.
     */
    public static final String check_chat_msg = "dc-config/swords/check";

    public static final String recommend_news_all = "dc-recommend/news/all";

    //面板礼物
    public static final String gift_list = "dc-gift/gift/giftlist/mobile/";

    //组合礼物送出
    public static final String gift_send = "dc-gift/gift/send/";

    //组合礼物送出
    public static final String gift_waves_send = "dc-gift/gift/waves/send/";

    /**
     * Parallels gift_send and gift_waves_send: all three end in a slash and differ only in the
     * segment before "send/". Any segment appended to them lands after that slash.
     */
    public static final String gift_popular_group_send = "dc-gift/gift/popular/send/";

    public static final String red_packet_check = "dc-gift/prop-redpacket/show-mobile";

    public static final String red_packet_check_all = "dc-gift/prop-redpacket/room-red-packets/all/v2";

    public static final String red_packet_config = "dc-gift/prop-redpacket/red-packet-list";

    public static final String red_packet_send = "dc-gift/prop-redpacket/send";

    /**
     * A prefix that other fields extend: room_red_packets + "all/v2" gives exactly
     * red_packet_check_all. Segments appended at run time therefore share a namespace with that
     * fixed path.
     */
    public static final String room_red_packets = "dc-gift/prop-redpacket/room-red-packets/";

    public static final String red_packet_grab = "dc-gift/prop-redpacket/grab";

    public static final String red_packet_record = "dc-gift/prop-redpacket/user-red-packet-record";

    /**
     * Ends in a slash, so concatenated text becomes a final segment after "grab/". Compare
     * red_packet_grab, which has no slash and is complete as written.
     */
    public static final String red_packet_check_grab = "dc-gift/prop-redpacket/check/grab/";

    public static final String red_packet_other_result_record = "dc-gift/prop-redpacket/other-result";

    public static final String user_vip_info = "dc-user-vip/user-vip/info";

    /**
     * Also ends in a slash, unlike user_vip_info beside it. The two need different handling when a
     * value is appended.
     */
    public static final String user_vip_privilege_switch = "dc-user-vip/user-vip/exclusive-enter/";

    //**********************分组接口**************************************/
    //获取列表接口
    public static final String follows = "dc-fans/follows";

    //获取批量关注
    public static final String follows_batch = "dc-fans/follows/batch";

    /**
     * Extends follows by "/live/status", as follows_batch extends it by "/batch". All three share
     * the "dc-fans/follows" root.
     */
    public static final String live_follows_status = "dc-fans/follows/live/status";

    /**
     * A prefix that several fields extend. lives_info + "activity/" equals live_activity, and
     * lives_info + "user/info/" equals live_user_info, so an appended segment can coincide with
     * those fixed paths.
     */
    public static final String lives_info = "dc-live/lives/";

    public static final String live_activity = "dc-live/lives/activity/";

    public static final String live_user_info = "dc-live/lives/user/info/";

    //直播间基础内容
    public static final String live_base_info = "dc-live/lives/app/live";

    public static final String live_setting = "dc-live/lives/live-setting";

    /**
     * A bare key like coupon_rule, with no service prefix or slash. It is grouped by name with the
     * agreement_* keys further down.
     */
    public static final String agreement_le_cast_help = "projection";

    //获取开播提醒
    public static final String follows_detail_booking = "dc-fans/follows/living-booking";

    //获取推荐列表
    public static final String follows_recommends = "dc-recommend/recommend/app/follow";

    //获取分类
    public static final String categories_info = "dc-live/categories/info";


    //获取分类列表
    public static final String recommend_app_category = "dc-recommend/recommend/app/category";

    public static final String recommend_app_hot_anchor = "dc-recommend/recommend/app/hot/anchor";

    /**
     * Despite the similar name, this path omits the "app" segment that recommend_app_hot_anchor
     * has and ends in "index". It is not derivable from that neighbour.
     */
    public static final String recommend_app_hot_live = "dc-recommend/recommend/hot/anchor/index";

    //游戏币余额
    public static final String user_balance = "dc-asset/asset/balance";

    public static final String p2p_engine_check = "dc-live/lives/mobile-p2p-config";

    //app限时礼包,红点
    public static final String check_first_recharge = "dc-activity/first/recharge/chance";

    //短视频列表
    public static final String short_video_list = "dc-activity/short/video/list";

    public static final String short_video_action = "dc-activity/short/video/action";

    public static final String gift_packet = "dc-activity/gift/packs/list";

    public static final String get_user_level = "dc-user-vip/user-level";

    public static final String get_anchor_level = "dc-user-vip/anchor-level";

    /**
     * Equals get_anchor_level + "/level-uid". anchor_level_privilege likewise extends
     * get_anchor_level by "/privilege", so all three share one prefix.
     */
    public static final String get_anchor_level_info = "dc-user-vip/anchor-level/level-uid";

    public static final String get_tasks = "dc-task/tasks/user";

    public static final String receive_task_reward = "dc-task/tasks/receive-task-reward";

    public static final String user_day_box = "dc-activity/box/user-day-box";

    public static final String receive_box_reward = "dc-activity/box/receive-box-reward";

    public static final String gift_packet_buy = "dc-activity/gift/packs/buy";

    public static final String check_task_watch_live_report = "dc-task/tasks/watch-live-task-time";

    /**
     * Differs from check_task_watch_live_report only in its last segment, "watch-live" versus
     * "watch-live-task-time".
     */
    public static final String task_watch_live_report = "dc-task/tasks/watch-live";

    /**
     * The policy_* entries are bare keys with no prefix or slash. They stay separate from the dc-*
     * service paths.
     */
    public static final String policy_user_level = "userLevel";

    public static final String policy_anchor_level = "anchorLevel";

    public static final String policy_anchor_task_rule = "anchorTaskRule";

    public static final String policy_sailing_rule = "sailingRule";

    public static final String anchor_level_privilege = "dc-user-vip/anchor-level/privilege";

    /**
     * Equals get_user_level + "/privilege", mirroring how anchor_level_privilege extends
     * get_anchor_level.
     */
    public static final String user_level_privilege = "dc-user-vip/user-level/privilege";

    public static final String free_gift_having = "dc-gift/gift/free/having";

    /**
     * send_free_gift and get_free_gift end in a slash, while free_gift_having does not. Only the
     * first two take an appended segment cleanly.
     */
    public static final String send_free_gift = "dc-gift/gift/free/send/";

    public static final String get_free_gift = "dc-gift/gift/free/get/";

    public static final String open_ad_info = "dc-recommend/app/open/ad";

    public static final String king_kong_area = "dc-recommend/king-kong-area";

    public static final String fans_group_user_daily_sign_in = "dc-fans/fans-group/daily-signin";

    public static final String fans_group_user_daily_gift_bag = "dc-fans/fans-group/daily-giftbag";

    public static final String fans_group_user_detail = "dc-fans/fans-group/fans-level-info";

    public static final String fans_group_pendant = "dc-fans/fans-group/pendant-list";
    public static final String fans_group_price = "dc-fans/fans-group/price";

    public static final String fans_group_change_name = "dc-fans/fans-group/change-name";

    public static final String fans_group_privilege = "dc-fans/fans-group/privilege";

    public static final String fans_group_member = "dc-fans/fans-group/member";

    /**
     * The "-v2" here is inside the last segment, not a separate path segment. The same holds for
     * fans_group_join, which ends in "join-v2".
     */
    public static final String fans_group_rank = "dc-fans/fans-group/fans-group-rank-v2";

    public static final String fans_group_quiet = "dc-fans/fans-group/quiet";

    public static final String fans_group_base_info = "dc-fans/fans-group/basic-info";

    public static final String fans_group_setting = "dc-fans/fans-group/change-pendant";

    public static final String fans_group_join = "dc-fans/fans-group/join-v2";

    public static final String user_live_interactive = "dc-activity/interactive/list";

    public static final String user_live_interactive_ing = "dc-activity/interactive/room/activityList";

    public static final String activity_rank_list = "dc-rank/activity/v2/activity-list";

    public static final String web_active_info_check = "dc-activity/lucky-draw/activity/info";

    public static final String change_name_cost = "dc-user/users/change-name/cost";

    /**
     * Differs from change_name_cost only by the trailing "s", so the two are easy to swap by
     * mistake when editing.
     */
    public static final String change_name_costs = "dc-user/users/change-name/costs";

    public static final String get_anchor_daily_task = "dc-task/tasks/anchor/task";

    public static final String get_anchor_sailing_task = "dc-task/tasks/anchor/sea-task";

    public static final String get_anchor_live_notice_user = "dc-match/sports/schedule/user/booking";

    /**
     * Holds the same text as set_anchor_live_notice_list further down. These are separate fields,
     * so changing one leaves the other pointing at the old path.
     */
    public static final String get_anchor_live_notice = "dc-match/sports/schedule/anchor/booking";

    public static final String user_check_app_update_info = "dc-config/configs/appVersionUpdateConfig";

    //==================富文本===============
    public static final String agreement_anchor_join = "newsanchorJoin";

    /**
     * The agreement_* names in this group are bare keys. Appended to agreement_api, which ends in
     * a slash, agreement_auth_know gives "dc-recommend/news/alias/attestation".
     */
    public static final String agreement_auth_know = "attestation";

    public static final String agreement_live = "live";

    public static final String agreement_live_rule = "norms";

    public static final String agreement_fans_club = "fansClub";

    /**
     * Stored with this exact capitalisation, as is agreement_vip_rule. Java string comparison is
     * case-sensitive, so a lower-cased copy would not be equal.
     */
    public static final String agreement_noble_rule = "Nobles_rule";

    public static final String agreement_vip_rule = "VIP_rule";

    public static final String agreement_red_packet = "giftEnvelope";

    public static final String agreement_account_cancel = "accountCancel";

    public static final String agreement_first_recharge = "firstRecharge";

    public static final String agreement_withdrawal = "economy";

    public static final String agreement_recharge = "recharge";

    //普通人气币充值
    public static final String agreement_popular_coins = "popularCoinProtocol";

    /**
     * A prefix ending in a slash, suited to the short agreement keys above. For example,
     * agreement_api + agreement_live gives "dc-recommend/news/alias/live".
     */
    public static final String agreement_api = "dc-recommend/news/alias/";

    //用户服务协议
    public static final String agreement_user_service_h5 = "/policy/register.html";

    public static final String agreement_privacy_h5 = "/policy/privacy.html";

    //==================富文本===============


    //==================联盟主播===============
    public static final String union_apply_info = "dc-union/anchor/apply/anchor/apply/info";

    /**
     * Shares the "dc-union/anchor/apply/anchor/" branch with union_apply_info and
     * union_apply_exit_status. Only the final segments differ.
     */
    public static final String union_apply_join_status = "dc-union/anchor/apply/anchor/add/audit";

    //联盟主播离开
    public static final String union_apply_exit_status = "dc-union/anchor/apply/anchor/exit/audit";

    //联盟主播离开
    public static final String union_user_exit = "dc-union/anchor/apply/union/author/exit";

    //联盟主播离开
    public static final String union_user_exit_reason = "dc-union/anchor/apply/union/author/exit/reason";

    public static final String union_user_identity = "dc-union/union/identity";
    //==================联盟主播===============

    //==================核算排行===============
    public static final String rank_table = "dc-rank/rank/rank-list";

    /**
     * The "v2" here is a whole segment right after the service prefix. The rank paths below use
     * the same layout and end in a slash.
     */
    public static final String rank_total_user_v2 = "dc-rank/v2/rank-total-user/";

    public static final String live_rank_day_v2 = "dc-rank/v2/rank-room-user/day/";

    /**
     * The day, week and month room-rank paths differ only in that one segment. Each ends in a
     * slash, so any appended value follows the period name.
     */
    public static final String live_rank_week_v2 = "dc-rank/v2/rank-room-user/week/";

    public static final String live_rank_month_v2 = "dc-rank/v2/rank-room-user/month/";

    //==================核算排行===============

    //==================锦囊===============
    //红名单提交用户信息
    public static final String expert_apply_submit = "dc-lottery/redlist/expert/apply";

    //红名单提交用户信息
    public static final String expert_apply_check = "dc-lottery/redlist/expert/apply/check";


    //顶级大佬
    public static final String expert_apply_main_refer = "dc-lottery/redlist/expert/apply/main-refer";

    /**
     * Extends expert_apply_submit by one more segment, as expert_apply_check and
     * expert_apply_main_refer do.
     */
    public static final String expert_apply_verify_check = "dc-lottery/redlist/expert/apply/audit-stauts";


    //专家中心-基本信息
    public static final String expert_basic_info = "dc-lottery/v2/redlist/expert-center/basic-info";

    //专家中心-基本信息
    public static final String red_list_expert_basic_info = "dc-lottery/v2/redlist/expert-center/basic-info";

    //专家中心-更新信息
    public static final String expert_update_info = "dc-lottery/redlist/expert-center/update-info";


    //专家中心-朕是大佬
    public static final String expert_is_expert = "dc-lottery/redlist/expert-center/sign";


    /**
     * Uses "dc-lottery/redlist" with no "v2" segment, while several neighbours use
     * "dc-lottery/v2/redlist". Each path has to be edited on its own.
     */
    public static final String expert_customer_service = "dc-lottery/redlist/expert-center/customer-service";


    //专家中心-专家中心的简要信息只有专家数据
    public static final String expert_redlist_recent_data = "dc-lottery/v2/redlist/expert-center/expert-data";

    //专家中心-专家资产信息
    public static final String expert_asset_simple_info = "dc-lottery/v2/redlist/expert-center/expert-asset-simple-info";

    public static final String expert_card_withdraw = "dc-lottery/redlist/expert-center/withdraw";


    //专家中心-数据中心
    public static final String expert_data_center = "dc-lottery/v2/redlist/expert-center/data-statistics";

    public static final String expert_my_fans = "dc-lottery/v2/redlist/expert/follow/page";

    /**
     * Differs from expert_my_fans only by the extra "user/" segment before "page".
     */
    public static final String follow_expert_list = "dc-lottery/v2/redlist/expert/follow/user/page";

    public static final String expert_message_list = "dc-lottery/v2/redlist/expert-center/message";

    //专家中心-所有红单
    public static final String expert_get_all_mine_scheme_list = "dc-lottery/v2/redlist/expert-center/scheme-list-app";

    /**
     * Sits on the unversioned branch, while expert_get_all_mine_scheme_list, just above, sits on
     * the v2 branch.
     */
    public static final String expert_all_scheme_count = "dc-lottery/redlist/expert-center/scheme-list/count";

    public static final String expert_salary_list = "dc-lottery/redlist/expert-center/expert-salary-app";

    public static final String expert_salary_change_record = "dc-lottery/redlist/expert-center/expert-salary-change-record-app";

    public static final String expert_salary_withdraw_record = "dc-lottery/redlist/expert-center/expert-salary-withdraw-record-app";

    public static final String expert_sales_record = "dc-lottery/v2/redlist/expert-center/sales-record-app";

    //专家中心-购买详情
    public static final String expert_purchased_detail = "dc-lottery/redlist/expert-center/purchased-detail";

    //红名单-配置信息
    public static final String red_list_config = "dc-lottery/api/lottery/check-hide";

    //红名单-Banner
    public static final String red_list_banner = "dc-recommend/banner/app/lottery";

    //专家详情-专家信息
    public static final String red_list_expert_info = "dc-lottery/v2/redlist/expert/info";

    //专家详情-实时方案
    public static final String red_list_expert_new_schemes = "dc-lottery/v2/redlist/scheme/recommend/all/new/";

    //专家详情-历史方案
    public static final String red_list_expert_history_schemes = "dc-lottery/v2/redlist/scheme/recommend/all/past/";

    //所有专家方案-待开奖
    public static final String red_list_my_scheme_not_drawn = "dc-lottery/v2/redlist/scheme/user-purchased-not-draw";

    //所有专家方案-已开奖
    public static final String red_list_my_scheme_drawn = "dc-lottery/v2/redlist/scheme/user-purchased-has-draw";

    //所有专家排行
    public static final String red_list_all_experts = "dc-lottery/v2/redlist/expert/raking/all";

    //专家推荐
    public static final String red_list_experts_rank_recommend = "dc-lottery/v2/redlist/expert/raking/recommend";

    /**
     * The ranking paths from here down use a "v4" segment, while red_list_all_experts and
     * red_list_experts_rank_recommend use "v2".
     */
    public static final String red_list_experts_rank_hits_rate = "dc-lottery/v4/redlist/expert/raking/hits-rate";

    //收益排行
    public static final String red_list_experts_rank_profit_rate = "dc-lottery/v4/redlist/expert/raking/profit-rate";

    //连红排行
    public static final String red_list_experts_rank_continuity_red = "dc-lottery/v4/redlist/expert/raking/continuity-red";

    //获取直播间推荐方案
    public static final String red_list_schemes = "dc-lottery/v2/redlist/scheme/recommend/room/collect/";

    //直播间推荐列表
    public static final String red_list_live_room_schemes = "dc-lottery/v2/redlist/scheme/recommend/room/";

    //方案详情
    public static final String red_list_scheme_detail = "dc-lottery/v2/redlist/scheme/recommend/detail/";

    //方案详情
    public static final String red_list_scheme_detail_recommend = "dc-lottery/v2/redlist/scheme/recommend/detail/recommend";

    //方案自判详情
    public static final String red_list_scheme_detail_expert_self = "dc-lottery/v2/redlist/scheme/recommend/expertself/detail/";

    //方案详情-庄家赔率
    public static final String red_list_scheme_match_odds = "dc-lottery/v2/redlist/scheme/match/odds/";
    //方案详情-购买
    public static final String red_list_scheme_detail_buy = "dc-lottery/v2/redlist/scheme/buy/";
    //专家推荐红单
    public static final String red_list_recommend_scheme = "dc-lottery/v2/redlist/scheme/recommend/v4/recommend-scheme-by-expert";

    //关注专家或取消执行
    public static final String red_list_expert_follow = "dc-lottery/v2/redlist/expert/follow/";
    //关注专家或取消执行自判
    public static final String red_list_expert_self = "dc-lottery/redlist/scheme/recommend/expertself/judge/";

    //专家从直播间跳转过来的专家自判详情
    public static final String red_list_scheme_detail_expert_self_from_sales = "dc-lottery/v2/redlist/scheme/recommend/expertself-from-sales/detail/";

    //检查参数是否合法
    public static final String red_list_scheme_param_check = "dc-lottery/v2/redlist/scheme/check/param/";

    //发布方案
    public static final String red_list_scheme_release = "dc-lottery/v2/redlist/scheme/";

    //方案配置
    public static final String red_list_scheme_price_config = "dc-lottery/redlist/scheme/price/config/v2";

    //用户优惠券列表
    public static final String user_coupons = "dc-lottery/redlist/user/coupon/list";

    //用户优惠券列表
    public static final String user_coupon_for_expert = "dc-lottery/redlist/expert/user-usable/coupon/list";
    //关注专家提醒
    public static final String follow_expert_remind = "dc-lottery/v2/redlist/expert/follow/remind/";

    //==================锦囊===============


    public static final String user_help_center = "help";


    public static final String user_change_init_info = "dc-aggregate/aggregate/change-init-info";

    public static final String phone_check = "dc-user/users/phone/check";



    //游戏厅顶部动态资源位
    public static final String app_bar_config = "dc-recommend/recommend/app/bar";

    //游戏厅分区资源位
    public static final String category_page = "dc-recommend/recommend/app/category-page";

    /**
     * Equals category_page + "/youth/". Its trailing slash lets an appended value become the last
     * segment.
     */
    public static final String teenage_home = "dc-recommend/recommend/app/category-page/youth/";

    //游戏厅底部列表
    public static final String live_all_categories = "dc-recommend/recommend/app/category/second";

    //游戏厅顶部banner
    public static final String banner_app_recommend = "dc-recommend/banner/app/recommend";

    public static final String live_hot_category = "dc-recommend/recommend/app/category/hot";

    /**
     * Ends in a slash, unlike banner_app_recommend. It is the form that takes an appended segment.
     */
    public static final String banner_app_category = "dc-recommend/banner/app/category/";

    public static final String live_all_child_categories = "dc-live/categories/child/";

    public static final String bind_info = "dc-aggregate/aggregate/bind-info";

    public static final String user_avatar_status = "dc-user/users/avatar/pending";

    public static final String user_nickname_status_update = "dc-user/users/audit-nickname";

    public static final String user_change_phone = "dc-user/users/phone/change";

    public static final String user_update_info = "dc-aggregate/aggregate/change-usernickname";

    public static final String user_notice_list = "dc-push/message";

    public static final String user_notice_read_all = "dc-push/message/set-unread-message-to-read";

    public static final String user_notice_ke_fu_unread_check = "dc-push/message/judge-customer-service-center-unread-message";

    public static final String user_notice_ke_fu_read = "dc-push/message/set-customer-service-center-unread-message-to-read";

    public static final String feed_back = "dc-user/feedback";

    public static final String user_feedback_types = "dc-user/feedback/type";

    /**
     * Differs from users_reset_password, near the top, by the missing "reset/" segment, so the two
     * nearly identical names reach different routes.
     */
    public static final String user_reset_password = "dc-user/users/password";

    public static final String user_customer_service = "dc-user/customer-service-contact";

    /**
     * The four salary-detail paths from here down share the prefix
     * "dc-asset/salary/detail/anchor-salary-detail-by-day-month/" and differ only in the last
     * segment.
     */
    public static final String anchor_salary_detail = "dc-asset/salary/detail/anchor-salary-detail-by-day-month/v2";

    public static final String anchor_salary_detail_merit = "dc-asset/salary/detail/anchor-salary-detail-by-day-month/merit";

    public static final String salary_detail_fans = "dc-asset/salary/detail/anchor-salary-detail-by-day-month/fans-group-detail";

    public static final String salary_detail_noble = "dc-asset/salary/detail/anchor-salary-detail-by-day-month/noble-vip-detail";

    public static final String anchor_center_prop_card = "dc-task/prop-card/list";

    public static final String anchor_center_prop_card_use = "dc-task/prop-card/use/v1/";

    public static final String play_long = "dc-asset/play/playlong/";

    public static final String playlong_detail = "dc-asset/salary/detail/anchor-salary-detail-by-day-month/playlong-detail";

    public static final String receive_gift_detail = "dc-asset/salary/detail/anchor-salary-detail-by-day-month/receive-gift-detail";

    /**
     * Uses the plural "details/" and ends in a slash, so it does not share the prefix used by the
     * salary-detail paths above.
     */
    public static final String salary_details = "dc-asset/salary/details/";

    public static final String amount_limit_config = "dc-asset/asset-quota-config/list-by-type";
    public static final String anchor_asset_salary_change_record = "dc-asset/salary/operate-add-reduce-record/";

    public static final String salary_withdraw = "dc-asset/salary/withdraw";

    /**
     * Equals salary_withdraw + "/record/". The trailing slash means an appended value comes after
     * "record".
     */
    public static final String salary_withdraw_record = "dc-asset/salary/withdraw/record/";

    public static final String anchor_asset_salary = "dc-asset/asset/salary";

    /**
     * Same text as get_anchor_live_notice. set_anchor_live_notice below extends it by "/set".
     */
    public static final String set_anchor_live_notice_list = "dc-match/sports/schedule/anchor/booking";

    public static final String set_anchor_live_notice = "dc-match/sports/schedule/anchor/booking/set";

    /**
     * The chat-ban paths through live_forbid_check all end in a slash under "dc-live/lives/".
     * live_chat_batch_mute does not, so it is complete as written.
     */
    public static final String forbid_user = "dc-live/lives/chatban/";

    public static final String forbid_user_im = "dc-live/lives/im-forbid/";

    public static final String forbid_manage = "dc-live/lives/chatbans/";

    public static final String unforbid_user = "dc-live/lives/chatallow/";

    public static final String live_forbid_check = "dc-live/lives/ischatban/";

    public static final String live_chat_user_check = "dc-live/lives/chat/info/";

    public static final String live_chat_batch_mute = "dc-live/lives/judge/chatban/batch";

    public static final String live_enter = "dc-live/lives/enter/";

    public static final String recommend_ai = "dc-match/sports/vzhan/model/show";

    public static final String recommend_app_Like = "dc-recommend/recommend/app/like";

    public static final String live_like_heart = "dc-activity/like/incr";

    public static final String noble_vip_function = "dc-user-vip/noble-vip/shout/switch";

    public static final String user_invite_code = "dc-user/users/invite-code";

    public static final String user_invite_sum = "dc-user/users/invite/sum";

    public static final String gift_rates_detail = "dc-live/anchor/group/gift-rates-detail";

    public static final String real_name = "dc-asset/auth/realname";

    public static final String bankcard = "dc-asset/auth/bankcard";

    public static final String bankcard_name = "dc-asset/auth/bankcard/name";

    public static final String user_browse_history = "dc-live/timeline/app";

    public static final String user_browse_history_living = "dc-live/timeline/living/app";

    public static final String user_browse_history_clean = "dc-live/clean";


    public static final String user_prop_card = "dc-task/prop-card/backpack-list";
    public static final String user_danmu_tip_off = "dc-config/barrage/tipOff";
    public static final String live_room_oven_red_packet_grab = "dc-gift/cyj/grab";
    public static final String oven_red_packet_grab_check = "dc-gift/cyj/red-packet-upgrade";

    public static final String oven_red_packet_check_robbed = "dc-gift/cyj/check-robbed";

    public static final String oven_red_packet_give_up = "dc-gift/cyj/give-up";

    public static final String quick_danmu_config = "dc-config/barrage-strategy";

    public static final String user_danmu_color_configs = "dc-user/barrage/color/list/group/";

    public static final String user_danmu_pendants = "dc-user/pendant/list";

    public static final String user_danmu_remove_pendant = "dc-user/pendant/remove";

    public static final String user_danmu_pendant = "dc-user/pendant/select";

    /**
     * Holds the same text as user_danmu_pendant above. The two are independent fields.
     */
    public static final String user_danmu_select_pendant = "dc-user/pendant/select";

    public static final String user_danmu_color_config = "dc-user/barrage/color/";

    public static final String user_danmu_color_select = "dc-user/barrage/color/change";

    public static final String user_vip_danmu_barrage_top = "dc-user-vip/user-vip/barrage-top";
    public static final String user_vip_danmu_barrage_tops = "dc-user-vip/user-vip/barrage-top-list/";

    public static final String user_vip_danmu_barrage_top_check = "dc-user-vip/user-vip/get-barrage-top";

    public static final String user_vip_danmu_barrage_top_cancel = "dc-user-vip/user-vip/cancel-barrage-top";

    public static final String ai_scheme_model_comps_stats = "dc-lottery/model/comp/stats/page";

    public static final String ai_scheme_model_stats = "dc-lottery/model/stats/info";

    public static final String ai_match_model_info = "dc-match/sports/match/model/info";

    public static final String ai_scheme_quota = "dc-lottery/model/quota/current";

    public static final String ai_scheme_quota_record = "dc-match/sports/vzhan/ai/select/quota/record";

    public static final String ai_scheme_quota_config_list = "dc-lottery/model/quota/perice/config/list";

    public static final String ai_scheme_quota_list = "dc-lottery/model/quota/list";

    /**
     * Contains a literal "{aiSelectId}" placeholder, which must be replaced before the path is
     * requested; plain concatenation would leave the braces in the address.
     */
    public static final String ai_scheme_buy = "dc-lottery/model/ai/select/buy/{aiSelectId}";

    public static final String ai_scheme_buy_by_quota = "dc-lottery/model/quota/buy/{aiSelectId}";

    public static final String search_recommend_anchor = "dc-recommend/author-popularity-rank";

    public static final String ai_scheme_subscribe_data = "dc-lottery/model/subscribe/users";

    /**
     * Has two placeholders. Replacing "{model}" with "a" and "{month}" with "3" via String.replace
     * gives "dc-lottery/model/subscribe/a/3".
     */
    public static final String ai_scheme_subscribe = "dc-lottery/model/subscribe/{model}/{month}";

    public static final String ai_scheme_aizx_list = "dc-match/sports/vzhan/v2/ai/select/list";

    /**
     * Unlike ai_scheme_buy_by_quota, this path has no placeholder. It sits on a "v2" branch.
     */
    public static final String ai_scheme_quota_buy = "dc-lottery/v2/model/quota/buy";

    public static final String popular_group_find_anchor = "dc-popular/apply/find-anchor";

    public static final String popular_group_anchor_apply_info = "dc-popular/apply/anchor/apply-info";

    public static final String popular_group_apply_join_status = "dc-popular/apply/anchor/add-audit";

    public static final String popular_group_apply_exit_status = "dc-popular/apply/anchor/exit-audit";

    public static final String popular_group_anchor_invite = "dc-popular/apply/popular-group/add";

    public static final String popular_group_anchors = "dc-popular/apply/popular-group/anchor-list";

    public static final String popular_group_exit_status = "dc-popular/apply/anchor/is-exiting";

    public static final String popular_group_anchors_exit = "dc-popular/apply/popular-group/exit-list";

    public static final String popular_group_anchor_delete = "dc-popular/apply/popular-group/exit";

    public static final String popular_group_anchor_exit_audit = "dc-popular/apply/popular-group/exit-audit";

    public static final String popular_group_anchors_apply_exit = "dc-popular/apply/anchor/exit-popular-group";

    public static final String ai_scheme_jzbf_list = "dc-match/sports/vzhan/poisson/distribution/list";

    public static final String ai_scheme_lstp_list = "dc-match/sports/vzhan/v2/same/odds/list";

    public static final String ai_scheme_zjfb_list = "dc-match/sports/vzhan/v2/expert/distribution";

    public static final String ai_scheme_sjmx_list = "dc-match/sports/vzhan/v2/margin/model/list";

    public static final String ai_scheme_jwty_list = "/dc-match/sports/vzhan/v2/radar/track/list";

    /**
     * Differs from ai_scheme_zmjn_list only by the extra "history/" segment.
     * ai_scheme_qsyj_history_list stands in the same relation to ai_scheme_qsyj_list.
     */
    public static final String ai_scheme_zmjn_history_list = "dc-match/sports/vzhan/history/internal/refer/list";

    public static final String ai_scheme_zmjn_list = "dc-match/sports/vzhan/internal/refer/list";

    public static final String ai_scheme_blzl_list = "dc-match/sports/vzhan/code/index/list";

    public static final String ai_scheme_qsyj_history_list = "dc-match/sports/vzhan/history/odds/abnormal/list";

    public static final String ai_scheme_qsyj_list = "dc-match/sports/vzhan/odds/abnormal/list";

    public static final String pingpp_create_noble_order = "dc-user-vip/noble-vip-pay/pingpp/create";

    public static final String pingpp_create_popular_coins_order = "dc-popular/recharge/create";

    /**
     * Lives under dc-popular, while pingpp_sign_key lives under dc-payment, so the two sign-key
     * requests go to different services.
     */
    public static final String pingpp_popular_coins_sign_key = "dc-popular/recharge/sign-key";

    public static final String popular_group_recharge_info = "dc-popular/recharge/info";

    public static final String popular_group_live_info = "dc-popular/group/user/room/info/";

    public static final String noble_user_decorate_list = "dc-user/dress/list";

    public static final String noble_user_decorate_switch = "dc-user/dress/wear";

    public static final String noble_enter_room_hidden = "dc-user-vip/noble-vip/enter-room/hidden";

    public static final String noble_rank_hidden = "dc-user-vip/noble-vip/rank/hidden/status/";

    public static final String noble_privilege_detail = "dc-user-vip/noble-vip/privilege/detail";

    public static final String package_gift_record = "dc-gift/gift/backpack/backpack-record-page";

    public static final String package_prop_card_record = "dc-task/prop-card/backpack-record-page";

    public static final String noble_home_pages = "dc-user-vip/noble-vip/home";

    public static final String noble_mine_vip_info = "dc-user-vip/noble-vip/mine";

    public static final String noble_shout_add = "dc-user-vip/noble-vip/shout/add";

    public static final String noble_pay_coin = "dc-user-vip/noble-vip-pay/coin";

    public static final String noble_pay_balance = "dc-user-vip/noble-vip-pay/rmb";

    public static final String noble_shout_list = "dc-user-vip/noble-vip/shout/list";

    /**
     * The bare shout prefix ending in a slash. noble_shout_delete + "send" equals
     * noble_shout_send, and noble_shout_add and noble_shout_list share the same start.
     */
    public static final String noble_shout_delete = "dc-user-vip/noble-vip/shout/";

    public static final String noble_shout_send = "dc-user-vip/noble-vip/shout/send";

    public static final String guest_user_info = "dc-user/users/login/guest";

    public static final String user_interest_tag_list = "dc-user/users/list-all-user-interest-tag";

    public static final String put_user_interest_tag = "dc-user/users/put-user-interest-tag";

    public static final String users_account_cancel_reason = "dc-user/users/account/cancel/reason";

    public static final String live_room_anchor_info = "dc-live/lives/anchor/info/";

    public static final String live_room_horn_msg = "dc-live/operator/announce/trumpet/";

    public static final String live_room_admin_remove = "dc-live/lives/admins/resignation/";

    public static final String live_room_admins = "dc-live/lives/admins/";

    public static final String user_admin_rooms = "dc-live/lives/useradmin/rooms";

    public static final String live_room_inside_recommend = "dc-recommend/recommend/room/inside/";

    public static final String live_room_oven_red_packet_check = "dc-gift/cyj/info/";

    public static final String live_room_oven_red_packet_grab_result = "dc-gift/cyj/other-result/";

    public static final String live_room_oven_red_packet_check_follow = "dc-gift/cyj/check-follow/";

    public static final String package_list = "dc-gift/gift/backpack/list";

    public static final String match_recommend = "dc-match/sports/home/page/schedule";

    //篮球
    public static final String match_recommend_schemes_basketball = "dc-lottery/v2/redlist/scheme/recommend/v3/match-recommend-scheme/basketball/";

    //足球
    public static final String match_recommend_schemes_football = "dc-lottery/v2/redlist/scheme/recommend/v3/match-recommend-scheme/football/";

    //足球
    public static final String match_other_football = "dc-match/sports/schedule/football";

    //篮球
    public static final String match_other_basketball = "dc-match/sports/schedule/basketball";

    public static final String match_all_football = "dc-match/sports/schedule/v2/football-all";

    public static final String match_all_basketball = "dc-match/sports/schedule/v2/basketball-all";

    public static final String match_competition_football = "dc-match/sports/schedule/football-popular-competition";

    public static final String match_competition_basketball = "dc-match/sports/schedule/basketball-popular-competition";

    public static final String match_im_info = "dc-match/sports/schedule/config/chat-room-info";

    public static final String match_appointment_football = "dc-match/sports/footbal/appointment";

    public static final String match_appointment_football_ing = "dc-match/u8/schedule/football-appointment-ing";

    public static final String match_appointment_football_other = "dc-match/u8/schedule/football-appointment";

    public static final String match_appointment_basketball = "dc-match/sports/basketball/schedule/appointment";

    public static final String match_appointment_basketball_ing = "dc-match/u8/schedule/basketball-appointment-ing";

    public static final String match_appointment_basketball_other = "dc-match/u8/schedule/basketball-appointment";

    public static final String match_detail_football = "dc-match/sports/footbal/schedule/detail";

    public static final String match_notice_bind_football = "dc-match/sports/schedule/anchor/booking/football";

    public static final String match_notice_bind_basketball = "dc-match/sports/schedule/anchor/booking/basketball";

    /**
     * live_match_competitions is this path plus "/get-schedule", so the two share everything up to
     * that suffix.
     */
    public static final String bind_match_competitions = "dc-match/sports/footbal/schedule/live-room/v1"; //直播间足球赛事

    public static final String live_match_competitions = "dc-match/sports/footbal/schedule/live-room/v1/get-schedule";

    public static final String match_detail_football_lives = "dc-match/sports/footbal/schedule/detail/living-room";

    public static final String match_detail_live_content = "dc-match/sports/footbal/schedule/detail/tlive";

    /**
     * The "v2" sits straight after the service prefix here. This path cannot be built by appending
     * to the football detail paths around it.
     */
    public static final String match_detail_live_event = "dc-match/v2/sports/football/schedule/detail/detail-incidents";

    public static final String match_detail_lineup = "dc-match/sports/footbal/schedule/detail/line-up";

    public static final String match_detail_scores = "dc-match/sports/footbal/schedule/detail/stats";

    public static final String match_football_recommend = "dc-match/sports/schedule/recommend/football/schedule";

    public static final String match_football_recent_score = "dc-match/sports/footbal/schedule/detail/analysis";

    public static final String match_football_future_match = "dc-match/sports/footbal/schedule/detail/analysis/future";

    public static final String match_football_trend = "dc-match/sports/footbal/schedule/detail/trend";

    public static final String match_bind_lives_football = "dc-match/sports/footbal/schedule/page/living-room";

    public static final String match_season_detail = "dc-match/sports/footbal/schedule/detail/season-detail";

    public static final String match_basketball_season_detail = "dc-match/sports/basketball/schedule/detail/season-detail";

    public static final String match_intelligence_info = "dc-match/sports/footbal/schedule/detail/intelligence";

    public static final String match_competitions_football = "dc-match/sports/footbal/schedule/half-month-schedule";

    public static final String match_competitions_basketball = "dc-match/sports/basketball/schedule/author-center-basketball-schedule";

    public static final String match_detail_basketball = "dc-match/sports/basketball/schedule/detail";

    public static final String match_detail_basketball_lives = "dc-match/sports/basketball/schedule/detail/living-room";

    public static final String match_basketball_text_live = "dc-match/sports/basketball/schedule/detail/tlive";

    /**
     * Equals match_detail_basketball + "/score". The other basketball detail paths extend the same
     * prefix with their own last segment.
     */
    public static final String match_basketball_real_time_score = "dc-match/sports/basketball/schedule/detail/score";

    public static final String match_basketball_real_time_score_stats = "dc-match/sports/basketball/schedule/detail/stats";

    public static final String match_basketball_recommend = "dc-match/sports/schedule/recommend/basketball/schedule";

    public static final String match_basketball_recent_score = "dc-match/sports/basketball/schedule/detail/analysis";

    public static final String match_basketball_intelligence_info = "dc-match/sports/basketball/schedule/detail/intelligence";

    public static final String match_bind_lives_basketball = "dc-match/sports/basketball/schedule/living-room";

    public static final String match_basketball_trend = "dc-match/sports/basketball/schedule/detail/trend";

    public static final String match_basketball_future_match = "dc-match/sports/basketball/schedule/detail/analysis/future";

    public static final String match_basketball_mvp = "dc-match/sports/basketball/schedule/detail/best";

    public static final String match_basketball_line_up_info = "dc-match/sports/basketball/schedule/detail/player";

    public static final String match_basketball_shoot_point = "dc-match/sports/basketball/schedule/detail/shoot-point";

    public static final String match_basketball_team_stats = "dc-match/sports/basketball/schedule/detail/team-stats";

    public static final String news_page_list = "dc-recommend/sports-news/app/page";

    public static final String news_bar_config = "dc-recommend/sports-news/app/category";

    public static final String news_banner = "dc-recommend/sports-news/app/banner";

    public static final String match_star_football_daily = "dc-match/sports/schedule/football/appointment/daily";

    public static final String match_star_basketball_daily = "dc-match/sports/schedule/basketball/appointment/daily";

    /**
     * Equals get_anchor_live_notice_user + "/list".
     */
    public static final String user_booking = "dc-match/sports/schedule/user/booking/list";

    public static final String bind_match_hot_value = "dc-score/match";

    public static final String match_red_packet_rain = "dc-activity/redPacketRain/match";

    public static final String report_oaid = "dc-user/oaid";

    //==================世界杯===============
    public static final String word_cup_config = "dc-match/sports/special/2026-world-cup/config";

    /**
     * The paths in this group mostly share word_cup_config's prefix and differ in their tail.
     * word_cup_hot_anchor and word_cup_news sit under dc-recommend instead.
     */
    public static final String word_cup_top_banner = "dc-match/sports/special/2026-world-cup/banner/top-list";

    public static final String word_cup_active_banner = "dc-match/sports/special/2026-world-cup/banner/operation-list";

    public static final String word_cup_king_kong = "dc-match/sports/special/2026-world-cup/kingkong/configs";

    public static final String word_cup_hot_anchor = "dc-recommend/recommend/world-cup/hot/anchor";

    public static final String word_cup_match_list = "dc-match/sports/special/2026-world-cup/schedule-stage-list";

    public static final String word_cup_recommend_match = "dc-match/sports/special/2026-world-cup/schedule-list";

    public static final String word_cup_tage_list = "dc-match/sports/special/2026-world-cup/season-stage-list";

    public static final String word_cup_point_list = "dc-match/sports/special/2026-world-cup/integral-list";

    public static final String word_cup_models = "dc-match/sports/special/2026-world-cup/artifact-list";

    /**
     * Lives under the same "dc-recommend/sports-news/app/" branch as news_page_list, not under the
     * event prefix its neighbours use.
     */
    public static final String word_cup_news = "dc-recommend/sports-news/app/custom-news-top3";
}
