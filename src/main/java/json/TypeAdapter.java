/*
 * Abstract converter between objects and JSON, whose subclasses supply write through t5.JsonWriter
 * and read from t5.JsonReader.
 */
package json;

import java.io.IOException;

import t5.JsonReader;
import t5.JsonWriter;

public abstract class TypeAdapter {

	public abstract void write(JsonWriter out, Object value) throws IOException;
	public abstract Object read(JsonReader in);

	public final m5.l_2 nullSafe() {
		return new m5.l_2(this, 2);
	}
}
