// Stand-in for UMeng share (not served): a web page to share, with its title, description and thumbnail.
package com.umeng.socialize.media

class UMWeb(private val url: String) : SharedMedia() {
    var title: String = ""
    var description: String = ""
    private var thumb: UMImage? = null

    fun setThumb(thumb: UMImage) {
        this.thumb = thumb
    }

    override fun shareText(): String =
        listOf(title, description, url).filter { it.isNotEmpty() }.joinToString("\n")
}
