package io.realm;

/**
 * Enum used to define search order when sorting.
 */
public enum f1_2 {
    /** Sort ascending. */
    ASCENDING(true),
    /** Sort descending. */
    DESCENDING(false);

    /**
     * The ascending flag is not stored. Only the constant itself identifies the order.
     */
    f1_2(boolean ascending) {
    }
}
