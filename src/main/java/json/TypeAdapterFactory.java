/*
 * Factory contract whose create returns the com.google.gson TypeAdapter, because the single-type
 * import shadows json.TypeAdapter in this package.
 */
package json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public interface TypeAdapterFactory {
	TypeAdapter create(Gson gson, TypeToken type) ;
}
