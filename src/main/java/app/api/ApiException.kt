/*
 * An exception that carries an optional server code and passes its message to Exception.
 */
package app.api

class ApiException(val code: String?, val msg: String) : Exception(msg)
