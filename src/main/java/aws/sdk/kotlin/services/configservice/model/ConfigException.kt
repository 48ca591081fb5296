package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class for all service related exceptions thrown by the Config client.
 */
public open class ConfigException : ServiceException {
    public constructor() : super()

    /**
     * Subclasses such as NoAvailableConfigurationRecorderException pass only a message, so their
     * cause stays null.
     */
    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
