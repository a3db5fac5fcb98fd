/*
 * Four constants with no fields; declaration order fixes each one's ordinal.
 */
package com.obvinor.chat.entity

/**
 * 聊天更多点击类型
 */
enum class ChatMoreEnum {
    IMAGE, CAMERA, FILE, LOCATION
}
