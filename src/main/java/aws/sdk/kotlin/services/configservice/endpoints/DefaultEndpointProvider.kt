package aws.sdk.kotlin.services.configservice.endpoints

/**
 * Resolves endpoint parameters to the URL requests are sent to: a given endpoint wins, else the
 * region's endpoint of the service.
 */
internal object DefaultEndpointProvider {
    fun resolveEndpoint(params: EndpointParameters): String {
        // A set endpoint is returned unchanged, with no check, and no region is needed for it.
        params.endpoint?.let { return it }
        val region = params.region ?: throw IllegalArgumentException("Invalid Configuration: Missing Region")
        return "https://config.$region.amazonaws.com"
    }
}
