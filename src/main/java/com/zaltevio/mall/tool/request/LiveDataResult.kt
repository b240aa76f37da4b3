/*
 * Models a request's life as LiveData values: start, success, failure, exception and completion.
 * Each observed value is handed to the matching callback. LiveData delivers values only while the
 * owner is at least started.
 */
package com.zaltevio.mall.tool.request

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * LiveData 承载的请求过程: 开始、成功、失败、异常、结束
 */
sealed class LiveDataResult<out T> {
  object Start : LiveDataResult<Nothing>()
  object Completion : LiveDataResult<Nothing>()
  /**
   * Success may carry null data, so onSuccessful takes T?.
   */
  class Success<T>(val data: T?) : LiveDataResult<T>()
  class Failed(val code: Int, val message: String?) : LiveDataResult<Nothing>()
  class Catch(val throwable: Throwable) : LiveDataResult<Nothing>()
}

fun <T> LiveData<LiveDataResult<T>>.observeLiveDataResult(
  owner: LifecycleOwner,
  onStart: () -> Unit,
  onCompletion: () -> Unit,
  onFailed: (Int, String?) -> Unit,
  onCatch: (Throwable) -> Unit,
  onSuccessful: (T?) -> Unit
) {
  observe(owner) {
    when (it) {
      is LiveDataResult.Start -> onStart()
      is LiveDataResult.Completion -> onCompletion()
      is LiveDataResult.Success -> onSuccessful(it.data)
      is LiveDataResult.Failed -> onFailed(it.code, it.message)
      is LiveDataResult.Catch -> onCatch(it.throwable)
    }
  }
}
