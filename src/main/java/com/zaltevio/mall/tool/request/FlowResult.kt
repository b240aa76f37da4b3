package com.zaltevio.mall.tool.request

import com.zaltevio.mall.module_base.retrofit.NewBaseEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * 请求结果: 成功 (code 200) 带 data；失败带 code/message；异常带 throwable
 */
sealed class FlowResult<out T> {
  /**
   * data may be null even on success.
   */
  class Success<T>(val data: T?) : FlowResult<T>()
  class Failed(val code: Int, val message: String?) : FlowResult<Nothing>()
  class Catch(val throwable: Throwable) : FlowResult<Nothing>()
}

/**
 * The receiver is projected `in T`, so a call may declare a subtype of the response's data type
 * (e.g. MutableList for a List that Gson fills with an ArrayList); with no declared type, T is the
 * response's data type.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<NewBaseEntity<in T>>.asResultFlow(): Flow<FlowResult<T>> =
  map<NewBaseEntity<in T>, FlowResult<T>> {
    // Only code SUCCESS counts as success. An exception upstream or in this map becomes one Catch
    // item, after which the flow completes.
    if (it.code == NewBaseEntity.SUCCESS) FlowResult.Success(it.data as T?)
    else FlowResult.Failed(it.code, it.message)
  }.catch { emit(FlowResult.Catch(it)) }

/**
 * The data cast is unchecked, so null data on success reaches onSuccessful as null.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> Flow<FlowResult<T>?>.collectFlowResult(
  onFailed: (Int, String?) -> Unit,
  onCatch: (Throwable) -> Unit,
  onSuccessful: (T) -> Unit
) {
  collect {
    when (it) {
      is FlowResult.Success -> onSuccessful(it.data as T)
      is FlowResult.Failed -> onFailed(it.code, it.message)
      is FlowResult.Catch -> onCatch(it.throwable)
      // Null items are skipped.
      null -> {}
    }
  }
}
