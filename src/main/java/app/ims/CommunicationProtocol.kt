/*
 * Lists the connection protocols IMSOptions can name; WebSocket is the only one.
 */
package app.ims

enum class CommunicationProtocol
{
    WebSocket
}
