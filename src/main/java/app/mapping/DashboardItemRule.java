/*
 * Turns a batch overview into a dashboard state by testing it against a fixed table of rules. Each
 * rule holds seven matchers plus the status, actions and optional message matcher that apply when
 * it matches. matches() passes the overview's container status, batch status and five box counts
 * to the corresponding matchers and succeeds only when all of them accept. The static rules list
 * is built once, when the class is initialised, and every caller shares it.
 */
package app.mapping;

import app.compose.text.ComposeUtils;
import app.util.ActionTypeUtils;
import app.util.Matcher;
import app.util.MessageMatcher;
import app.warehouse.BatchOverview;

import com.eldaza.partners.scan.model.DashboardItemAction;
import com.eldaza.partners.scan.model.DashboardItemStatus;
import com.eldaza.partners.whc.data.BatchStatus;
import com.eldaza.partners.whc.data.ContainerStatus;

import java.util.List;

/**
 * A rule to map from box counts to a specific Dashboard state
 *
 * @property rules The list of rules to map to
 * @property containerMatcher The container matcher
 * @property batchStatusMatcher The batch status matcher
 * @property stagedCountMatcher The count matcher for staged boxes
 * @property pendingCountMatcher The count matcher for pending boxes
 * @property shippedCountMatcher The count matcher for shipped boxes
 * @property warningCountMatcher The count matcher for warning boxes
 * @property actionCountMatcher The count matcher for action required boxes
 * @property expectedStatus The expected DashboardItemStatus
 * @property actions The expected dashboard item actions
 * @property messageMatcher The expected message matcher
 * @constructor Creates a DashboardItemRule
 */
public final class DashboardItemRule {
    /**
     * Tested against overview.status; every rule except three holds
     * BatchNotPendingOrFailed.INSTANCE here, which rejects PENDING and FAILED batches.
     */
    public final Matcher batchStatusMatcher;
    /**
     * Tested first in matches(), against overview.containerStatus, so a rejection here means no
     * other matcher is called.
     */
    public final Matcher containerMatcher;
    /**
     * Receives overview.stagedBoxCount; like the other four count slots, the table fills it with
     * AnyMatcher, AddBoxUseCase(zero) or BoxCreatorContinuation with an int argument.
     */
    public final Matcher stagedCountMatcher;
    /**
     * Receives overview.pendingBoxCount; in the 'Failed batch', 'Pending batch' and 'Only pending
     * boxes' rules, this is the one count slot set to BoxCreatorContinuation(0).
     */
    public final Matcher pendingCountMatcher;
    /**
     * Receives overview.warningBoxCount; BoxCreatorContinuation(1) appears here in the
     * 'Uploading', 'Staged + action required' and 'Staged + Shipped' rules and in the rule that
     * pins the batch status to SHIPPED.
     */
    public final Matcher warningCountMatcher;
    /**
     * Receives overview.actionRequiredBoxCount; every rule whose outcome is ERROR, apart from
     * 'Failed batch', sets this slot to BoxCreatorContinuation, and all of those rules offer
     * RESUBMIT.
     */
    public final Matcher actionCountMatcher;
    /**
     * Receives overview.shippedBoxCount and is tested last; it holds BoxCreatorContinuation
     * exactly in the rules that offer REPORT.
     */
    public final Matcher shippedCountMatcher;
    /**
     * The only constructor argument passed to checkParameterNotNull; the matchers, actions and
     * message matcher are stored without that check.
     */
    public final DashboardItemStatus expectedStatus;
    /**
     * Actions offered for a matching batch, in the order written in the table; SHIP appears
     * exactly in the rules that also set a message matcher.
     */
    public final List actions;
    /**
     * Null in every rule except those offering SHIP, which carry ALL_STAGED, WITH_WARNINGS or
     * PARTIALLY_SHIPPED from BatchIdGeneratorContinuation, so code that reads it must handle null.
     */
    public final MessageMatcher messageMatcher;
    /**
     * After the first three rules, each description appears twice, once with
     * ContainerNotFailed.INSTANCE in the container slot and once with
     * AddBoxUseCase(ContainerStatus.FAILED). The exception is the rule that pins the batch status
     * to SHIPPED, which appears once. The twins usually share their outcome, but the
     * failed-container 'Only staged boxes' and 'Staged + warning' rules yield WARNING and add
     * RESUBMIT, and the failed-container 'Only warning boxes' rule also adds RESUBMIT.
     */
    public static final List<DashboardItemRule> rules;

    /**
     * The parameter order differs from the evaluation order in matches(): here batch status comes
     * before container, and the warning and action-required counts come before shipped.
     */
    public DashboardItemRule(String logicCombo, Matcher batchStatusMatcher, Matcher containerMatcher, Matcher stagedCountMatcher, Matcher pendingCountMatcher, Matcher warningCountMatcher, Matcher actionCountMatcher, Matcher shippedCountMatcher, DashboardItemStatus expectedStatus, List actions, MessageMatcher messageMatcher) {
        ComposeUtils.checkParameterNotNull("expectedStatus", expectedStatus);
        this.batchStatusMatcher = batchStatusMatcher;
        this.containerMatcher = containerMatcher;
        this.stagedCountMatcher = stagedCountMatcher;
        this.pendingCountMatcher = pendingCountMatcher;
        this.warningCountMatcher = warningCountMatcher;
        this.actionCountMatcher = actionCountMatcher;
        this.shippedCountMatcher = shippedCountMatcher;
        this.expectedStatus = expectedStatus;
        this.actions = actions;
        this.messageMatcher = messageMatcher;
    }

    /**
     * Evaluation short-circuits in the order container, batch status, staged, pending, warning,
     * action required, shipped, so later matchers are not called once one rejects. A null overview
     * throws NullPointerException at the first field access, and so does a null matcher in any
     * slot that is reached.
     */
    public final boolean matches(BatchOverview overview) {
        // For an overview whose status is FAILED, every rule that uses BatchNotPendingOrFailed
        // returns false at the batch step, because its matches compares the status against PENDING
        // and FAILED. Only the first two rules and the SHIPPED-pinned rule can still match.
        return this.containerMatcher.matches(overview.containerStatus) && this.batchStatusMatcher.matches(overview.status) && this.stagedCountMatcher.matches(overview.stagedBoxCount) && this.pendingCountMatcher.matches(overview.pendingBoxCount) && this.warningCountMatcher.matches(overview.warningBoxCount) && this.actionCountMatcher.matches(overview.actionRequiredBoxCount) && this.shippedCountMatcher.matches(overview.shippedBoxCount);
    }

    static {
        // One boxed Long zero is shared by every zero-count AddBoxUseCase, so those matchers are
        // built with a Long, while BoxCreatorContinuation receives the int literals 0 and 1. The
        // table begins with batch-level rules (failed batch, pending batch, pending container,
        // whose counts are all AnyMatcher) and then lists box-mix rules. The descriptions name
        // slots loosely: 'Only failed boxes' sets the action-required slot, and 'Uploading +
        // anything else' puts BoxCreatorContinuation(0) in the pending slot and
        // BoxCreatorContinuation(1) in the staged, warning and action-required slots.
        Long zero = 0L;

        // Arguments after the description: batch status, container status, then the staged, pending,
        // warning, action required and shipped box count matchers
        rules = ActionTypeUtils.listOf(new DashboardItemRule[]{
                new DashboardItemRule("Failed batch", new AddBoxUseCase(BatchStatus.FAILED), new AnyMatcher(), new AddBoxUseCase(zero), new BoxCreatorContinuation(0), new AddBoxUseCase(zero), new AddBoxUseCase(zero), new AddBoxUseCase(zero), DashboardItemStatus.ERROR, ActionTypeUtils.listOf(new DashboardItemAction[]{DashboardItemAction.RESUBMIT, DashboardItemAction.SCAN_MORE, DashboardItemAction.DETAILS}), null),
                new DashboardItemRule("Pending batch", new AddBoxUseCase(BatchStatus.PENDING), new AnyMatcher(), new AddBoxUseCase(zero), new BoxCreatorContinuation(0), new AddBoxUseCase(zero), new AddBoxUseCase(zero), new AddBoxUseCase(zero), DashboardItemStatus.PENDING, ActionTypeUtils.listOf(new DashboardItemAction[]{DashboardItemAction.SCAN_MORE, DashboardItemAction.DETAILS, DashboardItemAction.PALLET, DashboardItemAction.TRAILER, DashboardItemAction.RENAME}), null),
                new DashboardItemRule("Pending container", BatchNotPendingOrFailed.INSTANCE, new AddBoxUseCase(ContainerStatus.PENDING), new AnyMatcher(), new AnyMatcher(), new AnyMatcher(), new AnyMatcher(), new AnyMatcher(), DashboardItemStatus.PENDING, ActionTypeUtils.listOf(new DashboardItemAction[]{DashboardItemAction.SCAN_MORE, DashboardItemAction.DETAILS, DashboardItemAction.PALLET, DashboardItemAction.TRAILER, DashboardItemAction.RENAME}), null),
                new DashboardItemRule("Only staged boxes", BatchNotPendingOrFailed.INSTANCE, ContainerNotFailed.INSTANCE, new BoxCreatorContinuation(0), new AddBoxUseCase(zero), new AddBoxUseCase(zero), new AddBoxUseCase(zero), new AddBoxUseCase(zero), DashboardItemStatus.STAGED, ActionTypeUtils.listOf(new DashboardItemAction[]{DashboardItemAction.SCAN_MORE, DashboardItemAction.SHIP, DashboardItemAction.DETAILS, DashboardItemAction.PALLET, DashboardItemAction.TRAILER, DashboardItemAction.RENAME}), BatchIdGeneratorContinuation.ALL_STAGED),
                new DashboardItemRule("Only staged boxes", BatchNotPendingOrFailed.INSTANCE, new AddBoxUseCase(ContainerStatus.FAILED), new BoxCreatorContinuation(0), new AddBoxUseCase(zero), new AddBoxUseCase(zero), new AddBoxUseCase(zero), new AddBoxUseCase(zero), DashboardItemStatus.WARNING, ActionTypeUtils.listOf(new DashboardItemAction[]{DashboardItemAction.RESUBMIT, DashboardItemAction.SCAN_MORE, DashboardItemAction.SHIP, DashboardItemAction.DETAILS, DashboardItemAction.PALLET, DashboardItemAction.TRAILER, DashboardItemAction.RENAME}), BatchIdGeneratorContinuation.WITH_WARNINGS),
                new DashboardItemRule("Only pending boxes", BatchNotPendingOrFailed.INSTANCE, ContainerNotFailed.INSTANCE, new AddBoxUseCase(zero), new BoxCreatorContinuation(0), new AddBoxUseCase(zero), new AddBoxUseCase(zero), new AddBoxUseCase(zero), DashboardItemStatus.PENDING, ActionTypeUtils.listOf(new DashboardItemAction[]{DashboardItemAction.SCAN_MORE, DashboardItemAction.DETAILS, DashboardItemAction.PALLET, DashboardItemAction.TRAILER, DashboardItemAction.RENAME}), null),
                new DashboardItemRule("Only pending boxes", BatchNotPendingOrFailed.INSTANCE, new AddBoxUseCase(ContainerStatus.FAILED), new AddBoxUseCase(zero), new BoxCreatorContinuation(0), new AddBoxUseCase(zero), new AddBoxUseCase(zero), new AddBoxUseCase(zero), DashboardItemStatus.PENDING, ActionTypeUtils.listOf(new DashboardItemAction[]{DashboardItemAction.SCAN_MORE, DashboardItemAction.DETAILS, DashboardItemAction.PALLET, DashboardItemAction.TRAILER, DashboardItemAction.RENAME}), null),
                new DashboardItemRule("Only failed boxes", BatchNotPendingOrFailed.INSTANCE, ContainerNotFailed.INSTANCE, new AddBoxUseCase(zero), new AddBoxUseCase(zero), new AddBoxUseCase(zero), new BoxCreatorContinuation(0), new AddBoxUseCase(zero), DashboardItemStatus.ERROR, ActionTypeUtils.listOf(new DashboardItemAction[]{DashboardItemAction.RESUBMIT, DashboardItemAction.SCAN_MORE, DashboardItemAction.DETAILS, DashboardItemAction.RENAME}), null),
                new DashboardItemRule("Should not occur: shipped boxes with actionRequired - early bug", new AddBoxUseCase(BatchStatus.SHIPPED), ContainerNotFailed.INSTANCE, new AddBoxUseCase(zero), new BoxCreatorContinuation(1), new BoxCreatorContinuation(1), new BoxCreatorContinuation(1), new BoxCreatorContinuation(1), DashboardItemStatus.SHIPPED, ActionTypeUtils.listOf(new DashboardItemAction[]{DashboardItemAction.REPORT, DashboardItemAction.DETAILS, DashboardItemAction.RENAME}), null),
                new DashboardItemRule("Only failed boxes", BatchNotPendingOrFailed.INSTANCE, new AddBoxUseCase(ContainerStatus.FAILED), new AddBoxUseCase(zero), new AddBoxUseCase(zero), new AddBoxUseCase(zero), new BoxCreatorContinuation(0), new AddBoxUseCase(zero), DashboardItemStatus.ERROR, ActionTypeUtils.listOf(new DashboardItemAction[]{DashboardItemAction.RESUBMIT, DashboardItemAction.SCAN_MORE, DashboardItemAction.DETAILS, DashboardItemAction.RENAME}), null),
                new DashboardItemRule("Only warning boxes", BatchNotPendingOrFailed.INSTANCE, ContainerNotFailed.INSTANCE, new AddBoxUseCase(zero), new AddBoxUseCase(zero), new BoxCreatorContinuation(0), new AddBoxUseCase(zero), new AddBoxUseCase(zero), DashboardItemStatus.WARNING, ActionTypeUtils.listOf(new DashboardItemAction[]{DashboardItemAction.SCAN_MORE, DashboardItemAction.DETAILS, DashboardItemAction.PALLET, DashboardItemAction.TRAILER, DashboardItemAction.RENAME}), null),
                new DashboardItemRule("Only warning boxes", BatchNotPendingOrFailed.INSTANCE, new AddBoxUseCase(ContainerStatus.FAILED), new AddBoxUseCase(zero), new AddBoxUseCase(zero), new BoxCreatorContinuation(0), new AddBoxUseCase(zero), new AddBoxUseCase(zero), DashboardItemStatus.WARNING, ActionTypeUtils.listOf(new DashboardItemAction[]{DashboardItemAction.RESUBMIT, DashboardItemAction.SCAN_MORE, DashboardItemAction.DETAILS, DashboardItemAction.PALLET, DashboardItemAction.TRAILER, DashboardItemAction.RENAME}), null),
                new DashboardItemRule("Only shipped", BatchNotPendingOrFailed.INSTANCE, ContainerNotFailed.INSTANCE, new AddBoxUseCase(zero), new AddBoxUseCase(zero), new AddBoxUseCase(zero), new AddBoxUseCase(zero), new BoxCreatorContinuation(0), DashboardItemStatus.SHIPPED, ActionTypeUtils.listOf(new DashboardItemAction[]{DashboardItemAction.REPORT, DashboardItemAction.DETAILS, DashboardItemAction.RENAME}), null),
                new DashboardItemRule("Only shipped", BatchNotPendingOrFailed.INSTANCE, new AddBoxUseCase(ContainerStatus.FAILED), new AddBoxUseCase(zero), new AddBoxUseCase(zero), new AddBoxUseCase(zero), new AddBoxUseCase(zero), new BoxCreatorContinuation(0), DashboardItemStatus.SHIPPED, ActionTypeUtils.listOf(new DashboardItemAction[]{DashboardItemAction.REPORT, DashboardItemAction.DETAILS, DashboardItemAction.RENAME}), null),
                new DashboardItemRule("Uploading + anything else", BatchNotPendingOrFailed.INSTANCE, ContainerNotFailed.INSTANCE, new BoxCreatorContinuation(1), new BoxCreatorContinuation(0), new BoxCreatorContinuation(1), new BoxCreatorContinuation(1), new AddBoxUseCase(zero), DashboardItemStatus.PENDING, ActionTypeUtils.listOf(new DashboardItemAction[]{DashboardItemAction.SCAN_MORE, DashboardItemAction.DETAILS, DashboardItemAction.PALLET, DashboardItemAction.TRAILER, DashboardItemAction.RENAME}), null),
                new DashboardItemRule("Uploading + anything else", BatchNotPendingOrFailed.INSTANCE, new AddBoxUseCase(ContainerStatus.FAILED), new BoxCreatorContinuation(1), new BoxCreatorContinuation(0), new BoxCreatorContinuation(1), new BoxCreatorContinuation(1), new AddBoxUseCase(zero), DashboardItemStatus.PENDING, ActionTypeUtils.listOf(new DashboardItemAction[]{DashboardItemAction.SCAN_MORE, DashboardItemAction.DETAILS, DashboardItemAction.PALLET, DashboardItemAction.TRAILER, DashboardItemAction.RENAME}), null),
                new DashboardItemRule("Staged + warning", BatchNotPendingOrFailed.INSTANCE, ContainerNotFailed.INSTANCE, new BoxCreatorContinuation(0), new AddBoxUseCase(zero), new BoxCreatorContinuation(0), new AddBoxUseCase(zero), new AddBoxUseCase(zero), DashboardItemStatus.PARTIALLY_STAGED, ActionTypeUtils.listOf(new DashboardItemAction[]{DashboardItemAction.SCAN_MORE, DashboardItemAction.SHIP, DashboardItemAction.DETAILS, DashboardItemAction.PALLET, DashboardItemAction.TRAILER, DashboardItemAction.RENAME}), BatchIdGeneratorContinuation.WITH_WARNINGS),
                new DashboardItemRule("Staged + warning", BatchNotPendingOrFailed.INSTANCE, new AddBoxUseCase(ContainerStatus.FAILED), new BoxCreatorContinuation(0), new AddBoxUseCase(zero), new BoxCreatorContinuation(0), new AddBoxUseCase(zero), new AddBoxUseCase(zero), DashboardItemStatus.WARNING, ActionTypeUtils.listOf(new DashboardItemAction[]{DashboardItemAction.RESUBMIT, DashboardItemAction.SCAN_MORE, DashboardItemAction.SHIP, DashboardItemAction.DETAILS, DashboardItemAction.PALLET, DashboardItemAction.TRAILER, DashboardItemAction.RENAME}), BatchIdGeneratorContinuation.WITH_WARNINGS),
                new DashboardItemRule("Staged + action required", BatchNotPendingOrFailed.INSTANCE, ContainerNotFailed.INSTANCE, new BoxCreatorContinuation(0), new AddBoxUseCase(zero), new BoxCreatorContinuation(1), new BoxCreatorContinuation(0), new AddBoxUseCase(zero), DashboardItemStatus.ERROR, ActionTypeUtils.listOf(new DashboardItemAction[]{DashboardItemAction.RESUBMIT, DashboardItemAction.SCAN_MORE, DashboardItemAction.DETAILS, DashboardItemAction.PALLET, DashboardItemAction.TRAILER, DashboardItemAction.RENAME}), null),
                new DashboardItemRule("Staged + action required", BatchNotPendingOrFailed.INSTANCE, new AddBoxUseCase(ContainerStatus.FAILED), new BoxCreatorContinuation(0), new AddBoxUseCase(zero), new BoxCreatorContinuation(1), new BoxCreatorContinuation(0), new AddBoxUseCase(zero), DashboardItemStatus.ERROR, ActionTypeUtils.listOf(new DashboardItemAction[]{DashboardItemAction.RESUBMIT, DashboardItemAction.SCAN_MORE, DashboardItemAction.DETAILS, DashboardItemAction.PALLET, DashboardItemAction.TRAILER, DashboardItemAction.RENAME}), null),
                new DashboardItemRule("Action required + warning", BatchNotPendingOrFailed.INSTANCE, ContainerNotFailed.INSTANCE, new AddBoxUseCase(zero), new AddBoxUseCase(zero), new BoxCreatorContinuation(0), new BoxCreatorContinuation(0), new AddBoxUseCase(zero), DashboardItemStatus.ERROR, ActionTypeUtils.listOf(new DashboardItemAction[]{DashboardItemAction.RESUBMIT, DashboardItemAction.SCAN_MORE, DashboardItemAction.DETAILS, DashboardItemAction.PALLET, DashboardItemAction.TRAILER, DashboardItemAction.RENAME}), null),
                new DashboardItemRule("Action required + warning", BatchNotPendingOrFailed.INSTANCE, new AddBoxUseCase(ContainerStatus.FAILED), new AddBoxUseCase(zero), new AddBoxUseCase(zero), new BoxCreatorContinuation(0), new BoxCreatorContinuation(0), new AddBoxUseCase(zero), DashboardItemStatus.ERROR, ActionTypeUtils.listOf(new DashboardItemAction[]{DashboardItemAction.RESUBMIT, DashboardItemAction.SCAN_MORE, DashboardItemAction.DETAILS, DashboardItemAction.PALLET, DashboardItemAction.TRAILER, DashboardItemAction.RENAME}), null),
                new DashboardItemRule("Shipped + warning", BatchNotPendingOrFailed.INSTANCE, ContainerNotFailed.INSTANCE, new AddBoxUseCase(zero), new AddBoxUseCase(zero), new BoxCreatorContinuation(0), new AddBoxUseCase(zero), new BoxCreatorContinuation(0), DashboardItemStatus.PARTIALLY_SHIPPED, ActionTypeUtils.listOf(new DashboardItemAction[]{DashboardItemAction.REPORT, DashboardItemAction.DETAILS, DashboardItemAction.RENAME}), null),
                new DashboardItemRule("Shipped + warning", BatchNotPendingOrFailed.INSTANCE, new AddBoxUseCase(ContainerStatus.FAILED), new AddBoxUseCase(zero), new AddBoxUseCase(zero), new BoxCreatorContinuation(0), new AddBoxUseCase(zero), new BoxCreatorContinuation(0), DashboardItemStatus.PARTIALLY_SHIPPED, ActionTypeUtils.listOf(new DashboardItemAction[]{DashboardItemAction.REPORT, DashboardItemAction.DETAILS, DashboardItemAction.RENAME}), null),
                new DashboardItemRule("No boxes in the batch", BatchNotPendingOrFailed.INSTANCE, ContainerNotFailed.INSTANCE, new AddBoxUseCase(zero), new AddBoxUseCase(zero), new AddBoxUseCase(zero), new AddBoxUseCase(zero), new AddBoxUseCase(zero), DashboardItemStatus.STAGED, ActionTypeUtils.listOf(new DashboardItemAction[]{DashboardItemAction.SCAN_MORE, DashboardItemAction.SHIP, DashboardItemAction.DETAILS, DashboardItemAction.PALLET, DashboardItemAction.TRAILER, DashboardItemAction.RENAME}), BatchIdGeneratorContinuation.ALL_STAGED),
                new DashboardItemRule("No boxes in the batch", BatchNotPendingOrFailed.INSTANCE, new AddBoxUseCase(ContainerStatus.FAILED), new AddBoxUseCase(zero), new AddBoxUseCase(zero), new AddBoxUseCase(zero), new AddBoxUseCase(zero), new AddBoxUseCase(zero), DashboardItemStatus.STAGED, ActionTypeUtils.listOf(new DashboardItemAction[]{DashboardItemAction.SCAN_MORE, DashboardItemAction.SHIP, DashboardItemAction.DETAILS, DashboardItemAction.PALLET, DashboardItemAction.TRAILER, DashboardItemAction.RENAME}), BatchIdGeneratorContinuation.ALL_STAGED),
                new DashboardItemRule("Staged + Shipped", BatchNotPendingOrFailed.INSTANCE, ContainerNotFailed.INSTANCE, new BoxCreatorContinuation(0), new AddBoxUseCase(zero), new BoxCreatorContinuation(1), new AddBoxUseCase(zero), new BoxCreatorContinuation(0), DashboardItemStatus.PARTIALLY_SHIPPED, ActionTypeUtils.listOf(new DashboardItemAction[]{DashboardItemAction.SHIP, DashboardItemAction.DETAILS, DashboardItemAction.REPORT, DashboardItemAction.RENAME}), BatchIdGeneratorContinuation.PARTIALLY_SHIPPED),
                new DashboardItemRule("Staged + Shipped", BatchNotPendingOrFailed.INSTANCE, new AddBoxUseCase(ContainerStatus.FAILED), new BoxCreatorContinuation(0), new AddBoxUseCase(zero), new BoxCreatorContinuation(1), new AddBoxUseCase(zero), new BoxCreatorContinuation(0), DashboardItemStatus.PARTIALLY_SHIPPED, ActionTypeUtils.listOf(new DashboardItemAction[]{DashboardItemAction.SHIP, DashboardItemAction.DETAILS, DashboardItemAction.REPORT, DashboardItemAction.RENAME}), BatchIdGeneratorContinuation.PARTIALLY_SHIPPED)});
    }
}
