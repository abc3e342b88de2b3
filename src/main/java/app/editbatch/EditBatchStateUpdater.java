/*
 * Suspend lambda that applies each EditListLoad given to it onto the edit batch fragment's views.
 * create makes a fresh instance for the same fragment and stores the incoming value. invoke then
 * runs invokeSuspend on it straight away and returns Unit. The box list is shown whenever there
 * are rows, the empty state only once loading has finished with no rows, and the rows are then
 * handed to the fragment's adapter.
 */
package app.editbatch;

import android.view.View;
import android.widget.LinearLayout;

import com.eldaza.partners.scan.presentation.screens.edit.EditBatchFragment;

import app.compose.text.ComposeUtils;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class EditBatchStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final EditBatchFragment fragment;
    public Object value;

    public EditBatchStateUpdater(EditBatchFragment fragment, Continuation continuation)
    {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call gets its own instance, so the value of one emission is never shared with
        // another.
        EditBatchStateUpdater coroutine = new EditBatchStateUpdater(this.fragment, continuation);
        coroutine.value = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result before any view is touched.
        ResultKt.throwOnFailure(result);
        // value is set only in create, so invokeSuspend depends on create having run first; invoke
        // keeps that order.
        EditListLoad editListLoad = (EditListLoad) this.value;
        View editBatchBoxes = this.fragment.getBinding().editBatchBoxes;
        ComposeUtils.checkNotNullWithSuffix("binding.editBatchBoxes", editBatchBoxes);
        // 0 and 8 are View.VISIBLE and View.GONE, and true ^ isEmpty() means "not empty". A list
        // of 3 rows therefore shows the box list, and an empty list hides it.
        editBatchBoxes.setVisibility(true ^ editListLoad.list.isEmpty() ? 0 : 8);
        LinearLayout emptyState = (LinearLayout) this.fragment.getBinding().emptyState.root;
        ComposeUtils.checkNotNullWithSuffix("binding.emptyState.root", emptyState);
        // The empty state only shows once loading has finished without any boxes.
        emptyState.setVisibility(editListLoad.hasLoaded && editListLoad.list.isEmpty() ? 0 : 8);
        // The full list goes to the adapter on every emission, including an empty one, after both
        // visibility updates.
        this.fragment.adapter.submitList(editListLoad.list);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((EditBatchStateUpdater) this.create(value, ((Continuation) continuation))).invokeSuspend(((Object) Unit.INSTANCE));
    }
}
