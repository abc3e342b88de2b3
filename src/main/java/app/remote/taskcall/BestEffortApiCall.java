/*
 * Runs one remote API call through a Carrier and reports its outcome on a TaskCompletionSource.
 * execute hands the request's client and the task source to the Carrier. A Status, a
 * RemoteException or a RuntimeException ends up as an exception on the task, while a
 * DeadObjectException is rethrown. setResult records the task in a continuation's pending map and
 * attaches a completion listener.
 */
package app.remote.taskcall;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.animation.BatchTitleContinuation;

import common.ExceptionMapper;

import java.util.Map;

public final class BestEffortApiCall extends InventoryStore {
	public final TaskCompletionSource taskSource;
	public final Carrier method;
	public final ExceptionMapper listenerHolder;

	public BestEffortApiCall(Carrier method, TaskCompletionSource taskSource, ExceptionMapper listenerHolder) {
		super(2);
		this.taskSource = taskSource;
		this.method = method;
		this.listenerHolder = listenerHolder;
		// Any Carrier that asks for missing features to be resolved automatically is rejected,
		// even though the fields have already been assigned.
		if (method.autoResolve) {
			throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
		}
	}

	@Override
	public final boolean isAutoResolve(ApiRequest request) {
		return method.autoResolve;
	}

	@Override
	public final Feature[] getRequiredFeatures(ApiRequest request) {
		return (Feature[]) method.features;
	}

	@Override
	public final void fail(Status status) {
		// Throws NullPointerException when listenerHolder is null.
		listenerHolder.getClass();
		// A Status carrying a resolution becomes a ResolvableApiException, so the caller can start
		// that resolution; any other Status becomes a plain ApiException. trySetException leaves a
		// task that has already completed unchanged.
		ApiException apiException = (status.getResolution() != null ? new ResolvableApiException(status) : new ApiException(status));
		taskSource.trySetException(apiException);
	}

	@Override
	public final void fail(RuntimeException e) {
		taskSource.trySetException(e);
	}

	@Override
	public final void execute(ApiRequest request) throws DeadObjectException {
		TaskCompletionSource taskSource = this.taskSource;
		try {
			// DeadObjectException is caught before RemoteException, its superclass, because Java
			// rejects the reverse catch order.
			method.execute(request.client, taskSource);
		} catch (DeadObjectException e) {
			// A dead remote connection is left to the caller.
			throw e;
		} catch (RemoteException e) {
			// Any other RemoteException becomes a Status and goes through fail(Status), so it
			// reaches the task as an ApiException.
			fail(InventoryStore.statusFrom(e));
		} catch (RuntimeException e) {
			// Runtime failures go straight onto the task rather than propagating out of execute.
			taskSource.trySetException(e);
		}
	}

	@Override
	public final void setResult(BatchTitleContinuation continuation, boolean succeeded) {
		Boolean value = Boolean.valueOf(succeeded);
		Map pending = continuation.pending;
		TaskCompletionSource taskSource = this.taskSource;
		// The succeeded flag is stored under this task source before the listener is attached, so
		// the entry exists whenever that listener runs.
		pending.put(taskSource, value);
		taskSource.getTask().addOnCompleteListener(new AddBoxUseCase(continuation, taskSource, 0));
	}
}
