/*
 * Lists the two media kinds; MediaInfo parcels them by constant name.
 */
package com.belberix.shield.police.data.local

enum class MediaType {
    PHOTO, VIDEO
}
