// Stand-in for BlurView (not served): the RenderScript blur algorithm; blur is a renderer effect and is not rebuilt.
package eightbitlab.com.blurview

import android.content.Context

class RenderScriptBlur(context: Context) : BlurAlgorithm
