/*
 * Kind of media a URI points to; VIDEO adds a play overlay.
 */
package com.belberix.shield.police.adapter

enum class ResourceType {
    PHOTO,
    VIDEO
}
