package com.talreria.common.ui.mine.expert.model;

import com.blankj.utilcode.util.NumberUtils;
import com.talreria.common.R;

import java.io.Serializable;

/**
 * The logged-in expert's own profile in the expert centre. status false means the expert is not
 * (or no longer) approved. type: 0 invited, 1 ordinary, 2 star, 3 e-sports expert.
 */
public class ExpertInfo implements Serializable {
    private String id;
    private String nickname;
    private String professionInfo;
    private String introduction;
    private int type = -1;
    private long fansNum;
    private boolean status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getProfessionInfo() {
        return professionInfo;
    }

    public void setProfessionInfo(String professionInfo) {
        this.professionInfo = professionInfo;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The badge of the expert type, the same as on the red list; -1 when the type has none.
     */
    public int getExpertTypeRes() {
        if (type == 0) {
            return R.drawable.expert_type_invited;
        }
        if (2 == type) {
            return R.drawable.expert_type_star;
        } else if (3 == type) {
            return R.drawable.expert_type_game;
        }
        return -1;
    }

    public long getFansNum() {
        return fansNum;
    }

    public void setFansNum(long fansNum) {
        this.fansNum = fansNum;
    }

    /**
     * Up to 9999 as plain digits, above in units of ten thousand, e.g. 12345 gives "1.23w".
     */
    public String getFansNumFormat() {
        if (fansNum > 9999) {
            return NumberUtils.format(fansNum / 10000f, 2, true) + "w";
        }
        return String.valueOf(fansNum);
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
