// Stand-in for the runtime library that the generated code imports; it holds only the members this project calls.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ObjectTrait
import com.fasterxml.jackson.core.JsonFactory

class JsonSerialName(val name: String) : FieldTrait

class IgnoreKey(val key: String) : ObjectTrait

// The one factory behind every JsonGenerator and JsonParser here.
internal val jsonFactory: JsonFactory = JsonFactory()
