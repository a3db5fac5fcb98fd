/*
 * Lists payload formats for IMSOptions.transportProtocol; Json is the only one.
 */
package app.ims

enum class TransportProtocol
{
    Json,
}
