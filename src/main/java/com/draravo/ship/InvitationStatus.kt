/*
 * Five invitation states, with INVITATION_ALL ahead of four specific ones.
 */
package com.draravo.ship

enum class InvitationStatus {
    INVITATION_ALL, INVITATION_UN_PUBLISH, INVITATION_ING, INVITATION_DONE, INVITATION_CLOSED
}
