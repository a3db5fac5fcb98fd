/*
 * Lists the networking implementations the options can select; Netty is the default.
 */
package app.ims

enum class ImplementationMode
{
    Netty
}
