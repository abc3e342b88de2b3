/*
 * Acts as a parameterless function that resolves one of twelve view model types, chosen by a fixed
 * index. Every call runs the owner producer again and casts its result to ViewModelStoreOwner; a
 * producer returning anything else throws ClassCastException. The extras producer is passed on
 * without being called here. The same fragment-derived argument is given to every branch.
 */
package app.dashboard

import androidx.fragment.app.a0_2
import androidx.fragment.app.p_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.util.FlowAwaitUtils
import app.batch2.DashboardItemOptionsViewModel
import app.editbatch.EditBatchViewModel
import app.jalroMex.JalroMexViewModel
import app.rename.RenameBatchViewModel
import app.scan.details.InventoryViewModel
import app.scan.control.ScanViewModel
import scan.report.BatchReportViewModel
import scan.report.ScanReportViewModel
import app.partners.review.LoginViewModel as PartnersLoginViewModel
import app.todayorders.ui.ProductViewModel
import kotlin.jvm.internal.f_2
import login.LoginViewModel

class ViewModelCreator(private val ownerProducer: a0_2, private val extrasProducer: () -> Any?, private val fragment: p_2, private val index: Int) : () -> Any {
    /**
     * Indexes 0 to 10 each map to one class; for example, 4 resolves EditBatchViewModel. Any other
     * value, including a negative one or 11 and above, falls through to ProductViewModel.
     */
    private fun createViewModel(): ViewModel = when (index) {
        0 -> FlowAwaitUtils.resolveViewModel(ownerProducer() as ViewModelStoreOwner, DashboardViewModel::class, null, extrasProducer, f_2.v(fragment))
        1 -> FlowAwaitUtils.resolveViewModel(ownerProducer() as ViewModelStoreOwner, DashboardItemOptionsViewModel::class, null, extrasProducer, f_2.v(fragment))
        2 -> FlowAwaitUtils.resolveViewModel(ownerProducer() as ViewModelStoreOwner, InventoryViewModel::class, null, extrasProducer, f_2.v(fragment))
        3 -> FlowAwaitUtils.resolveViewModel(ownerProducer() as ViewModelStoreOwner, JalroMexViewModel::class, null, extrasProducer, f_2.v(fragment))
        4 -> FlowAwaitUtils.resolveViewModel(ownerProducer() as ViewModelStoreOwner, EditBatchViewModel::class, null, extrasProducer, f_2.v(fragment))
        // Index 5 is the login package's LoginViewModel; the partners review one is index 10.
        5 -> FlowAwaitUtils.resolveViewModel(ownerProducer() as ViewModelStoreOwner, LoginViewModel::class, null, extrasProducer, f_2.v(fragment))
        6 -> FlowAwaitUtils.resolveViewModel(ownerProducer() as ViewModelStoreOwner, RenameBatchViewModel::class, null, extrasProducer, f_2.v(fragment))
        7 -> FlowAwaitUtils.resolveViewModel(ownerProducer() as ViewModelStoreOwner, BatchReportViewModel::class, null, extrasProducer, f_2.v(fragment))
        8 -> FlowAwaitUtils.resolveViewModel(ownerProducer() as ViewModelStoreOwner, ScanReportViewModel::class, null, extrasProducer, f_2.v(fragment))
        9 -> FlowAwaitUtils.resolveViewModel(ownerProducer() as ViewModelStoreOwner, ScanViewModel::class, null, extrasProducer, f_2.v(fragment))
        10 -> FlowAwaitUtils.resolveViewModel(ownerProducer() as ViewModelStoreOwner, PartnersLoginViewModel::class, null, extrasProducer, f_2.v(fragment))
        else -> FlowAwaitUtils.resolveViewModel(ownerProducer() as ViewModelStoreOwner, ProductViewModel::class, null, extrasProducer, f_2.v(fragment))
    }

    /**
     * Nothing is cached here, so each invoke repeats the resolution.
     */
    override fun invoke(): Any = createViewModel()
}
