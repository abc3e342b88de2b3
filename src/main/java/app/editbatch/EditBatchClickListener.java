/*
 * Button click handler for the edit batch screen. Type 0 launches DeleteSelectedCoroutine on the
 * fragment's view model, and any other type launches MoveSelectedCoroutine. Both coroutines run in
 * the view model's viewModelScope, so onClick returns as soon as the work is started.
 */
package app.editbatch;

import android.view.View;

import com.eldaza.partners.scan.presentation.screens.edit.EditBatchFragment;

import app.compose.text.ComposeUtils;


import util.CoroutineLauncher;

public final class EditBatchClickListener implements View.OnClickListener {
    public final int type;
    public final EditBatchFragment fragment;

    public EditBatchClickListener(EditBatchFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                EditBatchFragment fragment = this.fragment;
                // The fragment is checked for null before use, so a null fragment passed to the
                // constructor fails here with a named parameter rather than inside getViewModel.
                ComposeUtils.checkParameterNotNull("this$0", fragment);
                EditBatchViewModel viewModel = fragment.getViewModel();
                DeleteSelectedCoroutine coroutine = new DeleteSelectedCoroutine(viewModel, null);
                // Launching in viewModelScope ties the work to the view model instead of the
                // click. The extra arguments null, 0 and 3 are the same for both branches.
                CoroutineLauncher.launch(viewModel.viewModelScope, null, 0, coroutine, 3);
                return;
            }
            // Every type code other than 0 takes this branch, not only 1.
            default: {
                EditBatchFragment fragment = this.fragment;
                ComposeUtils.checkParameterNotNull("this$0", fragment);
                EditBatchViewModel viewModel = fragment.getViewModel();
                MoveSelectedCoroutine coroutine = new MoveSelectedCoroutine(viewModel, null);
                CoroutineLauncher.launch(viewModel.viewModelScope, null, 0, coroutine, 3);
            }
        }

    }
}
