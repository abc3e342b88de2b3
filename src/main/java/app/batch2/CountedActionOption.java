package app.batch2;

/**
 * Asks the user to confirm shipping the batch; count is what the confirmation message names.
 */
public final class CountedActionOption extends ActionOption {
    public final String count;

    public CountedActionOption(String count) {
        this.count = count;
    }
}
