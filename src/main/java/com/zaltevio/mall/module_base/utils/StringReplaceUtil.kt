/*
 * Masks an ID number for display.
 */
package com.zaltevio.mall.module_base.utils

object StringReplaceUtil {
    /** 身份证号只留前 3 位和后 4 位，中间换成 * */
    fun idCardReplaceWithStar(idCard: String): String {
        // Each middle character is starred separately, so 18 characters become 3, then 11 stars,
        // then 4.
        return idCard.replace(Regex("(?<=\\w{3})\\w(?=\\w{4})"), "*")
    }
}
