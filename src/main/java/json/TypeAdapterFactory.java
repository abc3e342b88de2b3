package json;

import s5.TypeToken;

public interface TypeAdapterFactory {
	/**
	 * Receives the requested type as a raw TypeToken and returns an untyped TypeAdapter.
	 */
	TypeAdapter create(m5.n_2 gson, TypeToken type) ;
}
