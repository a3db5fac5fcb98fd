/*
 * Creates the shared CallVoiceApi client for the configured gateway URL on first use.
 */
package calling.api

import app.chat2.EnvConfig
import app.api.ApiClientFactory

val callNetApi: CallVoiceApi by lazy {
    ApiClientFactory.getClient(EnvConfig.instance.gatewayUrl).create(
        CallVoiceApi::class.java)
}
