/*
 * Singleton review route with no fields, shared through INSTANCE.
 */
package review;

public final class ReviewClose extends ReviewRoute {
    public static final ReviewClose INSTANCE = new ReviewClose();
}
