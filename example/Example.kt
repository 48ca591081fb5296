// Example: runs the client's five operations against the Config service stand-in on this machine.
package example

import aws.sdk.kotlin.services.configservice.ConfigClient
import aws.sdk.kotlin.services.configservice.model.ListDiscoveredResourcesRequest
import aws.sdk.kotlin.services.configservice.model.ListResourceEvaluationsRequest
import aws.sdk.kotlin.services.configservice.model.ListStoredQueriesRequest
import aws.sdk.kotlin.services.configservice.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.configservice.model.PutAggregationAuthorizationRequest
import aws.sdk.kotlin.services.configservice.model.ResourceNotFoundException
import aws.sdk.kotlin.services.configservice.model.ResourceType
import aws.sdk.kotlin.services.configservice.model.Tag
import kotlinx.coroutines.runBlocking
import standin.ConfigServiceStandIn
import java.time.Instant

fun main(): Unit = runBlocking {
    // Starts the ConfigServiceStandIn for one region and account; use closes it when the block
    // ends, whether the block finishes or throws, so every client call below must stay inside this
    // block.
    ConfigServiceStandIn(region = "us-east-1", accountId = "111122223333").start().use { service ->
        service.discoveredResources += listOf(
            ConfigServiceStandIn.DiscoveredResource("AWS::S3::Bucket", "logs-bucket", "logs-bucket"),
            ConfigServiceStandIn.DiscoveredResource("AWS::S3::Bucket", "assets-bucket", "assets-bucket"),
            ConfigServiceStandIn.DiscoveredResource("AWS::S3::Bucket", "old-bucket", "old-bucket", Instant.parse("2026-01-05T10:00:00Z")),
            ConfigServiceStandIn.DiscoveredResource("AWS::EC2::Instance", "i-0abc123", "web-1"),
        )
        service.resourceEvaluations += listOf(
            ConfigServiceStandIn.Evaluation("eval-1", "DETECTIVE", Instant.parse("2026-12-01T08:30:00Z")),
            ConfigServiceStandIn.Evaluation("eval-2", "PROACTIVE", Instant.parse("2026-12-02T09:45:00Z")),
        )
        service.storedQueries += listOf(
            ConfigServiceStandIn.StoredQuery("q-1", "arn:aws:config:us-east-1:111122223333:stored-query/buckets/q-1", "buckets", "All S3 buckets"),
            ConfigServiceStandIn.StoredQuery("q-2", "arn:aws:config:us-east-1:111122223333:stored-query/instances/q-2", "instances"),
        )

        val client = ConfigClient {
            region = "us-east-1"
            endpointUrl = service.endpointUrl
        }

        println("ListDiscoveredResources (S3 buckets, one per page):")
        // A null token asks for the first page; the loop then feeds each response's nextToken back
        // in and stops when a response carries none.
        var token: String? = null
        do {
            val page = client.listDiscoveredResources(ListDiscoveredResourcesRequest {
                resourceType = ResourceType.AwsS3Bucket
                // Limit 1 asks for one resource per page, so each page shows up as a separate
                // round of the loop.
                limit = 1
                nextToken = token
            })
            // resourceIdentifiers may be null, in which case ?. prints nothing for that page;
            // resourceType is printed by its wire value, such as AWS::S3::Bucket.
            page.resourceIdentifiers?.forEach { println("  ${it.resourceType?.value} ${it.resourceId} (${it.resourceName})") }
            token = page.nextToken
            if (token != null) println("  -- next page --")
        } while (token != null)

        println("ListResourceEvaluations:")
        // The empty request block leaves limit and nextToken null, and only this one response is
        // read, so any later page would go unprinted.
        client.listResourceEvaluations(ListResourceEvaluationsRequest {}).resourceEvaluations?.forEach {
            println("  ${it.resourceEvaluationId} ${it.evaluationMode?.value} started ${it.evaluationStartTimestamp}")
        }

        println("ListStoredQueries:")
        client.listStoredQueries(ListStoredQueriesRequest {}).storedQueryMetadata?.forEach {
            println("  ${it.queryName}: ${it.description ?: "(no description)"}")
        }

        println("PutAggregationAuthorization:")
        // The !! throws NullPointerException if the response carries no aggregationAuthorization,
        // which ends main before the tag listing.
        val authorization = client.putAggregationAuthorization(PutAggregationAuthorizationRequest {
            authorizedAccountId = "444455556666"
            authorizedAwsRegion = "eu-west-1"
            tags = listOf(Tag { key = "team"; value = "audit" }, Tag { key = "env"; value = "prod" })
        }).aggregationAuthorization!!
        println("  ${authorization.aggregationAuthorizationArn} created ${authorization.creationTime}")

        println("ListTagsForResource:")
        // The ARN comes from the authorization just created, which ties this listing to the tags
        // sent in the put.
        client.listTagsForResource(ListTagsForResourceRequest { resourceArn = authorization.aggregationAuthorizationArn })
            .tags?.forEach { println("  ${it.key}=${it.value}") }

        println("A mistake, as the client reports it:")
        // Only ResourceNotFoundException is caught; any other failure of this call propagates out
        // of runBlocking and ends main.
        try {
            client.listTagsForResource(ListTagsForResourceRequest { resourceArn = "arn:aws:config:us-east-1:111122223333:aggregation-authorization/000000000000/us-west-2" })
        } catch (e: ResourceNotFoundException) {
            println("  ResourceNotFoundException: ${e.message}")
        }
    }
}
