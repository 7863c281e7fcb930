/*
 * Shows a scheme's hit-result tag from an integer status. Statuses 1, 2 and 3 pick fixed images,
 * with 3 also showing a fixed description. Larger codes in a set range are decoded into a two-part
 * description, and codes that cannot be decoded hide the whole view.
 */
package com.talreria.common.ui.redlist.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.talreria.common.R
import com.talreria.common.databinding.RedListSchemeTagViewBinding

class SchemeHitTagView : ConstraintLayout {

    lateinit var binding: RedListSchemeTagViewBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = RedListSchemeTagViewBinding.bind(inflate(context, R.layout.red_list_scheme_tag_view, this))
    }

    fun setData(hitStatus: Int) {
        when (hitStatus) {
            1 -> {
                binding.apply {
                    redListSchemeTag.setImageResource(R.drawable.red_list_scheme_tag_red)
                    redListSchemeTagDes.visibility = View.GONE
                }
            }
            2 -> {
                binding.apply {
                    redListSchemeTag.setImageResource(R.drawable.red_list_scheme_tag_black)
                    redListSchemeTagDes.visibility = View.GONE
                }
            }
            3 -> {
                binding.apply {
                    redListSchemeTag.setImageResource(R.drawable.red_list_scheme_tag_ncy)
                    redListSchemeTagDes.visibility = View.VISIBLE
                    redListSchemeTagDes.text = "2中1"
                }
            }
            else -> {
                // Both bounds are exclusive, so 3000 and 140014 themselves fall through to hiding.
                if (hitStatus > 3000 && hitStatus < 140014) {
                    // Splits the decimal string at a "00" followed by a digit 1–9 or by a final 0.
                    // Examples: 3001 gives ["3","1"], 140013 gives ["14","13"], and 5000 gives
                    // ["5","0"].
                    val results = hitStatus.toString().split(Regex("00(?=[1-9]|0$)"))
                    // Any other part count hides the view, for example 12345, which has no "00"
                    // and stays one part.
                    if (results.size == 2) {
                        binding.apply {
                            redListSchemeTag.setImageResource(R.drawable.red_list_scheme_tag_ncy)
                            redListSchemeTagDes.visibility = View.VISIBLE
                            redListSchemeTagDes.text = results[0] + "中" + results[1]
                        }
                    } else {
                        // Hides the whole tag view, not only its description.
                        visibility = View.GONE
                    }
                } else {
                    visibility = View.GONE
                }
            }
        }
    }
}
