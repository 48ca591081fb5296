/*
 * Exercises ConfigClient end to end against a ConfigServiceStandIn started by the test. Each test
 * seeds the service's lists, calls the client and checks the parsed output, the error types and
 * the messages. One test feeds raw JSON straight into ListTagsForResourceOperationDeserializer to
 * check that explicit nulls read as absent. Another checks the error raised when neither endpoint
 * nor region is set.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.EvaluationMode
import aws.sdk.kotlin.services.configservice.model.InvalidLimitException
import aws.sdk.kotlin.services.configservice.model.InvalidNextTokenException
import aws.sdk.kotlin.services.configservice.model.InvalidParameterValueException
import aws.sdk.kotlin.services.configservice.model.ListDiscoveredResourcesRequest
import aws.sdk.kotlin.services.configservice.model.ListResourceEvaluationsRequest
import aws.sdk.kotlin.services.configservice.model.ListStoredQueriesRequest
import aws.sdk.kotlin.services.configservice.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.configservice.model.PutAggregationAuthorizationRequest
import aws.sdk.kotlin.services.configservice.model.ResourceNotFoundException
import aws.sdk.kotlin.services.configservice.model.ResourceType
import aws.sdk.kotlin.services.configservice.model.Tag
import aws.sdk.kotlin.services.configservice.model.ValidationException
import aws.sdk.kotlin.services.configservice.serde.ListTagsForResourceOperationDeserializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Test
import standin.ConfigServiceStandIn
import standin.ConfigServiceStandIn.DiscoveredResource
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertNull

class ConfigClientTest {
    /**
     * JUnit builds a new instance for each test method by default, so every test gets its own
     * started service with empty data, and stop closes it afterwards. The region and account id
     * given here reappear in the ARN checked for the aggregation authorization.
     */
    private val service = ConfigServiceStandIn(region = "us-east-1", accountId = "111122223333").start()

    // No region: every call must go to the endpointUrl.
    private val client = ConfigClient { endpointUrl = service.endpointUrl }

    @AfterEach
    fun stop() = service.close()

    /**
     * Returns the resource ids in the order the service answered. The !! fails the test if the
     * list is absent.
     */
    private fun ids(request: ListDiscoveredResourcesRequest) = runBlocking {
        client.listDiscoveredResources(request).resourceIdentifiers!!.map { it.resourceId }
    }

    @Test
    fun listDiscoveredResourcesFiltersByTypeIdsAndNameAndLeavesDeletedOutUnlessAsked() {
        // 1_700_000_000_250 ms is 1_700_000_000 s plus 250 ms, which must come back as 250_000_000
        // ns in the deletion time check.
        val deletedAt = java.time.Instant.ofEpochMilli(1_700_000_000_250)
        service.discoveredResources += listOf(
            DiscoveredResource("AWS::S3::Bucket", "logs", "logs"),
            DiscoveredResource("AWS::S3::Bucket", "assets", "assets"),
            DiscoveredResource("AWS::S3::Bucket", "old", "old", deletedAt),
            DiscoveredResource("AWS::EC2::Instance", "i-1", "logs"),
        )
        // The type filter drops the EC2 instance and the deleted "old" bucket, and the seeding
        // order is kept.
        assertEquals(listOf("logs", "assets"), ids(ListDiscoveredResourcesRequest { resourceType = ResourceType.AwsS3Bucket }))
        // Asking for "old" by id still leaves it out, since it is deleted and
        // includeDeletedResources is not set.
        assertEquals(listOf("logs"), ids(ListDiscoveredResourcesRequest { resourceType = ResourceType.AwsS3Bucket; resourceIds = listOf("logs", "old") }))
        // The name "logs" matches both the bucket and the instance; the type narrows it to "i-1".
        assertEquals(listOf("i-1"), ids(ListDiscoveredResourcesRequest { resourceType = ResourceType.AwsEc2Instance; resourceName = "logs" }))

        val deleted = runBlocking {
            client.listDiscoveredResources(ListDiscoveredResourcesRequest {
                resourceType = ResourceType.AwsS3Bucket
                resourceIds = listOf("old")
                includeDeletedResources = true
            }).resourceIdentifiers!!.single()
        }
        assertEquals(ResourceType.AwsS3Bucket, deleted.resourceType)
        assertEquals("old", deleted.resourceName)
        assertEquals(Instant.fromEpochSeconds(1_700_000_000, 250_000_000), deleted.resourceDeletionTime)
    }

    @Test
    fun aResourceTypeWithoutItsOwnVariantRoundTripsAsSdkUnknown() {
        // Seeded without a name, so resourceName is expected back as null. The type has no variant
        // of its own and must go out and come back as SdkUnknown carrying the same string.
        service.discoveredResources += DiscoveredResource("AWS::Lambda::Function", "fn-1")
        val found = runBlocking {
            client.listDiscoveredResources(ListDiscoveredResourcesRequest { resourceType = ResourceType.fromValue("AWS::Lambda::Function") })
        }.resourceIdentifiers!!.single()
        assertEquals(ResourceType.SdkUnknown("AWS::Lambda::Function"), found.resourceType)
        assertNull(found.resourceName)
    }

    @Test
    fun listResourceEvaluations() {
        // The mode string "PROACTIVE" is expected to map to EvaluationMode.Proactive, and whole
        // epoch seconds to an Instant with zero nanoseconds.
        service.resourceEvaluations += ConfigServiceStandIn.Evaluation("eval-1", "PROACTIVE", java.time.Instant.ofEpochSecond(1_765_000_000))
        val evaluation = runBlocking { client.listResourceEvaluations(ListResourceEvaluationsRequest {}) }.resourceEvaluations!!.single()
        assertEquals("eval-1", evaluation.resourceEvaluationId)
        assertEquals(EvaluationMode.Proactive, evaluation.evaluationMode)
        assertEquals(Instant.fromEpochSeconds(1_765_000_000), evaluation.evaluationStartTimestamp)
    }

    @Test
    fun listStoredQueries() {
        // The second query has no description, so its description reads null, while the order of
        // the two is kept.
        service.storedQueries += listOf(
            ConfigServiceStandIn.StoredQuery("q-1", "arn:q-1", "buckets", "All buckets"),
            ConfigServiceStandIn.StoredQuery("q-2", "arn:q-2", "instances"),
        )
        val queries = runBlocking { client.listStoredQueries(ListStoredQueriesRequest { maxResults = 10 }) }.storedQueryMetadata!!
        assertEquals(listOf("q-1", "q-2"), queries.map { it.queryId })
        assertEquals(listOf("arn:q-1", "arn:q-2"), queries.map { it.queryArn })
        assertEquals(listOf("buckets", "instances"), queries.map { it.queryName })
        assertEquals(listOf("All buckets", null), queries.map { it.description })
    }

    /**
     * Authorizes account 444455556666 in eu-west-1, with the given pairs as tags, and returns the
     * authorization. The same account and region make up the end of the expected ARN.
     */
    private fun authorize(vararg tags: Pair<String, String>) = runBlocking {
        client.putAggregationAuthorization(PutAggregationAuthorizationRequest {
            authorizedAccountId = "444455556666"
            authorizedAwsRegion = "eu-west-1"
            this.tags = tags.map { (k, v) -> Tag { key = k; value = v } }
        }).aggregationAuthorization!!
    }

    @Test
    fun putAggregationAuthorizationReturnsItAndItsTagsReadBack() {
        val authorization = authorize("team" to "audit", "env" to "prod")
        assertEquals("arn:aws:config:us-east-1:111122223333:aggregation-authorization/444455556666/eu-west-1", authorization.aggregationAuthorizationArn)
        assertEquals("444455556666", authorization.authorizedAccountId)
        assertEquals("eu-west-1", authorization.authorizedAwsRegion)
        assertNotNull(authorization.creationTime)

        val tags = runBlocking { client.listTagsForResource(ListTagsForResourceRequest { resourceArn = authorization.aggregationAuthorizationArn }) }
        assertEquals(listOf("team" to "audit", "env" to "prod"), tags.tags!!.map { it.key to it.value })
        // All tags fit in one page, so no token is returned.
        assertNull(tags.nextToken)
    }

    @Test
    fun listTagsForResourceWalksPagesWithTheReturnedToken() {
        // Five tags read two at a time give pages of 2, 2 and 1. The loop therefore runs three
        // times, and the keys keep their tagging order.
        val arn = authorize("a" to "1", "b" to "2", "c" to "3", "d" to "4", "e" to "5").aggregationAuthorizationArn
        val keys = mutableListOf<String>()
        var pages = 0
        var token: String? = null
        // The do-while sends the first request with a null token and stops when a page returns
        // none.
        do {
            val page = runBlocking { client.listTagsForResource(ListTagsForResourceRequest { resourceArn = arn; limit = 2; nextToken = token }) }
            keys += page.tags!!.map { it.key!! }
            token = page.nextToken
            pages++
        } while (token != null)
        assertEquals(listOf("a", "b", "c", "d", "e"), keys)
        assertEquals(3, pages)
    }

    @Test
    fun explicitNullMembersReadAsAbsentInAnswersAndErrors() {
        // Builds the call around an empty body and passes the JSON as the payload directly, so the
        // deserializer is tested with no network. A 400 status takes the error path.
        fun answer(status: Int, body: String) = ListTagsForResourceOperationDeserializer().deserialize(
            ExecutionContext(), HttpCall(HttpRequestBuilder(), HttpResponse(HttpStatusCode(status), Headers(), HttpBody.Empty)), body.toByteArray(),
        )
        // "Value": null and "NextToken": null are skipped by JsonDeserializer, so value and
        // nextToken stay null instead of failing the string read.
        val page = answer(200, """{"Tags": [{"Key": "team", "Value": null}], "NextToken": null}""")
        assertEquals(listOf("team" to null), page.tags!!.map { it.key to it.value })
        assertNull(page.nextToken)
        // ThrottlingException is expected to surface as the general ConfigException, and a null
        // message stays null instead of becoming text.
        assertNull(assertFailsWith<ConfigException> { answer(400, """{"__type": "ThrottlingException", "message": null}""") }.message)
    }

    @Test
    fun eachErrorCodeArrivesAsItsExceptionWithTheServiceMessage() {
        // Runs the suspend call inside runBlocking within assertFailsWith and returns the caught
        // exception's message. Each check therefore names both the expected type and the expected
        // text.
        fun <T : Throwable> fails(type: kotlin.reflect.KClass<T>, call: suspend () -> Unit): String? =
            assertFailsWith(type) { runBlocking<Unit> { call() } }.message

        assertEquals("resourceType is required", fails(ValidationException::class) {
            client.listDiscoveredResources(ListDiscoveredResourcesRequest {})
        })
        // 101 is one above the limit of 100 stated in the message.
        assertEquals("limit must be at most 100, got 101", fails(InvalidLimitException::class) {
            client.listDiscoveredResources(ListDiscoveredResourcesRequest { resourceType = ResourceType.AwsS3Bucket; limit = 101 })
        })
        assertEquals("The NextToken 'forged' is not valid for ListStoredQueries", fails(InvalidNextTokenException::class) {
            client.listStoredQueries(ListStoredQueriesRequest { nextToken = "forged" })
        })
        // The same kind of limit breach maps to InvalidParameterValueException for
        // ListResourceEvaluations, not to InvalidLimitException.
        assertEquals("Limit must be at most 100, got 500", fails(InvalidParameterValueException::class) {
            client.listResourceEvaluations(ListResourceEvaluationsRequest { limit = 500 })
        })
        assertEquals("AuthorizedAccountId must be exactly 12 digits, got '123'", fails(InvalidParameterValueException::class) {
            client.putAggregationAuthorization(PutAggregationAuthorizationRequest { authorizedAccountId = "123"; authorizedAwsRegion = "eu-west-1" })
        })
        assertEquals("No resource with ARN 'arn:unknown'", fails(ResourceNotFoundException::class) {
            client.listTagsForResource(ListTagsForResourceRequest { resourceArn = "arn:unknown" })
        })
    }

    @Test
    fun withoutEndpointUrlOrRegionTheCallFailsWithTheMissingRegionError() {
        // Unlike client, this one has neither endpointUrl nor region.
        val unconfigured = ConfigClient {}
        val e = assertFailsWith<IllegalArgumentException> { runBlocking { unconfigured.listStoredQueries(ListStoredQueriesRequest {}) } }
        assertEquals("Invalid Configuration: Missing Region", e.message)
    }
}
