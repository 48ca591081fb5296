/*
 * Supplies endpoint parameters for the ListStoredQueries operation as a function object that
 * copies settings from the owning client's configuration into a parameter builder.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.services.configservice.endpoints.EndpointParameters
import aws.sdk.kotlin.services.configservice.endpoints.internal.bindAwsBuiltins
import aws.sdk.kotlin.services.configservice.model.ListStoredQueriesRequest

internal class DefaultConfigClientListStoredQueriesClosure2(
    private val client: DefaultConfigClient
) : (EndpointParameters.Builder, ListStoredQueriesRequest) -> Unit {

    /**
     * Works only by mutating the passed builder and returns nothing, so the builder must still be
     * open for changes.
     */
    override fun invoke(builder: EndpointParameters.Builder, input: ListStoredQueriesRequest) {
        builder.bindAwsBuiltins(client.config)
    }
}
