/*
 * An image view that draws one basketball shot as a marker, picking its icon from the shot's team,
 * hit flag and selection state. The shot is stored as the view's tag, so code holding only the
 * view can read it back. Setting isSelect redraws the icon at once.
 */
package com.talreria.common.ui.match.view

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import com.talreria.common.R

internal class ShotPointView(context: Context, private val shotData: MatchShotData) :
    AppCompatImageView(context) {

    /**
     * Runs before isSelect's initializer, so updateIcon reads the field's default false; the
     * initializer then assigns false directly, bypassing the setter.
     */
    init {
        tag = shotData
        updateIcon()
    }

    var isSelect: Boolean = false
        set(value) {
            field = value
            updateIcon()
        }

    private fun updateIcon() {
        val iconId =
            if (shotData.team == 2 && shotData.isHit && isSelect) {//主队命中选中
                R.drawable.match_shot_home_hit_selected
            } else if (shotData.team == 2 && shotData.isHit && !isSelect) {//主队命中未选
                R.drawable.match_shot_home_hit_normal
            } else if (shotData.team == 2 && !shotData.isHit && isSelect) {//主队未命中选中
                R.drawable.match_shot_home_miss_selected
            } else if (shotData.team == 2 && !shotData.isHit && !isSelect) {//主队未命中未选
                R.drawable.match_shot_home_miss_normal
            } else if (shotData.team == 1 && shotData.isHit && isSelect) {//客队命中选中
                R.drawable.match_shot_away_hit_selected
            } else if (shotData.team == 1 && shotData.isHit && !isSelect) {//客队命中未选
                R.drawable.match_shot_away_hit_normal
            } else if (shotData.team == 1 && !shotData.isHit && isSelect) {//客队未命中选中
                R.drawable.match_shot_away_miss_selected
            } else if (shotData.team == 1 && !shotData.isHit && !isSelect) {//客队未命中未选
                R.drawable.match_shot_away_miss_normal
            } else {
                // A team other than 1 or 2, say 0, always gets this icon, whatever the hit and
                // selection state.
                R.drawable.match_shot_home_miss_normal
            }
        setImageResource(iconId)
    }
}
