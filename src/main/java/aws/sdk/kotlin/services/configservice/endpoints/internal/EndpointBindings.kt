package aws.sdk.kotlin.services.configservice.endpoints.internal

import aws.sdk.kotlin.services.configservice.ConfigClient
import aws.sdk.kotlin.services.configservice.endpoints.EndpointParameters

/**
 * Binds the client's built-in settings: its region and, when set, its endpoint URL.
 */
internal fun EndpointParameters.Builder.bindAwsBuiltins(config: ConfigClient.Config) {
    region = config.region
    // This copies null as well, so a config without endpointUrl clears any endpoint bound earlier.
    endpoint = config.endpointUrl
}
