/*
 * View extensions that run 500 ms animations: slide in and show, slide out then hide, and rotate
 * about the centre. Translate offsets are fractions of the view's own size, so 1.0f means one full
 * width or height.
 */
package com.belberix.shield.police.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation

fun View.showAndTranslateAnimation(fromX : Float, toX : Float, fromY : Float, toY : Float) {
    val moveTranslateAnimation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, fromX,
            TranslateAnimation.RELATIVE_TO_SELF, toX,
            TranslateAnimation.RELATIVE_TO_SELF, fromY,
            TranslateAnimation.RELATIVE_TO_SELF, toY
    )
    moveTranslateAnimation.duration = 500L
    this.startAnimation(moveTranslateAnimation)
    // The view is made visible right after the animation starts, so it appears at once and slides
    // in from its start offset.
    this.visible()
}

fun View.goneAndTranslateAnimation(fromX : Float, toX : Float, fromY : Float, toY : Float) {
    val moveTranslateAnimation = TranslateAnimation(
        TranslateAnimation.RELATIVE_TO_SELF, fromX,
        TranslateAnimation.RELATIVE_TO_SELF, toX,
        TranslateAnimation.RELATIVE_TO_SELF, fromY,
        TranslateAnimation.RELATIVE_TO_SELF, toY
    )
    moveTranslateAnimation.duration = 500L
    this.startAnimation(moveTranslateAnimation)
    // gone() runs only in onAnimationEnd, so the view stays on screen until the slide-out
    // finishes.
    moveTranslateAnimation.setAnimationListener(object: Animation.AnimationListener {
        override fun onAnimationRepeat(p0: Animation?) {}
        override fun onAnimationStart(p0: Animation?) {}
        override fun onAnimationEnd(p0: Animation?) {
            gone()
        }
    })
}

/**
 * The pivot at 0.5f, 0.5f is the view's centre. With fillAfter the final angle is kept, so a 0 to
 * 180 rotation leaves the view flipped.
 */
fun View.rotationAnimation(fromDegrees: Float, toDegrees: Float) {
    val animation = RotateAnimation(
        fromDegrees, toDegrees,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        interpolator = LinearInterpolator()
        this.duration = 500L
        this.fillAfter = true
    }
    // setAnimation only attaches the animation and does not invalidate the view, so it plays once
    // the view is next drawn.
    setAnimation(animation)
}
