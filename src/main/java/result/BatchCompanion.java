package result;

public final class BatchCompanion {
    /**
     * Returns the one BatchSerializer instance built in its static initializer.
     */
    public final I9.b_2 serializer() {
        return BatchSerializer.INSTANCE;
    }
}
