// Stand-in for xTooltip (not served): when a tooltip closes. The app uses one policy: a touch outside closes it
// and is not passed on.
package it.sephiroth.android.library.xtooltip

class ClosePolicy private constructor(internal val outside: Boolean, internal val consume: Boolean) {
    companion object {
        val TOUCH_OUTSIDE_CONSUME = ClosePolicy(outside = true, consume = true)
    }
}
