/*
 * Static helpers that turn epoch milliseconds, durations in milliseconds or seconds, and date
 * strings into display text, and a few that compute timestamps from the current clock. Most
 * formatting and parsing goes to the utilcode TimeUtils, using the pattern constants declared
 * below. The relative-time methods compare the target's calendar fields with the current clock's
 * and choose between a full date, a month/day, a weekday name, a yesterday/today/tomorrow label or
 * a minute offset. The Week enum and getWeek map Calendar day-of-week values to names. Apart from
 * constants, no state is kept between calls.
 */
package com.talreria.common.utils;

import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.talreria.common.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * TimeUtil
 */
public class TimeUtil {

    /**
     * Pattern strings passed to TimeUtils or SimpleDateFormat. Go by the pattern, not the _CN/_EN
     * suffix; for example, MM_DD_CN and MM_DD_EN_T hold the same value.
     */
    public static final String HH_MM_CN = "HH:mm";
    public static final String MM_CN = "mm";


    public static final String MM_DD_CN = "MM/dd";
    public static final String MM_DD_EN = "MM-dd";
    public static final String MM_DD_EN_T= "MM/dd";
    public static final String MM_DD_HH_CN = "MM月dd日";


    public static final String MM_DD_HH_MM_CN = "MM月dd日 HH:mm";
    public static final String MM_DD_HH_MM_EN = "MM-dd HH:mm";
    public static final String MM_DD_HH_MM_EN_T= "MM/dd HH:mm";

    public static final String DD_HH_MM_CN = "dd日 HH:mm";

    public static final String YYYY_EN = "yyyy";
    public static final String YYYY_MM_EN = "yyyy-MM";
    public static final String YYYY_MM_DD = "yyyy/MM/dd";


    public static final String YYYY_CN = "yyyy年";
    public static final String YYYY_MM_CN = "yyyy年MM月";

    public static final String YYYY_MM_DD_EN = "yyyy-MM-dd";
    public static final String YYYY_MM_DD_HH_MM_EN = "yyyy-MM-dd HH:mm";
    public static final String YYYY_MM_DD_HH_MM_SS_EN = "yyyy-MM-dd HH:mm:ss";

    public static final String YYYY_MM_DD_HH_MM = "yyyy/MM/dd HH:mm";

    public static final String YYYY_MM_DD_HH_MM_CN = "yyyy年MM月dd日 HH:mm";


    public static final String YY_MM_DD = "yy/MM/dd";

    /**
     * 获得时间
     * @param time 时间
     * @return 时间字符串
     */
    public static String getTime(String time,String format) {
        // The string is parsed by string2Millis without the format argument, so it must match that
        // method's default pattern. The format only shapes the output. A parse that throws gives
        // "", and a non-positive result is also turned into "" by the long overload.
        try {
            return getTime(TimeUtils.string2Millis(time),format);
        } catch (Exception e) {
            return "";
        }
    }

    public static String getTime(long time,String format) {
        // Zero or negative timestamps are treated as unset and render as an empty string rather
        // than an epoch date.
        if (time <= 0)
            return "";
        try {
            return TimeUtils.millis2String(time,format);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * There is no guard on zero or negative input, unlike getTime(long, String), so 0 still
     * formats as a clock time.
     */
    public static String getHMStime(long time){
        return TimeUtils.millis2String(time,HH_MM_CN);
    }


    public static String getDiffNowFitTime(long time) {

        // Day and month comparisons use Asia/Shanghai calendar fields, but the text in the date
        // branches comes from TimeUtils.millis2String.
        Calendar startTIme=Calendar.getInstance();
        startTIme.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        startTIme.setTimeInMillis(time);

        int startYear=startTIme.get(Calendar.YEAR);
        int startMonth=startTIme.get(Calendar.MONTH) + 1;
        int startDay=startTIme.get(Calendar.DATE);
        int startHoura=startTIme.get(Calendar.HOUR_OF_DAY);
        int startMinute=startTIme.get(Calendar.MINUTE);


        Calendar nowTime=Calendar.getInstance();
        nowTime.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        nowTime.setTimeInMillis(System.currentTimeMillis());

        int nowYear=nowTime.get(Calendar.YEAR);
        int nowMonth=nowTime.get(Calendar.MONTH) + 1;
        int nowDay=nowTime.get(Calendar.DATE);
        int nowHour=nowTime.get(Calendar.HOUR_OF_DAY);
        int nowMinute=nowTime.get(Calendar.MINUTE);


        // After these two checks the target is in the current month, so diffDay is a plain
        // day-of-month difference.
        if (nowYear != startYear) {
            return  TimeUtils.millis2String(time, TimeUtil.YYYY_MM_DD);
        } else if (nowMonth != startMonth) {
            return TimeUtils.millis2String(time, TimeUtil.MM_DD_EN_T);
        }

        int diffDay=nowDay-startDay;

        // The window allows at most one day ahead and up to seven days back. With now on the 20th:
        // the 14th gives diffDay 6, which is a weekday name. The 12th gives diffDay 8, and the
        // 22nd is two days ahead; both fall through to MM/dd.
        if (Math.abs(diffDay)<=7
                &&(startDay-nowDay)<=1){

            // Targets from two to seven days back show a Chinese weekday name instead of a time.
            if (diffDay>1){
                return getWeekStr(new Date(time));
            }

            // The "00" pattern pads to two digits, so 9 becomes "09".
            DecimalFormat df = new DecimalFormat("00");

            // startDay - nowDay == 1 means the target is tomorrow.
            if ((startDay-nowDay)==1){
                return "明天"+df.format(startHoura)+ ":" +df.format(startMinute);
            }


            if (diffDay == 1) {
                return "昨天" + df.format(startHoura) + ":" + df.format(startMinute) ;
            } else if ((nowHour - startHoura) >= 1) {

                // Afternoon hours have 12 subtracted, so 15:05 gives "下午03:05", while an hour of
                // exactly 12 stays "上午12:05".
                if (startHoura > 12) {
                    return "下午" + df.format(startHoura - 12) + ":" + df.format(startMinute) ;
                } else {
                    return "上午" + df.format(startHoura) + ":" + df.format(startMinute) ;
                }

            } else {
                // This branch is reached when the target is in the current hour. With now at 10:30
                // and target 10:27, the result is "3分钟前". A difference of 0 or 1, or a negative
                // difference for a later minute, gives "刚刚".
                int subTime = nowMinute - startMinute;
                if (subTime > 1) {
                    return subTime + "分钟前";
                } else {
                    return "刚刚";
                }
            }

        }else{
            return TimeUtils.millis2String(time, MM_DD_EN_T);
        }

    }

    public static String getSchemeDiffNowFitTime(long time) {
        // With an empty code, strCode stays empty and no time suffix is added.
        return getSchemeDiffNowFitCodeTime(time,"");
    }

    public static String getSchemeDiffNowFitCodeTime(long time,String code) {

        Calendar startTIme=Calendar.getInstance();
        startTIme.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        startTIme.setTimeInMillis(time);

        int startYear=startTIme.get(Calendar.YEAR);
        int startMonth=startTIme.get(Calendar.MONTH) + 1;
        int startDay=startTIme.get(Calendar.DATE);
        int startHoura=startTIme.get(Calendar.HOUR_OF_DAY);
        int startMinute=startTIme.get(Calendar.MINUTE);


        Calendar nowTime=Calendar.getInstance();
        nowTime.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        nowTime.setTimeInMillis(System.currentTimeMillis());

        int nowYear=nowTime.get(Calendar.YEAR);
        int nowMonth=nowTime.get(Calendar.MONTH) + 1;
        int nowDay=nowTime.get(Calendar.DATE);


        DecimalFormat df = new DecimalFormat("00");
        // When code is non-empty, every label below gets the suffix " code HH:mm". For a code "X"
        // at 09:05 today, the result is "今天 X 09:05".
        String strCode="";

        if (!StringUtils.isEmpty(code)){
            strCode=" "+code+" "+ df.format(startHoura) + ":" + df.format(startMinute) ;
        }

        if (nowYear != startYear) {
            return  TimeUtils.millis2String(time, TimeUtil.YYYY_MM_DD)+strCode;
        } else if (nowMonth != startMonth) {
            return TimeUtils.millis2String(time, TimeUtil.MM_DD_EN_T)+strCode;
        }

        int diffDay=nowDay-startDay;

        // This is the same window as getDiffNowFitTime. Here the same day gives "今天" instead of a
        // clock or minute label.
        if (Math.abs(diffDay)<=7
                &&(startDay-nowDay)<=1){

            if (diffDay>1){
                return getWeekStr(new Date(time))+strCode;
            }


            if ((startDay-nowDay)==1){
                return "明天"+strCode;
            }


            if (diffDay == 1) {
                return "昨天"+strCode;
            } else if (diffDay == 0) {
                return "今天" + strCode;
            } else  {
                return TimeUtils.millis2String(time, TimeUtil.YYYY_MM_DD)+strCode;
            }

        }else{
            return TimeUtils.millis2String(time, MM_DD_EN_T)+strCode;
        }

    }

    /**
     * Hours are folded into the minute count. For 3,725,000 ms: second is 5, minute is 2 and hour
     * is 1, so minute becomes 62 and the result is "62:05".
     */
    public static String getMSTime(long time) {
        DecimalFormat df = new DecimalFormat("00");
        int second = (int) ((time / 1000) % 60);
        int minute = (int) ((time / 1000 / 60) % 60);
        int hour = (int) (time / 1000 / 60 / 60);
        if (hour > 0) {
            minute = minute + 60 * hour;
        }
        return df.format(minute) + ":" + df.format(second);
    }

    public static long getNowMillis(String format){
        // Formatting and then reparsing truncates the current time to the pattern's precision. For
        // example, "yyyy-MM-dd" gives today's midnight.
        return TimeUtils.string2Millis( TimeUtils.millis2String(System.currentTimeMillis(), format),format);
    }

    public static String getNow(String format){
        return TimeUtils.millis2String(System.currentTimeMillis(), format);
    }

    public static long getTimeMillis(long time, String format){
        // This is the same truncation as getNowMillis, applied to the given instant.
        return TimeUtils.string2Millis( TimeUtils.millis2String(time, format),format);
    }

    public static long getTimeMillis(String time, String format){
        return TimeUtils.string2Millis( time,format);
    }

    /**
     * Hour and minute segments are left out when zero. So 65,000 ms gives "01:05", and 3,605,000
     * ms (hour 1, minute 0, second 5) also gives "01:05". Hours are not wrapped at 24.
     */
    public static String getFitTime(long time) {
        try {
            DecimalFormat df = new DecimalFormat("00");
            int second = (int) ((time / 1000) % 60);
            int minute = (int) ((time / 1000 / 60) % 60);
            int hour = (int) (time / 1000 / 3600);
            String val = "";
            if (hour > 0) {
                val = val + df.format(hour) + ":";
            }
            if (minute > 0) {
                val = val + df.format(minute) + ":";
            }
            val = val + df.format(second);
            return val;
        } catch (Exception e) {
            return "00";
        }
    }

    /**
     * Always produces three segments. The "00" pattern does not cap digits, so 100 hours gives
     * "100:mm:ss".
     */
    public static String getFitTimeFull(long time) {
        try {
            DecimalFormat df = new DecimalFormat("00");
            int second = (int) ((time / 1000) % 60);
            int minute = (int) ((time / 1000 / 60) % 60);
            int hour = (int) (time / 1000 / 3600);
            String val = "";
            if (hour > 0) {
                val = val + df.format(hour) + ":";
            } else {
                val = val + "00" + ":";
            }
            if (minute > 0) {
                val = val + df.format(minute) + ":";
            } else {
                val = val + "00" + ":";
            }
            val = val + df.format(second);
            return val;
        } catch (Exception e) {
            return "00";
        }
    }


    public static String getFitCountDown(long time) {
        // Whole seconds, truncated, so 1,999 ms gives "1".
        return "" + time/1000;
    }

    public static long getWeeOfToday() {
        // Returns midnight of today in the device's default time zone.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 00);
        cal.set(Calendar.SECOND, 00);
        cal.set(Calendar.MINUTE, 00);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }


    /**
     * 获取格式化后的时间字符串{,eg，刚刚，N分钟前，N小时前，N天前。。。}
     *
     * @return 自定义的格式化日期
     */
    public static String getFitTimeFormat(long time) {
        // Elapsed time is sorted into buckets by its upper limit. For example, 90 minutes gives
        // 5,400,000 ms and "1小时前", and exactly one day gives "24小时前". A future time gives a
        // negative difference and returns "刚刚".
        if (time > 0) {
            try {
                long costTime = TimeUtils.getNowMills() - time;
                if (costTime <= 60000L)
                    return "刚刚";
                else if (costTime <= 3600000L)
                    return StringUtils.format("%s分钟前", costTime / 60000L);
                else if (costTime <= 86400000L)
                    return StringUtils.format("%s小时前", costTime / 3600000L);
                else if (costTime <= 604800000L)
                    return StringUtils.format("%s天前", costTime / 86400000L);
                else {
                    Calendar mCalendar = Calendar.getInstance();
                    // The year is read before setTimeInMillis, so it is the current year. The
                    // target's year is read after, and the full date is used only when they
                    // differ.
                    int year = mCalendar.get(Calendar.YEAR);
                    mCalendar.setTimeInMillis(time);
                    int results = year - mCalendar.get(Calendar.YEAR);
                    if (results != 0)
                        return getTime(time, YYYY_MM_DD_HH_MM_EN);
                    return getTime(time, MM_DD_HH_MM_EN);
                }
            } catch (Exception e) {
                return "";
            }
        }
        return "";
    }

    /**
     * 获取完整格式的时间{yyyy-MM-dd HH:mm:ss}
     *
     * @return 自定义的格式化日期
     */
    public static String getCompleteTime(long time) {
        return TimeUtils.millis2String(time, YYYY_MM_DD_HH_MM_SS_EN);
    }

    /**
     * number runs from 1 for Monday to 7 for Sunday. _number places each day two bits above the
     * previous one, from 1 up to 4096.
     */
    public enum Week {

        MONDAY("星期一", "Monday", "Mon.", 1, 0x01),
        TUESDAY("星期二", "Tuesday", "Tues.", 2, 0x01 << 2),
        WEDNESDAY("星期三", "Wednesday", "Wed.", 3, 0x01 << 4),
        THURSDAY("星期四", "Thursday", "Thur.", 4, 0x01 << 6),
        FRIDAY("星期五", "Friday", "Fri.", 5, 0x01 << 8),
        SATURDAY("星期六", "Saturday", "Sat.", 6, 0x01 << 10),
        SUNDAY("星期日", "Sunday", "Sun.", 7, 0x01 << 12);

        String name_cn;
        String name_en;
        String name_enShort;

        int number;
        int _number;

        Week(String name_cn, String name_en, String name_enShort, int number, int _number) {
            this.name_cn = name_cn;
            this.name_en = name_en;
            this.name_enShort = name_enShort;
            this.number = number;
            this._number = _number;
        }

        public String getChineseName() {
            return name_cn;
        }

        public String getName() {
            return name_en;
        }

        public String getShortName() {
            return name_enShort;
        }

        public int getNumber() {
            return number;
        }
        public int get_Number() {
            return _number;
        }

    }

    public static String getWeekStr(Date date) {
        Week week = getWeek(date);
        if (week != null)
            return week.getChineseName();
        return "";
    }

    public static String getWeekSimpleStr(Date date) {
        return getWeekSimpleStr(getWeek(date).number);
    }

    /**
     * Expects Week.number values 1 to 7. Any other value returns "".
     */
    public static String getWeekSimpleStr(int number) {
        String value = "";
        switch (number) {
            case 1:
                value = "周一";
                break;
            case 2:
                value = "周二";
                break;
            case 3:
                value = "周三";
                break;
            case 4:
                value = "周四";
                break;
            case 5:
                value = "周五";
                break;
            case 6:
                value = "周六";
                break;
            case 7:
                value = "周日";
                break;
        }
        return value;
    }

    /**
     * The Calendar here uses the device's default zone, not the Asia/Shanghai zone used by the
     * relative-time methods.
     */
    public static Week getWeek(Date date) {
        Week week = null;
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;//周日=0 周一=1...周六=6
        switch (w) {
            case 0:
                week = Week.SUNDAY;
                break;
            case 1:
                week = Week.MONDAY;
                break;
            case 2:
                week = Week.TUESDAY;
                break;
            case 3:
                week = Week.WEDNESDAY;
                break;
            case 4:
                week = Week.THURSDAY;
                break;
            case 5:
                week = Week.FRIDAY;
                break;
            case 6:
                week = Week.SATURDAY;
                break;
            default:
                break;
        }
        return week;
    }

    /**
     * 获取随机数
     */
    public static long getRandom(long from, long len) {
        // Math.random() is in [0, 1), so for positive len the truncated result lies in [from, from
        // + len).
        return (long) (from + len * (Math.random()));
    }

    /**
     * 格式化数字
     */
    public static String formatNumStr(long paramInt) {
        // For example, 12345 divided by 10000 gives "1.2万", 1500 gives "1.5千", and 20000 gives
        // "2万" because "#.#" drops a trailing zero. 999 and below stay as plain digits.
        String value = "";
        value = paramInt + "";
        try {
            String patten = "";
            float divider = 0.0f;
            if (paramInt > 9999) {
                patten = "#.#万";
                divider = 10000.0f;
            } else if (paramInt > 999) {
                patten = "#.#千";
                divider = 1000.0f;
            }
            if (divider > 0) {
                DecimalFormat df = new DecimalFormat(patten);
                value = df.format(paramInt / divider);
            }
        } catch (Exception e) {
        }
        return value;
    }


    public static int differentDaysByMillisecond(Date date1, Date date2) {
        // Whole 24-hour spans, truncated toward zero, so 36 hours gives 1. The result is negative
        // when date2 is earlier.
        return (int) ((date2.getTime() - date1.getTime()) / (1000 * 3600 * 24));
    }

    public static int getMonthDiff(Date d1, Date d2) {
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        // c1 always holds the later date, so both intervals count forward.
        c1.setTime(d1.before(d2) ? d2 : d1);
        c2.setTime(d1.before(d2) ? d1 : d2);
        int year1 = c1.get(Calendar.YEAR);
        int year2 = c2.get(Calendar.YEAR);
        int month1 = c1.get(Calendar.MONTH);
        int month2 = c2.get(Calendar.MONTH);
        int day1 = c1.get(Calendar.DAY_OF_MONTH);
        int day2 = c2.get(Calendar.DAY_OF_MONTH);
        // Full months counting day-of-month. With c2 at month 0 day 31 and c1 at month 2 day 15 of
        // the same year, the year interval stays 0. The month interval is (2 + 12) - 0 = 14, drops
        // to 13 because 15 < 31, and becomes 1 after % 12.
        int yearInterval = year1 - year2;
        if (month1 < month2 || month1 == month2 && day1 < day2)
            yearInterval--;
        int monthInterval = (month1 + 12) - month2;
        if (day1 < day2)
            monthInterval--;
        monthInterval %= 12;
        return Math.abs(yearInterval * 12 + monthInterval);
    }

    /**
     * 秒数-->小时数和分钟数
     */
    public static String getDate(long timeSeconds) {
        // Seconds are dropped. 3725 gives "1小时2分".
        String formatTime = "";
        long hour = timeSeconds / 3600;
        long min = timeSeconds % 3600 / 60;
        formatTime = hour + "小时" + min + "分";

        return formatTime;
    }

    /**
     * 秒数-->时分秒
     */
    public static String getTime(long timeSeconds) {
        // Unlike the two-argument getTime, this overload takes seconds. It does not pad, so 3725
        // gives "1:2:5".
        String formatTime = "";
        long hour = timeSeconds / 3600;
        long min = timeSeconds % 3600 / 60;
        long seconds = timeSeconds % 3600 % 60;
        formatTime = hour + ":" + min + ":" + seconds;

        return formatTime;
    }

    /**
     * 格式化日期
     */
    public static String formatDateWithPatten(String source, String pattern) {
        // The source is parsed and reformatted with the same pattern. Any parse failure prints the
        // stack trace and returns "".
        String result = "";
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
            Date srcDate = simpleDateFormat.parse(source);
            result = simpleDateFormat.format(srcDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取此时的前6个月
     */
    public static String getSixMonth(String date) {
        // The year is read from characters 0 to 3 and the month from characters 5 and 6. The list
        // runs through the six months ending at the given month, oldest first, and the oldest is
        // returned with "-01". For month 03, i = 5 gives offsetMonth -2, which wraps to 10 of the
        // previous year.
        List<String> mDate = new ArrayList<>();
        int year = 0;
        String monthStr = date.substring(5, 7);
        int month = Integer.parseInt(monthStr);
        String yearStr = date.substring(0, 4);
        year = Integer.parseInt(yearStr);
        for (int i = 5; i >= 0; i--) {
            if (month > 6) {
                int offsetMonth = month - i;
                if (offsetMonth >= 10) {
                    mDate.add(year + "-" + offsetMonth);
                } else {
                    mDate.add(year + "-0" + offsetMonth);
                }
            } else {
                int offsetMonth = month - i;
                if (offsetMonth <= 0) {
                    offsetMonth = offsetMonth + 12;
                    if (offsetMonth >= 10) {
                        mDate.add((year - 1) + "-" + offsetMonth);
                    } else {
                        mDate.add((year - 1) + "-0" + offsetMonth);
                    }
                } else {
                    if (offsetMonth >= 10) {
                        mDate.add(year + "-" + offsetMonth);
                    } else {
                        mDate.add(year + "-0" + offsetMonth);
                    }
                }
            }

        }
        return mDate.get(0) + "-01";
    }


    public static long getSixMonthStamp(String date) {
        try {
            // Parsed in the device's default zone. A short or non-numeric input throws inside
            // getSixMonth and ends up as 0.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String sixMonth = getSixMonth(date);
            Date srcDate = simpleDateFormat.parse(sixMonth);
            return srcDate.getTime();
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * 获取前一天的时间戳
     */
    public static long getLastDayTimeStamp() {
        Date now = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(now);
        // One calendar day back from now, keeping the time of day.
        cal.add(Calendar.DAY_OF_MONTH, -1);
        Date lastDate = cal.getTime();
        return lastDate.getTime();
    }

    public static String getPreDate(int days) {
        //获取当前日期
        Calendar calendar = Calendar.getInstance();
        //计算日期
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - days);
        //输入格式配置
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        //格式化输出
        return sdf.format(calendar.getTime());
    }

    public static long getOffsetDay(int daysOffset) {
        long millis=0;
        try {
            Calendar calendar = Calendar.getInstance();
            // Now plus the offset in days, keeping the time of day. 0 is returned only if the
            // Calendar call throws.
            calendar.add(Calendar.DATE, daysOffset);
            millis=calendar.getTimeInMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return millis;
    }

    public static long getOffsetTime(int type, int daysOffset) {
        long millis=0;
        try {
            Calendar calendar = Calendar.getInstance();
            // type is a Calendar field constant such as Calendar.HOUR, and the amount is added to
            // that field despite the parameter's name.
            calendar.add(type,daysOffset);
            millis=calendar.getTimeInMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return millis;
    }

    /**
     * 比赛开始时间显示
     */
    public static String getFitDateTime(long time) {
        if (time <= 0)
            return "";

        // Today and tomorrow get a string-resource prefix plus HH:mm. Any other day shows MM-dd
        // HH:mm.
        if (TimeUtils.isToday(time)) {
            return StringUtils.getString(R.string.match_today)+TimeUtils.millis2String(time, HH_MM_CN);
        }else if(isTomorrow(time)){
            return StringUtils.getString(R.string.match_tomorrow)+TimeUtils.millis2String(time, HH_MM_CN);
        }
        return  TimeUtils.millis2String(time, TimeUtil.MM_DD_HH_MM_EN);
    }

    private static boolean isTomorrow(long time) {
        // Moving back exactly 24 hours turns tomorrow at 10:00 into today at 10:00, which isToday
        // then accepts.
        return TimeUtils.isToday(time-86400*1000);

    }

    public static long getOffsetMonth(int monthOffset) {
        long millis=0;
        try {
            Calendar calendar = Calendar.getInstance();
            // Moving to the 1st before adding months avoids clamping from the 31st into a shorter
            // month. The result is the 1st of the target month at the current time of day.
            calendar.set(Calendar.DAY_OF_MONTH,1);
            calendar.add(Calendar.MONTH, monthOffset);
            millis=calendar.getTimeInMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return millis;
    }

    /**
     * 获取0点的时间
     */
    public static long getNowMillsByDay() {
        // Midnight today in the device's default zone, the same result as getWeeOfToday.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);

        return cal.getTimeInMillis();
    }

    public static String getFormatNum(long num){
        String str="" + num;
        // Counts above 9999 are divided by ten thousand, passed to NumberUtils with 2 as the digit
        // argument, and given a "w" suffix.
        if(num > 9999){
            str=NumberUtils.format(num/10000f,2,true)+"w";
        }
        return str;
    }

    /**
     * Java picks this overload for int arguments and the long one for long arguments. Here values
     * above 99 keep their digits and gain "+", so 150 gives "150+".
     */
    public static String getFormatNum(int num){
        String str="" + num;
        if(num > 99){
            str=num+"+";
        }
        return str;
    }
}
