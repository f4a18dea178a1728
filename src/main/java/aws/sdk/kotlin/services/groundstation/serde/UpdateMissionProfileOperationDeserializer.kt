package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.UpdateMissionProfileResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateMissionProfileOperationDeserializer : HttpDeserializer.NonStreaming<UpdateMissionProfileResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateMissionProfileResponse {
        val builder = UpdateMissionProfileResponse.Builder()
        // throwUpdateMissionProfileError returns Nothing, so a non-success response never reaches
        // the body parse below.
        if (!call.response.status.isSuccess()) {
            throwUpdateMissionProfileError(context, call, payload)
        }
        // A missing payload leaves missionProfileId unset, and build still runs.
        if (payload != null) {
            deserializeUpdateMissionProfileOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
