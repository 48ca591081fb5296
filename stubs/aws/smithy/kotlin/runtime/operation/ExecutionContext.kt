// Stand-in for the runtime's ExecutionContext: the per-call context handed to serializers and
// deserializers. Nothing here reads from it yet, so it holds no values.
package aws.smithy.kotlin.runtime.operation

public class ExecutionContext
