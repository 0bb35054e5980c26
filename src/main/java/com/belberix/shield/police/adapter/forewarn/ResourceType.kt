/*
 * Tells whether a chosen item is a photo or a video.
 */
package com.belberix.shield.police.adapter.forewarn

enum class ResourceType {
    PHOTO,
    VIDEO
}
