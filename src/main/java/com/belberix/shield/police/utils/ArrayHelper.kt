/*
 * List helpers that find oversized images by 1-based position and read items by index, returning
 * null where an exception would otherwise be thrown.
 */
package com.belberix.shield.police.utils

import com.luck.picture.lib.entity.LocalMedia
import com.belberix.shield.police.ui.widget.mediapiker.MediaPicker

object ArrayHelper {

    /**
     * 获取用户感官超过20M部分的Index
     */
    fun getHumanIndex(fileList: ArrayList<LocalMedia>): ArrayList<Int> {
        val humanIndexList = arrayListOf<Int>()
        if (fileList.isNotEmpty()) {
            fileList.forEachIndexed { index, localMediaItem ->
                if (localMediaItem.size > MediaPicker.IMG_MAX_SIZE) {
                    // Positions are 1-based for display. For example, sizes of 5 MB, 25 MB and 30
                    // MB give [2, 3].
                    humanIndexList.add(index.plus(1))
                }
            }
        }
        return humanIndexList
    }

    /**
     * 获取数据集合中的第一个元素
     */
    fun <T> getFirstItemFromList(list: List<T>?): T? = getItem(list, 0)

    /**
     * 从数据集合中取出单个对象
     */
    fun <T> getItem(list: List<T>?, index: Int): T? {
        return try {
            // A null or empty list gives null, and an out-of-range or negative index is caught and
            // also gives null.
            if (list?.isNotEmpty() == true) list[index] else null
        } catch (ex: Exception) {
            null
        }
    }
}
