/*
 * Callback interface that reports integer state changes and integer results.
 */
package listener

interface StateCallback {
    fun onStateChanged(state: Int)
    fun onResult(result: Int)
}
