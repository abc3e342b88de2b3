/*
 * Converts between the JSON of an object with __typename and batchConnection fields and a
 * FindAllBatches value. fromJson asks reader.selectName for the index of each name in
 * RESPONSE_FIELDS and stores what it reads. The nested object goes to TrailerConnectionAdapter
 * inside an ObjectAdapter. FindAllBatches is built once selectName yields an index the switch does
 * not list. toJson writes the same two names, in the same order, from the value's fields, through
 * the one shared INSTANCE.
 */
package app.graphql.adapters;

import java.io.IOException;

import com.apollographql.apollo3.api.ObjectAdapter;

import app.compose.text.ComposeUtils;
import kotlin.collections.CollectionsKt;

import java.util.List;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.sca.BatchConnection;
import app.sca.FindAllBatches;

public final class BatchDataAdapter implements Adapter {

	public static final BatchDataAdapter INSTANCE = new BatchDataAdapter();
	/**
	 * The order matters because selectName returns a position in this list, so 0 means __typename
	 * and 1 means batchConnection in the switch below.
	 */
	public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"__typename","batchConnection"});

	@Override
	public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
		
		ComposeUtils.checkNotNullParameter("reader", reader);
		ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
		
		String pTypename = null;
		BatchConnection pBatchConnection = null;

		// The labeled block lets the default case leave the while loop; a plain break there would
		// only end the switch. A repeated name overwrites the earlier value.
		done:{while (true) {
			switch (reader.selectName(RESPONSE_FIELDS)) {
			case 0:
				pTypename	= (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
				break;
			case 1:
				pBatchConnection	= (BatchConnection) new ObjectAdapter(TrailerConnectionAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
				break;
			default:
				break done;
			}
		}}
		
		// Both fields are required, and they are checked only after the loop because they may
		// arrive in either order.
		ComposeUtils.checkNotNull(pTypename);
		ComposeUtils.checkNotNull(pBatchConnection);
		return new FindAllBatches(pTypename, pBatchConnection);
	}

	@Override
	public final void toJson(JsonWriter writerContinuation, CustomScalarAdapters customScalarAdapters, Object gsonClient) throws IOException {
		// The Adapter interface passes the value as Object, so it is cast to FindAllBatches before
		// the null checks; a value of another type fails at the cast.
		FindAllBatches value = (FindAllBatches) gsonClient;
		ComposeUtils.checkNotNullParameter("writer", writerContinuation);
		ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
		ComposeUtils.checkNotNullParameter("value", value);
		writerContinuation.name("__typename");
		Adapters.StringAdapter.toJson(writerContinuation, customScalarAdapters, value.typename);
		writerContinuation.name("batchConnection");
		new ObjectAdapter(TrailerConnectionAdapter.INSTANCE, false).toJson(writerContinuation, customScalarAdapters, value.batchConnection);
	}
}
