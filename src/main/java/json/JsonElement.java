/*
 * Base type for JSON nodes that gives a checked cast to JsonObject and renders any node as JSON
 * text.
 */
package json;

import java.io.IOException;
import java.io.StringWriter;

import t5.JsonWriter;

public abstract class JsonElement {

    public final JsonObject getAsJsonObject() {
        if (this instanceof JsonObject) {
            return (JsonObject)this;
        }
        // Any other node type is rejected, and its JSON text is included in the message.
        throw new IllegalStateException("Not a JSON Object: " + this);
    }

    @Override public final String toString() {
        try {
            // The writer's output builds up in the StringWriter, whose text becomes the result.
            StringWriter stringWriter = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            jsonWriter.b0 = true;
            p5.t_2.A.write(jsonWriter, this);
            return stringWriter.toString();
        } catch (IOException e) {
            // An IOException is rethrown as AssertionError, so toString declares no checked
            // exception.
            throw new AssertionError(e);
        }
    }
}
