package app.callback

/**
 * Hands back the result of a step that succeeded; the value may be absent.
 */
interface SuccessCallback<T> {
    fun onSuccess(value: T?)
}
