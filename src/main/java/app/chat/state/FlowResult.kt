/*
 * Models the states a request flow reports: Init before any result, three failure kinds (a
 * message, or a Throwable in two forms), or Success wrapping the response. Every state has a
 * settable extra.
 */
package app.chat.state

import com.obvinor.lib_common.data.BaseResult

sealed class FlowResult(open var extra: Any? = null) {

  object Init : FlowResult()

  data class NetError(val message: String, override var extra: Any? = null) : FlowResult(extra)

  data class Error(val exception: Throwable, override var extra: Any? = null) : FlowResult(extra)

  data class Failure(val exception: Throwable, override var extra: Any? = null) : FlowResult(extra)

  /**
   * isNewData starts true for each Success unless the caller passes false.
   */
  data class Success<T>(
    val news: BaseResult<T>,
    var isNewData: Boolean = true,
    override var extra: Any? = null
  ) : FlowResult(extra)

}
