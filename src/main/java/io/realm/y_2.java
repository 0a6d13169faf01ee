/*
 * Orders and compares instances by the Long returned from d(); a null key sorts before any value
 * and is equal only to another null key.
 */
package io.realm;

public abstract class y_2 implements Comparable<y_2> {
    y_2() {}

    public abstract Long d();

    /**
     * Keys null, 3 and 7 sort as null, 3, 7, and two null keys compare as 0.
     */
    @Override
    public final int compareTo(y_2 another) {
        Long thisKey = this.d();
        Long anotherKey = another.d();
        if (thisKey == null) {
            return anotherKey == null ? 0 : -1;
        } else if (anotherKey == null) {
            return 1;
        }

        return thisKey.compareTo(anotherKey);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof y_2)) {
            return false;
        }
        y_2 that = (y_2) o;
        Long thisKey = this.d();
        Long thatKey = that.d();
        return thisKey == null ? thatKey == null : thisKey.equals(thatKey);
    }

    /**
     * A null key hashes to 0, which stays consistent with equals treating two null keys as equal.
     */
    @Override
    public final int hashCode() {
        Long key = d();
        return key == null ? 0 : key.hashCode();
    }
}
