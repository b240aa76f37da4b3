/*
 * Holds one integer flag, isPop, which defaults to zero.
 */
package com.zaltevio.mall.module_base.entity

data class ActivityPopEntity(var isPop: Int = 0)
