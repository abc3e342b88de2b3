package app.graphql.adapters;

import D3.m3_2;

import java.util.List;

import B2.Adapter;
import B2.Adapters;
import B2.CustomScalarAdapters;
import F2.JsonReader;
import F2.JsonWriter;
import app.sca.BatchConnection;
import app.sca.FindAllBatches;

public final class BatchDataAdapter implements Adapter {

	public static final BatchDataAdapter INSTANCE = new BatchDataAdapter();
	/**
	 * Case numbers in fromJson are positions in this list; reordering it without the cases stores
	 * values in the wrong fields.
	 */
	public static final List<String> RESPONSE_FIELDS = m3_2.o(new String[]{"__typename","batchConnection"});

	@Override
	public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
		
		V2.a_2.i("reader", reader);
		V2.a_2.i("customScalarAdapters", customScalarAdapters);
		
		String pTypename = null;
		BatchConnection pBatchConnection = null;

		// The done label lets default leave the loop; a plain break would only leave the switch
		// and keep reading.
		done:{while (true) {
			switch (reader.selectName(RESPONSE_FIELDS)) {
			case 0:
				pTypename	= (String) Adapters.a.fromJson(reader, customScalarAdapters);
				break;
			case 1:
				pBatchConnection	= (BatchConnection) Adapters.c(TrailerConnectionAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
				break;
			default:
				break done;
			}
		}}
		
		V2.a_2.f(pTypename);
		V2.a_2.f(pBatchConnection);
		return new FindAllBatches(pTypename, pBatchConnection);
	}

	@Override
	public final void toJson(JsonWriter writerContinuation, CustomScalarAdapters customScalarAdapters, Object gsonClient){
		FindAllBatches value = (FindAllBatches) gsonClient;
		V2.a_2.i("writer", writerContinuation);
		V2.a_2.i("customScalarAdapters", customScalarAdapters);
		V2.a_2.i("value", value);
		// Keys are written in the same order as RESPONSE_FIELDS.
		writerContinuation.e0("__typename");
		Adapters.a.toJson(writerContinuation, customScalarAdapters, value.typename);
		writerContinuation.e0("batchConnection");
		Adapters.c(TrailerConnectionAdapter.INSTANCE).toJson(writerContinuation, customScalarAdapters, value.batchConnection);
	}
}
