package app.chat.state

import com.obvinor.lib_common.data.BaseResult

/**
 * What a request flow reports: Init before any request, then one of the outcomes.
 */
sealed class FlowResult(open var extra: Any? = null) {

  object Init : FlowResult()

  data class NetError(val message: String, override var extra: Any? = null) : FlowResult(extra)

  data class Error(val exception: Throwable, override var extra: Any? = null) : FlowResult(extra)

  data class Failure(val exception: Throwable, override var extra: Any? = null) : FlowResult(extra)

  data class Success<T>(
    val news: BaseResult<T>,
    var isNewData: Boolean = true,
    override var extra: Any? = null
  ) : FlowResult(extra)

}
