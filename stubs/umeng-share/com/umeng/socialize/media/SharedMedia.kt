// Stand-in for UMeng share (not served): what withMedia() takes; the text a share hands to the target app.
package com.umeng.socialize.media

abstract class SharedMedia {
    internal abstract fun shareText(): String
}
