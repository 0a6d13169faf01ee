/*
 * Holds one fixed integer resource identifier constant.
 */
package animation;

public final class ResourceIds {
    public static final int defaultId = 2130969326;
}
