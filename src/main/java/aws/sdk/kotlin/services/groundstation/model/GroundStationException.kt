package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * The base class of the exceptions the service returns.
 */
public open class GroundStationException : ServiceException {
    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
