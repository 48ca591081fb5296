/*
 * Supplies endpoint parameters for the ListTagsForResource operation as a function object that
 * copies settings from the owning client's configuration into a parameter builder.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.services.configservice.endpoints.EndpointParameters
import aws.sdk.kotlin.services.configservice.endpoints.internal.bindAwsBuiltins
import aws.sdk.kotlin.services.configservice.model.ListTagsForResourceRequest

internal class DefaultConfigClientListTagsForResourceClosure2(
    private val client: DefaultConfigClient
) : (EndpointParameters.Builder, ListTagsForResourceRequest) -> Unit {

    /**
     * Works only by mutating the passed builder and returns nothing, so the builder must still be
     * open for changes when this runs.
     */
    override fun invoke(builder: EndpointParameters.Builder, input: ListTagsForResourceRequest) {
        builder.bindAwsBuiltins(client.config)
    }
}
