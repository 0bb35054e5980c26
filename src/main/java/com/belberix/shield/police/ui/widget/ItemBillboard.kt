/*
 * Fills a billboard list row's rank, name and follower-count texts, either from a BillboardItem or
 * from three separate values.
 */
package com.belberix.shield.police.ui.widget

import com.belberix.shield.police.data.local.BillboardItem
import com.belberix.shield.police.databinding.ItemBillboardBinding

fun ItemBillboardBinding.setItem(item:BillboardItem){
    rank.text = item.rank.toString()
    name.text = item.name
    totalFollower.text = item.follower.toString()
}

fun ItemBillboardBinding.setItem(_rank:Int,_name:String,_total:Int){
    rank.text = _rank.toString()
    name.text = _name
    totalFollower.text = _total.toString()
}
