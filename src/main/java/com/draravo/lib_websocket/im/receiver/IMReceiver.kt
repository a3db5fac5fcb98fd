/*
 * Turns the read handler's broadcasts into ImListener callbacks. An error extra of -10000 calls
 * onTokenExpiration. Otherwise the IMSMsg extra is dispatched by its type: 600 calls onTextMessage
 * with an empty string, 2000 unpacks a group chat message, and 2100 forwards the message as is. A
 * missing message or any other type is ignored.
 */
package com.draravo.lib_websocket.im.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.chat2.LoginServiceHelper
import com.blankj.utilcode.util.GsonUtils
import com.draravo.lib_websocket.im.bean.IMSMsg
import com.draravo.lib_websocket.im.bean.Message
import com.draravo.lib_websocket.im.bean.MessageStatus
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import websocket.ImListener

class IMReceiver(private val listener: ImListener):BroadcastReceiver() {


    /**
     * A subclass, so the TypeToken captures Message as a concrete type for Gson.
     */
    private class MessageTypeToken : TypeToken<Message>()

    override fun onReceive(context: Context?, intent: Intent?) {

        /**
         * The value is 0 when the extra is absent and null when the intent is null, and neither
         * value takes the token branch.
         */
        val error: Int? = intent?.getIntExtra("im_socket_receiver_error", 0)

        //receiver token 过期
        if(error == -10000){
            listener.onTokenExpiration()
        }
        else{
            // A null imsMsg makes `when` match no branch, so nothing happens.
            val imsMsg:IMSMsg? = intent?.getParcelableExtra("im_socket_receiver_data")
            when(imsMsg?.type){
                600 -> {
                    try {
                        listener.onTextMessage("")
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
                2000 -> {
                    try {
                        // Content must be a JSON object with a numeric groupId and a chatMessage
                        // object. Anything else throws and is caught below.
                        val jsonObject = JsonParser.parseString(imsMsg?.content).asJsonObject
                        val gId = jsonObject.get("groupId").asLong
                        //本地消息体
                        var chatMessageString = GsonUtils.toJson(
                            jsonObject.getAsJsonObject("chatMessage")
                        )

                        if(!TextUtils.isEmpty(chatMessageString)){
                            val message = GsonUtils.fromJson<Message>(
                                chatMessageString, MessageTypeToken().type
                            )
                            message?.let {
                                // A message whose fromID equals the logged-in userName is marked
                                // SEND_SUCCESS; any other sender gives RECEIVE_SUCCESS.
                                it.messageStatus = if(message.fromID == LoginServiceHelper.instance.userName){
                                    MessageStatus.SEND_SUCCESS
                                }else{
                                    MessageStatus.RECEIVE_SUCCESS
                                }
                                listener.onMessageReceived(gId,it)
                            }
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }

                }
                2100 -> {
                    // This call sits outside any try block, so exceptions thrown by the listener
                    // are not caught here.
                    listener.onImsMessage(imsMsg)
                }
            }

        }

    }

}
