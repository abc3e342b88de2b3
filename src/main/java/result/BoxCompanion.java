package result;

public final class BoxCompanion {
    /**
     * Returns the one BoxSerializer instance built in its static initializer.
     */
    public final I9.b_2 serializer() {
        return BoxSerializer.INSTANCE;
    }
}
