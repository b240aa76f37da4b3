/*
 * Keeps the current member in a top-level nullable variable. Each helper swaps in a copy with one
 * field changed.
 */
package com.zaltevio.mall.module_base.meber

import com.zaltevio.mall.module_base.entity.HoneBannerEntity

var mGlobalMemberEntity:MemberEntity? = null

fun changeGlobalMemberEntityWithReplaceIsPush(isPush:Int){
    // If no member is set, the safe call leaves the variable null.
    mGlobalMemberEntity = mGlobalMemberEntity?.copy(isPush = isPush)
}

fun changeGlobalMemberEntityWithReplaceUnionId(unionid:String){
    mGlobalMemberEntity = mGlobalMemberEntity?.copy(unionid = unionid)
}

fun changeGlobalMemberEntityWithReplaceWDZB(wdzb:HoneBannerEntity?){
    mGlobalMemberEntity = mGlobalMemberEntity?.copy(wdzb = wdzb)
}
