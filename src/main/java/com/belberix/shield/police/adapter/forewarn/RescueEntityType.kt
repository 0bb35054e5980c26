/*
 * Tile kinds: photo picker, video picker, or a chosen media item.
 */
package com.belberix.shield.police.adapter.forewarn

enum class RescueEntityType {
    PHOTO_PICK,
    VIDEO_PICK,
    URI
}
