/*
 * Draws a screen header with a back arrow and a title, styled from the tbTitle, tbColor and
 * tbContainerColor XML attributes. The constructor inflates widget_title_bar into itself, reads
 * and recycles the attributes, and binds the views. It then wires the back area to the hosting
 * activity's back handling and applies the colours; only the title can be changed afterwards.
 */
package com.belberix.shield.police.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import com.belberix.shield.police.R

class TitleBar @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(ctx, attrs, defStyle) {

    private val titleTextView: TextView
    private val backLayout: FrameLayout
    private val containerLayout: FrameLayout
    private val arrow: AppCompatImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_title_bar, this, true)
        val typedArray = ctx.obtainStyledAttributes(attrs, R.styleable.TitleBar)
        val title = typedArray.getString(R.styleable.TitleBar_tbTitle)
        // tbColor holds a colour resource id, not a colour value, because it is passed to
        // getColorStateList and getColor(int), which both expect an id. It defaults to black.
        val color = typedArray.getResourceId(R.styleable.TitleBar_tbColor, R.color.black)
        // tbContainerColor is read as a resolved colour int and defaults to white.
        val containerColor =
            typedArray.getColor(R.styleable.TitleBar_tbContainerColor, Color.WHITE)

        typedArray.recycle()

        titleTextView = findViewById(R.id.title_text_view)!!
        backLayout = findViewById(R.id.layout_back)!!
        containerLayout = findViewById(R.id.toolbar)!!
        arrow = findViewById(R.id.arrow)!!
        titleTextView.text = title
        // The view's context is checked against activity types. AppCompatActivity extends
        // FragmentActivity, so it matches the first branch, and a context that is neither, such as
        // a wrapper, makes the tap do nothing.
        backLayout.setOnClickListener {
            try {
                when (it.context) {
                    is AppCompatActivity -> (it.context as AppCompatActivity).onBackPressed()
                    is FragmentActivity -> (it.context as FragmentActivity).onBackPressed()
                }
            } catch (e: Exception) {
                // Any exception from the back handling is printed and swallowed instead of
                // crashing on the tap.
                e.printStackTrace()
            }

        }

        containerLayout.setBackgroundColor(containerColor)

        // The arrow tint and the title text share the single colour resource from tbColor.
        arrow.imageTintList = AppCompatResources.getColorStateList(this.context,color)
        titleTextView.setTextColor(this.context.getColor(color))
    }

    fun setTitle(charSequence: CharSequence) {
        titleTextView.text = charSequence
    }
}
