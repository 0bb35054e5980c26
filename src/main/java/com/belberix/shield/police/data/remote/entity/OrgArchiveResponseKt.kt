/*
 * hasParent checks that parentId is not null; hasChildren returns false when children is null or
 * empty.
 */
package com.belberix.shield.police.data.remote.entity

fun OrgMarkParentData.hasParent() = parentId != null

fun OrgArchiveData.hasChildren() = children?.isNotEmpty() == true
