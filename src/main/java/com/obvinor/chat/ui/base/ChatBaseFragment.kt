/*
 * An open, empty Fragment subclass that chat screens can extend.
 */
package com.obvinor.chat.ui.base

import androidx.fragment.app.Fragment

open class ChatBaseFragment : Fragment() {
}
