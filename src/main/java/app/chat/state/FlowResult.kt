package app.chat.state

/**
 * What a request flow reports is the same Result that view models keep in their state.
 */
typealias FlowResult = Result
