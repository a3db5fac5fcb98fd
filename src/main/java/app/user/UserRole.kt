package app.user

/**
 * The logged-in account's role, resolved from its account type and, for agents, its agency type.
 */
enum class UserRole {
    SHIP_OWNER,
    AGENT_IN_SIDE,
    AGENT_OUT_SIDE,
    VOYAGE_MANAGER
}
