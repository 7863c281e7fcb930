/*
 * Represents one playback resolution option by its code (lud, lhd, lsd or lld) plus a selected
 * flag. Each code maps to a display label and a quality level from 4 down to 1. Unknown or null
 * codes are treated as lhd for both label and level. Equality uses the code only, and sorting
 * orders options by level from lowest to highest.
 */
package com.talreria.common.ui.live.model;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.R;

import java.io.Serializable;

public class PlayerResolution implements Serializable , Comparable<PlayerResolution>{
    public static final String RESOLUTION_LUD = "lud";
    public static final String RESOLUTION_LHD = "lhd";
    public static final String RESOLUTION_LSD = "lsd";
    public static final String RESOLUTION_LLD = "lld";
    public static final int RESOLUTION_LEVEL_LUD = 4;
    public static final int RESOLUTION_LEVEL_LHD = 3;
    public static final int RESOLUTION_LEVEL_LSD = 2;
    public static final int RESOLUTION_LEVEL_LLD = 1;
    private String resolution;
    private String resolutionCN;
    private boolean select;

    public PlayerResolution() {
    }

    public PlayerResolution(String resolution, boolean select) {
        this.resolution = resolution;
        this.select = select;
    }

    /**
     * Looks up the label on the first call and caches it in resolutionCN; a later setResolution
     * does not refresh the cached label.
     */
    public String getResolutionCN() {
        if (StringUtils.isEmpty(resolutionCN)) {
            resolutionCN = getResolutionCN(resolution);
        }
        return resolutionCN;
    }

    public int getResolutionLevel() {
        return getResolutionLevel(resolution);
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public static String getResolutionCN(String resolution){
        if (RESOLUTION_LUD.equals(resolution)) {
            return StringUtils.getString(R.string.live_resolution_lud);
        } else if (RESOLUTION_LHD.equals(resolution)) {
            return StringUtils.getString(R.string.live_resolution_lhd);
        } else if (RESOLUTION_LSD.equals(resolution)) {
            return StringUtils.getString(R.string.live_resolution_lsd);
        } else if (RESOLUTION_LLD.equals(resolution)) {
            return StringUtils.getString(R.string.live_resolution_lld);
        }
        return StringUtils.getString(R.string.live_resolution_lhd);
    }

    /**
     * Unrecognized or null codes fall through to level 3, the lhd level.
     */
    public static int getResolutionLevel(String resolution){
        if (RESOLUTION_LUD.equals(resolution)) {
            return RESOLUTION_LEVEL_LUD;
        } else if (RESOLUTION_LHD.equals(resolution)) {
            return RESOLUTION_LEVEL_LHD;
        } else if (RESOLUTION_LSD.equals(resolution)) {
            return RESOLUTION_LEVEL_LSD;
        } else if (RESOLUTION_LLD.equals(resolution)) {
            return RESOLUTION_LEVEL_LLD;
        }
        return RESOLUTION_LEVEL_LHD;
    }

    /**
     * select is ignored, so a selected and an unselected option with the same code are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlayerResolution)) return false;

        PlayerResolution that = (PlayerResolution) o;

        return getResolution() != null ? getResolution().equals(that.getResolution()) : that.getResolution() == null;

    }

    @Override
    public int hashCode() {
        return getResolution() != null ? getResolution().hashCode() : 0;
    }

    /**
     * Sorts ascending by level, so a sorted list runs lld, lsd, lhd, lud. Codes outside the four
     * known ones rank as lhd, e.g. "xyz" against "lhd" gives 0. Levels lie in 1..4, so the
     * subtraction cannot overflow.
     */
    @Override
    public int compareTo(PlayerResolution o) {
        return getResolutionLevel() - o.getResolutionLevel();
    }

}
