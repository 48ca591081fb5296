// Stand-in for the Config web service: a small in-memory replacement, used by the example and the tests.
// It speaks the awsJson1_1 protocol on 127.0.0.1 and answers only from what callers put or filled in.
package standin

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.math.BigDecimal
import java.net.InetSocketAddress
import java.time.Instant
import java.util.UUID

/**
 * Answers five Config operations from in-memory lists and maps that callers fill, or that
 * PutAggregationAuthorization fills, one request at a time, and pages every list through shared
 * tokens; any other target gets UnknownOperationException, while the real service implements many
 * more operations.
 */
class ConfigServiceStandIn(val region: String, val accountId: String, port: Int = 0) : AutoCloseable {
    private val mapper = ObjectMapper()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    val endpointUrl: String = "http://127.0.0.1:${server.address.port}"
    val discoveredResources: MutableList<DiscoveredResource> = mutableListOf()
    val resourceEvaluations: MutableList<Evaluation> = mutableListOf()
    val storedQueries: MutableList<StoredQuery> = mutableListOf()

    private class Authorization(val accountId: String, val region: String, val creationTime: Instant)
    private class ServiceException(val code: String, message: String) : Exception(message)

    private val authorizations = LinkedHashMap<String, Authorization>()           // by ARN
    private val tagsByArn = HashMap<String, List<Pair<String, String?>>>()
    private val pageTokens = HashMap<String, Pair<String, Int>>()                 // token -> (operation, offset)

    init {
        server.createContext("/") { exchange -> synchronized(this) { handle(exchange) } }
    }

    fun start(): ConfigServiceStandIn = apply { server.start() }

    override fun close() = server.stop(0)

    data class DiscoveredResource(val resourceType: String, val resourceId: String, val resourceName: String? = null, val deletionTime: Instant? = null)
    data class Evaluation(val resourceEvaluationId: String, val evaluationMode: String, val evaluationStartTimestamp: Instant)
    data class StoredQuery(val queryId: String, val queryArn: String, val queryName: String, val description: String? = null)

    private fun handle(exchange: HttpExchange) {
        val (status, body) = try {
            // No Authorization header or SigV4 signature is read, so unsigned or wrongly signed
            // requests succeed here, whereas the real Config service rejects them.
            val target = exchange.requestHeaders.getFirst("X-Amz-Target").orEmpty()
            val operation = if (target.startsWith(TARGET_PREFIX)) target.removePrefix(TARGET_PREFIX) else ""
            val bytes = exchange.requestBody.use { it.readBytes() }
            val input = if (bytes.isEmpty()) mapper.createObjectNode() else mapper.readTree(bytes)
            200 to when (operation) {
                "ListDiscoveredResources" -> listDiscoveredResources(input)
                "ListResourceEvaluations" -> listResourceEvaluations(input)
                "ListStoredQueries" -> listStoredQueries(input)
                "PutAggregationAuthorization" -> putAggregationAuthorization(input)
                "ListTagsForResource" -> listTagsForResource(input)
                else -> throw ServiceException("UnknownOperationException", "Unknown operation: '$target'")
            }
        } catch (e: ServiceException) {
            400 to error(e.code, e.message)
        } catch (e: JsonProcessingException) {
            400 to error("SerializationException", "The request body is not valid JSON: ${e.originalMessage}")
        } catch (e: Exception) {
            500 to error("InternalFailure", e.toString())
        }
        val bytes = mapper.writeValueAsBytes(body)
        exchange.responseHeaders.set("Content-Type", "application/x-amz-json-1.1")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun listDiscoveredResources(input: JsonNode): ObjectNode {
        val type = input.text("resourceType") ?: throw ServiceException("ValidationException", "resourceType is required")
        val ids = input.path("resourceIds").map { it.asText() }.toSet()
        val name = input.text("resourceName")
        val includeDeleted = input.path("includeDeletedResources").asBoolean(false)
        val matches = discoveredResources.filter {
            it.resourceType == type && (ids.isEmpty() || it.resourceId in ids) &&
                (name == null || it.resourceName == name) && (it.deletionTime == null || includeDeleted)
        }
        return page(input, "ListDiscoveredResources", matches, "limit", "nextToken", "InvalidLimitException", "resourceIdentifiers") {
            obj().put("resourceType", it.resourceType).put("resourceId", it.resourceId).apply {
                it.resourceName?.let { name -> put("resourceName", name) }
                it.deletionTime?.let { time -> put("resourceDeletionTime", epochSeconds(time)) }
            }
        }
    }

    /**
     * Any Filters member in the request is ignored and every stored evaluation is listed, unlike
     * the real ListResourceEvaluations, which narrows its result by those filters.
     */
    private fun listResourceEvaluations(input: JsonNode): ObjectNode =
        page(input, "ListResourceEvaluations", resourceEvaluations, "Limit", "NextToken", "InvalidParameterValueException", "ResourceEvaluations") {
            obj().put("ResourceEvaluationId", it.resourceEvaluationId).put("EvaluationMode", it.evaluationMode)
                .put("EvaluationStartTimestamp", epochSeconds(it.evaluationStartTimestamp))
        }

    private fun listStoredQueries(input: JsonNode): ObjectNode =
        page(input, "ListStoredQueries", storedQueries, "MaxResults", "NextToken", "ValidationException", "StoredQueryMetadata") {
            obj().put("QueryId", it.queryId).put("QueryArn", it.queryArn).put("QueryName", it.queryName)
                .apply { it.description?.let { description -> put("Description", description) } }
        }

    private fun putAggregationAuthorization(input: JsonNode): ObjectNode {
        val account = input.text("AuthorizedAccountId")
        if (account == null || !account.matches(Regex("\\d{12}"))) {
            throw ServiceException("InvalidParameterValueException", "AuthorizedAccountId must be exactly 12 digits, got '${account.orEmpty()}'")
        }
        val authorizedRegion = input.text("AuthorizedAwsRegion")
            ?: throw ServiceException("InvalidParameterValueException", "AuthorizedAwsRegion is required")
        val arn = "arn:aws:config:$region:$accountId:aggregation-authorization/$account/$authorizedRegion"
        val authorization = authorizations.getOrPut(arn) { Authorization(account, authorizedRegion, Instant.now()) }
        tagsByArn[arn] = input.path("Tags").map { it.path("Key").asText() to it.text("Value") }
        val result = obj().put("AggregationAuthorizationArn", arn).put("AuthorizedAccountId", authorization.accountId)
            .put("AuthorizedAwsRegion", authorization.region).put("CreationTime", epochSeconds(authorization.creationTime))
        return obj().set("AggregationAuthorization", result)
    }

    private fun listTagsForResource(input: JsonNode): ObjectNode {
        val arn = input.text("ResourceArn") ?: throw ServiceException("ValidationException", "ResourceArn is required")
        // Only ARNs created by PutAggregationAuthorization are known here, so asking for the tags
        // of any other Config resource gives ResourceNotFoundException, while the real service
        // lists them.
        if (arn !in authorizations) throw ServiceException("ResourceNotFoundException", "No resource with ARN '$arn'")
        return page(input, "ListTagsForResource", tagsByArn[arn].orEmpty(), "Limit", "NextToken", "InvalidLimitException", "Tags") { (key, value) ->
            obj().put("Key", key).apply { value?.let { put("Value", it) } }
        }
    }

    /** One page of [items] as {listMember: [...], tokenMember?}; shared by every list operation. */
    private fun <T> page(
        input: JsonNode, operation: String, items: List<T>, limitMember: String, tokenMember: String,
        limitError: String, listMember: String, render: (T) -> JsonNode,
    ): ObjectNode {
        val limit = input.path(limitMember).asInt(0)
        if (limit > MAX_PAGE) throw ServiceException(limitError, "$limitMember must be at most $MAX_PAGE, got $limit")
        val size = if (limit > 0) limit else MAX_PAGE
        val start = input.text(tokenMember)?.let { token ->
            pageTokens[token]?.takeIf { it.first == operation }?.second
                ?: throw ServiceException("InvalidNextTokenException", "The $tokenMember '$token' is not valid for $operation")
        } ?: 0
        val end = minOf(start + size, items.size)
        val result = obj()
        result.putArray(listMember).addAll(items.subList(minOf(start, end), end).map(render))
        if (end < items.size) {
            val token = UUID.randomUUID().toString()
            pageTokens[token] = operation to end
            result.put(tokenMember, token)
        }
        return result
    }

    private fun obj(): ObjectNode = mapper.createObjectNode()

    private fun error(code: String, message: String?): ObjectNode = obj().put("__type", code).put("message", message)

    /** The member as text, or null when it is absent, null or blank. */
    private fun JsonNode.text(member: String): String? = get(member)?.takeIf { !it.isNull }?.asText()?.takeIf { it.isNotBlank() }

    // Epoch seconds with millisecond precision, written as a plain (non-exponent) JSON number.
    private fun epochSeconds(time: Instant): BigDecimal = BigDecimal.valueOf(time.toEpochMilli(), 3)

    private companion object {
        const val TARGET_PREFIX = "StarlingDoveService."
        const val MAX_PAGE = 100
    }
}
