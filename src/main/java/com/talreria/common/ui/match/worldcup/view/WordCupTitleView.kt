/*
 * Inflates the title layout and lets a caller fade its logo and description together.
 */
package com.talreria.common.ui.match.worldcup.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.talreria.common.R
import com.talreria.common.databinding.WordCupTitleBinding

class WordCupTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    var binding = WordCupTitleBinding.bind(inflate(context, R.layout.word_cup_title, this))

    /**
     * Only the logo and description take the alpha. The layout itself and any other children keep
     * their own.
     */
    fun changeAlpha(alpha: Float) {
        binding.wordCupLogo.alpha = alpha
        binding.wordCupTitleDes.alpha = alpha
    }
}
